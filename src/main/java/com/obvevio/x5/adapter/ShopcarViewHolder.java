/*
 * Renders one shopping-cart row and wires its delete, minus and plus controls to the shared
 * listener from getOnClickListener. onBindData fills the shop name, product photo, title,
 * attributes and quantity. It then shows the subtotal and dingjin lines, with getText colouring
 * each amount in R.color.orange.
 */
package com.obvevio.x5.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.obvevio.x5.R;
import com.obvevio.x5.bean.Shopcar;

public class ShopcarViewHolder extends BaseViewHolder<Shopcar> {

    @Bind(R.id.delete)          ImageView deleteIv;         //删除按钮
    @Bind(R.id.shop_name)       TextView shopNameTv;        //店铺名称
    /**
     * This field is public while the others are package-private, and onBindData never sets it, so
     * its state is left to code outside this method.
     */
    @Bind(R.id.box)             public ImageView mCheckBox;         //复选按钮
    @Bind(R.id.product_image)   ImageView productIv;        //商品图片
    @Bind(R.id.product_title)   TextView productTitleTv;    //商品名称
    @Bind(R.id.total_money)     TextView totalMoneyTv;      //小计
    @Bind(R.id.total_dingjin)     TextView totalDingjinTv;      //应付定金
    @Bind(R.id.attr)            TextView attrTv;            //商品属性
    @Bind(R.id.minus)           TextView minusTv;           //减号
    @Bind(R.id.plus)            TextView plusTv;            //加号
    @Bind(R.id.num)             TextView numTv;             //数量


    public ShopcarViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBindView(View itemView) {
        super.onBindView(itemView);
    }

    @Override
    public void onBindData(final Shopcar data, int position) {
        // Each control carries this holder under the sub_itemview key, so one listener shared
        // across rows can find the row a click came from; the tag is set again on every bind
        // because holders are recycled.
        deleteIv.setTag(R.id.sub_itemview, ShopcarViewHolder.this);
        deleteIv.setOnClickListener(getOnClickListener());
        minusTv.setTag(R.id.sub_itemview, ShopcarViewHolder.this);
        minusTv.setOnClickListener(getOnClickListener());
        plusTv.setTag(R.id.sub_itemview, ShopcarViewHolder.this);
        plusTv.setOnClickListener(getOnClickListener());

        Glide.with(getContext())
                .load(data.getPhotoUrl())
                .into(productIv);
        shopNameTv.setText(data.getCompanyName());
        attrTv.setText(data.getAttr());
        productTitleTv.setText(data.getTitle());
        numTv.setText(String.valueOf(data.getNum()));
        totalMoneyTv.setText(getText(String.format("小计：¥%s元", data.getZongjia())));
        totalDingjinTv.setText(getText(String.format("应付定金：¥%s元", data.getYingfudingjin())));
    }

    private SpannableString getText(String text){
        ForegroundColorSpan span=new ForegroundColorSpan(getContext().getResources().getColor(R.color.orange));
        SpannableString spannableString = new SpannableString(text);
        // The span runs from ¥ up to but not including the last character: for 小计：¥100元, indexOf
        // gives 3 and the end is 7, so ¥100 is coloured and the trailing 元 is not.
        spannableString.setSpan(span, text.indexOf("¥"), text.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

}
