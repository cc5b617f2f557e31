/*
 * Shows one shopping-cart line of a crowdfunding order: shop name, product photo, title with
 * attributes, unit price, quantity, subtotal and deposit. onBindData fills the bound widgets from
 * a Shopcar and hooks the delete icon to the holder's shared click listener. The subtotal and
 * deposit texts pass through getText, which colors their money part orange.
 */
package com.obvevio.x5.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.obvevio.x5.R;
import com.obvevio.x5.bean.Shopcar;

public class CrowdfundingShopcarViewHolder extends BaseViewHolder<Shopcar> {
    /**
     * mCheckBox is public, unlike the other fields, so code outside this package can reach the
     * check image directly. The other fields are package-private so the binder in this package can
     * assign them.
     */
    @Bind(R.id.box)
    public ImageView mCheckBox;
    @Bind(R.id.shop_name)
    TextView shopNameTv;
    @Bind(R.id.product_image)
    ImageView productIv;
    @Bind(R.id.product_title)
    TextView productTitleTv;
    @Bind(R.id.num)
    TextView numTv;
    @Bind(R.id.delete)
    ImageView deleteIv;
    @Bind(R.id.total_money)
    TextView totalMoneyTv;
    @Bind(R.id.total_dingjin)
    TextView totalDingjinTv;
    @Bind(R.id.price)
    TextView priceTv;

    public CrowdfundingShopcarViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBindView(View itemView) {
        super.onBindView(itemView);
    }

    @Override
    public void onBindData(Shopcar data, int position) {
        // Tagging with R.id.sub_itemview lets the shared listener from getOnClickListener find
        // which holder the delete click came from.
        deleteIv.setTag(R.id.sub_itemview, this);
        deleteIv.setOnClickListener(getOnClickListener());

        Glide.with(getContext()).load(data.getPhotoUrl()).into(productIv);
        shopNameTv.setText(data.getCompanyName());
        priceTv.setText("¥" + data.getDanjia());
        // Title and attribute are joined with no separator between them.
        productTitleTv.setText(data.getTitle() + data.getAttr());
        numTv.setText(String.valueOf(data.getNum()));
        totalMoneyTv.setText(getText(String.format("小计：¥%s元", data.getZongjia())));
        totalDingjinTv.setText(getText(String.format("应付定金：¥%s元", data.getYingfudingjin())));
    }

    // Colors the amount from the currency sign up to (but not including) the trailing unit character
    private SpannableString getText(String text) {
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.orange));
        SpannableString spannableString = new SpannableString(text);
        // For "小计：¥12元" the sign is at index 3 and the length is 7, so the span covers indices 3
        // to 6, which is "¥12". Each format string passed in must therefore contain the sign and
        // end with exactly one unit character.
        spannableString.setSpan(colorSpan, text.indexOf("¥"), text.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
