package com.obvevio.x5.widget.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A row of dots, one per page, with the current page's dot filled white and the others faint.
 * The page count is set apart from the pager, so a pager that repeats its pages (a looping
 * banner) maps its current item onto the dots by modulo.
 */
class CirclePageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs), ViewPager.OnPageChangeListener {

    private val density = resources.displayMetrics.density
    private val radius = 3 * density
    private val gap = 6 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var viewPager: ViewPager? = null
    private var pageCount = 0

    fun setPageCount(count: Int) {
        pageCount = maxOf(0, count)
        requestLayout()
        invalidate()
    }

    fun setViewPager(view: ViewPager?) {
        viewPager?.removeOnPageChangeListener(this)
        viewPager = view
        view?.addOnPageChangeListener(this)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = pageCount * 2 * radius + maxOf(0, pageCount - 1) * gap + paddingLeft + paddingRight
        val height = 2 * radius + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width.toInt(), widthMeasureSpec), resolveSize(height.toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (pageCount == 0) return
        val current = (viewPager?.currentItem ?: 0) % pageCount
        val rowWidth = pageCount * 2 * radius + (pageCount - 1) * gap
        var cx = paddingLeft + (width - paddingLeft - paddingRight - rowWidth) / 2 + radius
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        for (i in 0 until pageCount) {
            paint.color = if (i == current) 0xFFFFFFFF.toInt() else 0x80FFFFFF.toInt()
            canvas.drawCircle(cx, cy, radius, paint)
            cx += 2 * radius + gap
        }
    }

    override fun onPageSelected(position: Int) {
        invalidate()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
