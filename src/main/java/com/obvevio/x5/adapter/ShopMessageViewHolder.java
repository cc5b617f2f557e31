/*
 * Shows one shop message: Glide loads the poster's avatar, and the name, date and content come
 * straight from the ShopMessage fields.
 */
package com.obvevio.x5.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.obvevio.x5.R;
import com.obvevio.x5.bean.ShopMessage;

public class ShopMessageViewHolder extends BaseViewHolder<ShopMessage> {

    @Bind(R.id.comment_user_face)
    ImageView faceIv;
    @Bind(R.id.comment_user_name)
    TextView nameTv;
    @Bind(R.id.comment_date)
    TextView dateTv;
    @Bind(R.id.comment_content)
    TextView contentTv;
    @Bind(R.id.comment_type)
    TextView typeTv;

    public ShopMessageViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBindData(final ShopMessage data, int position) {
        Glide.with(getContext())
                .load(data.facestr)
                .into(faceIv);
        nameTv.setText(data.publish);
        dateTv.setText(data.adddate);
        contentTv.setText(data.content);
        // An n of 3 shows as 3F; the colour is set on every bind, so a recycled row cannot keep a
        // colour from an earlier item.
        typeTv.setText(data.n+"F");
        typeTv.setTextColor(getContext().getResources().getColor(R.color.subTitleTextColor));
    }
}
