package com.obvevio.x5.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical list that moves one full-screen page at a time, like a pager, and reports page
 * changes to an OnViewPagerListener: the first layout, each page that comes to rest (also after
 * the data is replaced) and each page that leaves the screen.
 */
public class VideoLayoutManager extends LinearLayoutManager {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnViewPagerListener mOnViewPagerListener;
    private RecyclerView recyclerView;
    /** Direction of the last scroll, positive toward later pages. */
    private int lastDy;
    /** Position last reported by onPageSelected, -1 when none (or the list was emptied). */
    private int selected = -1;
    private boolean initReported;

    private final RecyclerView.OnChildAttachStateChangeListener attachListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(@NonNull View view) {
                }

                @Override
                public void onChildViewDetachedFromWindow(@NonNull View view) {
                    if (mOnViewPagerListener != null) {
                        mOnViewPagerListener.onPageRelease(lastDy >= 0, getPosition(view));
                    }
                }
            };

    public VideoLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    public void setMOnViewPagerListener(OnViewPagerListener listener) {
        mOnViewPagerListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        if (view.getOnFlingListener() == null) {
            snapHelper.attachToRecyclerView(view);
        }
        view.addOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(attachListener);
        recyclerView = null;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        lastDy = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public void onItemsChanged(@NonNull RecyclerView view) {
        super.onItemsChanged(view);
        selected = -1;
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        super.onAdapterChanged(oldAdapter, newAdapter);
        selected = -1;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (getItemCount() == 0) {
            selected = -1;
            return;
        }
        if (!initReported && mOnViewPagerListener != null) {
            initReported = true;
            mOnViewPagerListener.onInitComplete();
        }
        if (recyclerView == null || recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            reportSelected();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            reportSelected();
        }
    }

    /** Reports the page the snap helper rests on, if it is not the one reported last. */
    private void reportSelected() {
        View snap = snapHelper.findSnapView(this);
        if (snap == null) {
            snap = getChildCount() > 0 ? getChildAt(0) : null;
        }
        if (snap == null || mOnViewPagerListener == null) {
            return;
        }
        int position = getPosition(snap);
        if (position != selected) {
            selected = position;
            mOnViewPagerListener.onPageSelected(position, position == getItemCount() - 1);
        }
    }
}
