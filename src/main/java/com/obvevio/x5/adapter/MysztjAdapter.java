/*
 * Binds income and expense statement rows from ListBean_sztj: order id, the maifang text, time,
 * state, the fukuan text and the amount, colored by whether it contains a minus sign.
 */
package com.obvevio.x5.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvevio.x5.R;
import com.obvevio.x5.bean.ListBean_sztj;

import java.util.List;

/**
 * 我的收支统计适配器
 */


public class MysztjAdapter extends CommonAdapter {
    /**
     * -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. Each row gets its own copy of
     * this instance.
     */
    ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(-1, -2);
    int colo_zhichu = Color.parseColor("#f22c1b");
    int colo_shouru = Color.parseColor("#333333");

    public MysztjAdapter(Context context, List<?> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.get(R.id.my_sz_q_item).setLayoutParams(new ConstraintLayout.LayoutParams(params));
        ListBean_sztj stjbean = (ListBean_sztj) list.get(position);
        holder.setTextView(R.id.orderid, stjbean.getOrderid());
        holder.setTextView(R.id.maifang, stjbean.getMaifang());
        holder.setTextView(R.id.ordertime, stjbean.getOrdertime());
        holder.setTextView(R.id.zhuangtai, stjbean.getZhuangtai());
        holder.setTextView(R.id.zhichuORshouru, stjbean.getFukuan());
        TextView textView = (TextView) holder.get(R.id.jine);
        textView.setText(stjbean.getJine());
        // Any "-" in the amount text picks colo_zhichu (#f22c1b), so "-12.50" gets that color
        // while "12.50" gets colo_shouru (#333333). Both branches set a color, so a recycled row
        // never keeps the previous one.
        if (stjbean.getJine().contains("-")){
            textView.setTextColor(colo_zhichu);
        }else {
            textView.setTextColor(colo_shouru);
        }

    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.mysztjadapteritem;
    }
}
