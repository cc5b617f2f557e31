/*
 * getItemOffsets reserves the line's height below each item except the adapter's last, and onDraw
 * paints the line into that gap, starting at the child's bottom and spanning the list between its
 * left and right padding.
 */
package com.obvevio.x5.utils.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A 1 px grey line under every item of a vertical list but the last. */
class DividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Half a dp rounded down but never under 1 px: density 3 gives 1, density 1 gives 0 and so 1.
     */
    private val height = maxOf(1, (context.resources.displayMetrics.density * 0.5f).toInt())
    private val paint = Paint().apply { color = 0xFFE4E4E5.toInt() }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A child being removed reports position -1, so it still gets the gap.
        val isLast = parent.getChildAdapterPosition(view) == state.itemCount - 1
        outRect.set(0, 0, 0, if (isLast) 0 else height)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) == state.itemCount - 1) continue
            val top = child.bottom.toFloat()
            c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + height, paint)
        }
    }
}
