/*
 * Fills a crowdfunding list row: Glide loads the large photo into the image view, the title is
 * shown as it is, and the raised amount and progress value come straight from the Crownfunding
 * bean.
 */
package com.obvevio.x5.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.obvevio.x5.R;
import com.obvevio.x5.bean.Crownfunding;

import java.util.Locale;

public class CrownfundingViewHolder extends BaseViewHolder<Crownfunding> {
    @Bind(R.id.image)
    ImageView iv;
    @Bind(R.id.title)
    TextView titleTv;
    @Bind(R.id.yc)
    TextView ycTv;
    @Bind(R.id.progress)
    ProgressBar mProgressBar;

    public CrownfundingViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBindData(Crownfunding data, int position) {
        Glide.with(getContext()).load(data.bigphoto).into(iv);
        titleTv.setText(data.title);
        // A zzck of the literal string "Null" is shown as 0, so that row reads "已筹：￥0". Any other
        // value, including a real null, goes into %s unchanged, and a real null prints as "null".
        ycTv.setText(String.format(Locale.getDefault(), "已筹：￥%s",
                "Null".equals(data.zzck) ? "0" : data.zzck));
        mProgressBar.setProgress(data.zcl);
    }
}
