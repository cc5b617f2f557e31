package com.obvevio.x5.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView that centres its text together with its left (or, without one, its right) compound
 * drawable, instead of keeping the drawable at the edge. Views without such a drawable draw as
 * a plain TextView.
 */
class DrawableCenterTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The text sits next to the drawable, and onDraw moves both to the middle.
        val drawables = compoundDrawables
        val horizontal = if (drawables[0] != null) Gravity.LEFT else if (drawables[2] != null) Gravity.RIGHT else 0
        if (horizontal != 0 && gravity != (horizontal or Gravity.CENTER_VERTICAL)) {
            gravity = horizontal or Gravity.CENTER_VERTICAL
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onDraw(canvas: Canvas) {
        val drawables = compoundDrawables
        val drawable = drawables[0] ?: drawables[2]
        val layout = layout
        if (drawable == null || layout == null) {
            super.onDraw(canvas)
            return
        }
        var textWidth = 0f
        for (i in 0 until layout.lineCount) {
            textWidth = maxOf(textWidth, layout.getLineWidth(i))
        }
        val bodyWidth = textWidth + drawable.intrinsicWidth + compoundDrawablePadding
        val offset = maxOf(0f, (width - paddingLeft - paddingRight - bodyWidth) / 2)
        canvas.save()
        canvas.translate(if (drawables[0] != null) offset else -offset, 0f)
        super.onDraw(canvas)
        canvas.restore()
    }
}
