/*
 * Fills one brand row with a Brand's title and its photourl image, loaded into mImageView through
 * Glide.
 */
package com.obvevio.x5.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.obvevio.x5.R;
import com.obvevio.x5.bean.Brand;

public class BrandViewHolder extends BaseViewHolder<Brand> {
    @Bind(R.id.title)
    TextView titleTv;
    @Bind(R.id.image)
    ImageView mImageView;

    public BrandViewHolder(View view) {
        super(view);
    }

    @Override
    public void onBindData(Brand data, int position) {
        // Glide loads the image asynchronously, so the title text is set before the picture
        // arrives.
        Glide.with(getContext()).load(data.photourl).into(mImageView);
        titleTv.setText(data.title);
    }
}
