/*
 * Shows a product tile: onBindView fixes the picture's height to half the screen width less a
 * small gap, and onBindData fills the picture, title and price.
 */
package com.obvevio.x5.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.obvevio.x5.R;
import com.obvevio.x5.bean.Product;
import com.obvevio.x5.utils.Utils;

public class ProductViewHolder extends BaseViewHolder<Product> {

    @Bind(R.id.image)           ImageView mImageView;       //商品图片
    @Bind(R.id.name)            TextView titleTv;           //商品名称
    @Bind(R.id.money)           TextView moneyTv;           //价格
    @Bind(R.id.number)          TextView numberTv;          //购买人数

    public ProductViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBindView(View itemView) {
        super.onBindView(itemView);
        ViewGroup.LayoutParams params = mImageView.getLayoutParams();
        // With a 1080-pixel screen and dip2px returning 24, the height is (1080 - 24) / 2 = 528
        // pixels.
        int size = (Utils.getScreenWidth(getContext()) - Utils.dip2px(getContext(),8))/2;
        params.height = size;
        mImageView.setLayoutParams(params);
    }

    @Override
    public void onBindData(final Product data, int position) {
        Glide.with(getContext())
                .load(data.photourl)
                .into(mImageView);
        titleTv.setText(data.title);
        // Shows zongjia when it is set and falls back to price, so a null zongjia with price 99
        // shows ¥99.
        moneyTv.setText("¥"+ (data.zongjia!=null?data.zongjia:data.price));
    }
}
