/*
 * Pays for an existing order whose id and type arrive as intent extras. onCreate asks the server
 * for the order's online-payment data, stores the returned orderid and money, and shows the amount
 * in both price labels; on failure it shows the server message and closes. confirm branches on the
 * checked radio button. For Alipay it fetches order details from alipay2, builds and signs an
 * app-pay request, runs PayTask.payV2 and reports success when the status is 9000; for offline
 * payment it opens OfflinePayActivity. The ordertype extra picks between the userorder and
 * zcuserorder endpoints and notify URLs in both steps.
 */
package com.obvevio.x5.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.obvevio.x5.R;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.ApiException;
import com.obvevio.x5.api.ParseJsonFunc;
import com.obvevio.x5.bean.AlipayResp;
import com.obvevio.x5.lib.BaseActivity;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.EscapeUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.ToastUtils;
import com.obvevio.x5.utils.UserManager;
import com.obvevio.x5.utils.alipay.OrderInfoUtil2_0;
import com.obvevio.x5.utils.alipay.PayResult;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import rx.functions.Action1;
import rx.functions.Func1;

public class CompleteOrderActivity extends BaseActivity {
    private int id;

    @Bind(R.id.product_layout)
    View productLayout;
    @Bind(R.id.radio_group)
    RadioGroup mRadioGroup;
    @Bind(R.id.invoice_radio_group_layout)
    View invoiceView;
    @Bind(R.id.total_price)
    TextView totalPriceTv;
    @Bind(R.id.dingjin)
    TextView dingjinTv;

    /**
     * price and orderid stay null until the payonline response succeeds, and confirm sends
     * whatever they hold at that moment.
     */
    private String price;
    private String orderid;
    /**
     * 0 selects the userorder endpoints and notify URL; any other value selects the zcuserorder
     * ones.
     */
    int ordertype;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        titleTv.setText("完成支付");

        ordertype = getIntent().getIntExtra("ordertype", 0);
        id = getIntent().getIntExtra("id", 0);

        // The product section and the invoice choice are hidden for every order shown here.
        invoiceView.setVisibility(View.GONE);
        productLayout.setVisibility(View.GONE);

        Map<String, Object> map = new HashMap<>();
        // The username is escaped before sending while the password goes in as stored. The method
        // payonline and ID select this order's online-payment data.
        map.put("username",EscapeUtils.escape(UserManager.getInstance().getUser().username));
        map.put("password", UserManager.getInstance().getUser().password);
        map.put("method", "payonline");
        map.put("ID", id);
        mCompositeSubscription.add(Api.getInstance()
                .getNiuService()
                .request2("user", ordertype == 0 ? "userorder" : "zcuserorder", map)
                .map(new ParseJsonFunc())
                .compose(RxUtils.applySchedulers())
                .subscribe(new Action1<Map<String, Object>>() {
                    @Override
                    public void call(Map<String, Object> map) {
                        // Any ret value that is not the String "0" takes the failure branch.
                        if (map.get("ret").equals("0")) {
                            orderid = map.get("orderid").toString();
                            price = map.get("money").toString();
                            totalPriceTv.setText("¥" + price);
                            dingjinTv.setText("¥" + price);
                        } else {
                            ToastUtils.showToast(CompleteOrderActivity.this, map.get("msg").toString());
                            // Closing here keeps the user from paying an order whose data did not
                            // load.
                            finish();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        ToastUtils.showToast(CompleteOrderActivity.this, "加载订单失败");
                        finish();
                    }
                }));
    }

    @OnClick(R.id.confirm)
    public void confirm() {

        // If neither payment button is checked, the method does nothing.
        if (mRadioGroup.getCheckedRadioButtonId() == R.id.alipay) {
            // Sends the order type, escaped username, password, stored orderid, the fixed value 7
            // and the loaded price. A non-zero ret is turned into an ApiException in the map step
            // below.
            mCompositeSubscription.add(Api.getInstance()
                    .getNiuService()
                    .alipay2(ordertype==0?"userorder":"zcuserorder",
                            EscapeUtils.escape(UserManager.getInstance().getUser().username),
                            UserManager.getInstance().getUser().password, orderid,
                            7, price)
                    .map(new Func1<AlipayResp, Map<String, String>>() {
                        @Override
                        public Map<String, String> call(AlipayResp alipayResp) {
                            // Throwing inside map routes the server's msg to the error handler,
                            // which shows ApiException messages as they are.
                            if (alipayResp.ret != 0) {
                                throw new ApiException(alipayResp.msg);
                            } else {

                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                                Map<String, String> paramsMap = new HashMap<String, String>();
                                paramsMap.put("app_id", "YOUR_ALIPAY_APP_ID");
                                paramsMap.put("method", "alipay.trade.app.pay");
                                paramsMap.put("charset", "utf-8");
                                paramsMap.put("sign_type", "RSA2");
                                // The timestamp comes from the device clock in yyyy-MM-dd HH:mm:ss
                                // form, using the default locale.
                                paramsMap.put("timestamp", dateFormat.format(new Date()));
                                paramsMap.put("version", "1.0");

                                paramsMap.put("notify_url", ordertype == 0 ? "http://pay.example/APP/user/Alipay_NotifyUrl.shtml" : "http://pay.example/APP/user/Alipay_zcNotifyUrl.shtml");
                                // The subject fills both subject and body. total_amount has commas
                                // removed, so "1,200.00" becomes "1200.00".
                                paramsMap.put("biz_content", "{\"timeout_express\":\"30m\",\"product_code\":\"QUICK_MSECURITY_PAY\","
                                        + "\"subject\":\"" + alipayResp.getSubject() + "\","
                                        + "\"body\":\"" + alipayResp.getSubject() + "\","
                                        + "\"total_amount\":\"" + alipayResp.getPrice().replaceAll(",", "") + "\","
                                        + "\"out_trade_no\":\"" + alipayResp.getOut_trade_no() + "\"}");

                                // The parameter string and the signature come from the same map,
                                // signed with Api.RSA2 and the RSA2 flag set to true. The
                                // signature is appended after an ampersand.
                                String orderInfo = OrderInfoUtil2_0.buildOrderParam(paramsMap);
                                String sign = OrderInfoUtil2_0.getSign(paramsMap, Api.RSA2, true);
                                orderInfo = orderInfo + "&" + sign;
                                Log.d(TAG, "call orderInfo : " + orderInfo);
                                PayTask alipay = new PayTask(CompleteOrderActivity.this);
                                // payV2 blocks until the Alipay flow returns and then passes its
                                // result map on; the true argument asks the SDK to show its
                                // loading indicator.
                                Map<String, String> result = alipay.payV2(orderInfo, true);
                                return result;
                            }
                        }
                    })
                    .compose(RxUtils.<Map<String, String>>applySchedulers())
                    .subscribe(new Action1<Map<String, String>>() {
                        @Override
                        public void call(Map<String, String> result) {
                            // PayResult splits the raw map. Only resultStatus decides which toast
                            // appears, and resultInfo is only logged.
                            PayResult payResult = new PayResult(result);
                            String resultInfo = payResult.getResult();

                            Log.d(TAG, "call: " + resultInfo);

                            String resultStatus = payResult.getResultStatus();
                            // 判断resultStatus 为9000则代表支付成功
                            if (TextUtils.equals(resultStatus, "9000")) {
                                Toast.makeText(CompleteOrderActivity.this, "支付成功", Toast.LENGTH_SHORT).show();

                            } else {
                                Toast.makeText(CompleteOrderActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                            // Server rejections show their own message; every other error shows
                            // the generic payment-failure toast.
                            if (throwable instanceof ApiException) {
                                ToastUtils.showToast(CompleteOrderActivity.this, throwable.getMessage());
                            } else {
                                ToastUtils.showToast(CompleteOrderActivity.this, "支付失败");
                            }
                        }
                    }));
        } else if (mRadioGroup.getCheckedRadioButtonId() == R.id.xianxia) {
            // The offline choice opens OfflinePayActivity without passing the order id or type.
            ActivityUtils.from(this).to(OfflinePayActivity.class).go();
        }

    }

}
