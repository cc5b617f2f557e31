/*
 * Shows one vehicle model: an image from photourl, a title whose brand prefix depends on flag, and
 * the average price after a yuan sign.
 */
package com.obvevio.x5.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.obvevio.x5.R;
import com.obvevio.x5.bean.VehicleType;

/**
 * 车型ViewHolder
 */
public class VehicleViewHolder extends BaseViewHolder<VehicleType> {

    @Bind(R.id.image)
    ImageView mImageView;
    @Bind(R.id.name)
    TextView titleTv;
    @Bind(R.id.money)
    TextView moneyTv;
    @Bind(R.id.number)
    TextView numberTv;
    /**
     * Set only at construction. When true, ppname is put before the title; when false, which is
     * also the value the one-argument constructor leaves, fupinpai is used instead.
     */
    boolean flag = false;

    public VehicleViewHolder(View itemView) {
        super(itemView);
    }

    public VehicleViewHolder(View itemView, boolean flag) {
        super(itemView);
        this.flag = flag;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindData(VehicleType data, int position) {
        Glide.with(getContext()).load(data.photourl).into(mImageView);
        if (flag) {
            titleTv.setText(data.ppname + " " + data.title);
        } else {
            // A null fupinpai or the literal text "Null" drops the prefix. For example, "Null"
            // with title "X1" shows "X1", while "Sport" with "X1" shows "Sport X1".
            if (data.fupinpai == null || "Null".equals(data.fupinpai)) {
                titleTv.setText(data.title);
            } else {
                titleTv.setText(data.fupinpai + " " + data.title);
            }
        }

        moneyTv.setText("¥" + data.pingjunjia);
    }
}
