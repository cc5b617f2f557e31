/*
 * Lets the user record shipping details for one order and submit them. onCreate reads the order id
 * from the intent, shows a loading dialog and starts two independent requests: one fills the
 * read-only order summary and dismisses the dialog, the other caches the courier list in
 * companies. sendDate() and company() fill the date and courier views through pickers. save()
 * checks the required views, posts the details together with the order id and, on success, returns
 * RESULT_OK and finishes. The courier picker opens only after the courier list has loaded with ret
 * 0.
 */
package com.obvevio.x5.ui.activity;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obvevio.x5.R;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.NeterroAction;
import com.obvevio.x5.bean.BaseData;
import com.obvevio.x5.bean.BaseListData;
import com.obvevio.x5.bean.DeliveryCompany;
import com.obvevio.x5.bean.OrderDeliveryInfoResp;
import com.obvevio.x5.lib.BaseActivity;
import com.obvevio.x5.utils.EscapeUtils;
import com.obvevio.x5.utils.LogUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.ToastUtils;
import com.obvevio.x5.utils.UserManager;
import com.obvevio.x5.utils.Utils;
import com.obvevio.x5.widget.Loading;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/*
发货信息保存
 */
public class AddDeliveryInfoActivity extends BaseActivity {

    @Bind(R.id.contactman)
    TextView contactManTv;
    @Bind(R.id.username)
    TextView usernameTv;
    @Bind(R.id.phone)
    TextView phoneTv;
    @Bind(R.id.address)
    TextView addressTv;
    @Bind(R.id.orderid)
    TextView orderidTv;
    @Bind(R.id.total_price)
    TextView totalPriceTv;
    @Bind(R.id.yifukuan)
    TextView yifukukuanTv;
    @Bind(R.id.send_date)
    TextView sendDateTv;
    @Bind(R.id.sendman)
    TextView sendManTv;
    @Bind(R.id.delivery_company)
    TextView deliveryCompanyTv;
    @Bind(R.id.danhao)
    TextView danhaoTv;
    @Bind(R.id.remark)
    TextView remarkTv;
    /**
     * Stays null until the courier request succeeds with ret 0; while it is null, company() does
     * nothing.
     */
    List<DeliveryCompany> companies;
    /**
     * Taken from the intent extra "id", -1 when absent, and used by both the load request and the
     * save request.
     */
    private int orderid;
    /**
     * Created in onCreate and reused by save(), so save() depends on onCreate having run first.
     */
    private Loading loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_delivery_info);
        titleTv.setText("录入发货信息");
        orderid = getIntent().getIntExtra("id", -1);

        loading = new Loading(this);
        loading.show();
        // The loading dialog is dismissed on both success and failure. A non-zero ret leaves the
        // summary views empty and shows no message.
        mCompositeSubscription.add(Api.getInstance().getNiuService().getOrderDeliveryInfo(EscapeUtils.escape(UserManager.getInstance().getUser().username), UserManager.getInstance().getUser().password, orderid)
                .compose(RxUtils.<OrderDeliveryInfoResp>applySchedulers())
                .subscribe(new Action1<OrderDeliveryInfoResp>() {
                    @Override
                    public void call(OrderDeliveryInfoResp orderDeliveryInfoResp) {
                        loading.dismiss();
                        if (orderDeliveryInfoResp.ret == 0) {
                            contactManTv.setText(orderDeliveryInfoResp.contactman);
                            usernameTv.setText(orderDeliveryInfoResp.username);
                            phoneTv.setText(orderDeliveryInfoResp.Mobile);
                            addressTv.setText(orderDeliveryInfoResp.address);
                            orderidTv.setText(orderDeliveryInfoResp.orderid);
                            totalPriceTv.setText(orderDeliveryInfoResp.dingdanjine);
                            yifukukuanTv.setText(orderDeliveryInfoResp.yifukuan);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        loading.dismiss();
                        LogUtils.PST(throwable);
                        ToastUtils.showToast(AddDeliveryInfoActivity.this, "网络错误，加载订单信息失败");
                    }
                })
        );

        // Runs alongside the order request. If it fails or returns a non-zero ret, companies stays
        // null, and the courier picker stays inert for the life of the screen.
        mCompositeSubscription.add(Api.getInstance().getNiuService().getDeliveryCompany(EscapeUtils.escape(UserManager.getInstance().getUser().username), UserManager.getInstance().getUser().password)
                .compose(RxUtils.<BaseListData<DeliveryCompany>>applySchedulers())
                .subscribe(new Action1<BaseListData<DeliveryCompany>>() {
                    @Override
                    public void call(BaseListData<DeliveryCompany> deliveryCompanyBaseListData) {
                        if (deliveryCompanyBaseListData.ret == 0) {
                            companies = deliveryCompanyBaseListData.list;
                        }
                    }
                }, new NeterroAction())
        );
    }

    @OnClick(R.id.send_date)
    public void sendDate() {
        // The picker opens on today's date.
        Calendar now = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            @SuppressLint("DefaultLocale")
            public void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {
                // DatePicker months start at zero, so 1 is added; month 0 and day 5 give "-01-05"
                // after the year, the yyyy-MM-dd text that save() sends as DeliverDate.
                sendDateTv.setText(year + "-" + String.format("%02d", month + 1) + "-" + String.format("%02d", dayOfMonth));
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    @OnClick(R.id.delivery_company)
    public void company() {
        // Taps before the courier list arrives are ignored.
        if (companies == null) {
            return;
        }

        // The dialog supplies the container, so the layout is inflated with no parent.
        @SuppressLint("InflateParams") final View view = getLayoutInflater().inflate(R.layout.dialog_choose_brand, null);
        final Dialog dialog = new AlertDialog.Builder(this).setView(view).create();
        ((TextView) view.findViewById(R.id.title)).setText("选择快递公司");
        ListView listView = (ListView) view.findViewById(R.id.list);
        // The adapter reads straight from companies. getView inflates a new row on every call
        // instead of reusing convertView and shows only the courier's typename.
        listView.setAdapter(new ArrayAdapter<DeliveryCompany>(this, android.R.layout.simple_list_item_1, companies) {
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                @SuppressLint("ViewHolder") View view = LayoutInflater.from(AddDeliveryInfoActivity.this).inflate(R.layout.item_simple_text, null);
                TextView textView = (TextView) view.findViewById(R.id.text);
                textView.setText(getItem(position).typename);
                return view;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position indexes companies directly, which matches the adapter's
                // order. Only the name is kept, and save() sends that text.
                deliveryCompanyTv.setText(companies.get(position).typename);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @OnClick(R.id.save)
    public void save() {
        // Proceeds only when Utils.checkBeforeSubmit accepts the date, sender, courier and
        // tracking-number views; the remark is optional and is not passed in.
        if (Utils.checkBeforeSubmit(this, sendDateTv, sendManTv, deliveryCompanyTv, danhaoTv)) {
            Map<String, Object> map = new HashMap<>();
            map.put("username", EscapeUtils.escape(UserManager.getInstance().getUser().username));
            map.put("password", UserManager.getInstance().getUser().password);
            map.put("method", "dodelivergoods");
            map.put("id", orderid);
            map.put("DeliverDate", sendDateTv.getText().toString());
            // The courier name, sender and remark are escaped, while the date and tracking number
            // are sent as they are.
            map.put("ExpressCompany", EscapeUtils.escape(deliveryCompanyTv.getText().toString()));
            map.put("ExpressNumber", danhaoTv.getText().toString());
            map.put("HandlerName", EscapeUtils.escape(sendManTv.getText().toString()));
            map.put("Remark", EscapeUtils.escape(remarkTv.getText().toString()));
            // Reuses the dialog created in onCreate, with a saving message.
            loading.show("正在保存数据...");
            mCompositeSubscription.add(
                    Api.getInstance().getNiuService().saveDeliveryInfo(map)
                            .compose(RxUtils.<BaseData>applySchedulers())
                            .subscribe(new Action1<BaseData>() {
                                @Override
                                public void call(BaseData baseData) {
                                    loading.dismiss();
                                    // A ret of 0 closes the screen with RESULT_OK; any other value
                                    // shows the server's msg and keeps the entered data.
                                    if (baseData.ret == 0) {
                                        ToastUtils.showToast(AddDeliveryInfoActivity.this, "保存成功");
                                        AddDeliveryInfoActivity.this.setResult(RESULT_OK);
                                        finish();
                                    } else {
                                        ToastUtils.showToast(AddDeliveryInfoActivity.this, baseData.msg);
                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    loading.dismiss();
                                    LogUtils.PST(throwable);
                                    ToastUtils.showToast(AddDeliveryInfoActivity.this, "网络错误，保存失败");
                                }
                            })
            );
        }
    }

}
