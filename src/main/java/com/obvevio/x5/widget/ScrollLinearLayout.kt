package com.obvevio.x5.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

/**
 * LinearLayout whose children may run past its end along its orientation; the user drags it to
 * scroll, and it stays in line with the ScrollGridLayout of the same window (see there). A
 * vertical one reports, as it scrolls, the String tag of the last tagged child at or above its
 * top edge (the section heading in view).
 */
class ScrollLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var drag: ScrollDrag? = null
    private var contentLength = 0
    private var onScrollChange: ((String) -> Unit)? = null
    private var reported: String? = null

    /** listener gets the heading in view each time it changes. */
    fun setOnScrollChangeListener(listener: (String) -> Unit) {
        onScrollChange = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        if (orientation == HORIZONTAL) {
            super.onMeasure(unspecified, heightMeasureSpec)
            contentLength = measuredWidth
            setMeasuredDimension(resolveSize(contentLength, widthMeasureSpec), measuredHeight)
        } else {
            super.onMeasure(widthMeasureSpec, unspecified)
            contentLength = measuredHeight
            setMeasuredDimension(measuredWidth, resolveSize(contentLength, heightMeasureSpec))
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        scrollTo(scrollX, scrollY)
        if (reported == null) report()
    }

    override fun scrollTo(x: Int, y: Int) {
        if (orientation == HORIZONTAL) {
            super.scrollTo(x.coerceIn(0, maxOf(0, contentLength - width)), 0)
        } else {
            super.scrollTo(0, y.coerceIn(0, maxOf(0, contentLength - height)))
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        report()
    }

    override fun removeAllViews() {
        super.removeAllViews()
        reported = null
    }

    private fun report() {
        if (orientation == HORIZONTAL) return
        var heading: String? = null
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.top > scrollY) break
            (child.tag as? String)?.let { heading = it }
        }
        val current = heading ?: return
        if (current != reported) {
            reported = current
            onScrollChange?.invoke(current)
        }
    }

    private fun drag() = drag ?: ScrollDrag(this, orientation == HORIZONTAL, orientation == VERTICAL).also { drag = it }

    override fun onInterceptTouchEvent(ev: MotionEvent) = drag().onIntercept(ev)

    override fun onTouchEvent(ev: MotionEvent) = drag().onTouch(ev)
}
