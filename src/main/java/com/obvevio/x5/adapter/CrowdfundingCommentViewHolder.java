/*
 * Fills one crowdfunding comment row from a CrowdfundingComment: the avatar via Glide, then the
 * date, content and user name as plain text.
 */
package com.obvevio.x5.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.obvevio.x5.R;
import com.obvevio.x5.bean.CrowdfundingComment;

public class CrowdfundingCommentViewHolder extends BaseViewHolder<CrowdfundingComment> {
    @Bind(R.id.username)
    TextView usernameTv;
    @Bind(R.id.photo)
    ImageView photoIv;
    @Bind(R.id.time)
    TextView timeTv;
    @Bind(R.id.content)
    TextView contentTv;


    public CrowdfundingCommentViewHolder(View view) {
        super(view);
    }

    @Override
    public void onBindData(CrowdfundingComment data, int position) {
        // userface is loaded as is, with no transformation applied.
        Glide.with(getContext()).load(data.userface).into(photoIv);
        // adddate is shown as given, with no parsing or formatting of the date string.
        timeTv.setText(data.adddate);
        contentTv.setText(data.content);
        usernameTv.setText(data.username);
    }
}
