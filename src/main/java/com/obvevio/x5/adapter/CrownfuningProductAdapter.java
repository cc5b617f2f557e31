/*
 * Binds a crowdfunding order's product entries into full-width rows showing the first image, name,
 * attributes, price, deposit and quantity. Row taps are forwarded with their position to a
 * listener set through setMyOnItemClickListener; CrownfuningOrderPaidedAdapter nests this adapter
 * inside each order card.
 */
package com.obvevio.x5.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.obvevio.x5.R;
import com.obvevio.x5.api.MyOnItemClickListener;
import com.obvevio.x5.bean.MyOrderMannage;

import java.util.List;

/**
 * description：众筹订单产品适配器
 */
public class CrownfuningProductAdapter extends CommonAdapter {
    RequestManager glide;
    int screenWidth;
    /**
     * Static, so all instances share one params object and each constructor call replaces it with
     * the width read by the newest instance.
     */
    private static LinearLayout.LayoutParams params;
    private MyOnItemClickListener myOnItemClickListener;

    public CrownfuningProductAdapter(Context context, List<?> list) {
        super(context, list);
        glide = Glide.with(context);
        // Full screen width in pixels, used with wrap-content height so each row spans the screen.
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        params = new LinearLayout.LayoutParams(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.get(R.id.order_product_item_layout).setLayoutParams(params);
        MyOrderMannage.ListBean.ProductlistBean bean = (MyOrderMannage.ListBean.ProductlistBean) list.get(position);
        String image_Url=bean.getPhotourl();
        String url="";
        // photourl may hold several comma-separated URLs and only the first is shown, e.g.
        // "p1.jpg,p2.jpg" loads "p1.jpg"; a value without commas is used whole.
        if (image_Url.contains(",")){
            String[] str=image_Url.split(",");
            url=str[0];
        }else {
            url=image_Url;
        }
        glide.load(url).asBitmap().into(holder.getImageView(R.id.order_product_item_image));
        holder.setTextView(R.id.order_product_item_title, bean.getProductname());
        holder.setTextView(R.id.order_product_item_class, bean.getAttributecart());
        // Prices carry a full-width yen prefix, the deposit is labelled "定金￥" (deposit), and the
        // amount is shown as "*2" for a quantity of 2.
        holder.setTextView(R.id.order_product_item_prices, "￥" + bean.getPrice());
        holder.setTextView(R.id.order_product_item_Earnestmoney, "定金￥" + bean.getDingjin());
        holder.setTextView(R.id.order_product_item_cout, "*" + bean.getAmount());
        // A new listener is attached on each bind, capturing that bind's position; the listener
        // field is read only when the row is tapped.
        holder.get(R.id.order_product_item_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myOnItemClickListener != null) {
                    myOnItemClickListener.onItemClick(v, position);
                }
            }
        });
    }
    public void setMyOnItemClickListener(MyOnItemClickListener myOnItemClickListener){
        this.myOnItemClickListener=myOnItemClickListener;
    }
    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_crownfuning_order_product;
    }
}
