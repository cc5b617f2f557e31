/*
 * Shows one shop with its name, address, phone and a vip badge, and makes all four views clickable
 * through the holder's shared listener. Every view is tagged with this holder so the listener can
 * tell which row was tapped, and the clicked view it receives tells which part.
 */
package com.obvevio.x5.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.obvevio.x5.R;
import com.obvevio.x5.bean.Shop2;

public class ItemShop extends BaseViewHolder<Shop2> {
    @Bind(R.id.vip)
    ImageView vipIv;
    @Bind(R.id.shop_name)
    TextView shopNameTv;
    @Bind(R.id.address)
    TextView addressTv;
    @Bind(R.id.phone)
    TextView phoneTv;

    public ItemShop(View itemView) {
        super(itemView);
    }

    @Override
    public void onBindData(Shop2 data, int position) {
        shopNameTv.setTag(R.id.sub_itemview, this);
        shopNameTv.setOnClickListener(getOnClickListener());
        shopNameTv.setText(data.CompanyName);
        addressTv.setText("地址：" + data.Address);
        addressTv.setTag(R.id.sub_itemview, this);
        addressTv.setOnClickListener(getOnClickListener());
        phoneTv.setText(data.TelPhone);
        phoneTv.setTag(R.id.sub_itemview, this);
        phoneTv.setOnClickListener(getOnClickListener());
        // Only an isvip_ equal to 1 shows the badge, and 0 or any other value hides it. The hidden
        // badge still gets the tag and the listener.
        vipIv.setVisibility(data.isvip_ == 1 ? View.VISIBLE : View.GONE);
        vipIv.setTag(R.id.sub_itemview, this);
        vipIv.setOnClickListener(getOnClickListener());
    }
}
