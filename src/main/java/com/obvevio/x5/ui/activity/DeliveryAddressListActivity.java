/*
 * Shows the signed-in user's delivery addresses in a recycler list and, when the starting intent's
 * flag extra is true, lets the user pick one and return it to the caller. requestData loads the
 * list with the stored username and password. The row views open the edit screen or delete an
 * entry after a confirmation dialog, and any add or edit that ends with RESULT_OK under request
 * code 1 reloads from the first page. Selection state lives in each item's isCheck field, which
 * onItemClick sets for one row and conirm reads back. AddressAdapter tracks swiped rows so that
 * opening a row closes any row opened before it.
 */
package com.obvevio.x5.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.BaseRecyclerAdapter;
import com.obvevio.x5.adapter.DeliveryAddressViewHolder;
import com.obvevio.x5.adapter.IItemView;
import com.obvevio.x5.adapter.ItemViewCreator;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.ListRespSuccessAction;
import com.obvevio.x5.api.NeterroAction;
import com.obvevio.x5.bean.BaseData;
import com.obvevio.x5.bean.DeliveryAddress2;
import com.obvevio.x5.lib.BaseRecyclerListActivity;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.EscapeUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.ToastUtils;
import com.obvevio.x5.utils.UserManager;
import com.obvevio.x5.widget.BGASwipeItemLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 收货地址列表
 * flag 为true时 为选择地址
 * false为直接显示地址
 */
public class DeliveryAddressListActivity extends BaseRecyclerListActivity<DeliveryAddress2> {


    @Bind(R.id.menu_text)
    TextView addAddressTv;

    /**
     * Set once in onCreate from the flag extra, defaulting to false; true turns on the
     * pick-and-return mode that onItemClick and the confirm button rely on.
     */
    private boolean flag;
    @Bind(R.id.confirm)
    Button cofirmBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_address_list);
        flag = getIntent().getBooleanExtra("flag",false);
        if(flag){
            titleTv.setText("选择收货地址");
            // The confirm button is made visible only in selection mode; otherwise its visibility
            // is left as the layout defines it.
            cofirmBtn.setVisibility(View.VISIBLE);
        }else{
            titleTv.setText("收货地址");
        }


        addAddressTv.setText("新增地址");
        // Loads the list as soon as the views are set up; the same call runs again after an add or
        // edit succeeds.
        requestData();
    }

    @Override
    protected void configRecyclerView() {
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    @Override
    public ItemViewCreator<DeliveryAddress2> configItemViewCreator() {
        // Each row inflates item_delivery_address without attaching it to parent, leaving that to
        // the RecyclerView, and wraps it in a DeliveryAddressViewHolder.
        return new ItemViewCreator<DeliveryAddress2>() {
            @Override
            public View newContentView(LayoutInflater inflater, ViewGroup parent, int viewType) {
                return inflater.inflate(R.layout.item_delivery_address, parent, false);
            }

            @Override
            public IItemView<DeliveryAddress2> newItemView(View view, int viewType) {
                return new DeliveryAddressViewHolder(view);
            }
        };
    }

    @Override
    public BaseRecyclerAdapter<DeliveryAddress2> newAdapter() {
        // The adapter is built on the shared mList, so the delete and selection code below changes
        // the same list the adapter draws.
        return new AddressAdapter(this, configItemViewCreator(), mList);
    }

    @Override
    public void onItemClick(final AdapterView<?> adapterView, View view, final int position, long l) {
        // Edit passes the tapped address under the address extra with request code 1, the same
        // code addAddress uses, so a RESULT_OK from either screen reloads the list in
        // onActivityResult.
        if (view.getId() == R.id.edit) {
            ActivityUtils.from(this).to(AddDeliveryAddressActivity.class).requestCode(1).extra("address", mList.get(position)).go();
        }
        if (view.getId() == R.id.delete) {
            // target is captured before the dialog opens, so the request acts on this address even
            // if rows shift before the user answers.
            final DeliveryAddress2 target = mList.get(position);
            new AlertDialog.Builder(this).setMessage("确定要删除这条收货地址吗？").setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Deletion goes through the save endpoint and is marked by the method entry
                    // set to del.
                    Map<String, Object> m = new HashMap<>();
                    m.put("username", EscapeUtils.escape(UserManager.getInstance().getUser().username));
                    m.put("password", UserManager.getInstance().getUser().password);
                    m.put("id", target.id);
                    m.put("method", "del");
                    mCompositeSubscription.add(Api.getInstance().getNiuService().saveDeliveryAddress(m).compose(RxUtils.applySchedulers()).subscribe(new Action1<BaseData>() {
                        @Override
                        public void call(BaseData baseData) {
                            // ret 0 is treated as success; any other value shows the server's msg
                            // and leaves the list unchanged.
                            if (baseData.ret == 0) {
                                ToastUtils.showToast(DeliveryAddressListActivity.this, "删除成功");
                                // The row is looked up again with indexOf instead of reusing
                                // position, because mList may have changed while the dialog and
                                // request were pending; if the address is gone (index -1), nothing
                                // is removed.
                                int index = mList.indexOf(target);
                                if (index >= 0) {
                                    mList.remove(index);
                                    // Notifying the same index keeps the adapter in step with
                                    // mList; for example, removing index 2 of 5 rows shifts the
                                    // last two rows up by one.
                                    getAdapter().notifyItemRemoved(index);
                                }
                            } else {
                                ToastUtils.showToast(DeliveryAddressListActivity.this, baseData.msg);
                            }
                        }
                    }, new NeterroAction()));
                }
            }).setNegativeButton(R.string.cancel, null).create().show();
        }else if(flag) {//选择地址
            // Selection is exclusive: every isCheck is cleared before the tapped one is set, so
            // conirm finds at most one checked address.
            for(int i=0;i<mList.size();i++) {
                mList.get(i).isCheck = false;
            }
            mList.get(position).isCheck = true;
            // A full refresh is used because any row may have changed its check state.
            getAdapter().notifyDataSetChanged();
        }
    }
    @OnClick(R.id.confirm)
    public  void conirm() {
        // Scans for the first checked address; null means nothing was picked.
        DeliveryAddress2 address = null;
        for(DeliveryAddress2 obj : mList) {
            if (obj.isCheck) {
                address = obj;
                break;
            }
        }
        if(address != null) {
            // The chosen address goes back to the caller under the address extra with RESULT_OK
            // and the screen closes; with nothing chosen, the user gets a toast and stays here.
            Intent data = new Intent();
            data.putExtra("address",address);
            setResult(RESULT_OK, data);
            finish();
        }else{
            ToastUtils.showToast(this,"请选择一个收货地址!");
        }
    }
    @Override
    protected void requestData() {
        // Fetches the list for the stored user. ListRespSuccessAction handles success and
        // NeterroAction handles errors, both given this activity, and the subscription is kept in
        // mCompositeSubscription with the other requests.
        Subscription subscribe = Api.getInstance().getNiuService().
                getDeliveryAddressList(EscapeUtils.escape(UserManager.getInstance().getUser().username), UserManager.getInstance().getUser().password).compose(RxUtils.applySchedulers())
                .subscribe(new ListRespSuccessAction(this), new NeterroAction(this));
        mCompositeSubscription.add(subscribe);

    }


    @OnClick(R.id.menu_text)
    public void addAddress() {
        // Opens the empty add form with request code 1 so that onActivityResult reloads after a
        // save.
        ActivityUtils.from(this).to(AddDeliveryAddressActivity.class).requestCode(1).go();
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Add and edit both use request code 1; other codes or a cancelled result leave the list
        // untouched.
        if (resultCode == RESULT_OK && requestCode == 1) {
            // pageIndex is reset to 1 before reloading so the refreshed list starts from the first
            // page.
            pageIndex = 1;
            requestData();
        }
    }

    /**
     * Extends BaseRecyclerAdapter with swipe-row bookkeeping; mOpenedSil holds the rows reported
     * open through the delegate.
     */
    private class AddressAdapter extends BaseRecyclerAdapter<DeliveryAddress2> {

        private List<BGASwipeItemLayout> mOpenedSil = new ArrayList<BGASwipeItemLayout>();

        private AddressAdapter(Context context, ItemViewCreator<DeliveryAddress2> viewCreator, List<DeliveryAddress2> datas) {
            super(context, viewCreator, datas);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = super.onCreateViewHolder(parent, viewType);

            // Only content rows get the delegate. The cast requires the root view of
            // item_delivery_address to be a BGASwipeItemLayout; otherwise it throws
            // ClassCastException.
            if (viewType == TYPE_CONTENT) {
                BGASwipeItemLayout sil = (BGASwipeItemLayout) holder.itemView;
                sil.setDelegate(new BGASwipeItemLayout.BGASwipeItemLayoutDelegate() {
                    @Override
                    public void onBGASwipeItemLayoutOpened(BGASwipeItemLayout BGASwipeItemLayout) {
                        // Rows already open are closed before the new one is recorded, so after
                        // this callback mOpenedSil holds just the newly opened row.
                        closeOpenedSwipeItemLayoutWithAnim();
                        mOpenedSil.add(BGASwipeItemLayout);
                    }

                    @Override
                    public void onBGASwipeItemLayoutClosed(BGASwipeItemLayout BGASwipeItemLayout) {
                        mOpenedSil.remove(BGASwipeItemLayout);
                    }

                    @Override
                    public void onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout BGASwipeItemLayout) {
                        // Closing the others as soon as a swipe starts means the previously open
                        // row begins closing while this one is still being dragged.
                        closeOpenedSwipeItemLayoutWithAnim();
                    }
                });
            }

            return holder;
        }

        /**
         * Animates each tracked row closed, then empties the list itself rather than waiting for
         * the closed callbacks.
         */
        public void closeOpenedSwipeItemLayoutWithAnim() {
            for (BGASwipeItemLayout sil : mOpenedSil) {
                sil.closeWithAnim();
            }
            mOpenedSil.clear();
        }


    }
}
