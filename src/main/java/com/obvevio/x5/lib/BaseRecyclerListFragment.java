package com.obvevio.x5.lib;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvevio.x5.adapter.BaseRecyclerAdapter;
import com.obvevio.x5.api.RefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * The old version's list fragment, of one type parameter (the current two-parameter one holds
 * the name BaseRecyclerViewFragment). Its layout holds the list as recyclerView, which the
 * fragment's $$ViewBinder binds to mRecyclerView. requestData loads page pageIndex and reports
 * through onRefreshSuccess(items, total) or onRefreshFailed; the items are kept in mList, shown
 * by the BaseRecyclerAdapter of newAdapter (rows from configItemViewCreator), and the next page
 * is asked for when the list is at its end while it holds fewer items than total. A fragment
 * that a pager shows loads its first page then, if it has none; others call requestData
 * themselves.
 */
public abstract class BaseRecyclerListFragment<T> extends BaseFragment
        implements IRecyclerView<T>, RefreshView<T>, AdapterView.OnItemClickListener {

    protected List<T> mList = new ArrayList<>();

    /** The page requestData asks for: 1 for a reload, then each next page. */
    protected int pageIndex = 1;

    protected RecyclerView mRecyclerView;

    private BaseRecyclerAdapter<T> mAdapter;

    private boolean loading, hasMore, shownByPager, prepared;

    public BaseRecyclerAdapter<T> getAdapter() {
        return mAdapter;
    }

    /**
     * Loads page pageIndex and reports it through onRefreshSuccess or onRefreshFailed.
     */
    protected abstract void requestData();

    @Override
    public BaseRecyclerAdapter<T> newAdapter() {
        return new BaseRecyclerAdapter<>(getContext(), configItemViewCreator(), mList);
    }

    /**
     * Sets up the list view (a vertical list unless changed here); the adapter already exists.
     */
    protected void configRecyclerView() {
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mAdapter = newAdapter();
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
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

    /** After the subclass's initView, so the first request sees what it read from its arguments. */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        prepared = true;
        loadFirstPage();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        shownByPager = isVisibleToUser;
        loadFirstPage();
    }

    private void loadFirstPage() {
        if (prepared && shownByPager && mList.isEmpty() && !loading) {
            pageIndex = 1;
            loading = true;
            requestData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        prepared = false;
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
        if (msg != null && !msg.isEmpty() && getContext() != null) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
        hasMore = false;
        loading = false;
        mAdapter.isShowFooter(false);
        showEmptyView();
        onRefreshFinish();
    }

    /** A tap on a row does nothing unless the subclass handles it. */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    /**
     * Called when a request has been answered, either way; the pull-to-refresh fragments stop
     * their spinner here.
     */
    protected void onRefreshFinish() {
    }

    private void showEmptyView() {
        mAdapter.setEmptyText(BaseRecyclerViewActivity.EMPTY);
    }

    /** Takes the empty text away, for a list whose head view says enough. */
    protected void hideEmptyView() {
        mAdapter.setEmptyText(null);
    }
}
