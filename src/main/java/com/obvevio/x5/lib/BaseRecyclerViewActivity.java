package com.obvevio.x5.lib;

import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.BaseAdapter;
import com.obvevio.x5.api.RefreshView;
import com.obvevio.x5.widget.CustomRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen showing one paged list. The subclass loads page pageIndex in requestData and reports
 * the result through onRefreshSuccess(items, total) or onRefreshFailed; the base keeps the items
 * in list, asks for the next page when the list is scrolled to its end while it holds fewer
 * items than total, and shows the layout's empty view when there are none. Item rows come from
 * getItemViewRes, item clicks go to onItemClick.
 * <p>
 * The layout (activity_recyclerview unless getLayoutRes says otherwise) binds its list view as
 * recyclerView and this screen as its activity variable.
 */
public abstract class BaseRecyclerViewActivity<T, B extends ViewDataBinding> extends BaseBackActivity<B>
        implements RefreshView<T>, BaseAdapter.OnItemClick<T> {

    public List<T> list = new ArrayList<>();

    public BaseAdapter<T> adapter;

    /** The page requestData asks for: 1 for a reload, then each next page. */
    public int pageIndex = 1;

    public final ObservableBoolean showEmptyView = new ObservableBoolean(false);

    public final ObservableField<CharSequence> emptyContent = new ObservableField<>(EMPTY);

    /** The drawable above the empty text; none by default. */
    public int emptyTopDrawable;

    static final String EMPTY = "暂无数据";
    static final String FAILED = "加载失败，点击重试";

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

    public int getEmptyTopDrawable() {
        return emptyTopDrawable;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_recyclerview;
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
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A subclass whose initView does not call this class's still gets its list.
        if (adapter == null) {
            setupList();
        }
        // After the subclass's initView, so the first request sees what it read from the intent.
        requestData();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setupList();
    }

    private void setupList() {
        recyclerView = bindingView(dataBinding, "recyclerView");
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
        emptyContent.set(EMPTY);
        showEmptyView.set(list.isEmpty());
        onRefreshFinish();
    }

    /**
     * Shows msg, if any, and stops asking for more pages; an empty list shows the empty view,
     * which loads again when tapped.
     */
    @Override
    public void onRefreshFailed(String msg) {
        if (msg != null && !msg.isEmpty()) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
        adapter.isFooterLoading.set(false);
        adapter.notifyDataSetChanged();
        emptyContent.set(FAILED);
        showEmptyView.set(list.isEmpty());
        onRefreshFinish();
    }

    /**
     * Called when a request has been answered, either way; the pull-to-refresh screens stop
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

    /**
     * A view of a list layout's binding by its field name; the list layouts name their list view
     * recyclerView and their refresh view swipeRefreshLayout, whatever their ids.
     */
    @SuppressWarnings("unchecked")
    static <V> V bindingView(ViewDataBinding binding, String field) {
        try {
            return (V) binding.getClass().getField(field).get(binding);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(binding.getClass().getSimpleName() + " binds no " + field, e);
        }
    }
}
