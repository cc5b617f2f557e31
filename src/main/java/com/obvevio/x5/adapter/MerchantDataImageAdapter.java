/*
 * Shows an editable set of image tiles in which the last list position acts as an add button.
 * Every other entry is loaded through Glide, while the last tile shows the addimage resource and
 * calls SelectImage when tapped. setisEdit flips delete-icon visibility for all tiles. A delete
 * tap removes that entry from the list and refreshes every row, so the list handed in must support
 * remove.
 */
package com.obvevio.x5.adapter;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.obvevio.x5.R;
import com.obvevio.x5.bean.SelectImage;

import java.util.List;

public class MerchantDataImageAdapter extends CommonAdapter {
    RequestManager glide;
    private boolean isEdit = false;
    private ConstraintLayout.LayoutParams params = null;
    private SelectImage selectImage;

    public MerchantDataImageAdapter(Context context, List<?> list) {
        super(context, list);
        glide = Glide.with(context);
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels / 4;
        // Tiles are squares a quarter of the screen wide. Each row gets its own copy of these
        // params.
        params = new ConstraintLayout.LayoutParams(screenWidth, screenWidth);

    }


    /**
     * Toggles rather than sets, so two calls return to the starting state; the full refresh
     * redraws every delete icon.
     */
    public void setisEdit() {
        isEdit = !isEdit;
        notifyDataSetChanged();
    }

    public void setSelectImage(SelectImage selectImage) {
        this.selectImage = selectImage;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.get(R.id.item_image_constraint).setLayoutParams(new ConstraintLayout.LayoutParams(params.width, params.height));

        holder.get(R.id.imageDelect).setVisibility(isEdit ? View.VISIBLE : View.GONE);
        // The last entry's own value is never shown: this tile always displays the add image and
        // hides the delete icon, even in edit mode.
        if (position == list.size() - 1) {//最后一个添加
            holder.get(R.id.imageDelect).setVisibility(View.GONE);
            holder.get(R.id.item_image_constraint).setOnClickListener(new ItemOnclick(position));
            Glide.with(context).load(R.mipmap.addimage).asBitmap().into(holder.getImageView(R.id.item_add_image));
        } else {
            Glide.with(context).load(list.get(position)).asBitmap().into(holder.getImageView(R.id.item_add_image));
        }
        // Bound on every tile, but the icon is hidden on the last one, so the add tile cannot be
        // deleted by a tap.
        holder.get(R.id.imageDelect).setOnClickListener(new DeletImage(position));

    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_image_delect;
    }


    class ItemOnclick implements View.OnClickListener {


        private int position;

        ItemOnclick(int position) {

            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // Compares the position with the current size at tap time, so a listener from before a
            // delete no longer fires if its row is no longer last.
            if (selectImage != null && position == list.size() - 1)
                selectImage.selectImage();
        }
    }

    class DeletImage implements View.OnClickListener {

        private int position;

        DeletImage(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // Removes by the index from bind time; notifyDataSetChanged then rebinds every row so
            // the listeners get fresh positions.
            list.remove(position);

            notifyDataSetChanged();
        }
    }
}
