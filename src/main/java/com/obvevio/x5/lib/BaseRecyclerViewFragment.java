package com.obvevio.x5.lib;

import android.view.View;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvevio.x5.BR;
import com.obvevio.x5.R;
import com.obvevio.x5.adapter.BaseAdapter;
import com.obvevio.x5.api.RefreshView;
import com.obvevio.x5.widget.CustomRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment showing one paged list, as BaseRecyclerViewActivity does for a screen: requestData
 * loads page pageIndex and reports through onRefreshSuccess(items, total) or onRefreshFailed,
 * the next page is asked for at the end of the list while it holds fewer items than total, and
 * the layout's empty view shows when there are none. The first page is loaded when the fragment
 * first becomes visible in its pager (onLoad).
 * <p>
 * The layout (fragment_recyclerview unless getLayoutResId says otherwise) binds its list view as
 * recyclerView and this fragment as its obj variable.
 */
public abstract class BaseRecyclerViewFragment<T, B extends ViewDataBinding> extends LazzyFragment<B>
        implements RefreshView<T>, BaseAdapter.OnItemClick<T> {

    public List<T> list = new ArrayList<>();

    public BaseAdapter<T> adapter;

    /** The page requestData asks for: 1 for a reload, then each next page. */
    public int pageIndex = 1;

    public final ObservableBoolean showEmptyView = new ObservableBoolean(false);

    public final ObservableField<CharSequence> emptyContent = new ObservableField<>(BaseRecyclerViewActivity.EMPTY);

    /** The drawable above the empty text; none by default. */
    public final ObservableInt emptyTopDrawable = new ObservableInt();

    private RecyclerView recyclerView;

    public List<T> getList() {
        return list;
    }

    public BaseAdapter<T> getAdapter() {
        return adapter;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public ObservableBoolean getShowEmptyView() {
        return showEmptyView;
    }

    public ObservableField getEmptyContent() {
        return emptyContent;
    }

    public ObservableInt getEmptyTopDrawable() {
        return emptyTopDrawable;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_recyclerview;
    }

    public abstract int getItemViewRes(int viewType);

    /**
     * Loads page pageIndex and reports it through onRefreshSuccess or onRefreshFailed.
     */
    public abstract void requestData();

    public BaseAdapter<T> newAdapter() {
        return new BaseAdapter<>(list, viewType -> getItemViewRes(viewType));
    }

    /**
     * Sets up the list view; called once the adapter exists and before it is attached.
     */
    protected void configRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        dataBinding.setVariable(BR.obj, this);
        recyclerView = BaseRecyclerViewActivity.bindingView(dataBinding, "recyclerView");
        adapter = newAdapter();
        // An adapter that handles its own clicks keeps its listener.
        if (adapter.mOnItemClickListener == null) {
            adapter.setMOnItemClickListener(this);
        }
        configRecyclerView();
        recyclerView.setAdapter(adapter);
        if (recyclerView instanceof CustomRecyclerView) {
            ((CustomRecyclerView) recyclerView).setLoadNextPageListener(this::requestData);
        }
    }

    /**
     * Loads the first page when the fragment is shown with nothing loaded yet.
     */
    @Override
    protected void onLoad() {
        if (list.isEmpty()) {
            pageIndex = 1;
            requestData();
        }
    }

    /**
     * Puts a loaded page into list: page 1 replaces the items, later pages add to them. The next
     * page is asked for only while the page brought items and list holds fewer than total.
     */
    @Override
    public void onRefreshSuccess(List<T> items, int total) {
        if (pageIndex == 1) {
            list.clear();
        }
        if (items != null) {
            list.addAll(items);
            pageIndex++;
        }
        adapter.isFooterLoading.set(items != null && !items.isEmpty() && list.size() < total);
        adapter.notifyDataSetChanged();
        emptyContent.set(BaseRecyclerViewActivity.EMPTY);
        showEmptyView.set(list.isEmpty());
        onRefreshFinish();
    }

    /**
     * Shows msg, if any, and stops asking for more pages; an empty list shows the empty view,
     * which loads again when tapped.
     */
    @Override
    public void onRefreshFailed(String msg) {
        if (msg != null && !msg.isEmpty() && getContext() != null) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
        adapter.isFooterLoading.set(false);
        adapter.notifyDataSetChanged();
        emptyContent.set(BaseRecyclerViewActivity.FAILED);
        showEmptyView.set(list.isEmpty());
        onRefreshFinish();
    }

    /**
     * Called when a request has been answered, either way; the pull-to-refresh fragments stop
     * their spinner here.
     */
    protected void onRefreshFinish() {
    }

    /**
     * A tap on the empty view loads the list again from its first page.
     */
    public void emptyClick() {
        pageIndex = 1;
        requestData();
    }

    public void scrollToTop() {
        recyclerView.scrollToPosition(0);
    }
}
