/*
 * Feeds a RecyclerView with square image thumbnails built from a list of strings. Position 0 is
 * kept as an add tile that launches SelectPictureActivity for a result. The caller's list is held
 * by reference, so the drag and swipe callbacks from MoveTouchCallback reorder or remove entries
 * in it directly before notifying the view. Glide loads each string as a URL when it starts with
 * http, and as a local file path otherwise.
 */
package com.obvevio.x5.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obvevio.x5.R;
import com.obvevio.x5.ui.SelectPictureActivity;
import com.obvevio.x5.utils.callback.MoveTouchCallback;

import java.io.File;
import java.util.Collections;
import java.util.List;

public class AddImageRecyclerAdapter extends RecyclerView.Adapter<AddImageRecyclerAdapter.ImageViewHolder>
        implements MoveTouchCallback.ItemTouchAdapter {
    private Context context;
    private List<String> list;
    /**
     * When false, the add tile gets no click listener, so picking new images is turned off.
     */
    private boolean isSelect = true;

    public AddImageRecyclerAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Each item is sized to a square one sixth of the screen width, so a 1080-pixel-wide
        // display gives 180 by 180.
        params = new LinearLayout.LayoutParams(dm.widthPixels / 6, dm.widthPixels / 6);
    }

    /**
     * Static, so each new adapter overwrites the size used by every instance.
     */
    private static LinearLayout.LayoutParams params;

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    @Override
    public int getItemCount() {

        return list != null ? list.size() : 0;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, null));
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        holder.itemView.setLayoutParams(params);
        // The listener is cleared first because holders are recycled, and a holder that once
        // showed the add tile would otherwise keep the picker listener.
        holder.iv.setOnClickListener(null);
        // The entry at index 0 is counted by getItemCount but never read here, because this tile
        // shows the add icon instead.
        if (position == 0) {
            holder.iv.setImageResource(R.mipmap.addimage);
            if (isSelect) {
                holder.iv.setOnClickListener(new ItemOnclick(position));

            }
        } else {
            System.out.println("AddImageRecyclerViewAddapter: " + list.get(position));
            if (list.get(position).startsWith("http")) {
                Glide.with(holder.itemView.getContext())
                        .load(list.get(position))
                        .into(holder.iv);
            } else {
                Glide.with(holder.itemView.getContext())
                        .load(new File(list.get(position)))
                        .into(holder.iv);
            }

        }
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;

        public ImageViewHolder(View itemView) {
            super(itemView);
            iv = (ImageView) itemView.findViewById(R.id.item_add_image);

        }
    }

    @Override
    public void onMove(int startPosition, int endPosition) {
        // the first item is the add button and never moves
        if (startPosition == 0 || endPosition == 0) {

        } else {


            // Moves the item by swapping it with each neighbour in turn, so every item in between
            // shifts by one. Moving 1 to 3 in [add, a, b, c] swaps 1 with 2 and then 2 with 3,
            // giving [add, b, c, a].
            if (startPosition < endPosition) {
                for (int i = startPosition; i < endPosition; i++) {
                    Collections.swap(list, i, i + 1);
                }
            } else {
                for (int i = startPosition; i > endPosition; i--) {
                    Collections.swap(list, i, i - 1);
                }
            }
            notifyItemMoved(startPosition, endPosition);
        }

    }

    @Override
    public void onSwiped(int position) {
        list.remove(position);
        notifyItemRemoved(position);
    }

    class ItemOnclick implements View.OnClickListener {
        private int position;

        ItemOnclick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            switch (position) {
                case 0:
                    Intent intent = new Intent(context, SelectPictureActivity.class);
                    intent.putExtra("multi", true);
                    intent.putExtra("max_count", 1);
                    ((Activity)context).startActivityForResult(intent, 2);
                    break;

            }
        }
    }
}
