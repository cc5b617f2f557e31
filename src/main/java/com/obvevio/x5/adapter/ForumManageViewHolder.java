/*
 * Shows one forum thread from a map of server fields: the subject, the last reply user and time,
 * and the total replies. The type given to the constructor decides whether the collect icon is
 * shown and wired to the shared click listener.
 */
package com.obvevio.x5.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.obvevio.x5.R;

import java.util.Map;

public class ForumManageViewHolder extends BaseViewHolder<Map<String, Object>> {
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
    @Bind(R.id.collect)
    ImageView iv;
    /**
     * Fixed for each holder at construction. Only type 2 shows the collect icon.
     */
    private int type;

    public ForumManageViewHolder(View itemView, int type) {
        super(itemView);
        this.type = type;
    }


    @Override
    public void onBindData(Map<String, Object> data, int position) {
        if (type == 2) {
            iv.setVisibility(View.VISIBLE);
            iv.setTag(R.id.sub_itemview, this);
            iv.setOnClickListener(getOnClickListener());
        } else {
            iv.setVisibility(View.GONE);
        }
        // Each of the four keys must map to a non-null value, because toString is called on it
        // directly.
        titleTv.setText(data.get("subject").toString());
        // The top marker is hidden for every row, whatever the data holds.
        isTopTv.setVisibility(View.GONE);
        usernameTv.setText(data.get("LastReplayUser").toString());
        dateTv.setText(data.get("LastReplayTime").toString());
        numTv.setText(String.valueOf(data.get("TotalReplay").toString()));
    }
}
