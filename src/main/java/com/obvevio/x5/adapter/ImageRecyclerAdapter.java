/*
 * Shows each list entry as an image in a square cell a quarter of the screen wide, passing the
 * entry itself (for example a URL string) to Glide.
 */
package com.obvevio.x5.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.obvevio.x5.R;

import java.util.List;

public class ImageRecyclerAdapter extends CommonAdapter {
    private static LinearLayout.LayoutParams params;
    private RequestManager glide;
    private int Size = 0;

    public ImageRecyclerAdapter(Context context, List<?> list) {
        super(context, list);
        glide = Glide.with(context);
        // For example, a 1080-pixel-wide screen gives cells 270 pixels wide.
        Size = context.getResources().getDisplayMetrics().widthPixels / 4;
        params = new LinearLayout.LayoutParams(Size, Size);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // A fresh params object on each bind keeps rows from sharing one instance; the 20-pixel
        // right padding spaces neighboring images apart.
        holder.get(R.id.item_image_linear).setLayoutParams(new LinearLayout.LayoutParams(Size, Size));
        holder.get(R.id.item_image_linear).setPadding(0, 0, 20, 0);
        glide.load(list.get(position)).asBitmap().into(holder.getImageView(R.id.item_add_image));
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_image;
    }

}
