/*
 * Draws the chart in onDraw from the values setData stores. setData replaces the ranges and points
 * and asks for a redraw. onMeasure asks for 200 by 120 dp unless the parent imposes a size. onDraw
 * fits a plot area inside the padding with room for the labels, draws the axes and labels, scales
 * the points into that area, strokes the line, then closes the same path down to the x axis to
 * shade it.
 */
package com.obvevio.x5.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.obvevio.x5.R

/**
 * Line chart of one series of a ride (e.g. speed or altitude over minutes): axes from 0 to xMax
 * and 0 to yMax with the ends labelled, the points joined by a line and the area under it shaded.
 */
class RidingChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val density = resources.displayMetrics.density
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * density
        color = ContextCompat.getColor(context, R.color.colorAccent)
    }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        // Masking the accent colour keeps its hue and caps its alpha; an opaque accent ends with
        // alpha 0x33, about a fifth.
        color = linePaint.color and 0x33FFFFFF
    }
    private val axisPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        strokeWidth = density
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, resources.displayMetrics)
    }
    private val path = Path()
    private var xMax = 0f
    private var yMax = 0f
    private var points: Array<FloatArray> = emptyArray()

    /** points holds (x, y) pairs, x from 0 to xMax and y from 0 to yMax. */
    fun setData(xMax: Float, yMax: Float, points: Array<FloatArray>) {
        this.xMax = xMax
        this.yMax = yMax
        this.points = points
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize((200 * density).toInt(), widthMeasureSpec),
            resolveSize((120 * density).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val yLabel = format(yMax)
        // The left edge leaves room for the y label plus a 4 dp gap. The right edge leaves half
        // the x label, which is centred on it. The bottom leaves a text line plus 4 dp for that
        // label.
        val left = paddingLeft + axisPaint.measureText(yLabel) + 4 * density
        val top = paddingTop + axisPaint.textSize / 2
        val right = width - paddingRight - axisPaint.measureText(format(xMax)) / 2
        val bottom = height - paddingBottom - axisPaint.textSize - 4 * density
        // When padding and labels leave no room, nothing is drawn, not even the axes.
        if (right <= left || bottom <= top) return

        canvas.drawLine(left, top, left, bottom, axisPaint)
        canvas.drawLine(left, bottom, right, bottom, axisPaint)
        axisPaint.textAlign = Paint.Align.RIGHT
        canvas.drawText(yLabel, left - 2 * density, top + axisPaint.textSize / 2, axisPaint)
        canvas.drawText("0", left - 2 * density, bottom, axisPaint)
        axisPaint.textAlign = Paint.Align.CENTER
        canvas.drawText(format(xMax), right, height - paddingBottom.toFloat(), axisPaint)

        // Entries with fewer than two values are skipped, and any values past the first two are
        // ignored.
        val valid = points.filter { it.size >= 2 }
        if (valid.isEmpty()) return
        // Pixels per unit: a 300 px plot with xMax 60 gives 5 px per unit. A range of 0 or less
        // divides by 1, and the coerceIn below pins every value to 0.
        val sx = (right - left) / if (xMax > 0) xMax else 1f
        val sy = (bottom - top) / if (yMax > 0) yMax else 1f
        path.reset()
        // Points are joined in array order, not sorted by x.
        valid.forEachIndexed { i, p ->
            val x = left + p[0].coerceIn(0f, maxOf(xMax, 0f)) * sx
            val y = bottom - p[1].coerceIn(0f, maxOf(yMax, 0f)) * sy
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        canvas.drawPath(path, linePaint)
        // After stroking, the path runs down to the axis under the last point, back to below the
        // first point, and closes, so the fill covers the area between the line and the axis.
        path.lineTo(left + valid.last()[0].coerceIn(0f, maxOf(xMax, 0f)) * sx, bottom)
        path.lineTo(left + valid.first()[0].coerceIn(0f, maxOf(xMax, 0f)) * sx, bottom)
        path.close()
        canvas.drawPath(path, fillPaint)
    }

    /**
     * Labels are rounded to whole numbers in the default locale, so 12.6 shows as 13.
     */
    private fun format(value: Float) = String.format("%.0f", value)
}
