/*
 * Draws a countdown to `endtime` as three rounded cells for hours, minutes and seconds, with pairs
 * of dots between the cells. Each `draw` call recomputes the remaining time from the current
 * clock, so the digits change only when the view is redrawn. The view registers itself with
 * `TimeCountViewManager` while attached to a window and removes itself on detach. `setEndDate`
 * parses a date string into `endtime`, and `onMeasure` fixes the size from the cell dimensions.
 */
package com.obvevio.x5.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.View
import com.obvevio.x5.R
import com.obvevio.x5.utils.TimeCountViewManager
import com.obvevio.x5.utils.getColorFromRes
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TimeCountView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleRes: Int = 0
) : View(context, attrs, defStyleRes) {
    /**
     * Pixels per density-independent pixel; every default size and corner radius below is a
     * multiple of it.
     */
    val dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, context.resources.displayMetrics)

    private var cellMargin = 8 * dp


    private var cellWidth: Float = 0f

    private var cellHeight: Float = 0f

    val paint: Paint

    var endtime: Long = 0

    var count: Long = 0

    init {
        val attributes = context
                .obtainStyledAttributes(attrs, R.styleable.TimeCountView, defStyleRes, 0)
        // The default cell width is twice the margin, so 16dp.
        cellWidth = attributes.getDimension(R.styleable.TimeCountView_tcv_cellWidth, cellMargin * 2)

        cellHeight = attributes.getDimension(R.styleable.TimeCountView_tcv_cellHeight, dp * 18)
        val textSize = attributes.getDimension(R.styleable.TimeCountView_tcv_textSize, dp * 12)
        attributes.recycle()
        paint = Paint()
        paint.isAntiAlias = true
        paint.textSize = textSize
        paint.style = Paint.Style.FILL_AND_STROKE

    }


    /**
     * The parent's specs are ignored. Width is three cells plus two gaps, so the defaults give
     * 16+8+16+8+16 = 64dp; height is one cell.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
                MeasureSpec.makeMeasureSpec((cellWidth * 3 + cellMargin * 2).toInt(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(cellHeight.toInt(), MeasureSpec.EXACTLY)
        )

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        TimeCountViewManager.get().add(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        TimeCountViewManager.get().remove(this)
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val date = Date()
        // Remaining whole seconds, clamped to 0 once the end time has passed; an end time 90 500
        // ms ahead gives 90.
        count = if (date.time - endtime <= 0) (endtime - date.time) / 1000 else 0
        // Hours are capped at 99 to stay two digits. For count 3725 this gives h=1, m=2 and s=5.
        val h = Math.min(99, count / 3600)
        val m = (count % 3600) / 60
        val s = (count % 3600) % 60
        val array = longArrayOf(h, m, s)

        for (i in 0..(array.size - 1)) {
            paint.color = context.getColorFromRes(R.color.colorAccent)
            // Cell i starts at i*(cellWidth+cellMargin), leaving one margin between cells.
            canvas?.drawRoundRect(i * (cellWidth + cellMargin), 0f, i * (cellMargin + cellWidth) + cellWidth, cellHeight, dp * 2, dp * 2, paint)
            paint.color = Color.WHITE
            canvas?.drawText(String.format("%02d", array[i]), i * (cellWidth + cellMargin) + getTextX(String.format("%02d", array[i])), getTextY(), paint)
        }
        // colon dots between the cells
        paint.color = context.getColorFromRes(R.color.colorAccent)
        // Each dot is a 2dp square centered in the gap, one at a third and one at two thirds of
        // the cell height.
        canvas?.drawRect(cellWidth + cellMargin / 2 - dp, cellHeight / 3 - dp, cellWidth + cellMargin / 2 + dp, cellHeight / 3 + dp, paint)
        canvas?.drawRect(cellWidth + cellMargin / 2 - dp, 2 * cellHeight / 3 - dp, cellWidth + cellMargin / 2 + dp, 2 * cellHeight / 3 + dp, paint)

        canvas?.drawRect(2 * cellWidth + 3 * cellMargin / 2 - dp, cellHeight / 3 - dp, 2 * cellWidth + 3 * cellMargin / 2 + dp, cellHeight / 3 + dp, paint)
        canvas?.drawRect(2 * cellWidth + 3 * cellMargin / 2 - dp, 2 * cellHeight / 3 - dp, 2 * cellWidth + 3 * cellMargin / 2 + dp, 2 * cellHeight / 3 + dp, paint)
    }

    private fun getTextY(): Float {
        val fontMetrics = paint.fontMetrics
        // Ascent is negative, so subtracting (ascent+descent)/2 from the middle puts the baseline
        // where the glyphs sit vertically centered.
        return cellHeight / 2 - fontMetrics.ascent / 2 - fontMetrics.descent / 2
    }

    private fun getTextX(text: String): Float {
        val measureText = paint.measureText(text)
        // Left offset that centers the measured text inside one cell.
        return cellWidth / 2 - measureText / 2
    }

    fun setEndDate(date: String?) {
        Log.d("TimeCountView", "setEndDate: $date")
        date?.let {
            // The text must start in the form yyyy/MM/dd HH:mm:ss, otherwise `parse` throws a
            // ParseException. A null date leaves `endtime` unchanged.
            endtime = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault()).parse(it).time
        }
    }
}
