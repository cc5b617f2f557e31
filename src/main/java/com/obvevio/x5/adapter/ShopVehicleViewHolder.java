/*
 * Shows a vehicle for sale: Glide loads the photo, and the title, total price and number sold come
 * from the ShopVehicle fields.
 */
package com.obvevio.x5.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.obvevio.x5.R;
import com.obvevio.x5.bean.ShopVehicle;

public class ShopVehicleViewHolder extends BaseViewHolder<ShopVehicle> {

    @Bind(R.id.image)           ImageView mImageView;       //商品图片
    @Bind(R.id.name)            TextView titleTv;           //商品名称
    @Bind(R.id.money)           TextView moneyTv;           //总价
    @Bind(R.id.number)          TextView numberTv;          //已售台数

    public ShopVehicleViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBindData(ShopVehicle data, int position) {
        Glide.with(getContext())
                .load(data.photourl)
                .into(mImageView);
        titleTv.setText(data.title);
        // Unlike ProductViewHolder there is no price fallback; the sold count follows the 已售
        // prefix, so a salenum of 12 gives 已售12.
        moneyTv.setText("¥"+data.zongjia);
        numberTv.setText("已售"+data.salenum);
    }
}
