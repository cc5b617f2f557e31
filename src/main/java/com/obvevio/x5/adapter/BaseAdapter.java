package com.obvevio.x5.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.obvevio.x5.BR;
import com.obvevio.x5.R;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * RecyclerView adapter over a list, one data-bound row per item. Rows are laid out in this
 * order: the head view (if set), the items, the foot view (if set), and the "load more" footer
 * row while mShowFooterItem is on and there are items. The footer shows loading while
 * isFooterLoading is set and "no more" otherwise.
 * <p>
 * View types: item rows are TYPE_NORMAL (100) unless a subclass refines it; the head, foot and
 * footer rows are below 100.
 */
public class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_HEAD = 2;
    public static final int TYPE_FOOT = 1;
    public static final int TYPE_FOOTER = 3;
    public static final int TYPE_NORMAL = 100;

    /**
     * Called with the row's item view id (-1 for the row itself), the item's index in the list
     * and the item.
     */
    public interface OnItemClick<T> {
        void onItemClick(int id, int position, T t);
    }

    /**
     * Called after a row is bound, with its binding and the item's index in the list.
     */
    public interface OnBindView {
        void onBindView(ViewDataBinding binding, int position);
    }

    protected List<T> list;

    /** The row layout for a view type. */
    protected Function1<Integer, Integer> itemViewCrator;

    public OnItemClick<T> mOnItemClickListener;

    public boolean mShowFooterItem = true;

    /** Set while more pages can be loaded; the footer row shows loading, else "no more". */
    public final ObservableBoolean isFooterLoading = new ObservableBoolean(true);

    private View headView;
    private View footView;
    private OnBindView onBindView;

    public BaseAdapter(List<T> list, Function1<Integer, Integer> itemViewCrator) {
        this.list = list;
        this.itemViewCrator = itemViewCrator;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public View getHeadView() {
        return headView;
    }

    public void setHeadView(View headView) {
        this.headView = headView;
        notifyDataSetChanged();
    }

    public View getFootView() {
        return footView;
    }

    public void setFootView(View footView) {
        this.footView = footView;
        notifyDataSetChanged();
    }

    public boolean isMShowFooterItem() {
        return mShowFooterItem;
    }

    public void setMShowFooterItem(boolean showFooterItem) {
        mShowFooterItem = showFooterItem;
        notifyDataSetChanged();
    }

    public ObservableBoolean isFooterLoading() {
        return isFooterLoading;
    }

    public void setMOnItemClickListener(OnItemClick<T> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setOnBindView(OnBindView onBindView) {
        this.onBindView = onBindView;
    }

    private int listSize() {
        return list == null ? 0 : list.size();
    }

    private boolean footerShown() {
        return mShowFooterItem && listSize() > 0;
    }

    @Override
    public int getItemCount() {
        return (headView != null ? 1 : 0) + listSize() + (footView != null ? 1 : 0) + (footerShown() ? 1 : 0);
    }

    /**
     * The list index of the item at an adapter position: the head view takes position 0.
     */
    public int getRealPosition(int position) {
        return headView != null ? position - 1 : position;
    }

    @Override
    public int getItemViewType(int position) {
        if (headView != null && position == 0) {
            return TYPE_HEAD;
        }
        int last = getItemCount() - 1;
        if (footerShown()) {
            if (position == last) {
                return TYPE_FOOTER;
            }
            last--;
        }
        if (footView != null && position == last) {
            return TYPE_FOOT;
        }
        return TYPE_NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEAD:
                return new RecyclerView.ViewHolder(detached(headView)) {
                };
            case TYPE_FOOT:
                return new RecyclerView.ViewHolder(detached(footView)) {
                };
            case TYPE_FOOTER:
                ViewDataBinding footer = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_comm_footer, parent, false);
                footer.setVariable(BR.adapter, this);
                return new BaseViewHolder<T>(footer.getRoot());
            default:
                return generateViewHolder(parent, viewType);
        }
    }

    /**
     * A head or foot view set again after its holder was recycled may still sit in the old row.
     */
    private static View detached(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    /**
     * The holder of an item row, inflated from the layout itemViewCrator gives for viewType.
     */
    public RecyclerView.ViewHolder generateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                itemViewCrator.invoke(viewType), parent, false);
        return new BaseViewHolder<T>(binding.getRoot());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = holder.getItemViewType();
        if (type == TYPE_HEAD || type == TYPE_FOOT || type == TYPE_FOOTER) {
            return;
        }
        int realPosition = getRealPosition(position);
        BaseViewHolder<T> viewHolder = (BaseViewHolder<T>) holder;
        viewHolder.setBinding(list.get(realPosition), realPosition, mOnItemClickListener);
        if (onBindView != null) {
            onBindView.onBindView(viewHolder.getBinding(), realPosition);
            if (viewHolder.getBinding() != null) {
                viewHolder.getBinding().executePendingBindings();
            }
        }
    }

    /**
     * In a staggered grid the head, foot and footer rows take the whole width. (A plain grid
     * leaves span sizes to the screen's own SpanSizeLookup.)
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (params instanceof StaggeredGridLayoutManager.LayoutParams && holder.getItemViewType() < TYPE_NORMAL) {
            ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
        }
    }
}
