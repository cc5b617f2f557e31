/*
 * Positions index straight into cities, so the list must hold the adapter's items in the same
 * order. getItemOffsets leaves titleHeight above each item that starts a section, onDraw paints
 * titles into those gaps, and onDrawOver paints the topmost visible item's title over the list
 * after the items are drawn.
 */
package com.obvevio.x5.utils.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obvevio.x5.bean.City

/**
 * A section title (the city's section letter) above the first city of each section, and the
 * current section pinned at the top of the list.
 */
class SectionItemDecoration(context: Context, private val cities: List<City>) : RecyclerView.ItemDecoration() {

    private val density = context.resources.displayMetrics.density
    /**
     * At density 2 the title is 56 px tall and its text starts 32 px inside the left padding.
     */
    private val titleHeight = (28 * density).toInt()
    private val padding = 16 * density
    private val background = Paint().apply { color = 0xFFF4F4F4.toInt() }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFF999999.toInt()
        textSize = 14 * density
    }

    /**
     * Position 0 always starts a section; every caller first checks position is in cities.indices,
     * so NO_POSITION (-1) is never used as an index.
     */
    private fun startsSection(position: Int) =
            position == 0 || cities[position].section != cities[position - 1].section

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.set(0, if (position in cities.indices && startsSection(position)) titleHeight else 0, 0, 0)
    }

    private fun drawTitle(c: Canvas, parent: RecyclerView, bottom: Int, text: String) {
        val top = bottom - titleHeight
        c.drawRect(parent.paddingLeft.toFloat(), top.toFloat(), (parent.width - parent.paddingRight).toFloat(), bottom.toFloat(), background)
        // ascent is negative, so this centres the text: titleHeight 56, descent 7 and ascent -26
        // give a baseline at top + 37.5.
        val baseline = top + (titleHeight - textPaint.descent() - textPaint.ascent()) / 2
        c.drawText(text, parent.paddingLeft + padding, baseline, textPaint)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position in cities.indices && startsSection(position)) {
                // The title's bottom is the child's top less its top margin, which places it
                // inside the gap reserved by getItemOffsets.
                drawTitle(c, parent, child.top - (child.layoutParams as RecyclerView.LayoutParams).topMargin, cities[position].section)
            }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // getChildAt(0) is the first laid-out child, the one at the top of the list.
        val first = parent.getChildAt(0) ?: return
        val position = parent.getChildAdapterPosition(first)
        if (position !in cities.indices) return
        var bottom = parent.paddingTop + titleHeight
        // The next section's title pushes the pinned one up.
        if (position + 1 < cities.size && startsSection(position + 1) && first.bottom < bottom) bottom = first.bottom
        drawTitle(c, parent, bottom, cities[position].section)
    }
}
