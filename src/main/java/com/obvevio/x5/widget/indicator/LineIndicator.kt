/*
 * Draws one rounded bar per ViewPager page and sizes the view to fit exactly that many bars. The
 * bar for the pager's current item is fully opaque and the others are dimmed. Binding through bind
 * or setViewPager registers this view as a page-change listener and as an observer on the adapter.
 * After that, page selections and adapter changes only request a redraw, and onDraw reads the
 * current item and page count from the pager each time.
 */
package com.obvevio.x5.widget.indicator

import android.content.Context
import android.database.DataSetObserver
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.viewpager.widget.ViewPager

class LineIndicator : View, PageIndicator {
    var mViewPager: ViewPager? = null
        set(value) {
            // Assigning a different pager stores it first and then throws if it has no adapter.
            // Otherwise it listens for page changes and requests layout, because the measured
            // width depends on the page count.
            if (field != value) {
                field = value
                if (value?.adapter == null) {
                    throw IllegalStateException("ViewPager does not have adapter instance.")
                }
                field?.addOnPageChangeListener(this)
                requestLayout()
            }
        }

    val path = Path()
    val paint = Paint()
    // bar height
    val h = 5f
    // bar width
    val w = 25f
    // gap between bars
    val p = 10f
    // corner radius
    val r: Float
    val observer: DataSetObserver
    constructor(context: Context) : this(context, null)

    @JvmOverloads
    constructor(context: Context, attrs:AttributeSet?) : super(context, attrs) {
        observer = DataObserver(this)
        paint.color=Color.WHITE
        paint.isAntiAlias=true
        // The corner radius is 1dp in pixels, so on a display with density 3 it comes to 3f.
        r=TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, this.resources.displayMetrics)
    }

    override fun bind(view: ViewPager?, initialPosition: Int) {
        this.setViewPager(view)
        this.setCurrentItem(initialPosition)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        Log.d("ProductBannerIndicator","width=${width} ")
        val current = mViewPager?.currentItem?:0
        val count = mViewPager?.adapter?.count?:0
        var alpha:Int
        // With no pager or an empty adapter the range is 0..-1, so nothing is drawn.
        for(i in 0..count-1){
            alpha = if(i!=current){
                140
            }else{
                255
            }
            paint.alpha=alpha
            // Bar i spans x from (w+p)*i to w+(w+p)*i. For i=1 that is 35 to 60 and for i=2 it is
            // 70 to 95, leaving a 10px gap between them.
            canvas?.drawRoundRect(
                (w + p) * i,//x
                    0f,//y
                    w + (p + w) * i,//x2
                    h,//y2
                    r,
                    r,
                    paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        println("ProductBannerIndicator onMeasure ${mViewPager?.adapter?.count}")
        // Both specs are EXACTLY, so the parent's constraints are ignored. With 3 pages the width
        // is 105, which includes the 10px gap after the last bar, and the height is 5.
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(((w + p) * (mViewPager?.adapter?.count ?: 0)).toInt(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(h.toInt(), MeasureSpec.EXACTLY))
    }

    override fun onPageSelected(position: Int) {
        println("ProductBannerIndicator onPageSelected")
        invalidate()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    /**
     * The item argument is not stored, because the highlighted bar always comes from the pager's
     * currentItem at draw time.
     */
    override fun setCurrentItem(item: Int) {
        if (mViewPager == null) {
            throw IllegalStateException("ViewPager has not been bound.")
        }
        invalidate()
    }

    override fun setOnPageChangeListener(listener: ViewPager.OnPageChangeListener?) {
    }

    override fun setViewPager(view: ViewPager?) {
        println("ProductBannerIndicator setViewPager")
        // The assignment goes through the mViewPager setter, which also throws without an adapter,
        // adds this as a page listener and requests layout.
        if (mViewPager != view) {
            mViewPager = view
            if (view?.adapter == null) {
                throw IllegalStateException("ViewPager does not have adapter instance.")
            }
            mViewPager?.addOnPageChangeListener(this)
            // Adapter data changes reach DataObserver, which only invalidates and does not request
            // layout.
            mViewPager?.adapter?.registerDataSetObserver(observer)
            invalidate()
        }
    }

    override fun reset() {

    }

    override fun onDetachedFromWindow() {

        super.onDetachedFromWindow()
    }

    private class DataObserver(val indicator:LineIndicator) : DataSetObserver() {
        override fun onChanged() {
            super.onChanged()
            indicator.invalidate()
        }
    }
}
