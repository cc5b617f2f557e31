/*
 * Fills a news row from a News item: a Glide-loaded picture with a default placeholder, the title,
 * the date part of adddate, an optional category label and a comment count.
 */
package com.obvevio.x5.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.obvevio.x5.R;
import com.obvevio.x5.bean.News;

public class NewsViewHolder extends BaseViewHolder<News> {

    @Bind(R.id.image)
    ImageView mImageView;

    @Bind(R.id.title)
    TextView titleTv;

    @Bind(R.id.type)
    TextView typeTv;

    @Bind(R.id.date)
    TextView dateTv;

    @Bind(R.id.comment_num)
    TextView numTv;


    public NewsViewHolder(View rootView) {
        super(rootView);
    }

    @Override
    public void onBindData(News item, int position) {
        // photourl is preferred, and photoUrl is used only when photourl is null or empty. The
        // placeholder shows while the image loads.
        Glide.with(getContext())
                .load(TextUtils.isEmpty(item.photourl) ? item.photoUrl : item.photourl)
                .placeholder(R.drawable.default_bg)
                .into(mImageView);
        titleTv.setText(item.title);

        // Keeps the text before the first space of adddate, so an adddate without a space makes
        // substring throw.
        dateTv.setText(item.adddate.substring(0, item.adddate.indexOf(" ")));

        // Both branches set visibility, so a recycled row never keeps a hidden or stale label.
        if (TextUtils.isEmpty(item.foldername)) {
            typeTv.setVisibility(View.GONE);
        } else {
            typeTv.setVisibility(View.VISIBLE);
            typeTv.setText(item.foldername);
        }

        numTv.setText(String.valueOf(item.num));
    }
}
