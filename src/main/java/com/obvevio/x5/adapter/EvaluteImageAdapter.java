/*
 * Shows image URLs as square thumbnails one sixth of the screen width, where the first slot acts
 * as an add-image button while it holds no web URL. Only that placeholder slot forwards taps to
 * the listener set with setMyOnItemClickListener.
 */
package com.obvevio.x5.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.obvevio.x5.R;
import com.obvevio.x5.api.MyOnItemClickListener;

import java.util.List;

/**
 * description：商城评论适配器
 */
public class EvaluteImageAdapter extends CommonAdapter {
    private int screenWidth;
    /**
     * Static, so all instances share the size computed by the most recently constructed adapter.
     */
    private static LinearLayout.LayoutParams params;
    private RequestManager glide;
    private MyOnItemClickListener myOnItemClickListener;


    public void setMyOnItemClickListener(MyOnItemClickListener myOnItemClickListener) {
        this.myOnItemClickListener = myOnItemClickListener;
    }

    public EvaluteImageAdapter(Context context, List<?> list) {
        super(context, list);
        glide = Glide.with(context);
        screenWidth = context.getResources().getDisplayMetrics().widthPixels / 6;
        params = new LinearLayout.LayoutParams(screenWidth, screenWidth);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.get(R.id.item_image_linear).setLayoutParams(params);
        // 15 px of right padding separates neighbouring thumbnails.
        holder.get(R.id.item_image_linear).setPadding(0, 0, 15, 0);
        String url = (String) list.get(position);
        // Cleared first because rows are recycled; a row that once was the add slot would
        // otherwise keep its click handler.
        holder.get(R.id.item_image_linear).setOnClickListener(null);
        if (position == 0) {
            if (url.contains("http://") || url.contains("https://")) {
                glide.load(url).asBitmap().into(holder.getImageView(R.id.item_add_image));
            } else {
                glide.load(R.mipmap.addimage).asBitmap().into(holder.getImageView(R.id.item_add_image));
                holder.get(R.id.item_image_linear).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (myOnItemClickListener != null) {
                            myOnItemClickListener.onItemClick(v, position);
                        }
                    }
                });
            }
        } else {
            // All other positions are loaded as given, without the URL check and without a click
            // handler.
            glide.load(url).asBitmap().into(holder.getImageView(R.id.item_add_image));
        }
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_image;
    }
}
