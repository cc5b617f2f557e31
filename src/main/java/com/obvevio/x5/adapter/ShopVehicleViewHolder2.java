/*
 * Shows a ShopVehicle2 item with photo, title and total price, the same as ShopVehicleViewHolder
 * without the sold count.
 */
package com.obvevio.x5.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.obvevio.x5.R;
import com.obvevio.x5.bean.ShopVehicle2;

public class ShopVehicleViewHolder2 extends BaseViewHolder<ShopVehicle2> {

    @Bind(R.id.image)           ImageView mImageView;       //商品图片
    @Bind(R.id.name)            TextView titleTv;           //商品名称
    @Bind(R.id.money)           TextView moneyTv;           //总价

    public ShopVehicleViewHolder2(View itemView) {
        super(itemView);
    }

    @Override
    public void onBindData(ShopVehicle2 data, int position) {
        Glide.with(getContext())
                .load(data.photourl)
                .into(mImageView);
        titleTv.setText(data.title);
        // The ¥ sign is prepended by string concatenation, so a zongjia of 2800 shows as ¥2800.
        moneyTv.setText("¥"+data.zongjia);
    }
}
