/*
 * Binds order rows from OrderMannage.ListBean: order number, status and time as text, a nested
 * vertical list of the order's products, and an action button whose label and target depend on the
 * adapter-wide type. Type 1 shows an edit-price button, type 2 a ship button, types 3 to 5 hide
 * it, and other values leave the button as it was. A product tap opens ProductDetailActivity with
 * that product's id. Button taps go through Onclick and row taps through ItemDetails, and both
 * pass the bean to the chosen activity as the extra "bean".
 */
package com.obvevio.x5.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obvevio.x5.R;
import com.obvevio.x5.api.MyOnItemClickListener;
import com.obvevio.x5.bean.MyOrderMannage;
import com.obvevio.x5.bean.OrderMannage;
import com.obvevio.x5.ui.account.ConfirmDeliverGoodsActivity;
import com.obvevio.x5.ui.account.OrderEditPricesActivity;
import com.obvevio.x5.ui.account.OrderRefundDetailsActivity;
import com.obvevio.x5.ui.mall.ProductDetailActivity;
import com.obvevio.x5.utils.CommonTools;
import com.obvevio.x5.utils.TransformationUtil;

import java.util.List;

public class OrderRefundAdapter extends CommonAdapter {

    /**
     * Fixed at construction and applied to every row, and ItemDetails reads it again at click time
     * to choose its target screen.
     */
    private int type;

    private Context context;

    public OrderRefundAdapter(Context context, List<?> list, int type) {
        super(context, list);
        this.type = type;
        this.context = context;
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_crownfuning_order;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final OrderMannage.ListBean bean = (OrderMannage.ListBean) list.get(position);
        // The order id is prefixed with a fixed label, so an id of 1001 shows "订单编号:1001".
        holder.setTextView(R.id.crownfuning_order_item_ddbh, "订单编号:" + bean.getOrderid());
        holder.setTextView(R.id.crownfuning_order_item_state,bean.getZhuangtai());
        holder.setTextView(R.id.crownfuning_order_item_time,bean.getOrdertime());
        // The second button is hidden for every type.
        holder.get(R.id.crownfuning_order_item_bt2).setVisibility(View.GONE);
        // The nested list is only set up when the order has products, and when there are none the
        // recycler is left as it is.
        if(bean.getOrderproduct()!=null && bean.getOrderproduct().size()>0){
            RecyclerView recyclerView = (RecyclerView)holder.get(R.id.crownfuning_order_item_recycler);
            recyclerView.setLayoutManager(CommonTools.getInstankent().getLayoutManager_V(context));
            // The products are converted for CrownfuningProductAdapter, but the click handler
            // indexes the original getOrderproduct() list with pos, which relies on the conversion
            // keeping the same order and count.
            final List<MyOrderMannage.ListBean.ProductlistBean> productlist = TransformationUtil.OrderToMyOrder(bean.getOrderproduct());
            // A fresh inner adapter and listener are created on every bind.
            CrownfuningProductAdapter adapter = new CrownfuningProductAdapter(context, productlist);
            recyclerView.setAdapter(adapter);
            adapter.setMyOnItemClickListener(new MyOnItemClickListener() {
                @Override
                public void onItemClick(View view, int pos) {
                    Intent intent = new Intent(context, ProductDetailActivity.class);
                    intent.putExtra("id",bean.getOrderproduct().get(pos).getProid());
                    context.startActivity(intent);
                }
            });
        }

        switch (type){
            case 1:
                holder.setTextView(R.id.crownfuning_order_item_bt,"修改价格");
                // The button's Onclick gets the same number as the adapter type, so type 1 opens
                // OrderEditPricesActivity with extra type 1 and type 2 opens
                // ConfirmDeliverGoodsActivity with extra type 2.
                holder.setTextOnclick(R.id.crownfuning_order_item_bt, new Onclick(1,bean));
                holder.get(R.id.crownfuning_order_constraint).setOnClickListener(new ItemDetails(1,bean));
                break;
            case 2:
                holder.setTextView(R.id.crownfuning_order_item_bt,"去发货");
                holder.setTextOnclick(R.id.crownfuning_order_item_bt, new Onclick(2,bean));
                holder.get(R.id.crownfuning_order_constraint).setOnClickListener(new ItemDetails(2,bean));
                break;
            case 3:
            case 4:
            case 5:
                holder.get(R.id.crownfuning_order_item_bt).setVisibility(View.GONE);
                // Types 3 to 5 pass 2 as detailsType, and because ItemDetails switches on the
                // adapter type, a row tap here opens ConfirmDeliverGoodsActivity with detailsType
                // 2.
                holder.get(R.id.crownfuning_order_constraint).setOnClickListener(new ItemDetails(2,bean));
                break;
        }
    }

    /**
     * Handles row taps and passes detailsType under the key "detailsType", while button taps send
     * their number under "type", so the receiving screen gets only one of the two keys depending
     * on where the tap came from.
     */
    class ItemDetails implements View.OnClickListener{

        private int detailsType;

        private OrderMannage.ListBean bean;

        ItemDetails(int detailsType,OrderMannage.ListBean bean){
            this.detailsType = detailsType;
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            // This type is the adapter's field, since ItemDetails has no type of its own: 1 leads
            // to price editing and every other value to delivery confirmation.
            if(type==1){
                intent.setClass(context, OrderEditPricesActivity.class);
                intent.putExtra("bean",bean);
                intent.putExtra("detailsType",detailsType);
                context.startActivity(intent);
            }else {
                intent.setClass(context, ConfirmDeliverGoodsActivity.class);
                intent.putExtra("bean",bean);
                intent.putExtra("detailsType",detailsType);
                context.startActivity(intent);
            }
        }
    }

    /**
     * Handles button taps, switching on its own type field, which shadows the adapter's.
     */
    class Onclick implements View.OnClickListener {
        private int type;
        private OrderMannage.ListBean bean;

        public Onclick(int type,OrderMannage.ListBean bean) {
            this.type=type;
            this.bean=bean;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            // Types 3 and 4 also open ConfirmDeliverGoodsActivity, 5 opens
            // OrderRefundDetailsActivity without a type extra, and any other value starts nothing;
            // within this adapter only 1 and 2 are ever passed.
            switch (type){
                case 1:
                    intent.setClass(context, OrderEditPricesActivity.class);
                    intent.putExtra("bean",bean);
                    intent.putExtra("type",1);
                    context.startActivity(intent);
                    break;
                case 2:
                    intent.setClass(context, ConfirmDeliverGoodsActivity.class);
                    intent.putExtra("bean",bean);
                    intent.putExtra("type",2);
                    context.startActivity(intent);
                    break;
                case 3:
                    intent.setClass(context, ConfirmDeliverGoodsActivity.class);
                    intent.putExtra("type",3);
                    intent.putExtra("bean",bean);
                    context.startActivity(intent);
                    break;
                case 4:
                    intent.setClass(context, ConfirmDeliverGoodsActivity.class);
                    intent.putExtra("type",4);
                    intent.putExtra("bean",bean);
                    context.startActivity(intent);
                    break;
                case 5:
                    intent.setClass(context, OrderRefundDetailsActivity.class);
                    intent.putExtra("bean",bean);
                    context.startActivity(intent);
                    break;
            }
        }
    }
}
