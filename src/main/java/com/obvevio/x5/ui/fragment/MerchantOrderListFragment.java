/*
 * Lists a merchant's orders for one status tab, paged through the base fragment's pageIndex.
 * onCreate turns the tab index into the status code that requestData sends. A row's delivery
 * button opens the delivery form, but only for orders whose status label matches. When that form
 * returns RESULT_OK for request code 1, onActivityResult refreshes the list. Any other click opens
 * the order detail. applyMoney posts a separate request for one order and reports the outcome in a
 * toast.
 */
package com.obvevio.x5.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.IItemView;
import com.obvevio.x5.adapter.ItemViewCreator;
import com.obvevio.x5.adapter.MerchantOrderViewHolder;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.ListRespSuccessAction;
import com.obvevio.x5.api.NeterroAction;
import com.obvevio.x5.bean.BaseData;
import com.obvevio.x5.bean.MerchantOrder;
import com.obvevio.x5.lib.BaseRecyclerViewSwipeRefreshFragment;
import com.obvevio.x5.ui.activity.AddDeliveryInfoActivity;
import com.obvevio.x5.ui.activity.MerchantOrderDetailActivity;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.EscapeUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.ToastUtils;
import com.obvevio.x5.utils.UserManager;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

public class MerchantOrderListFragment extends BaseRecyclerViewSwipeRefreshFragment<MerchantOrder> {
    /**
     * Holds the tab index only until onCreate remaps it. After that it is the status code sent to
     * the server.
     */
    private int position;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_recyclerview;
    }

    public static MerchantOrderListFragment getInstance(int position) {
        MerchantOrderListFragment fragment = new MerchantOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        position = getArguments().getInt("position", 0);
        // Tabs 1 to 4 map to codes 5, 7, 8 and 12. Tab 0 and any other value pass through
        // unchanged. Example: getInstance(3) sends 8.
        if (position == 1) {
            position = 5;
        } else if (position == 2) {
            position = 7;
        } else if (position == 3) {
            position = 8;
        } else if (position == 4) {
            position = 12;
        }
    }

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
        mRecyclerView.setBackgroundColor(getResources().getColor(R.color.background));
    }

    @Override
    public ItemViewCreator<MerchantOrder> configItemViewCreator() {
        return new ItemViewCreator<MerchantOrder>() {
            @Override
            public View newContentView(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
                return layoutInflater.inflate(R.layout.item_merchant_order, parent, false);
            }

            @Override
            public IItemView<MerchantOrder> newItemView(View contentView, int viewType) {
                return new MerchantOrderViewHolder(contentView);
            }
        };
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Log.d(TAG, "onItemClick: " + id);
        // A delivery button click acts only when the order's zhuangtai equals the exact label
        // text. Otherwise nothing happens.
        if (id == R.id.go_delivery) {
            final MerchantOrder order = mList.get(position);
            if (order.zhuangtai.equals("马上发货>>")) {
                // Passes the order's id and uses request code 1, which onActivityResult checks
                // for.
                ActivityUtils.from(getActivity())
                        .to(AddDeliveryInfoActivity.class)
                        .extra("id", order.id)
                        .requestCode(1)
                        .go();
            }
        } else {
            // The detail screen gets orderid, not the id that the delivery screen receives.
            ActivityUtils.from(getActivity())
                    .to(MerchantOrderDetailActivity.class)
                    .extra("id", mList.get(position).orderid)
                    .go();
        }
    }

    @Override
    protected void requestData() {
        // Sends the status code, two empty filter strings and the current pageIndex. Results and
        // errors are handed to ListRespSuccessAction and NeterroAction with this fragment.
        mCompositeSubscription.add(Api.getInstance().getNiuService()
                .getMerchantOrderList(EscapeUtils.escape(UserManager.getInstance().getUser().username),
                        UserManager.getInstance().getUser().password, position, "", ""
                        , pageIndex)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ListRespSuccessAction(this), new NeterroAction(this))
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the delivery form reloads the list. Any other result
        // leaves the list as it is.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
    }

    /**
     * Sends method "huikuan" with the login and orderid through saveDeliveryInfo. A ret of 0 shows
     * a fixed success toast, any other ret shows the server's msg, and an error shows a fixed
     * failure toast. The list is not reloaded.
     */
    public void applyMoney(String orderid) {
        final Map<String, Object> map = new HashMap<>();
        map.put("username", EscapeUtils.escape(UserManager.getInstance().getUser().username));
        map.put("password", UserManager.getInstance().getUser().password);
        map.put("method", "huikuan");
        map.put("orderid", orderid);
        mCompositeSubscription.add(
                Api.getInstance().getNiuService().saveDeliveryInfo(map)
                        .compose(RxUtils.applySchedulers())
                        .subscribe(new Action1<BaseData>() {
                            @Override
                            public void call(BaseData baseData) {
                                if (baseData.ret == 0) {
                                    ToastUtils.showToast(getActivity(), "保存成功");
                                } else {
                                    ToastUtils.showToast(getActivity(), baseData.msg);
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                ToastUtils.showToast(getActivity(), "请求失败");
                            }
                        })
        );
    }
}
