/*
 * Binds crowdfunding order records into cards with order number, status, time, a nested vertical
 * product list and up to two action buttons parsed from the record's button text. Tapping a
 * product opens CrowdFundingActivity for its product id, and tapping the card goes to the listener
 * set by setMyOnItemClickListener. Onclick maps each button label to one of four callbacks
 * (confirm receipt, request refund, cancel refund, pay). Each callback has its own setter and is
 * skipped while unset, so callers register them before users can tap.
 */
package com.obvevio.x5.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obvevio.x5.R;
import com.obvevio.x5.api.MyOnItemClickListener;
import com.obvevio.x5.bean.CancelRefund;
import com.obvevio.x5.bean.Confirmreceipt;
import com.obvevio.x5.bean.MyOrderMannage;
import com.obvevio.x5.bean.Refund;
import com.obvevio.x5.bean.ToPay;
import com.obvevio.x5.ui.mall.CrowdFundingActivity;
import com.obvevio.x5.utils.CommonTools;

import java.util.List;

/**
 * description：众筹订单已付款适配器
 */
public class CrownfuningOrderPaidedAdapter extends CommonAdapter {
    private MyOnItemClickListener myOnItemClickListener;//itme事件

    private ToPay toPay;//去付款事件

    public void setToPay(ToPay toPay) {
        this.toPay = toPay;
    }

    private Confirmreceipt confirmreceipt;//确认收货事件

    public void setConfirmreceipt(Confirmreceipt confirmreceipt) {
        this.confirmreceipt = confirmreceipt;
    }

    /**
     * Called for the "申请退款" (request refund) button.
     */
    private Refund refund;

    public void setRefund(Refund refund) {
        this.refund = refund;
    }

    /**
     * Called for the "取消退款" (cancel refund) button.
     */
    private CancelRefund cancelRefund;

    public void setCancelRefund(CancelRefund cancelRefund) {
        this.cancelRefund = cancelRefund;
    }

    public CrownfuningOrderPaidedAdapter(Context context, List<?> list) {
        super(context, list);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MyOrderMannage.ListBean bean = (MyOrderMannage.ListBean) list.get(position);
        holder.setTextView(R.id.crownfuning_order_item_ddbh, "订单编号:\n" + bean.getOrderid());
        holder.setTextView(R.id.crownfuning_order_item_state, bean.getZhuangtai());
        holder.setTextView(R.id.crownfuning_order_item_time, bean.getInputtime());
        // When the product list is null or empty the nested adapter is cleared, so a recycled card
        // does not show another order's products.
        if (bean.getProductlist() != null && bean.getProductlist().size() > 0) {
            RecyclerView recyclerView = (RecyclerView) holder.get(R.id.crownfuning_order_item_recycler);
            recyclerView.setLayoutManager(CommonTools.getInstankent().getLayoutManager_V(context));
            CrownfuningProductAdapter adapter = new CrownfuningProductAdapter(context, bean.getProductlist());
            recyclerView.setAdapter(adapter);
            // This inner position shadows the row position: it indexes the product list of the
            // bean captured for this row.
            adapter.setMyOnItemClickListener(new MyOnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent=new Intent(context, CrowdFundingActivity.class);
                    intent.putExtra("id",bean.getProductlist().get(position).getProid());
                    context.startActivity(intent);
                }
            });
        } else {
            ((RecyclerView) holder.get(R.id.crownfuning_order_item_recycler)).setAdapter(null);
        }
        // Empty or null button text hides both buttons (TextUtils.isEmpty accepts null), and so
        // does any text containing "评价" (evaluate).
        if (!TextUtils.isEmpty(bean.getButton()) && !bean.getButton().contains("评价")) {
            if (bean.getButton().contains("|")) {
                // "|" becomes "_" before splitting because String.split takes a regular expression
                // and a bare "|" would split between every character. For example, "申请退款|确认收货"
                // gives bt1 "申请退款" and bt2 "确认收货"; any parts past the second are ignored.
                String string = bean.getButton().replace("|", "_");
                String[] str = string.split("_");
                String bt1 = str[0];
                String bt2 = str[1];
                holder.get(R.id.crownfuning_order_item_bt).setVisibility(View.VISIBLE);
                holder.get(R.id.crownfuning_order_item_bt2).setVisibility(View.VISIBLE);
                holder.setTextView(R.id.crownfuning_order_item_bt, bt1);
                holder.setTextView(R.id.crownfuning_order_item_bt2, bt2);
                holder.setTextOnclick(R.id.crownfuning_order_item_bt, new Onclick(bt1, bean));
                holder.setTextOnclick(R.id.crownfuning_order_item_bt2, new Onclick(bt2, bean));
            } else {
                // With a single action the second button is hidden, so a recycled card does not
                // keep a stale second button.
                holder.get(R.id.crownfuning_order_item_bt).setVisibility(View.VISIBLE);
                holder.get(R.id.crownfuning_order_item_bt2).setVisibility(View.GONE);
                holder.setTextView(R.id.crownfuning_order_item_bt, bean.getButton());
                holder.setTextOnclick(R.id.crownfuning_order_item_bt, new Onclick(bean.getButton(), bean));
            }
        } else {
            // Both buttons are hidden explicitly for the same recycling reason.
            holder.get(R.id.crownfuning_order_item_bt2).setVisibility(View.GONE);
            holder.get(R.id.crownfuning_order_item_bt).setVisibility(View.GONE);
        }
        // The row position captured at bind time is what the listener receives; the listener field
        // is read at click time, so one set after binding still applies.
        holder.get(R.id.crownfuning_order_constraint).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myOnItemClickListener != null) {
                    myOnItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    class Onclick implements View.OnClickListener {
        private MyOrderMannage.ListBean bean;
        private String type;

        public Onclick(String type, MyOrderMannage.ListBean bean) {
            this.type = type;
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            // Dispatch takes two steps: label to code, then code to callback. A label matching
            // none of the four cases leaves -1, which no case handles, so the tap does nothing.
            int type_ = -1;
            switch (type) {
                case "确认收货":
                    type_ = 0;
                    break;
                case "申请退款":
                    type_ = 1;
                    break;
                case "取消退款":
                    type_ = 2;
                    break;
                case "去付款":
                    type_ = 3;
                    break;
            }
            // Each callback receives the order bean and is only invoked when its setter has been
            // called with a non-null value.
            switch (type_) {
                case 0:
                    if (confirmreceipt != null) {
                        confirmreceipt.confirmreceipt(bean);
                    }
                    break;
                case 1:
                    if (refund != null) {
                        refund.refund(bean);
                    }
                    break;
                case 2:
                    if (cancelRefund != null) {
                        cancelRefund.cancelRefund(bean);
                    }
                    break;
                case 3:
                    if (toPay != null) {
                        toPay.toPay(bean);
                    }
                    break;
            }
        }
    }

    public void setMyOnItemClickListener(MyOnItemClickListener myOnItemClickListener) {
        this.myOnItemClickListener = myOnItemClickListener;
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_crownfuning_order;
    }
}
