/*
 * Shows a BrandNews item as one line of text.
 */
package com.obvevio.x5.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.obvevio.x5.R;
import com.obvevio.x5.bean.BrandNews;

public class BrandNewsViewHolder extends BaseViewHolder<BrandNews> {
    @Bind(R.id.title)
    TextView titleTv;

    public BrandNewsViewHolder(View view) {
        super(view);
    }

    @Override
    public void onBindData(BrandNews data, int position) {
        // The text comes from the capitalized Title field of BrandNews.
        titleTv.setText(data.Title);
    }
}
