/*
 * Shows Publish entries as square image tiles one sixth of the screen wide. Position 0 is an add
 * tile that shows ic_add_image instead of the entry's photo. Other positions load the photo URL,
 * or the bundled placeholder when the URL ends with the default upload path. Every tile tap goes
 * to the MyOnItemClickListener with its position, so the listener tells the add tile apart by
 * position 0.
 */
package com.obvevio.x5.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.obvevio.x5.R;
import com.obvevio.x5.api.MyOnItemClickListener;
import com.obvevio.x5.bean.Publish;

import java.util.List;

/**
 * 正在发布的列表的适配器
 */
public class MyreleaseListAdapter extends CommonAdapter {
    RequestManager glide;
    private MyOnItemClickListener myOnItemClickListener;


    public MyreleaseListAdapter(Context context, List<?> list) {
        super(context, list);
        glide = Glide.with(context);

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The cast runs before the position check, so position 0 must also hold a Publish.
        final Publish publish = (Publish) list.get(position);
        // Computed on every bind; for example, a 1080-pixel-wide screen gives 180-pixel tiles.
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels / 6;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidth, screenWidth);
        holder.get(R.id.item_image_linear).setLayoutParams(params);
        if (position == 0) {
            glide.load(R.drawable.ic_add_image).asBitmap().into(holder.getImageView(R.id.item_add_image));
        } else {
            System.out.println("MyreleaseListAdapter " + publish.getPhotourl());
            // A URL ending in UploadFiles/default.png is shown as the bundled placeholder without
            // any network load.
            if (publish.getPhotourl().endsWith("UploadFiles/default.png")) {
                glide.load(R.drawable.ic_place_holder).asBitmap().into(holder.getImageView(R.id.item_add_image));
            } else {
                // Other URLs show the placeholder until Glide finishes loading.
                glide.load(publish.getPhotourl()).placeholder(R.drawable.ic_place_holder).into(holder.getImageView(R.id.item_add_image));

            }

        }
        holder.get(R.id.item_add_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (myOnItemClickListener != null)
                    myOnItemClickListener.onItemClick(view, position);
            }
        });

    }

    public void setMyOnItemClickListener(MyOnItemClickListener myOnItemClickListener) {
        this.myOnItemClickListener = myOnItemClickListener;
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_image;
    }
}
