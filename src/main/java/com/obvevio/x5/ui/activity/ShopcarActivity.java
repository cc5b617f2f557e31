/*
 * Shows the user's shopping cart, lets the user select rows, change quantities or delete rows, and
 * starts checkout for the selected rows. Rows come from the launching Intent's products and
 * totalnum extras, or else from a getShopcar request. The inner ShopcarAdapter keeps the selected
 * cart ids and sums their prices into totalMoneyTv. Row clicks go to delete or changeNum, which
 * touch the local list only after the server replies ret == 0. Checkout runs prepay, keeps the
 * response, opens the address list with request code 1, and onActivityResult forwards the address
 * and prepay data to PayActivity.
 */
package com.obvevio.x5.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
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
import com.obvevio.x5.adapter.IItemView;
import com.obvevio.x5.adapter.ItemViewCreator;
import com.obvevio.x5.adapter.ShopcarViewHolder;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.NeterroAction;
import com.obvevio.x5.api.ParseShopcarJsonFunc;
import com.obvevio.x5.bean.BaseData;
import com.obvevio.x5.bean.DeliveryAddress2;
import com.obvevio.x5.bean.PrePayResp;
import com.obvevio.x5.bean.Product2;
import com.obvevio.x5.bean.Shopcar;
import com.obvevio.x5.bean.ShopcarResp;
import com.obvevio.x5.lib.BaseRecyclerListActivity;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.EscapeUtils;
import com.obvevio.x5.utils.LogUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.ToastUtils;
import com.obvevio.x5.utils.UserManager;
import com.obvevio.x5.widget.ProgressWheel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * mList, getAdapter(), mCompositeSubscription and titleTv used below are inherited. The activity
 * also acts as the check-all box's own change listener.
 */
public class ShopcarActivity extends BaseRecyclerListActivity<Shopcar> implements CompoundButton.OnCheckedChangeListener {

    /**
     * Toggling this box selects or clears every row through onCheckedChanged.
     */
    @Bind(R.id.check_all)
    CheckBox mCheckBox;

    @Bind(R.id.total_money)
    TextView totalMoneyTv;

    @Bind(R.id.progress_wheel)
    ProgressWheel mProgressWheel;

    /**
     * Set by a successful buy() and read in onActivityResult, so the address result must arrive
     * after a prepay has succeeded.
     */
    private PrePayResp resp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_car);
        titleTv.setText("购物车");
        // When the launcher already passed the cart rows, they are shown directly and no request
        // is made.
        ArrayList<Shopcar> products = getIntent().getParcelableArrayListExtra("products");
        int total = getIntent().getIntExtra("totalnum", 0);
        if (products != null) {
            onRefreshSuccess(products, total);
        } else {
            requestData();
        }
        // Nothing checks the box in the Intent path, so in that case no row starts selected.
        mCheckBox.setOnCheckedChangeListener(this);
    }

    @Override
    public BaseRecyclerAdapter<Shopcar> newAdapter() {
        return new ShopcarAdapter(this, configItemViewCreator(), mList);
    }

    @Override
    public ItemViewCreator<Shopcar> configItemViewCreator() {
        return new ItemViewCreator<Shopcar>() {
            @Override
            public View newContentView(LayoutInflater inflater, ViewGroup parent, int viewType) {
                // Inflated without a parent, so the row root's layout_ attributes from XML are not
                // applied against the RecyclerView.
                return inflater.inflate(R.layout.item_shop_car, null);
            }

            @Override
            public IItemView<Shopcar> newItemView(View contentView, int viewType) {
                return new ShopcarViewHolder(contentView);
            }
        };
    }

    /**
     * Shows the float as String.valueOf formats it: 12.5f displays as 12.5, and 30f as 30.0.
     */
    public void setTotalPrice(float total) {
        totalMoneyTv.setText(String.valueOf(total));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, final int position, long id) {
        // The row position is captured at click time and used again after the confirm dialog. A
        // delete finds its row again by cart id when the server replies.
        if (v.getId() == R.id.delete) {
            // Deletion waits for the user to confirm; the cart id sent is read from mList at
            // confirm time.
            new AlertDialog.Builder(this).setMessage("确定要删除吗？").setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    delete(String.valueOf(mList.get(position).getId()), position);
                }
            }).setNegativeButton(R.string.cancel, null).create().show();
        } else if (v.getId() == R.id.plus) {
            // Plus and minus both use the server's setbuynums call, with f = 1 to add one and f =
            // 0 to remove one.
            changeNum(position, 1);
        } else if (v.getId() == R.id.minus) {
            changeNum(position, 0);
        }
    }

    @Override
    protected void requestData() {
        // Sends the escaped username and the password, and parses the raw body into a ShopcarResp
        // with ParseShopcarJsonFunc. The subscription is kept in mCompositeSubscription.
        mCompositeSubscription.add(Api.getInstance().getNiuService().getShopcar(EscapeUtils.escape(UserManager.getInstance().getUser().username), UserManager.getInstance().getUser().password)
                .map(new ParseShopcarJsonFunc())
                .compose(RxUtils.<ShopcarResp>applySchedulers())
                .subscribe(new Action1<ShopcarResp>() {
                    @Override
                    public void call(ShopcarResp shopcarResp) {
                        if (shopcarResp.ret == 0) {
                            onRefreshSuccess(shopcarResp.list, shopcarResp.totalnum);
                            // The server's zongji string is shown as the first total; later totals
                            // come from the adapter's getPrice().
                            totalMoneyTv.setText(shopcarResp.zongji);
                            // If the box was unchecked and its listener is registered, this fires
                            // onCheckedChanged. That selects every loaded row and overwrites the
                            // text just set with getPrice().
                            mCheckBox.setChecked(true);
                        }else {
                            ToastUtils.showToast(ShopcarActivity.this, shopcarResp.msg);
                        }
                    }
                }, new NeterroAction(this))
        );
    }

    private void delete(final String id, final int position) {
        mCompositeSubscription.add(Api.getInstance().getNiuService()
                .delShopcar(EscapeUtils.escape(UserManager.getInstance().getUser().username), UserManager.getInstance().getUser().password, id)
                .compose(RxUtils.<BaseData>applySchedulers())
                .subscribe(new Action1<BaseData>() {
                    @Override
                    public void call(BaseData baseData) {
                        if (baseData.ret == 0) {
                            // A result of -1 (the row is already gone) skips the list removal, but
                            // the id is still dropped from the selection and the total recomputed.
                            int index = indexOfId(id);
                            if (index >= 0) {
                                mList.remove(index);
                                getAdapter().notifyItemRemoved(index);
                            }
                            ((ShopcarAdapter) getAdapter()).selected.remove(id);
                            setTotalPrice(((ShopcarAdapter) getAdapter()).getPrice());
                        }else {
                            ToastUtils.showToast(ShopcarActivity.this, baseData.msg);
                        }
                    }
                }, new NeterroAction())
        );
    }

    /**
     * Linear search on the string form of each row's id; returns the first match, or -1 when
     * nothing matches or the list is empty.
     */
    private int indexOfId(String id) {
        for (int i = 0; i < mList.size(); i++) {
            if (String.valueOf(mList.get(i).getId()).equals(id)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Posts setbuynums through the generic userajax endpoint with the row's product, cart and
     * attribute ids and the direction f. The wheel stays visible until one of the two callbacks
     * hides it.
     */
    private void changeNum(final int position, final int f) {
        Map<String, Object> data = new HashMap<>();
        data.put("username", EscapeUtils.escape(UserManager.getInstance().getUser().username));
        data.put("password", UserManager.getInstance().getUser().password);
        data.put("method", "setbuynums");
        data.put("Proid", mList.get(position).getProid());
        data.put("cartid", mList.get(position).getId());
        data.put("attrid", mList.get(position).getAttrid());
        data.put("f", f);
        mProgressWheel.setVisibility(View.VISIBLE);
        mCompositeSubscription.add(Api.getInstance().getNiuService().request("user", "userajax", data)
                .compose(RxUtils.<BaseData>applySchedulers())
                .subscribe(new Action1<BaseData>() {
                    @Override
                    public void call(BaseData resp) {
                        mProgressWheel.setVisibility(View.GONE);
                        if (resp.ret == 0) {
                            // The local num changes only after the server accepts. Example: num 3
                            // with f = 1 becomes 4, and a selected row with unit price 10 raises
                            // the total by 10.
                            if (f == 1) {
                                mList.get(position).setNum(mList.get(position).getNum() + 1);
                            } else if (f == 0) {
                                mList.get(position).setNum(mList.get(position).getNum() - 1);
                            }
                            getAdapter().notifyItemChanged(position);
                            setTotalPrice(((ShopcarAdapter) getAdapter()).getPrice());
                        }else {
                            ToastUtils.showToast(ShopcarActivity.this, resp.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A network failure also hides the wheel but is only logged, so the
                        // quantity stays unchanged and no toast appears.
                        mProgressWheel.setVisibility(View.GONE);
                        LogUtils.PST(throwable);
                    }
                })
        );
    }

    /**
     * Both checking and unchecking go through selectAll, which rewrites the whole selection.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ((ShopcarAdapter) getAdapter()).selectAll(isChecked);
    }

    @OnClick(R.id.buy)
    public void buy() {
        // An empty string means nothing is selected, and no request is sent.
        final String ids = ((ShopcarAdapter) getAdapter()).getSelected();
        if (TextUtils.isEmpty(ids)) {
            ToastUtils.showToast(this, "请选择要结算的商品");
        } else {
            mCompositeSubscription.add(Api.getInstance().getNiuService()
                    .prepay("payment", EscapeUtils.escape(UserManager.getInstance().getUser().username), UserManager.getInstance().getUser().password, ids)
                    .compose(RxUtils.<PrePayResp>applySchedulers())
                    .subscribe(new Action1<PrePayResp>() {
                        @Override
                        public void call(PrePayResp prePayResp) {
                            if(prePayResp.ret == 0){
                                // Kept for onActivityResult, which passes it and its list on to
                                // PayActivity.
                                resp = prePayResp;
                                // Request code 1 is the code onActivityResult matches when the
                                // address list returns.
                                ActivityUtils.from(ShopcarActivity.this).to(DeliveryAddressListActivity.class).extra("flag", true).requestCode(1).go();
                            }else {
                                ToastUtils.showToast(ShopcarActivity.this, prePayResp.msg);
                            }
                        }
                    }, new NeterroAction())
            );
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 1 proceeds; any other result leaves the cart open and
        // resp kept.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            DeliveryAddress2 address = data.getParcelableExtra("address");
            // resp.getList() is cast to ArrayList<Product2> for the Parcelable list extra. The
            // cart then finishes, so back navigation from payment skips it.
            ActivityUtils.from(this).to(PayActivity.class).extra("address", address).extra("payresp", resp).extra("products", (ArrayList<Product2>) resp.getList()).go();
            finish();
        }
    }


    /**
     * The selection is a list of cart ids as strings. Each row's check image is drawn from it on
     * bind, and each change to it is followed by a refresh of the activity's total.
     */
    class ShopcarAdapter extends BaseRecyclerAdapter<Shopcar> {

        /**
         * Holds String.valueOf(getId()) values. contains and remove compare strings, so every
         * place must convert ids the same way.
         */
        private List<String> selected = new ArrayList<>();

        public ShopcarAdapter(Context context, ItemViewCreator<Shopcar> itemViewCreator, List<Shopcar> list) {
            super(context, itemViewCreator, list);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            if (holder instanceof ShopcarViewHolder) {
                final ShopcarViewHolder h = (ShopcarViewHolder) holder;
                // The id is captured per bind, so the click listener toggles the row bound at that
                // moment; rebinding the holder replaces the listener.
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
                        // Only reaching a full selection updates the check-all box. If the box was
                        // unchecked, setChecked(true) triggers selectAll(true), which rebuilds the
                        // same full list and redraws all rows.
                        if (selected.size() == mList.size()) {
                            mCheckBox.setChecked(true);
                        }
                        setTotalPrice(getPrice());
                    }
                });
            }
        }

        /**
         * true fills the selection with every row's id in list order, and false empties it. Both
         * redraw all rows and push the new total.
         */
        public void selectAll(boolean b) {
            if (b) {
                selected.clear();
                for (int i = 0; i < mList.size(); i++) {
                    selected.add(String.valueOf(mList.get(i).getId()));
                }
                notifyDataSetChanged();
            } else {
                selected.clear();
                notifyDataSetChanged();
            }
            setTotalPrice(getPrice());
        }

        /**
         * Example: selected ["12", "7"] gives "12,7"; an empty selection gives "", which buy()
         * treats as nothing chosen.
         */
        public String getSelected() {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < selected.size(); i++) {
                sb.append(selected.get(i));
                sb.append(",");
            }
            // Drops the trailing comma the loop leaves after the last id.
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
            return sb.toString();
        }

        /**
         * Sums num times unit price over the rows in mList whose id is selected, so a selected id
         * with no row adds nothing.
         */
        public float getPrice() {
            if (selected.size() == 0) {
                return 0;
            } else {
                float total = 0;
                for (Shopcar shopcar : mList) {
                    if (selected.contains(String.valueOf(shopcar.getId()))) {
                        // Commas are stripped from the getDanjia() string before parsing; for
                        // example "1,299.00" with num 2 adds 2598.0.
                        total += shopcar.getNum() * Float.parseFloat(shopcar.getDanjia().replace(",", ""));
                    }
                }
                return total;
            }
        }
    }
}
