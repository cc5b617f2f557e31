package com.obvevio.x5.lib;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvevio.x5.R;

/**
 * List screen with pull-to-refresh: the layout (activity_recyclerview_swriperefresh unless
 * getLayoutRes says otherwise) binds its SwipeRefreshLayout as swipeRefreshLayout, and a pull
 * reloads the list from its first page.
 */
public abstract class BaseRecyclerViewRefreshActivity<T, B extends ViewDataBinding> extends BaseRecyclerViewActivity<T, B>
        implements SwipeRefreshLayout.OnRefreshListener {

    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_recyclerview_swriperefresh;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A subclass whose initView does not call this class's still gets its pull-to-refresh.
        if (swipeRefreshLayout == null) {
            setupRefresh();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setupRefresh();
    }

    private void setupRefresh() {
        swipeRefreshLayout = bindingView(dataBinding, "swipeRefreshLayout");
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        requestData();
    }

    @Override
    protected void onRefreshFinish() {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }
}
