package com.obvevio.x5.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.obvevio.x5.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The old version's list adapter (the current one is BaseAdapter). Rows are laid out in this
 * order: the head views, the items, the foot views, then the footer row while isShowFooterItem
 * is on. The footer row shows loading while isShowFooter is on, else "no more", or the empty
 * text when there are no items. An item row comes from the ItemViewCreator: its content view,
 * then its item view (a BaseViewHolder), whose onBindView runs once and onBindData on each bind.
 * A tap on a row, or on a child that its holder tags with R.id.sub_itemview and gives
 * getOnClickListener, reaches the OnItemClickListener with the item's index in mList and the
 * tapped view's id. Item rows are of view type 100 unless a subclass refines it.
 */
public class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_CONTENT = 100;
    /** Head and foot views: these plus the view's index; the footer row: TYPE_FOOTER. */
    private static final int TYPE_HEAD = 1000, TYPE_FOOT = 2000, TYPE_FOOTER = 3000;

    protected Context mContext;
    protected List<T> mList;
    private final ItemViewCreator<T> mItemViewCreator;
    private final List<View> headViews = new ArrayList<>();
    private final List<View> footViews = new ArrayList<>();
    private boolean showFooterItem = true;
    private boolean showFooter = true;
    private CharSequence emptyText;
    private AdapterView.OnItemClickListener onItemClickListener;

    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object holder = v.getTag(R.id.sub_itemview);
            if (onItemClickListener == null || !(holder instanceof RecyclerView.ViewHolder)) {
                return;
            }
            int position = ((RecyclerView.ViewHolder) holder).getAdapterPosition() - headViews.size();
            if (position >= 0 && position < mList.size()) {
                onItemClickListener.onItemClick(null, v, position, v.getId());
            }
        }
    };

    public BaseRecyclerAdapter(Context context, ItemViewCreator<T> itemViewCreator, List<T> list) {
        mContext = context;
        mItemViewCreator = itemViewCreator;
        mList = list;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void addHeadView(View view) {
        headViews.add(view);
        notifyDataSetChanged();
    }

    public void addFootView(View view) {
        footViews.add(view);
        notifyDataSetChanged();
    }

    /** Whether the list ends with the footer row at all. */
    public void isShowFooterItem(boolean show) {
        showFooterItem = show;
        notifyDataSetChanged();
    }

    /** Whether the footer row shows loading (more is coming) rather than the end of the list. */
    public void isShowFooter(boolean show) {
        showFooter = show;
        notifyDataSetChanged();
    }

    /** What the footer row says when there are no items; null says nothing. */
    public void setEmptyText(CharSequence text) {
        emptyText = text;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return headViews.size() + mList.size() + footViews.size() + (showFooterItem ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headViews.size()) {
            return TYPE_HEAD + position;
        }
        position -= headViews.size() + mList.size();
        if (position < 0) {
            return TYPE_CONTENT;
        }
        return position < footViews.size() ? TYPE_FOOT + position : TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType >= TYPE_FOOTER) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_recycler_footer, parent, false)) {
            };
        } else if (viewType >= TYPE_HEAD) {
            View view = viewType >= TYPE_FOOT ? footViews.get(viewType - TYPE_FOOT) : headViews.get(viewType - TYPE_HEAD);
            // A head or foot view set again after its holder was recycled may still sit in the old row.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            return new RecyclerView.ViewHolder(view) {
            };
        }
        View contentView = mItemViewCreator.newContentView(LayoutInflater.from(parent.getContext()), parent, viewType);
        IItemView<T> itemView = mItemViewCreator.newItemView(contentView, viewType);
        if (itemView instanceof BaseViewHolder) {
            ((BaseViewHolder<T>) itemView).setOnClickListener(clickListener);
        }
        itemView.onBindView(contentView);
        contentView.setOnClickListener(clickListener);
        return (RecyclerView.ViewHolder) itemView;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = holder.getItemViewType();
        if (type >= TYPE_FOOTER) {
            holder.itemView.findViewById(R.id.footer_progress).setVisibility(showFooter ? View.VISIBLE : View.GONE);
            ((TextView) holder.itemView.findViewById(R.id.footer_text)).setText(showFooter ? "正在加载…"
                    : mList.isEmpty() ? emptyText : "没有更多了");
        } else if (type < TYPE_HEAD) {
            int index = position - headViews.size();
            ((IItemView<T>) holder).onBindData(mList.get(index), index);
        }
    }

    /** In a grid the head, foot and footer rows take the whole width. */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) >= TYPE_HEAD ? manager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (params instanceof StaggeredGridLayoutManager.LayoutParams && holder.getItemViewType() >= TYPE_HEAD) {
            ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
        }
    }
}
