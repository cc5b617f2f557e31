/*
 * Binds one vehicle dealer quote into a row. onBindView tags four clickable views with this
 * holder. onBindData gives those same four views the listener from getOnClickListener, then fills
 * in the name, QQ, price and address. The name gets a VIP icon in front when isvip is 1, and the
 * amount in the quote line is drawn in red.
 */
package com.obvevio.x5.adapter;

import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.obvevio.x5.R;
import com.obvevio.x5.bean.VehicleMerchant;
import com.obvevio.x5.widget.CenterAlignImageSpan;

/**
 * 车商报价ViewHolder
 */
public class VehicleMerchantViewHolder extends BaseViewHolder<VehicleMerchant> {


    @Bind(R.id.merchant_name)
    TextView nameTv;
    @Bind(R.id.contract)
    TextView qqTv;
    @Bind(R.id.price)
    TextView priceTv;
    @Bind(R.id.address)
    TextView addressTv;
    @Bind(R.id.contract_seller)
    TextView contractSellerTv;
    @Bind(R.id.enter_shop)
    TextView enterShopTv;
    @Bind(R.id.daohang)
    LinearLayout danhangLayout;

    public VehicleMerchantViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBindView(View itemView) {
        super.onBindView(itemView);
        // Storing the holder under the R.id.sub_itemview key lets a click handler call
        // getTag(R.id.sub_itemview) on the clicked view to get back to this holder.
        nameTv.setTag(R.id.sub_itemview, this);
        contractSellerTv.setTag(R.id.sub_itemview, this);
        enterShopTv.setTag(R.id.sub_itemview, this);
        danhangLayout.setTag(R.id.sub_itemview, this);
    }

    @Override
    public void onBindData(VehicleMerchant data, int position) {
        // Only these four views get the listener; qqTv and addressTv have none.
        contractSellerTv.setOnClickListener(getOnClickListener());
        enterShopTv.setOnClickListener(getOnClickListener());
        danhangLayout.setOnClickListener(getOnClickListener());
        nameTv.setOnClickListener(getOnClickListener());

        if (data.isvip == 1) {
            // The leading "#" is only a placeholder character: the image span on range 0..1 draws
            // the VIP icon in its place, so companyName "ABC" shows as the icon followed by "ABC".
            String vipStr = "#" + data.companyName;
            SpannableString vipSpanText = new SpannableString(vipStr);

            Drawable vipImage = ContextCompat.getDrawable(getContext(), R.drawable.ic_vip);
            // A Drawable has empty bounds until they are set, so it is sized here to its intrinsic
            // width and height before the span draws it.
            vipImage.setBounds(0, 0, vipImage.getIntrinsicWidth(), vipImage.getIntrinsicHeight());//设置要显示的图片的大小
            CenterAlignImageSpan span = new CenterAlignImageSpan(vipImage);
            vipSpanText.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            nameTv.setText(vipSpanText);
        } else {
            nameTv.setText(data.companyName);
        }
        qqTv.setText(data.qq);
        int color = getContext().getResources().getColor(R.color.red);
        ForegroundColorSpan span1 = new ForegroundColorSpan(color);
        String str = "报价：" + "¥" + data.jiage;
        SpannableString ss = new SpannableString(str);
        // Offset 3 skips the three-character prefix "报价：", so only the yuan sign and amount turn
        // red. For example, jiage "12.5" gives an 8-character string, and the red covers 3..8.
        ss.setSpan(span1, 3, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceTv.setText(ss);
        addressTv.setText("地址：" + data.address);
    }

}
