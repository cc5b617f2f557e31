package com.obvevio.x5.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvevio.x5.BR;
import com.obvevio.x5.R;

import butterknife.ButterKnife;

/**
 * Holder of one list row. A row inflated from a data-bound layout gets its binding here, and
 * setBinding(obj, position, listener) fills the row's variables. Rows of plain layouts are filled
 * by subclasses in onBindData, with their @Bind fields bound here.
 */
public class BaseViewHolder<T> extends RecyclerView.ViewHolder implements IItemView<T> {

    private ViewDataBinding binding;

    private View.OnClickListener onClickListener;

    public BaseViewHolder(View itemView) {
        super(itemView);
        // Data-bound layouts carry a "layout/<name>_0" tag on their root; DataBindingUtil.bind
        // returns the binding already made for the view, if any.
        Object tag = itemView.getTag();
        if (tag instanceof String && ((String) tag).startsWith("layout/")) {
            binding = DataBindingUtil.bind(itemView);
        } else {
            binding = DataBindingUtil.getBinding(itemView);
        }
        ButterKnife.bind(this, itemView);
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    public void setBinding(ViewDataBinding binding) {
        this.binding = binding;
    }

    /**
     * Shows obj in the row: the row layout's obj, position and onItemClickListener variables.
     */
    public void setBinding(T obj, int position, BaseAdapter.OnItemClick<T> listener) {
        if (binding == null) {
            return;
        }
        binding.setVariable(BR.obj, obj);
        binding.setVariable(BR.position, position);
        binding.setVariable(BR.onItemClickListener, listener);
        binding.executePendingBindings();
    }

    @Override
    public void onBindData(T data, int position) {
        setBinding(data, position, null);
    }

    /**
     * Marks the row view with this holder, so a click listener given only the clicked view can
     * find the row. Subclasses mark their clickable children the same way.
     */
    @Override
    public void onBindView(View view) {
        view.setTag(R.id.sub_itemview, this);
    }

    @Override
    public View getConvertView() {
        return itemView;
    }

    public Context getContext() {
        return itemView.getContext();
    }

    /**
     * The listener the adapter hands the row for its clickable children.
     */
    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
