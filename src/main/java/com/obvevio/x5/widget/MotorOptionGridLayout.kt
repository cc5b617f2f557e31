package com.obvevio.x5.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.GridLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.obvevio.x5.R
import com.obvevio.x5.bean.Node

/**
 * Grid of filter options, columnCount to a row (4 unless set). One option is selected at a time;
 * tapping another selects it and reports its value.
 */
class MotorOptionGridLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : GridLayout(context, attrs) {

    private val density = resources.displayMetrics.density

    init {
        // An empty grid without a column count reports 0 columns.
        if (columnCount <= 0) {
            columnCount = 4
        }
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
    }

    /**
     * Fills the grid with one cell per item, showing its name. The cells share width (the grid's
     * full width in pixels) in columnCount columns with 8dp gaps. The item whose value equals
     * selected starts selected; tapping a cell selects it and passes its value to onSelect.
     */
    fun populateItems(width: Int, items: List<Node>, selected: String?, onSelect: (String) -> Unit) {
        removeAllViews()
        val gap = (8 * density).toInt()
        val columns = maxOf(1, columnCount)
        val cellWidth = (width - gap * (columns + 1)) / columns
        setPadding(0, 0, gap, gap)
        val accent = ContextCompat.getColor(context, R.color.colorAccent)
        val textColors = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
            intArrayOf(accent, ContextCompat.getColor(context, R.color.titleTextColor))
        )
        for (item in items) {
            val cell = TextView(context).apply {
                text = item.name
                tag = item.value
                gravity = Gravity.CENTER
                textSize = 13f
                maxLines = 1
                setTextColor(textColors)
                background = StateListDrawable().apply {
                    addState(intArrayOf(android.R.attr.state_selected), cellBackground(accent, accent))
                    addState(intArrayOf(), cellBackground(ContextCompat.getColor(context, R.color.bg), 0))
                }
                isSelected = item.value == selected
                setOnClickListener { clicked ->
                    val grid = this@MotorOptionGridLayout
                    for (i in 0 until grid.childCount) {
                        grid.getChildAt(i).isSelected = grid.getChildAt(i) === clicked
                    }
                    onSelect(item.value)
                }
            }
            addView(cell, LayoutParams().apply {
                this.width = cellWidth
                height = (32 * density).toInt()
                setMargins(gap, gap, 0, 0)
            })
        }
    }

    private fun cellBackground(fill: Int, stroke: Int) = GradientDrawable().apply {
        cornerRadius = 3 * density
        if (stroke != 0) {
            setStroke(density.toInt().coerceAtLeast(1), stroke)
            setColor(fill and 0x1AFFFFFF)
        } else {
            setColor(fill)
        }
    }
}
