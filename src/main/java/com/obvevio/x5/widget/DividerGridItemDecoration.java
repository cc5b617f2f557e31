/*
 * Reserves room for the divider in getItemOffsets and paints into that room in onDraw, using the
 * same width() and height() in both.
 */
package com.obvevio.x5.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the divider drawable (its intrinsic width and height, at least 1 px) to the right of and
 * under every cell of a grid.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;

    public DividerGridItemDecoration(Drawable divider) {
        this.divider = divider;
    }

    private int width() {
        // A drawable with no intrinsic size reports -1, so the floor keeps the divider at 1 px.
        return Math.max(1, divider.getIntrinsicWidth());
    }

    private int height() {
        return Math.max(1, divider.getIntrinsicHeight());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every cell gets the space, including cells in the last column and the last row.
        outRect.set(0, 0, width(), height());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int right = child.getRight() + params.rightMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            // The horizontal strip runs to right + width(), so it also fills the corner below the
            // vertical strip.
            divider.setBounds(child.getLeft() - params.leftMargin, bottom, right + width(), bottom + height());
            divider.draw(c);
            // The vertical strip stops at bottom; the strip drawn above covers the space under it.
            divider.setBounds(right, child.getTop() - params.topMargin, right + width(), bottom);
            divider.draw(c);
        }
    }
}
