package com.obvevio.x5.lib;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.BaseRecyclerAdapter;
import com.obvevio.x5.api.RefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * The old version's list screen, of one type parameter (the current two-parameter one holds the
 * name BaseRecyclerViewActivity). The subclass sets its layout, which holds the list as
 * recycler_view, and asks for the first page itself; setting the layout sets up the list.
 * requestData loads page pageIndex and reports through onRefreshSuccess(items, total) or
 * onRefreshFailed; the items are kept in mList, shown by the BaseRecyclerAdapter of newAdapter
 * (rows from configItemViewCreator), and the next page is asked for when the list is at its end
 * while it holds fewer items than total.
 */
public abstract class BaseRecyclerListActivity<T> extends BaseActivity
        implements IRecyclerView<T>, RefreshView<T>, AdapterView.OnItemClickListener {

    protected List<T> mList = new ArrayList<>();

    /** The page requestData asks for: 1 for a reload, then each next page. */
    protected int pageIndex = 1;

    protected RecyclerView mRecyclerView;

    /** The layout's empty_view, if it has one: shown while the list holds no items. */
    protected View emptyView;

    private BaseRecyclerAdapter<T> mAdapter;

    private boolean loading, hasMore;

    public BaseRecyclerAdapter<T> getAdapter() {
        return mAdapter;
    }

    /**
     * Loads page pageIndex and reports it through onRefreshSuccess or onRefreshFailed.
     */
    protected abstract void requestData();

    @Override
    public BaseRecyclerAdapter<T> newAdapter() {
        return new BaseRecyclerAdapter<>(this, configItemViewCreator(), mList);
    }

    /**
     * Sets up the list view (a vertical list unless changed here); the adapter already exists.
     */
    protected void configRecyclerView() {
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        mRecyclerView = findViewById(R.id.recycler_view);
        emptyView = findViewById(R.id.empty_view);
        mAdapter = newAdapter();
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        configRecyclerView();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (hasMore && !loading && !recyclerView.canScrollVertically(1)) {
                    loading = true;
                    requestData();
                }
            }
        });
    }

    /**
     * Puts a loaded page into mList: page 1 replaces the items, later pages add to them. More is
     * asked for only while the page brought items and mList holds fewer than total.
     */
    @Override
    public void onRefreshSuccess(List<T> items, int total) {
        if (pageIndex == 1) {
            mList.clear();
        }
        if (items != null && !items.isEmpty()) {
            mList.addAll(items);
            pageIndex++;
        }
        hasMore = items != null && !items.isEmpty() && mList.size() < total;
        loading = false;
        mAdapter.isShowFooter(hasMore);
        showEmptyView();
        onRefreshFinish();
    }

    /**
     * Shows msg, if any, and asks for no more pages.
     */
    @Override
    public void onRefreshFailed(String msg) {
        if (msg != null && !msg.isEmpty()) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
        hasMore = false;
        loading = false;
        mAdapter.isShowFooter(false);
        showEmptyView();
        onRefreshFinish();
    }

    /** The empty_view while there are no items, else the list's footer says it. */
    private void showEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            mAdapter.setEmptyText(BaseRecyclerViewActivity.EMPTY);
        }
    }

    /** A tap on a row does nothing unless the subclass handles it. */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    /**
     * Called when a request has been answered, either way; the pull-to-refresh screens stop
     * their spinner here.
     */
    protected void onRefreshFinish() {
    }
}
