/*
 * Shows one forum topic in a list row: subject, author and time go into text views, while the
 * pinned label, reply count and image are shown or hidden by the topic's values. Each toggle sets
 * visibility in both branches, so a holder bound to another topic does not keep the previous
 * topic's state.
 */
package com.obvevio.x5.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.obvevio.x5.R;
import com.obvevio.x5.bean.Topic;

public class TopicViewHolder extends BaseViewHolder<Topic> {

    @Bind(R.id.title)
    TextView titleTv;
    @Bind(R.id.username)
    TextView usernameTv;
    @Bind(R.id.date)
    TextView dateTv;
    @Bind(R.id.comment_num)
    TextView numTv;
    @Bind(R.id.top)
    TextView isTopTv;
    @Bind(R.id.image)
    ImageView iv;

    public TopicViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBindData(Topic topic, int position) {
        titleTv.setText(topic.Subject);
        // Any nonzero IsTop shows the pinned label; only 0 hides it.
        isTopTv.setVisibility(topic.IsTop == 0 ? View.GONE : View.VISIBLE);
        usernameTv.setText(topic.UserName);
        dateTv.setText(topic.AddTime);
        // A count of 0 hides the label instead of showing "0"; 12 shows as "12".
        if (topic.TotalReplay == 0) {
            numTv.setVisibility(View.GONE);
        } else {
            numTv.setVisibility(View.VISIBLE);
            numTv.setText(String.valueOf(topic.TotalReplay));
        }
        // TextUtils.isEmpty treats both null and "" as no image; otherwise Glide loads Face and
        // shows the background color until it arrives.
        if (TextUtils.isEmpty(topic.Face)) {
            iv.setVisibility(View.GONE);
        } else {
            iv.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(topic.Face).placeholder(R.color.background).into(iv);
        }
    }

}
