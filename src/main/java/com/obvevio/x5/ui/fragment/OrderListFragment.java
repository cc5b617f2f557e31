/*
 * Shows a paged list of the user's orders for one tab. Position 0 sends method "weifukuan" and any
 * other position sends "fukuan", while ordertype 0 targets the "userorder" endpoint and any other
 * value targets "zcuserorder". requestData sends the credentials, method and pageIndex and hands
 * the result to ListRespSuccessAction. Taps on a row's order button are dispatched by the button's
 * visible label to payment, review, refund request, refund cancellation or receipt confirmation.
 * Taps elsewhere open the order detail screen. A completed payment, and any server-accepted refund
 * or receipt action, reloads the list through onRefresh.
 */
package com.obvevio.x5.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.IItemView;
import com.obvevio.x5.adapter.ItemViewCreator;
import com.obvevio.x5.adapter.OrderViewHolder;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.ListRespSuccessAction;
import com.obvevio.x5.api.NeterroAction;
import com.obvevio.x5.bean.BaseData;
import com.obvevio.x5.bean.Order;
import com.obvevio.x5.lib.BaseRecyclerViewSwipeRefreshFragment;
import com.obvevio.x5.ui.activity.CompleteOrderActivity;
import com.obvevio.x5.ui.activity.OrderDetailActivity;
import com.obvevio.x5.ui.activity.ReleaseProductCommentActivity;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.EscapeUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.ToastUtils;
import com.obvevio.x5.utils.UserManager;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

public class OrderListFragment extends BaseRecyclerViewSwipeRefreshFragment<Order> {

    /**
     * Either "weifukuan" or "fukuan"; besides being sent to the server, it decides which extras
     * the detail screen receives in onItemClick.
     */
    private String method;
    /**
     * Selects the endpoint name for the list and for all three order actions: 0 gives "userorder",
     * and any other value gives "zcuserorder".
     */
    private int ordertype;

    /**
     * Both values are stored in the arguments, and initView reads them back with a default of 0.
     */
    public static OrderListFragment getInstance(int position,int ordertype) {
        OrderListFragment orderListFragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("ordertype",ordertype);
        orderListFragment.setArguments(bundle);
        return orderListFragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_recyclerview;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mRecyclerView.setBackgroundColor(getResources().getColor(R.color.background));
        int position = getArguments().getInt("position", 0);
        ordertype=getArguments().getInt("ordertype", 0);
        // Only position 0 maps to "weifukuan"; positions 1, 2 and so on all map to "fukuan".
        if (position == 0) {
            method = "weifukuan";
        } else {
            method = "fukuan";
        }
    }

    @Override
    protected void requestData() {
        // The endpoint, credentials, method and the base class's pageIndex together select one
        // page of orders.
        mCompositeSubscription.add(Api.getInstance().getNiuService().getOrderList(ordertype==0?"userorder":"zcuserorder",
                EscapeUtils.escape(UserManager.getInstance().getUser().username),
                UserManager.getInstance().getUser().password,
                method,
                pageIndex)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ListRespSuccessAction(this), new NeterroAction(this)));
    }

    @Override
    public ItemViewCreator<Order> configItemViewCreator() {
        return new ItemViewCreator<Order>() {
            @Override
            public View newContentView(LayoutInflater inflater, ViewGroup viewGroup, int viewType) {
                return inflater.inflate(R.layout.item_order, viewGroup, false);
            }

            @Override
            public IItemView<Order> newItemView(View contentView, int viewType) {
                return new OrderViewHolder(contentView);
            }
        };
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        // The id argument carries a view id here; for the order button the tapped view is cast to
        // TextView, and its label text alone decides the action.
        if (id == R.id.orderbtn) {
            String text = ((TextView) view).getText().toString();
            // Labels must match these literals exactly; a label that matches none of them does
            // nothing.
            if (text.equals("去付款")) {
                // Request code 1 is what onActivityResult checks before reloading the list after
                // payment.
                ActivityUtils.from(getActivity()).to(CompleteOrderActivity.class)
                        .extra("id", mList.get(position).getId())
                        .extra("ordertype",ordertype)
                        .requestCode(1)
                        .defaultAnimate()
                        .go();
            } else if (text.equals("评价")) {
                // The review screen is given the order's orderid and inputer.
                ActivityUtils.from(getActivity()).to(ReleaseProductCommentActivity.class)
                        .extra("orderid",mList.get(position).getOrderid())
                        .extra("inputer",mList.get(position).getInputer())
                        .go();
            } else if (text.equals("申请退款")) {
                // Refund requests and refund cancellations both ask for confirmation first; the
                // negative button has no listener and only closes the dialog.
                new AlertDialog.Builder(getContext())
                        .setTitle("温馨提示")
                        .setMessage("确定要申请退款吗？")
                        .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                applyBackMoney(mList.get(position).getId(),mList.get(position).getInputer());
                            }
                        })
                        .setNegativeButton(R.string.cancel, null)
                        .show();
            } else if (text.equals("取消退款")) {
                new AlertDialog.Builder(getContext())
                        .setTitle("温馨提示")
                        .setMessage("确定要取消退款吗？")
                        .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                cancelBackMoney(mList.get(position).getId(),mList.get(position).getInputer());
                            }
                        })
                        .setNegativeButton(R.string.cancel, null)
                        .show();
            } else if (text.equals("确认收货")) {
                // Receipt confirmation is sent at once, without a dialog.
                confirmShouhuo(mList.get(position).getId(),mList.get(position).getInputer());
            }
        } else {
            // Rows listed under "weifukuan" open details with flag true and the numeric id
            // converted to a string.
            if ("weifukuan".equals(method)) {
                ActivityUtils.from(getActivity()).to(OrderDetailActivity.class)
                        .extra("flag", true)
                        .extra("orderid", mList.get(position).getOrderid())
                        .extra("ordertype",ordertype)
                        .extra("id", String.valueOf(mList.get(position).getId()))
                        .defaultAnimate()
                        .go();
            } else {
                // Other rows pass flag false, send orderid under both the "orderid" and "id" keys,
                // and add the row's inputer as "shangjia".
                ActivityUtils.from(getActivity()).to(OrderDetailActivity.class)
                        .extra("flag", false)
                        .extra("ordertype",ordertype)
                        .extra("orderid", mList.get(position).getOrderid())
                        .extra("id", mList.get(position).getOrderid())
                        .extra("shangjia",mList.get(position).getInputer())
                        .defaultAnimate()
                        .go();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: cancelling the payment screen, or a result for any other request
        // code, leaves the list unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            onRefresh();
        }
    }

    /**
     * applyBackMoney, cancelBackMoney and confirmShouhuo build the same parameter map and differ
     * only in the method value ("bankrefund", "unbankrefund", "signup") and in their failure text.
     * On success they reload the list through onRefresh.
     */
    public void applyBackMoney(int id,String shangjia){
        Map<String,Object> param=new HashMap<>();
        param.put("username", EscapeUtils.escape(UserManager.getInstance().getUser().username));
        param.put("password", UserManager.getInstance().getUser().password);
        param.put("method","bankrefund");
        param.put("id", id);
        // The inputer passed in is escaped the same way as the username before it is sent as
        // "shangjia".
        param.put("shangjia", EscapeUtils.escape(shangjia));
        mCompositeSubscription.add(Api.getInstance().getNiuService().request("user",ordertype==0?"userorder":"zcuserorder", param)
                .compose(RxUtils.applySchedulers())
                .subscribe(new Action1<BaseData>() {
                    @Override
                    public void call(BaseData baseData) {
                        // The server's msg is shown whether or not the call succeeded, and only
                        // ret 0 triggers a reload.
                        if(baseData.ret==0){
                            ToastUtils.showToast(getActivity(),baseData.msg);
                            onRefresh();
                        }else{
                            ToastUtils.showToast(getActivity(),baseData.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any failure of the call itself shows this fixed message and leaves the
                        // list as it is.
                        ToastUtils.showToast(getActivity(),"申请退款失败，请检查网络后重试");
                    }
                }));
    }

    /**
     * Same request shape as applyBackMoney, sending method "unbankrefund".
     */
    public void cancelBackMoney(int id,String shangjia){
        Map<String,Object> param=new HashMap<>();
        param.put("username", EscapeUtils.escape(UserManager.getInstance().getUser().username));
        param.put("password", UserManager.getInstance().getUser().password);
        param.put("method","unbankrefund");
        param.put("id", id);
        param.put("shangjia", EscapeUtils.escape(shangjia));
        mCompositeSubscription.add(Api.getInstance().getNiuService().request("user", ordertype==0?"userorder":"zcuserorder",param)
                .compose(RxUtils.applySchedulers())
                .subscribe(new Action1<BaseData>() {
                    @Override
                    public void call(BaseData baseData) {
                        if(baseData.ret==0){
                            ToastUtils.showToast(getActivity(),baseData.msg);
                            onRefresh();
                        }else{
                            ToastUtils.showToast(getActivity(),baseData.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtils.showToast(getActivity(),"取消退款失败，请检查网络后重试");
                    }
                }));
    }

    /**
     * Same request shape as applyBackMoney, sending method "signup" for the receipt button.
     */
    public void confirmShouhuo(int id,String shangjia){
        Map<String,Object> param=new HashMap<>();
        param.put("username", EscapeUtils.escape(UserManager.getInstance().getUser().username));
        param.put("password", UserManager.getInstance().getUser().password);
        param.put("method","signup");
        param.put("id", id);
        param.put("shangjia", EscapeUtils.escape(shangjia));
        mCompositeSubscription.add(Api.getInstance().getNiuService().request("user", ordertype==0?"userorder":"zcuserorder",param)
                .compose(RxUtils.applySchedulers())
                .subscribe(new Action1<BaseData>() {
                    @Override
                    public void call(BaseData baseData) {
                        if(baseData.ret==0){
                            ToastUtils.showToast(getActivity(),baseData.msg);
                            onRefresh();
                        }else{
                            ToastUtils.showToast(getActivity(),baseData.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtils.showToast(getActivity(),"确认收货失败，请检查网络后重试");
                    }
                }));
    }
}
