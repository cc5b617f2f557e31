/*
 * Shows the user's crowdfunding cart, keeps a set of selected entry ids, totals price and dingjin
 * locally for that selection, and starts checkout. requestData loads the cart and checks the
 * check-all box, whose listener calls selectAll to select every entry and recompute the totals.
 * Row taps toggle single ids, and a delete removes both the row and its id. buy sends the selected
 * ids to prepay, keeps the response and asks DeliveryAddressListActivity for an address.
 * onActivityResult then passes the address and the response to PayActivity and closes this screen.
 * The selection lives in the ShopcarAdapter built by newAdapter, reached by casting getAdapter().
 */
package com.obvevio.x5.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.BaseRecyclerAdapter;
import com.obvevio.x5.adapter.CrowdfundingShopcarViewHolder;
import com.obvevio.x5.adapter.IItemView;
import com.obvevio.x5.adapter.ItemViewCreator;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.NeterroAction;
import com.obvevio.x5.api.ParseShopcarJsonFunc;
import com.obvevio.x5.bean.BaseData;
import com.obvevio.x5.bean.DeliveryAddress2;
import com.obvevio.x5.bean.PrePayResp;
import com.obvevio.x5.bean.Shopcar;
import com.obvevio.x5.bean.ShopcarResp;
import com.obvevio.x5.lib.BaseRecyclerListActivity;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.EscapeUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.ToastUtils;
import com.obvevio.x5.utils.UserManager;
import com.obvevio.x5.widget.ProgressWheel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.functions.Action1;

public class CrowdfundingShopcarActivity extends BaseRecyclerListActivity<Shopcar> implements CompoundButton.OnCheckedChangeListener {
    @Bind(R.id.check_all)
    CheckBox mCheckBox;
    @Bind(R.id.total_money)
    TextView totalMoneyTv;
    @Bind(R.id.total_dingjin)
    TextView totalDingjinTv;
    @Bind(R.id.progress_wheel)
    ProgressWheel mProgressWheel;

    /**
     * Prepay response from the last successful buy() in this instance; onActivityResult needs it
     * and shows a toast asking to check out again when it is null.
     */
    private PrePayResp resp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crowdfunding_shopcar);
        titleTv.setText("购物车");

        // The listener is attached before requestData, so the setChecked(true) after loading
        // reaches selectAll.
        mCheckBox.setOnCheckedChangeListener(this);

        requestData();
    }

    @Override
    protected void requestData() {
        // ParseShopcarJsonFunc turns the raw reply into a ShopcarResp before the schedulers are
        // applied, so the callback gets parsed fields.
        mCompositeSubscription.add(Api.getInstance().getNiuService().getCrowdfundingShopcar(EscapeUtils.escape(UserManager.getInstance().getUser().username), UserManager.getInstance().getUser().password)
                .map(new ParseShopcarJsonFunc())
                .compose(RxUtils.<ShopcarResp>applySchedulers())
                .subscribe(new Action1<ShopcarResp>() {
                    @Override
                    public void call(ShopcarResp resp) {
                        if (resp.ret == 0) {
                            onRefreshSuccess(resp.list, resp.totalnum);
                            totalMoneyTv.setText(resp.zongji);
                            totalDingjinTv.setText(String.format(Locale.getDefault(), "应付定金：%s", resp.yingfuzongjine));
                            // The server's totals set just above are replaced by selectAll's
                            // locally computed ones. setChecked fires the listener only when the
                            // state changes, so if the box is already checked the selection is not
                            // rebuilt.
                            mCheckBox.setChecked(true);
                        } else {
                            ToastUtils.showToast(CrowdfundingShopcarActivity.this, resp.msg);
                        }
                    }
                }, new NeterroAction(CrowdfundingShopcarActivity.this)));
    }

    @Override
    public BaseRecyclerAdapter<Shopcar> newAdapter() {
        // The cart needs the adapter subclass for its selection and totals; the casts of
        // getAdapter() in this activity rely on it returning this instance.
        return new ShopcarAdapter(this, configItemViewCreator(), mList);
    }

    @Override
    public ItemViewCreator<Shopcar> configItemViewCreator() {
        return new ItemViewCreator<Shopcar>() {
            @Override
            public View newContentView(LayoutInflater inflater, ViewGroup viewGroup, int viewType) {
                return inflater.inflate(R.layout.item_crowdfunding_shopcart, null);
            }

            @Override
            public IItemView<Shopcar> newItemView(View contentView, int viewType) {
                return new CrowdfundingShopcarViewHolder(contentView);
            }
        };
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        // A tap on the row's delete view asks for confirmation. Any other tap opens the project
        // detail using proid, not the cart entry id.
        if (view.getId() == R.id.delete) {
            new AlertDialog.Builder(this)
                    .setMessage("确定要删除吗？")
                    .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The entry id is sent as a string, the same form the selection
                            // stores, so the same value can be removed from selected after
                            // success.
                            delete(String.valueOf(mList.get(position).getId()), position);
                        }
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .create()
                    .show();
        } else {
            ActivityUtils.from(this)
                    .to(CrowdfundingDetailActivity.class)
                    .extra("id", mList.get(position).getProid())
                    .defaultAnimate()
                    .go();
        }
    }

    /**
     * Example: totalPrice 2401.0 is shown with two decimals, as 2401.00 after the ¥ sign; the
     * decimal separator follows the default locale.
     */
    public void setTotalPrice(float totalPrice, float totalYingfuzongjine) {
        totalMoneyTv.setText(String.format(Locale.getDefault(), "合计：¥%.2f", totalPrice));
        totalDingjinTv.setText(String.format(Locale.getDefault(), "应付定金：¥%.2f", totalYingfuzongjine));
    }

    private void delete(String ids, final int position) {
        // The entry is captured now and looked up again on success, because the list can change
        // while the request runs and position may then point elsewhere.
        final Shopcar item = mList.get(position);
        mCompositeSubscription.add(Api.getInstance().getNiuService()
                .delCrowdfundingShopcar(
                        EscapeUtils.escape(UserManager.getInstance().getUser().username),
                        UserManager.getInstance().getUser().password, ids)
                .compose(RxUtils.<BaseData>applySchedulers()).subscribe(new Action1<BaseData>() {
                    @Override
                    public void call(BaseData baseData) {
                        if (baseData.ret == 0) {
                            int index = mList.indexOf(item);
                            if (index >= 0) {
                                mList.remove(index);
                                getAdapter().notifyItemRemoved(index);
                            }
                            ((ShopcarAdapter) getAdapter()).selected.remove(ids);
                            setTotalPrice(((ShopcarAdapter) getAdapter()).getPrice(), ((ShopcarAdapter) getAdapter()).getDingjin());
                        } else {
                            ToastUtils.showToast(CrowdfundingShopcarActivity.this, baseData.msg);
                        }
                    }
                }, new NeterroAction()));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ((ShopcarAdapter) getAdapter()).selectAll(isChecked);
    }

    @OnClick(R.id.buy)
    public void buy() {
        // An empty result means nothing is selected, which stops here with a toast and sends no
        // request.
        String goods = ((ShopcarAdapter) getAdapter()).getSelected();
        if (TextUtils.isEmpty(goods)) {
            ToastUtils.showToast(this, "请选择要结算的商品");
        } else {
            mCompositeSubscription.add(Api.getInstance().getNiuService().prepay("zcpayment",
                    EscapeUtils.escape(UserManager.getInstance().getUser().username), UserManager.getInstance().getUser().password, goods)
                    .compose(RxUtils.<PrePayResp>applySchedulers())
                    .subscribe(new Action1<PrePayResp>() {
                        @Override
                        public void call(PrePayResp resp) {
                            if (resp.ret == 0) {
                                // Kept for onActivityResult; the address list is opened with
                                // "flag" set and request code 1, the code that method matches.
                                CrowdfundingShopcarActivity.this.resp = resp;
                                ActivityUtils.from(CrowdfundingShopcarActivity.this)
                                        .to(DeliveryAddressListActivity.class)
                                        .extra("flag", true)
                                        .requestCode(1)
                                        .go();
                            } else {
                                ToastUtils.showToast(CrowdfundingShopcarActivity.this, resp.msg);
                            }
                        }
                    }, new NeterroAction()));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return for request code 1 goes on to payment; any other return leaves
        // the cart open.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {// 从收货地址页面返回
                if (resp == null) {
                    ToastUtils.showToast(this, "请重新结算");
                    return;
                }
                // data is read without a null check, so a RESULT_OK return must carry an Intent
                // with an "address" parcelable.
                DeliveryAddress2 address = data.getParcelableExtra("address");
                ActivityUtils.from(this)
                        .to(PayActivity.class)
                        .extra("address", address)
                        .extra("payresp", resp)
                        .extra("path", "zcorder")
                        .extra("products", (ArrayList) resp.getList())
                        .go();
                // The cart screen closes once the payment screen is started.
                finish();
            }
        }
    }

    class ShopcarAdapter extends BaseRecyclerAdapter<Shopcar> {
        /**
         * Ids of selected entries as strings, in click order, which getSelected keeps when
         * joining. The click handler adds an id only when absent, and selectAll clears before
         * refilling, so ids do not repeat.
         */
        private List<String> selected;

        public ShopcarAdapter(Context context, ItemViewCreator<Shopcar> viewCreator, List<Shopcar> list) {
            super(context, viewCreator, list);
            selected = new ArrayList<>();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            if (holder instanceof CrowdfundingShopcarViewHolder) {
                final CrowdfundingShopcarViewHolder h = (CrowdfundingShopcarViewHolder) holder;
                // The id is captured per bind, so the click listener toggles the entry this holder
                // showed when it was bound.
                final String id = String.valueOf(mList.get(position).getId());
                if (selected.contains(id)) {
                    h.mCheckBox.setImageResource(R.drawable.ic_check_box_checked);
                } else {
                    h.mCheckBox.setImageResource(R.drawable.ic_check_box_default);
                }
                h.mCheckBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selected.contains(id)) {
                            selected.remove(id);
                            h.mCheckBox.setImageResource(R.drawable.ic_check_box_default);
                        } else {
                            selected.add(id);
                            h.mCheckBox.setImageResource(R.drawable.ic_check_box_checked);
                        }
                        // The header box follows the selection only at the extremes: checked when
                        // every entry is selected, unchecked when none is. Partial selections
                        // leave it as is. Setting it fires selectAll with the same outcome, since
                        // all or none are already selected.
                        if (selected.size() == mList.size()) {
                            mCheckBox.setChecked(true);
                        } else if (selected.size() == 0) {
                            mCheckBox.setChecked(false);
                        }
                        setTotalPrice(getPrice(), getDingjin());
                    }
                });
            }
        }

        /**
         * Replaces the selection with every entry's id or empties it, then redraws all rows so
         * their box images match before refreshing the totals.
         */
        public void selectAll(boolean isChecked) {
            Log.d(TAG, "selectAll: flag=" + isChecked);
            if (isChecked) {
                selected.clear();
                for (int i = 0; i < mList.size(); i++) {
                    selected.add(String.valueOf(mList.get(i).getId()));
                }
                notifyDataSetChanged();
            } else {
                selected.clear();
                notifyDataSetChanged();
            }
            setTotalPrice(getPrice(), getDingjin());
        }

        /**
         * Example: selected "12" then "7" gives "12,7". The trailing comma is removed only when
         * something was appended, so no selection yields an empty string.
         */
        public String getSelected() {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < selected.size(); i++) {
                builder.append(selected.get(i)).append(",");
            }
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
            }
            return builder.toString();
        }

        /**
         * Sums num times danjia over the selected entries, walking mList so ids whose entries are
         * gone are not counted. Commas are stripped before parsing: num 2 with danjia "1,200.50"
         * gives 2401.0. A value that still does not parse throws NumberFormatException.
         */
        public float getPrice() {
            if (selected.size() == 0) return 0f;
            float totalPrice = 0;
            for (Shopcar p : mList) {
                if (selected.contains(String.valueOf(p.getId()))) {
                    totalPrice += p.getNum() * Float.parseFloat(p.getDanjia().replace(",", ""));
                }
            }
            return totalPrice;
        }

        /**
         * Like getPrice, but each selected entry's dingjin is added once, not multiplied by num;
         * "1,000" and "50" give 1050.0.
         */
        public float getDingjin() {
            if (selected.size() == 0) return 0f;
            float dingjin = 0;
            for (Shopcar p : mList) {
                if (selected.contains(String.valueOf(p.getId()))) {
                    dingjin += Float.parseFloat(p.getDingjin().replace(",", ""));
                }
            }
            return dingjin;
        }
    }
}
