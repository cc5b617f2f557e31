/*
 * Binds crowdfunding product details into the same full-width row layout used for order products,
 * showing title, attributes, price, deposit and quantity. Unlike CrownfuningProductAdapter, it
 * passes the whole photourl string to Glide without splitting. Row taps forward the view and
 * position to an optional listener.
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
import com.obvevio.x5.bean.CrownProdcutBean;

import java.util.List;

/**
 * description：众筹产品详情适配器
 */
public class CrownfuningProductDetailsAdapter extends CommonAdapter {
    RequestManager glide;
    int screenWidth;
    /**
     * Static and separate from CrownfuningProductAdapter's field; every instance of this class
     * shares it, and each constructor overwrites it.
     */
    private static LinearLayout.LayoutParams params;
    private MyOnItemClickListener myOnItemClickListener;

    public CrownfuningProductDetailsAdapter(Context context, List<?> list) {
        super(context, list);
        glide = Glide.with(context);
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        params = new LinearLayout.LayoutParams(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Reapplied on every bind so recycled rows keep the full-screen width.
        holder.get(R.id.order_product_item_layout).setLayoutParams(params);
        CrownProdcutBean bean = (CrownProdcutBean) list.get(position);
        glide.load(bean.getPhotourl()).asBitmap().into(holder.getImageView(R.id.order_product_item_image));
        holder.setTextView(R.id.order_product_item_title, bean.getTitle());
        holder.setTextView(R.id.order_product_item_class, bean.getAttributecart());
        holder.setTextView(R.id.order_product_item_prices, "￥" + bean.getPrice());
        holder.setTextView(R.id.order_product_item_Earnestmoney, "定金￥" + bean.getDingjin());
        holder.setTextView(R.id.order_product_item_cout, "*" + bean.getAmount());
        // The click listener captures this bind's position and checks the listener field only when
        // tapped, so rows bound before setMyOnItemClickListener still report taps.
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
