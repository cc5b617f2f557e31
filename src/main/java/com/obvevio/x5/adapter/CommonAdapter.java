package com.obvevio.x5.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter over a list whose subclasses give a row layout per view type and fill a
 * row through the view cache of {@link ViewHolder}.
 */
public abstract class CommonAdapter extends RecyclerView.Adapter<CommonAdapter.RowHolder> {

    protected Context context;
    protected List list;

    public CommonAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    public abstract int onCreateViewLayoutID(int viewType);

    public abstract void onBindViewHolder(ViewHolder holder, int position);

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(onCreateViewLayoutID(viewType), parent, false);
        return new RowHolder(view);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        onBindViewHolder(holder.views, position);
    }

    /**
     * A row of the RecyclerView with the view cache the subclasses fill it through.
     */
    public static class RowHolder extends RecyclerView.ViewHolder {
        final ViewHolder views;

        RowHolder(View itemView) {
            super(itemView);
            views = ViewHolder.getViewHolder(itemView);
        }
    }
}
