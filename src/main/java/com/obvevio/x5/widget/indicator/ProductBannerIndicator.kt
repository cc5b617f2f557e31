/*
 * Draws a row of slanted bars, one per page of a bound ViewPager, with the current page's bar
 * twice as long and fully opaque. Binding through the property or setViewPager registers this view
 * as the pager's page-change listener, so a page selection triggers a redraw. onMeasure sizes the
 * view from the adapter's page count. onDraw reads currentItem and count straight from the pager
 * on every pass, so no page state is kept here.
 */
package com.obvevio.x5.widget.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.viewpager.widget.ViewPager

class ProductBannerIndicator: View, PageIndicator{
    var mViewPager: ViewPager? = null
        set(value) {
            // Assigning the pager that is already bound does nothing. A new pager adds this view
            // as its listener and requests layout, because the measured width depends on its page
            // count.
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

    /**
     * Bar height in pixels (5dp); the gap between bars is twice this.
     */
    val h: Float
    /**
     * Length in pixels (10dp) of an unselected bar; the selected bar is twice this.
     */
    val w: Float

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        // Fully opaque colour; onDraw resets the alpha for each bar, so only the RGB part of this
        // value shows.
        paint.color = 0xfff49f0b.toInt()
        paint.isAntiAlias = true

        val metrics = resources.displayMetrics
        h = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, metrics)
        w = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, metrics)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        println("ProductBannerIndicator onMeasure ${mViewPager?.adapter?.count}")
        val count = mViewPager?.adapter?.count ?: 0
        // Ignores parent constraints: width is w + 2·h per page plus one extra w for the selected
        // bar, and height is h; no adapter gives 0.
        super.onMeasure(MeasureSpec.makeMeasureSpec(((w + h * 2) * count + if (count > 0) w else 0f).toInt(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(h.toInt(), MeasureSpec.EXACTLY))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        Log.d("ProductBannerIndicator", "width=$width ")
        val current = mViewPager?.currentItem ?: 0
        // With no pager or adapter, count is 0 and nothing is drawn.
        val count = mViewPager?.adapter?.count ?: 0
        var offsetX = 0f
        val offsetY = 0f
        (0 until count).forEach {
            var width: Float
            if (it != current) {
                paint.alpha = 140
                width = w * 1f
            } else {
                paint.alpha = 0xff
                width = w * 2f
            }
            path.reset()
            // Each bar is a parallelogram leaning right, with its top edge shifted height/2 past
            // the bottom edge. With w=10, h=5 and page 1 of 3 selected, the bars start at x=0, 20
            // and 50, and the last bottom edge ends at 60, inside the measured width of 70.
            path.moveTo(offsetX + height / 2, offsetY)
            path.lineTo(offsetX, offsetY + height)
            path.lineTo(offsetX + width, offsetY + height)
            path.lineTo(offsetX + width + height / 2, offsetY)
            path.close()
            canvas?.drawPath(path, paint)
            offsetX += width + height * 2
        }
    }

    override fun setViewPager(view: ViewPager?) {
        println("ProductBannerIndicator setViewPager")
        if (mViewPager != view) {
            mViewPager = view
            if (view?.adapter == null) {
                throw IllegalStateException("ViewPager does not have adapter instance.")
            }

            mViewPager?.addOnPageChangeListener(this)
            invalidate()
        }

    }

    override fun setViewPager(view: ViewPager?, initialPosition: Int) {
        setViewPager(view)
        setCurrentItem(initialPosition)
    }

    /**
     * Only checks that a pager is bound and redraws; the highlighted bar follows the pager's
     * currentItem, not the argument.
     */
    override fun setCurrentItem(item: Int) {
        mViewPager ?: throw IllegalStateException("ViewPager has not been bound.")
        invalidate()
    }

    override fun setOnPageChangeListener(listener: ViewPager.OnPageChangeListener?) {
    }

    override fun notifyDataSetChanged() {
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    /**
     * Redraw so that onDraw picks up the new currentItem.
     */
    override fun onPageSelected(position: Int) {
        println("ProductBannerIndicator onPageSelected")
        invalidate()
    }
}
