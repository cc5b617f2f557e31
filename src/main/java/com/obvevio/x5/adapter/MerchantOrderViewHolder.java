/*
 * Shows one merchant order: the order number, the payment status, an item count for multi-product
 * orders, the first product's photo, three amounts, the order time and an action button whose text
 * is zhuangtai. The button gets its tag once in onBindView. onBindData then decides for each order
 * whether the button gets the shared click listener and how it looks, based on zhuangtai ending in
 * ">>" and on fukuan.
 */
package com.obvevio.x5.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.obvevio.x5.R;
import com.obvevio.x5.bean.MerchantOrder;
import com.obvevio.x5.utils.GsDrawable;
import com.obvevio.x5.utils.Utils;

import java.util.Locale;

public class MerchantOrderViewHolder extends BaseViewHolder<MerchantOrder> {

    @Bind(R.id.orderno)
    TextView ordernoTv;
    @Bind(R.id.status)
    TextView statusTv;
    @Bind(R.id.product_num)
    TextView productNumTv;
    @Bind(R.id.image)
    ImageView mImageView;
    @Bind(R.id.yingfujine)
    TextView yingfujineTv;
    @Bind(R.id.yishoujine)
    TextView yishoujineTv;
    @Bind(R.id.zongji)
    TextView zongjiTv;
    @Bind(R.id.date)
    TextView dateTv;
    @Bind(R.id.btn)
    TextView btnTv;

    public MerchantOrderViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBindView(View view) {
        super.onBindView(view);
        // The tag is this holder and does not change between rows, so setting it once is enough.
        // The listener attached in onBindData relies on it to find the row.
        btnTv.setTag(R.id.sub_itemview, this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindData(MerchantOrder data, int position) {
        // The listener is attached here for actionable rows and cleared for the others, so a
        // recycled holder does not keep it. setOnClickListener also makes the view clickable, so
        // the setClickable calls below must run after it.
        if(data.zhuangtai.endsWith(">>")){
            Log.d("MerchantOrderViewHolder", "onBindData: "+data.orderid+",setOnClickListener");
            btnTv.setOnClickListener(getOnClickListener());
        } else {
            btnTv.setOnClickListener(null);
        }
        // With 3 products the count reads "3个商品", and a single product hides the count.
        if (data.orderproduct.size() > 1) {
            productNumTv.setVisibility(View.VISIBLE);
            productNumTv.setText(data.orderproduct.size() + "个商品");
        } else {
            productNumTv.setVisibility(View.GONE);
        }
        // fukuan is compared with the exact literal, so any other status, including an empty one,
        // takes the orange branch and stays clickable.
        if (data.fukuan.equals("等待汇款")) {
            btnTv.setTextColor(getContext().getResources().getColor(R.color.thirdTextColor));
            // The builder draws a white fill with a stroke in thirdTextColor and a corner radius
            // of 4 dp passed through Utils.dip2px.
            btnTv.setBackground(new GsDrawable.Builder()
                    .solidColor(Color.WHITE)
                    .radius(Utils.dip2px(getContext(), 4.0F))
                    .strokeColor(getContext().getResources().getColor(R.color.thirdTextColor))
                    .build());

            // With clickability off, taps on the button are not delivered as clicks, even if a
            // listener was attached above.
            btnTv.setClickable(false);
        } else {
            btnTv.setTextColor(getContext().getResources().getColor(R.color.orange));
            btnTv.setBackground(getContext().getResources().getDrawable(R.drawable.modify_btn_bg));
            btnTv.setClickable(true);
        }
        // orderproduct must hold at least one item, since its first entry supplies the photo URL.
        Glide.with(getContext()).load(data.orderproduct.get(0).getPhotourl()).into(mImageView);
        ordernoTv.setText(String.format(Locale.getDefault(), "订单编号：%s", data.orderid));
        statusTv.setText(data.fukuan);
        yingfujineTv.setText("¥" + data.yingfujine);
        yishoujineTv.setText("¥" + data.yishoujine);
        zongjiTv.setText("¥" + data.zongjine);
        dateTv.setText(data.ordertime);
        // The button text is zhuangtai itself, so the ">>" that enabled the listener is also shown
        // on the button.
        btnTv.setText(data.zhuangtai);
    }


}
