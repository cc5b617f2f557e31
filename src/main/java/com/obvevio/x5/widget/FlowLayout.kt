/*
 * onMeasure and onLayout run the same row-breaking walk over the visible children. Measure adds up
 * the rows to size the view, and layout repeats the walk with the measured sizes to place each
 * child. The two must break rows the same way, so any change to the wrap rule belongs in both.
 * Rows stack down from paddingTop, and within a row each child is offset only by its own top
 * margin.
 */
package com.obvevio.x5.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

/**
 * Lays its children out left to right in rows, starting a new row when the next child (with its
 * margins) would pass the right padding. A row is as high as its highest child. Children get
 * MarginLayoutParams.
 */
class FlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // An UNSPECIFIED width never wraps, so all the children share one row.
        val maxWidth = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var usedWidth = 0
        var height = 0
        var lineWidth = 0
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            // No width is counted as used, so each child may measure as wide as the whole content
            // area.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.marginStart + lp.marginEnd
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // The lineWidth > 0 test gives an over-wide child a row of its own instead of an empty
            // row before it. With maxWidth 100 and widths 60 and 50, 60 + 50 = 110 > 100, so the
            // second child starts row two.
            if (lineWidth > 0 && lineWidth + w > maxWidth) {
                usedWidth = maxOf(usedWidth, lineWidth)
                height += lineHeight
                lineWidth = 0
                lineHeight = 0
            }
            lineWidth += w
            lineHeight = maxOf(lineHeight, h)
        }
        // The last row is never closed inside the loop, so it is counted here.
        usedWidth = maxOf(usedWidth, lineWidth)
        height += lineHeight
        // resolveSize caps the wanted size at the parent's EXACTLY or AT_MOST limit.
        setMeasuredDimension(
            resolveSize(usedWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Wrapping uses the width actually assigned, measured the same way as maxWidth in
        // onMeasure.
        val maxWidth = r - l - paddingLeft - paddingRight
        var lineTop = paddingTop
        var lineWidth = 0
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.marginStart + lp.marginEnd
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            if (lineWidth > 0 && lineWidth + w > maxWidth) {
                lineTop += lineHeight
                lineWidth = 0
                lineHeight = 0
            }
            val left = paddingLeft + lineWidth + lp.marginStart
            val top = lineTop + lp.topMargin
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            lineWidth += w
            lineHeight = maxOf(lineHeight, h)
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    /**
     * Params that are not margin params are wrapped so that the cast in both walks holds.
     */
    override fun generateLayoutParams(p: LayoutParams?): LayoutParams =
        if (p is MarginLayoutParams) MarginLayoutParams(p) else MarginLayoutParams(p)

    /**
     * Returning false here makes addView convert the params through generateLayoutParams(p).
     */
    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams
}
