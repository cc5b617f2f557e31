/*
 * Binds order rows from MyOrderMannage.ListBean: order number, state text, time, a nested product
 * list and up to two action buttons whose labels come from the bean's button string. Each button
 * gets an Onclick that maps its label to one of six actions. Five of them call the callback
 * registered through the matching setter; the evaluation action opens ToEvaluteActivity. A product
 * tap in the nested list opens ProductDetailActivity, and a tap on the row body goes to the
 * MyOnItemClickListener. A button whose callback was never set does nothing.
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
import com.obvevio.x5.bean.DeletOrder;
import com.obvevio.x5.bean.MyOrderMannage;
import com.obvevio.x5.bean.Refund;
import com.obvevio.x5.bean.ToPay;
import com.obvevio.x5.ui.account.ToEvaluteActivity;
import com.obvevio.x5.ui.mall.ProductDetailActivity;
import com.obvevio.x5.utils.CommonTools;

import java.util.List;

/**
 * 订单适配器
 */
public class MyOrderRefundAdapter extends CommonAdapter {
    private MyOnItemClickListener myOnItemClickListener;
    private DeletOrder deletOrder;
    private Context context;
    private ToPay toPay;
    private Confirmreceipt confirmreceipt;
    private Refund refund;
    private CancelRefund cancelRefund;

    public void setToPay(ToPay toPay) {
        this.toPay = toPay;
    }

    public void setDeletOrder(DeletOrder deletOrder) {
        this.deletOrder = deletOrder;
    }

    public void setConfirmreceipt(Confirmreceipt confirmreceipt) {
        this.confirmreceipt = confirmreceipt;
    }

    public void setRefund(Refund refund) {
        this.refund = refund;
    }

    public void setCancelRefund(CancelRefund cancelRefund) {
        this.cancelRefund = cancelRefund;
    }

    public MyOrderRefundAdapter(Context context, List<?> list) {
        super(context, list);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final MyOrderMannage.ListBean bean = (MyOrderMannage.ListBean) list.get(position);
        holder.setTextView(R.id.crownfuning_order_item_ddbh, "订单编号:" + bean.getOrderid());
        holder.setTextView(R.id.crownfuning_order_item_state, bean.getZhuangtai());
        holder.setTextView(R.id.crownfuning_order_item_time, bean.getInputtime());
        // A null or empty product list clears the inner adapter and hides the inner RecyclerView,
        // so a recycled row never keeps another order's products.
        if (bean.getProductlist() != null && bean.getProductlist().size() > 0) {

            RecyclerView recyclerView = (RecyclerView) holder.get(R.id.crownfuning_order_item_recycler);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(CommonTools.getInstankent().getLayoutManager_V(context));
            // A new adapter on each bind, over this bean's own product list.
            CrownfuningProductAdapter adapter = new CrownfuningProductAdapter(context, bean.getProductlist());
            recyclerView.setAdapter(adapter);
            adapter.setMyOnItemClickListener(new MyOnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(context, ProductDetailActivity.class);
                    intent.putExtra("id", bean.getProductlist().get(position).getProid());
                    context.startActivity(intent);
                }
            });
        } else {
            RecyclerView recyclerView = (RecyclerView) holder.get(R.id.crownfuning_order_item_recycler);
            recyclerView.setAdapter(null);
            recyclerView.setVisibility(View.GONE);
        }
        // An empty button string, or one containing "---", hides both buttons.
        if (TextUtils.isEmpty(bean.getButton()) || bean.getButton().contains("---")) {
            holder.get(R.id.crownfuning_order_item_bt).setVisibility(View.GONE);
            holder.get(R.id.crownfuning_order_item_bt2).setVisibility(View.GONE);
        } else {
            if (bean.getButton().contains("|")) {
                // String.split takes a regular expression, in which a bare "|" matches the empty
                // string, so it is swapped for "_" first: "去付款|取消订单" gives bt1 "去付款" and bt2
                // "取消订单".
                String button = bean.getButton().replace("|", "_");
                String bt1 = button.split("_")[0];

                String bt2 = button.split("_")[1];


                holder.get(R.id.crownfuning_order_item_bt).setVisibility(View.VISIBLE);
                holder.get(R.id.crownfuning_order_item_bt2).setVisibility(View.VISIBLE);
                holder.setTextView(R.id.crownfuning_order_item_bt, bt1);
                holder.setTextView(R.id.crownfuning_order_item_bt2, bt2);
                // Each button carries its own label, so its action depends on that text matching
                // one of the known labels exactly.
                holder.setTextOnclick(R.id.crownfuning_order_item_bt, new Onclick(bt1, bean));
                holder.setTextOnclick(R.id.crownfuning_order_item_bt2, new Onclick(bt2, bean));
            } else {
                // With a single label only the first button shows, and the second is hidden in
                // case a recycled row left it visible.
                holder.get(R.id.crownfuning_order_item_bt).setVisibility(View.VISIBLE);
                holder.get(R.id.crownfuning_order_item_bt2).setVisibility(View.GONE);
                holder.setTextView(R.id.crownfuning_order_item_bt, bean.getButton());
                holder.setTextOnclick(R.id.crownfuning_order_item_bt, new Onclick(bean.getButton(), bean));
            }
        }
        holder.get(R.id.crownfuning_order_constraint).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (myOnItemClickListener != null)
                    myOnItemClickListener.onItemClick(view, position);
            }
        });
    }

    public void setMyOnItemClickListener(MyOnItemClickListener myOnItemClickListener) {
        this.myOnItemClickListener = myOnItemClickListener;
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_crownfuning_order;
    }

    /**
     * 监听 按键
     */
    class Onclick implements View.OnClickListener {
        private String type;
        private MyOrderMannage.ListBean bean;

        public Onclick(String type, MyOrderMannage.ListBean bean) {
            this.type = type;
            this.bean = bean;
        }

        @Override
        public void onClick(View view) {
            // Dispatch takes two steps: the label maps to a code, then the code picks the action.
            // A label outside the six listed leaves id at -1, which matches no case, so the tap
            // does nothing; for example "确认收货" gives 2 and calls confirmreceipt.
            int id = -1;
            switch (type) {
                case "取消订单":
                    id = 0;
                    break;
                case "去付款":
                    id = 1;
                    break;
                case "确认收货":
                    id = 2;
                    break;
                case "申请退款":
                    id = 3;
                    break;
                case "取消退款":
                    id = 4;
                    break;
                case "评价":
                    id = 5;
                    break;

            }
            switch (id) {

                // Cases 0 to 4 pass the whole bean to the registered callback and do nothing while
                // that callback is null.
                case 0:
                    if (deletOrder != null) {
                        deletOrder.deletOrder(bean);
                    }
                    break;
                case 1:
                    if (toPay != null) {
                        toPay.toPay(bean);
                    }
                    break;
                case 2:
                    if (confirmreceipt != null) {
                        confirmreceipt.confirmreceipt(bean);
                    }
                    break;
                case 3:
                    if (refund != null) {
                        refund.refund(bean);
                    }
                    break;
                case 4:
                    if (cancelRefund != null) {
                        cancelRefund.cancelRefund(bean);
                    }
                    break;
                case 5:
                    // Evaluation needs no callback: it starts ToEvaluteActivity directly, with the
                    // bean under the "bean" extra.
                    Intent intent = new Intent();
                    intent.setClass(context, ToEvaluteActivity.class);
                    intent.putExtra("bean", bean);
                    context.startActivity(intent);
                    break;
            }
        }
    }
}
