/*
 * Adds pull-to-refresh to the recycler list fragment. initView finds the SwipeRefreshLayout and
 * registers the fragment as its listener, a pull reloads from the first page, and onRefreshFinish
 * stops the spinner.
 */
package com.obvevio.x5.lib;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;

import com.obvevio.x5.R;

public abstract class BaseRecyclerViewSwipeRefreshFragment<T> extends BaseRecyclerListFragment<T> implements SwipeRefreshLayout.OnRefreshListener {

    protected SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The fragment layout must contain a SwipeRefreshLayout with id swipe_refresh_widget.
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_widget);
        setupSwipeRefreshLayout();
    }

    protected void setupSwipeRefreshLayout() {
        mSwipeRefreshLayout.setColorSchemeResources(R.color.orange);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // pageIndex is reset to 1 before requestData, so a pull reloads from the start.
        pageIndex = 1;
        requestData();
    }

    @Override
    protected void onRefreshFinish() {
        if (mSwipeRefreshLayout.isRefreshing())
            mSwipeRefreshLayout.setRefreshing(false);
    }
}
