/*
 * Lists delivery types as full-width text rows; tapping a row passes its type name to the
 * SelectDelivery callback if one has been set.
 */
package com.obvevio.x5.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.obvevio.x5.R;
import com.obvevio.x5.bean.DeliveryListBean;
import com.obvevio.x5.bean.SelectDelivery;

import java.util.List;

/**
 * description：快递选择适配器
 */
public class DeliverAdapter extends CommonAdapter {
    private ViewGroup.LayoutParams params;

    private SelectDelivery selectDelivery;

    public void setSelectDelivery(SelectDelivery selectDelivery) {
        this.selectDelivery = selectDelivery;
    }

    public DeliverAdapter(Context context, List<?> list) {
        super(context, list);
        // One params object per adapter, reused for every row: the parent's width, wrap-content
        // height.
        params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DeliveryListBean bean = (DeliveryListBean) list.get(position);
        holder.get(R.id.deliver_text).setLayoutParams(params);
        holder.setTextView(R.id.deliver_text, bean.getTypename());
        // Only the type name string reaches the callback, not the bean or its position.
        holder.get(R.id.deliver_text).setOnClickListener(new ItemOnclick(bean.getTypename()));
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_deliver;
    }

    class ItemOnclick implements View.OnClickListener {
        private String typeName;

        ItemOnclick(String typeName) {
            this.typeName = typeName;
        }

        @Override
        public void onClick(View v) {
            // Without a registered callback, taps are ignored.
            if (selectDelivery != null) {
                selectDelivery.selectDelivery(typeName);
            }
        }
    }
}
