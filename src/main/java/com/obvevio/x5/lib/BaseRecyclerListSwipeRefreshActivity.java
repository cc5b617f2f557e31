/*
 * Pull-to-refresh sets pageIndex back to 1 and calls requestData, and when that request is
 * answered onRefreshFinish turns the spinner off.
 */
package com.obvevio.x5.lib;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvevio.x5.R;

/**
 * Adds pull-to-refresh to the old list screen, as BaseRecyclerViewSwipeRefreshFragment does for
 * the fragment. The layout must contain swipe_refresh_widget.
 */
public abstract class BaseRecyclerListSwipeRefreshActivity<T> extends BaseRecyclerListActivity<T> implements SwipeRefreshLayout.OnRefreshListener {

    protected SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        mSwipeRefreshLayout = findViewById(R.id.swipe_refresh_widget);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.orange);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // A pull reloads from the first page, whatever page the list had reached.
        pageIndex = 1;
        requestData();
    }

    @Override
    protected void onRefreshFinish() {
        // A load that was not started by a pull finds the spinner already off.
        if (mSwipeRefreshLayout.isRefreshing())
            mSwipeRefreshLayout.setRefreshing(false);
    }
}
