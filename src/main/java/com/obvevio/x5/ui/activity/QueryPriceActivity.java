/*
 * Sends a price inquiry about one product: the user picks a region, enters a name and phone, and
 * submits. Choosing a region in the city dialog stores province, city and district, shows the
 * title section and loads that area's shops into the container. query() later sends those same
 * stored region values with the product id and the form fields. Both network calls are added to
 * mCompositeSubscription and update the views from their callbacks.
 */
package com.obvevio.x5.ui.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obvevio.x5.R;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.bean.BaseData;
import com.obvevio.x5.bean.BaseListData;
import com.obvevio.x5.bean.Shop3;
import com.obvevio.x5.lib.BaseActivity;
import com.obvevio.x5.ui.ChooseCityDialog;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.EscapeUtils;
import com.obvevio.x5.utils.GsDrawable;
import com.obvevio.x5.utils.LogUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.ToastUtils;
import com.obvevio.x5.utils.UserManager;
import com.obvevio.x5.utils.Utils;
import com.obvevio.x5.widget.Loading;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

public class QueryPriceActivity extends BaseActivity {
    /**
     * Product id from the launching intent; it is 0 when the extra is absent.
     */
    private int id;
    @Bind(R.id.city)
    TextView cityTv;
    @Bind(R.id.vehicle_name)
    TextView vehicleNameEt;
    @Bind(R.id.name)
    EditText nameEt;
    @Bind(R.id.phone)
    EditText phoneEt;
    @Bind(R.id.jingxiaoshang_title)
    View titleLayout;
    @Bind(R.id.container)
    LinearLayout container;

    ChooseCityDialog dialog;
    /**
     * Region picked in the dialog. All three stay null until the first choice, and both getShops
     * and query read them.
     */
    private String province;
    private String city;
    private String diqu;
    private Loading loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_query_price);
        titleTv.setText("咨询底价");
        id = getIntent().getIntExtra("id", 0);
        vehicleNameEt.setText(getIntent().getStringExtra("title"));
        loading = new Loading(this);
    }

    @OnClick(R.id.city)
    public void city() {
        // The dialog is built once and reused, so later taps reopen it with the same listener.
        if (dialog == null)
            dialog = new ChooseCityDialog(this, new ChooseCityDialog.ChooseCityListener() {

                @Override
                public void onChooseCity(String province, String city, String district) {
                    // Each choice overwrites the stored region and at once reloads the shop list
                    // for it.
                    QueryPriceActivity.this.province = province;
                    QueryPriceActivity.this.city = city;
                    QueryPriceActivity.this.diqu = district;

                    cityTv.setText(province + " " + city + " " + district);

                    titleLayout.setVisibility(View.VISIBLE);

                    getShops();
                }

            });

        dialog.show();
    }

    @OnClick(R.id.query)
    public void query() {
        // A submission needs name, phone and city to pass Utils.checkBeforeSubmit, and the phone
        // to pass checkPhoneNumber; otherwise nothing is sent, and in this method only the phone
        // case shows a toast.
        if (Utils.checkBeforeSubmit(this, nameEt, phoneEt, cityTv)) {
            String phoneStr = phoneEt.getText().toString();
            if (Utils.checkPhoneNumber(phoneStr)) {
                Map<String, Object> params = new HashMap<>();
                // Text values go through EscapeUtils.escape before sending; the phone number and
                // ids are sent as they are.
                params.put("username", EscapeUtils.escape(UserManager.getInstance().getUser().username));
                params.put("userid", UserManager.getInstance().getUser().userid);
                params.put("method", "xunjiasave");
                params.put("Productid", id);
                params.put("inputUserName", EscapeUtils.escape(nameEt.getText().toString()));
                params.put("inputUserPhone", phoneEt.getText().toString());
                params.put("Province", EscapeUtils.escape(province));
                params.put("City", EscapeUtils.escape(city));
                params.put("quxian", EscapeUtils.escape(diqu));
                // The loading dialog is dismissed in both the success and the error callback.
                loading.show("正在提交...");
                mCompositeSubscription.add(Api.getInstance().getNiuService().queryPrice(params).compose(RxUtils.applySchedulers()).subscribe(new Action1<BaseData>() {
                    @Override
                    public void call(BaseData data) {
                        loading.dismiss();
                        // A ret of 0 means the inquiry was saved and the screen closes; any other
                        // value shows the server's msg and keeps the form for another try.
                        if (data.ret == 0) {
                            ToastUtils.showToast(QueryPriceActivity.this, "询价成功");
                            finish();
                        } else {
                            ToastUtils.showToast(QueryPriceActivity.this, data.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        loading.dismiss();
                        ToastUtils.showToast(QueryPriceActivity.this, "提交失败，请检查网络后重试");
                    }
                }));
            } else {
                ToastUtils.showToast(this, "请输入正确的手机号");
            }
        }
    }

    private void getShops() {
        // Both city and district are needed to look up shops; if either is missing, no request is
        // made.
        if (city == null || diqu == null)
            return;

        String regionname = city;
        // For these two city labels the province name is sent as the region instead of the city.
        if (city.equals("市辖区") || city.equals("县"))
            regionname = province;

        mCompositeSubscription.add(Api.getInstance().getNiuService().getShopsByArea(EscapeUtils.escape(regionname), EscapeUtils.escape(diqu)).compose(RxUtils.applySchedulers()).subscribe(
                new Action1<BaseListData<Shop3>>() {
                    @Override
                    public void call(BaseListData<Shop3> data) {
                        if (data.ret == 0) {
                            // Keeps the container's first and last children and removes everything
                            // between them, which is the previous shop rows or placeholder. With a
                            // header, three shops and a footer (5 children), this removes 3 views
                            // starting at index 1 and leaves 2.
                            container.removeViews(1, container.getChildCount() - 2);
                            // With no shops, a single centred 36dp placeholder row goes in at
                            // index 1, right after the first child.
                            if (data.totalnum == 0) {
                                TextView textView = new TextView(QueryPriceActivity.this);
                                textView.setBackgroundColor(Color.WHITE);
                                textView.setTextColor(getResources().getColor(R.color.red));
                                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        Utils.dip2px(QueryPriceActivity.this, 36));
                                textView.setGravity(Gravity.CENTER);
                                textView.getPaint().setFlags(Paint.FAKE_BOLD_TEXT_FLAG);
                                textView.setText("暂无VIP商家");
                                container.addView(textView, 1, lp);
                            } else {
                                // Each shop is inserted just before the last child, so the rows
                                // keep the order of data.list.
                                for (final Shop3 shop : data.list) {
                                    insertShopView(shop);
                                }
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors are only logged, and the container keeps whatever rows it showed
                        // before.
                        LogUtils.PST(throwable);
                    }
                }));
    }

    /**
     * 插入一条商家信息
     */
    private void insertShopView(final Shop3 shop) {
        // The row is inflated without a parent, so its root layout attributes from XML are not
        // applied and addView gives it the container's default params.
        View view = getLayoutInflater().inflate(R.layout.item_shops_by_area, null);
        TextView shopNameTv = (TextView) view.findViewById(R.id.shop_name);
        TextView shopAddressTv = (TextView) view.findViewById(R.id.shop_address);
        TextView qqTv = (TextView) view.findViewById(R.id.phone);
        shopNameTv.setText(shop.companyName);
        shopAddressTv.setText(shop.address);
        qqTv.setText(shop.Telphone);
        // The phone field is styled as a button, with a blue 1dp stroke, rounded corners and a
        // blue-tinted location icon on its left.
        qqTv.setBackground(new GsDrawable.Builder().strokeColor(getResources().getColor(R.color.blue)).strokeWidth(Utils.dip2px(this, 1)).radius(5).build());
        qqTv.setCompoundDrawablesWithIntrinsicBounds(
                Utils.tineDrawable(getResources().getDrawable(R.drawable.ic_location), ColorStateList.valueOf(getResources().getColor(R.color.blue))),
                null, null, null);
        qqTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the dialer with the shop's number filled in; ACTION_DIAL does not place
                // the call itself.
                ActivityUtils.from(QueryPriceActivity.this).action(Intent.ACTION_DIAL).data(Uri.parse("tel://" + shop.Telphone)).go();
            }
        });
        container.addView(view, container.getChildCount() - 1);
    }


}
