/*
 * Shows only a Brand's title in a row, with no image, unlike BrandViewHolder, which also loads
 * photourl.
 */
package com.obvevio.x5.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.obvevio.x5.R;
import com.obvevio.x5.bean.Brand;

public class BrandGroupViewHolder extends BaseViewHolder<Brand> {
    @Bind(R.id.title)
    TextView titleTv;

    public BrandGroupViewHolder(View view) {
        super(view);
    }

    @Override
    public void onBindData(Brand data, int position) {
        titleTv.setText(data.title);
    }
}
