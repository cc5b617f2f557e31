/*
 * Shows a list of images as square thumbnails, each one sixth of the screen width, and lets a
 * drag-and-swipe touch callback reorder or remove them. Binding sizes the item container and loads
 * the list entry with Glide. onMove and onSwiped change the shared list first and then notify the
 * adapter, so the RecyclerView animates the same change the data already holds.
 */
package com.obvevio.x5.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.obvevio.x5.R;
import com.obvevio.x5.utils.callback.MoveTouchCallback;

import java.util.Collections;
import java.util.List;

/**
 * description：图片选择适配器
 */
public class AddImageRecyclerAdapter_2 extends CommonAdapter implements MoveTouchCallback.ItemTouchAdapter {
    private int screenWidth;
    /**
     * params and glide belong to each instance, so every adapter uses the size and Context it
     * was constructed with.
     */
    private LinearLayout.LayoutParams params;
    private RequestManager glide;
    private boolean isSelect=true;
    public void setIsSelect(boolean isSelect){
        this.isSelect=isSelect;
    }
    public AddImageRecyclerAdapter_2(Context context, List<?> list) {
        super(context, list);
        glide = Glide.with(context);
        // Integer division of the pixel width, e.g. 1080 / 6 = 180, used as both width and height
        // so every thumbnail is square.
        screenWidth = context.getResources().getDisplayMetrics().widthPixels / 6;
        params = new LinearLayout.LayoutParams(screenWidth, screenWidth);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.get(R.id.item_image_linear).setLayoutParams(params);
        glide.load(list.get(position)).asBitmap().into(holder.getImageView(R.id.item_add_image));
    }

    @Override
    public void onMove(int fromPosition, int toPosition) {
        // Moving by adjacent swaps keeps the order of the items in between: dragging from 1 to 3
        // swaps (1,2) then (2,3), so A,B,C,D becomes A,C,D,B; the else branch does the same
        // walking backwards.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(list, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(list, i, i - 1);
            }
        }
        // Called after the list is rearranged so the positions the RecyclerView reads back already
        // match the data.
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onSwiped(int position) {
        // The item is removed before notifyItemRemoved so the item count the RecyclerView queries
        // afterwards is already one smaller.
        list.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_image;
    }

    class ItemOnclick implements View.OnClickListener {
        private int position;

        ItemOnclick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {

        }
    }
}
