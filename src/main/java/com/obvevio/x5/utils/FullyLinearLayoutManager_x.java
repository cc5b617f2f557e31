/*
 * A vertical or horizontal LinearLayoutManager that catches any exception thrown while collecting
 * prefetch positions during scrolling. It logs the error and carries on instead of crashing. Its
 * constructors pass straight through to the parent.
 */
package com.obvevio.x5.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FullyLinearLayoutManager_x extends LinearLayoutManager{

    public FullyLinearLayoutManager_x(Context context) {
        super(context);
    }

    public FullyLinearLayoutManager_x(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public FullyLinearLayoutManager_x(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Prefetch only prepares nearby items ahead of time, so skipping it on an error leaves those
     * items to be laid out when they scroll into view.
     */
    @Override
    public void collectAdjacentPrefetchPositions(int dx, int dy, RecyclerView.State state, RecyclerView.LayoutManager.LayoutPrefetchRegistry layoutPrefetchRegistry) {
        //捕获异常
        try {
            super.collectAdjacentPrefetchPositions(dx, dy, state, layoutPrefetchRegistry);
        } catch (Exception e) {
            Log.e("onInit", "collectAdjacentPrefetchPositions>>>>Exception");
        }
    }
}
