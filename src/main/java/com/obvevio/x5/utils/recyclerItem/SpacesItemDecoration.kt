/*
 * Gives every RecyclerView item the same four constructor offsets, one per side, whatever its
 * position.
 */
package com.obvevio.x5.utils.recyclerItem

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The same space (in pixels) around every item. */
class SpacesItemDecoration(private val left: Int, private val top: Int, private val right: Int, private val bottom: Int) :
        RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Offsets of neighbours add up: a bottom of 4 and a top of 4 leave 8 px between rows.
        outRect.set(left, top, right, bottom)
    }
}

typealias SpacesItemDecorationV = SpacesItemDecoration
