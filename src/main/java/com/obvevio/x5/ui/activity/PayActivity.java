/*
 * Shows an order's products and totals, lets the user pick whether an invoice is needed and how to
 * pay, then submits the order. onCreate reads the prepayment data, product list, address and path
 * from the launching Intent and fills the views. invoice opens the invoice screen with request
 * code 1, and onActivityResult reloads the ID card details into payinfo when it returns. confirm
 * builds one form map from the user, address and invoice choices and posts it under paypath. For
 * the alipay choice it chains a second request whose result becomes a signed order string handed
 * to the Alipay SDK; for the xianxia choice it opens the offline payment screen.
 */
package com.obvevio.x5.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.IdRes;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.obvevio.x5.R;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.ApiException;
import com.obvevio.x5.api.NeterroAction;
import com.obvevio.x5.bean.AlipayResp;
import com.obvevio.x5.bean.DeliveryAddress2;
import com.obvevio.x5.bean.Invoice;
import com.obvevio.x5.bean.PayResp;
import com.obvevio.x5.bean.PrePayResp;
import com.obvevio.x5.bean.Product2;
import com.obvevio.x5.lib.BaseActivity;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.EscapeUtils;
import com.obvevio.x5.utils.LogUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.ToastUtils;
import com.obvevio.x5.utils.UserManager;
import com.obvevio.x5.utils.alipay.OrderInfoUtil2_0;
import com.obvevio.x5.utils.alipay.PayResult;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * @Description 支付
 */
public class PayActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @Bind(R.id.container)
    LinearLayout containerLayout;
    @Bind(R.id.image)
    ImageView productIv;
    @Bind(R.id.product_name)
    TextView productNameTv;
    @Bind(R.id.num)
    TextView productNumTv;
    @Bind(R.id.attr)
    TextView productAttrTv;
    @Bind(R.id.price)
    TextView productPriceTv;
    @Bind(R.id.total_price)
    TextView priceTv;
    @Bind(R.id.dingjin)
    TextView dingjinTv;
    @Bind(R.id.radio_group)
    RadioGroup mRadioGroup;
    @Bind(R.id.invoice_radio_group)
    RadioGroup invoiceRadioGroup;
    @Bind(R.id.invoice)
    TextView invoiceTv;

    /**
     * Endpoint path for pay. It defaults to "order", which also selects payonline and the first
     * notify address; any other value selects the zc variants.
     */
    private String paypath;
    /**
     * Prepayment data from the Intent. Its product list is replaced from the separate "products"
     * extra, and its ID card fields are refreshed after the invoice screen returns.
     */
    private PrePayResp payinfo;
    /**
     * Delivery address from the Intent. Only confirm reads it, and it must be non-null by then
     * because confirm reads its fields directly.
     */
    private DeliveryAddress2 address;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        titleTv.setText("确认款项");

        // A missing path extra falls back to "order", so confirm can call paypath.equals without a
        // null check.
        paypath = getIntent().getStringExtra("path");
        if (paypath == null) paypath = "order";
        address = getIntent().getParcelableExtra("address");
        // The payresp extra must be present. Its list is overwritten with the products extra,
        // which needs at least one item because the first product fills the header views below.
        payinfo = (PrePayResp) getIntent().getSerializableExtra("payresp");
        payinfo.setList((List<Product2>) getIntent().getSerializableExtra("products"));
        priceTv.setText("¥" + payinfo.getZongji());
        dingjinTv.setText("¥" + payinfo.getYingfujine());
        // The first product goes into the views already in the layout; products from index 1
        // onward are inflated as separate rows in the loop.
        Glide.with(this).load(payinfo.getList().get(0).getPhotourl()).into(productIv);
        productNameTv.setText(payinfo.getList().get(0).getTitle());
        productNumTv.setText("×" + payinfo.getList().get(0).getAmount());
        productAttrTv.setText(payinfo.getList().get(0).getAttr());
        productPriceTv.setText("¥" + payinfo.getList().get(0).getZongjia());
        if (payinfo.getList().size() > 1) {
            for (int i = 1; i < payinfo.getList().size(); i++) {
                View view = getLayoutInflater().inflate(R.layout.item_product_order, null);
                TextView name = (TextView) view.findViewById(R.id.product_name);
                ImageView image = (ImageView) view.findViewById(R.id.image);
                TextView num = (TextView) view.findViewById(R.id.num);
                TextView attr = (TextView) view.findViewById(R.id.attr);
                TextView price = (TextView) view.findViewById(R.id.price);
                name.setText(payinfo.getList().get(i).getTitle());
                Glide.with(this).load(payinfo.getList().get(i).getPhotourl()).into(image);
                num.setText("×" + payinfo.getList().get(i).getAmount());
                attr.setText(payinfo.getList().get(i).getAttr());
                price.setText("¥" + payinfo.getList().get(i).getZongjia());
                // Inserting at index i keeps the extra rows in list order, starting at position 1;
                // with three products they land at positions 1 and 2. The container must already
                // hold at least one child, or index 1 is out of range.
                containerLayout.addView(view, i);
            }
        }
        // The listener is registered before the check below, so a fallback to invoice_radio2 also
        // runs onCheckedChanged and hides invoiceTv.
        invoiceRadioGroup.setOnCheckedChangeListener(this);
        // If the layout starts with invoice_radio1 selected, saved ID card details are shown. If
        // there are none, the selection falls back to invoice_radio2, so confirm will not force
        // the invoice screen open.
        if (invoiceRadioGroup.getCheckedRadioButtonId() == R.id.invoice_radio1)
            if (!TextUtils.isEmpty(payinfo.getIDCard())) {
                String str = "姓名：" + payinfo.getIDCardName() + "\n" +
                        "身份证号：" + payinfo.getIDCard() + "\n" +
                        "地址：" + payinfo.getIDCardAddress();
                invoiceTv.setText(str);
                invoiceTv.setVisibility(View.VISIBLE);
            } else invoiceRadioGroup.check(R.id.invoice_radio2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the screen started with request code 1 (by invoice or confirm)
        // triggers a reload; a canceled return leaves payinfo unchanged.
        if (resultCode == RESULT_OK && requestCode == 1) {
            mCompositeSubscription.add(
                    Api.getInstance()
                            .getNiuService()
                            .getInvoice(EscapeUtils.escape(UserManager.getInstance().getUser().username),
                                    UserManager.getInstance().getUser().password)
                            .compose(RxUtils.applySchedulers())
                            .subscribe(new Action1<Invoice>() {
                                @Override
                                public void call(Invoice invoice) {
                                    // On ret 0 the server's ID card details overwrite payinfo so
                                    // that confirm sends them. invoiceTv's visibility is not
                                    // touched here, so it still follows the current radio choice.
                                    if (invoice.ret == 0) {
                                        payinfo.setIDCard(invoice.IDCard);
                                        payinfo.setIDCardName(invoice.IDCardName);
                                        payinfo.setIDCardAddress(invoice.IDCardAddress);
                                        String str = "姓名：" + payinfo.getIDCardName() + "\n " +
                                                "身份证号：" + payinfo.getIDCard() + "\n " +
                                                "地址：" + payinfo.getIDCardAddress();
                                        invoiceTv.setText(str);
                                    }
                                }
                            }, new NeterroAction())
            );
        }
    }

    @OnClick(R.id.invoice)
    public void invoice() {
        ActivityUtils.from(this).to(InvoiceInfoActivity.class).requestCode(1).go();
    }

    @OnClick(R.id.confirm)
    public void confirm() {
        // Choosing invoice_radio1 without ID card details blocks submission: the invoice screen
        // opens, and onActivityResult fills payinfo before the next attempt.
        if (invoiceRadioGroup.getCheckedRadioButtonId() == R.id.invoice_radio1 && TextUtils.isEmpty(payinfo.getIDCard())) {
            ActivityUtils.from(this).to(InvoiceInfoActivity.class).requestCode(1).go();
            ToastUtils.showToast(this, "请先完善发票信息");
            return;
        }
        // Both payment branches post this same map. Text fields go through EscapeUtils, while
        // password, Mobile and IDCard are sent as stored.
        Map<String, Object> map = new HashMap<>();
        map.put("username", EscapeUtils.escape(UserManager.getInstance().getUser().username));
        map.put("password", UserManager.getInstance().getUser().password);
        // xianxiapay is 0 only for the alipay choice and 1 for any other selection.
        map.put("xianxiapay", mRadioGroup.getCheckedRadioButtonId() == R.id.alipay ? 0 : 1);
        map.put("sUserAgent", "Android");
        map.put("ContactMan", EscapeUtils.escape(address.contactMan));
        map.put("s_province", EscapeUtils.escape(address.province));
        map.put("s_city", EscapeUtils.escape(address.city));
        map.put("s_county", EscapeUtils.escape(address.diqu));
        map.put("Address", EscapeUtils.escape(address.address));
        map.put("Mobile", address.mobile);
        map.put("QQ", "");
        map.put("Remark", "");
        // sfxyfp is 1 when invoice_radio1 is chosen and 0 otherwise. The ID card fields are sent
        // either way, holding whatever payinfo has.
        map.put("sfxyfp", invoiceRadioGroup.getCheckedRadioButtonId() == R.id.invoice_radio1 ? 1 : 0);
        map.put("IDCard", payinfo.getIDCard());
        map.put("IDCardName", EscapeUtils.escape(payinfo.getIDCardName()));
        map.put("IDCardAddress", EscapeUtils.escape(payinfo.getIDCardAddress()));
        // If neither payment button is checked, neither branch runs and nothing is sent.
        if (mRadioGroup.getCheckedRadioButtonId() == R.id.alipay) {
            // "order" maps to payonline and any other path to zcpayonline.
            final String alipaypath = paypath.equals("order") ? "payonline" : "zcpayonline";
            mCompositeSubscription.add(
                    Api.getInstance().getNiuService()
                            .pay(paypath, map)
                            .flatMap(new Func1<PayResp, Observable<AlipayResp>>() {
                                @Override
                                public Observable<AlipayResp> call(PayResp payResp) {
                                    Log.d(TAG, "call: " + payResp.ret + "," + payResp.msg);
                                    // On ret 0, the order id, PaymentPlat and money feed the
                                    // alipay request. Commas are stripped from money before
                                    // parsing, so "1,234.50" becomes 1234.5. A nonzero ret throws
                                    // ApiException, which skips the rest of the chain and lands in
                                    // the error handler below.
                                    if (payResp.ret == 0)
                                        return Api.getInstance().getNiuService()
                                                .alipay(alipaypath,
                                                        EscapeUtils.escape(UserManager.getInstance().getUser().username),
                                                        UserManager.getInstance().getUser().password,
                                                        payResp.id,
                                                        payResp.PaymentPlat,
                                                        Float.parseFloat(payResp.money.replaceAll(",", "")));
                                    else throw new ApiException(payResp.msg);
                                }
                            })
                            .map(new Func1<AlipayResp, Map<String, String>>() {
                                @Override
                                public Map<String, String> call(AlipayResp resp) {
                                    if (resp.ret == 0) {
                                        // The timestamp is formatted from the device clock in the
                                        // default locale as yyyy-MM-dd HH:mm:ss.
                                        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                                        Map<String, String> params = new HashMap<>();
                                        params.put("app_id", "YOUR_ALIPAY_APP_ID");
                                        params.put("method", "alipay.trade.app.pay");
                                        params.put("charset", "utf-8");
                                        params.put("sign_type", "RSA2");
                                        params.put("timestamp", mSimpleDateFormat.format(new Date()));
                                        params.put("version", "1.0");
                                        // The notify address is chosen by paypath in the same way
                                        // as alipaypath: "order" versus any other value.
                                        String notify_url = "order".equals(paypath)
                                                ? "http://api.example/APP/user/Alipay_NotifyUrl.shtml"
                                                : "http://api.example/APP/user/Alipay_zcNotifyUrl.shtml";
                                        params.put("notify_url", notify_url);
                                        // biz_content is a JSON string built by concatenation. The
                                        // subject fills both subject and body, and commas are
                                        // removed from the price, so "2,000.00" is sent as
                                        // "2000.00".
                                        String biz_content = "{\"timeout_express\":\"30m\",\"product_code\":\"QUICK_MSECURITY_PAY\"," +
                                                "\"subject\":\"" + resp.getSubject() + "\",\"body\":\"" + resp.getSubject() + "\"," +
                                                "\"total_amount\":\"" + resp.getPrice().replaceAll(",", "") + "\",\"out_trade_no\":\"" + resp.getOut_trade_no() + "\"}";
                                        params.put("biz_content", biz_content);
                                        // The unsigned order string is built from params, and the
                                        // RSA2 signature is then appended as one more &-joined
                                        // pair. params must not change between the two calls, or
                                        // the signature would not match the order string.
                                        String orderInfo = OrderInfoUtil2_0.buildOrderParam(params);
                                        String signStrutil = OrderInfoUtil2_0.getSign(params, Api.RSA2, true);
                                        orderInfo += "&" + signStrutil;
                                        Log.d(TAG, "call orderInfo : " + orderInfo);
                                        // payV2 waits for the Alipay flow to finish and returns
                                        // its result map, which becomes the value delivered to the
                                        // subscriber below.
                                        PayTask alipay = new PayTask(PayActivity.this);
                                        return alipay.payV2(orderInfo, true);
                                    } else throw new ApiException(resp.msg);
                                }
                            })
                            .compose(RxUtils.applySchedulers())
                            .subscribe(new Action1<Map<String, String>>() {
                                @Override
                                public void call(Map<String, String> result) {
                                    // PayResult reads the status and the result text out of the
                                    // SDK's map; only the status decides which message is shown.
                                    PayResult payResult = new PayResult(result);
                                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                                    Log.d(TAG, "call: " + resultInfo);
                                    String resultStatus = payResult.getResultStatus();
                                    // 判断resultStatus 为“9000”则代表支付成功
                                    if (TextUtils.equals(resultStatus, "9000")) {
                                        Toast.makeText(PayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                                        ActivityUtils.from(PayActivity.this).to(MerchantMessageMangeActivity.class).go();
                                    } else {
                                        // 判断resultStatus 为非“9000”则代表可能支付失败
                                        Toast.makeText(PayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    // Every failure in the chain ends here: a failed request, a
                                    // nonzero ret, or an exception from signing or payV2. Only
                                    // ApiException messages are shown, but the activity finishes
                                    // in every case, so a network failure closes the screen
                                    // without a message.
                                    throwable.printStackTrace();
                                    if (throwable instanceof ApiException)
                                        ToastUtils.showToast(PayActivity.this, throwable.getMessage());
                                    finish();
                                }
                            })
            );
        } else if (mRadioGroup.getCheckedRadioButtonId() == R.id.xianxia) {
            // The offline branch only posts the order. On ret 0 it opens OfflinePayActivity and
            // finishes this screen; otherwise it shows the server's msg and stays open, so the
            // user can retry.
            mCompositeSubscription.add(
                    Api.getInstance().getNiuService()
                            .pay(paypath, map)
                            .compose(RxUtils.applySchedulers())
                            .subscribe(new Action1<PayResp>() {
                                @Override
                                public void call(PayResp resp) {
                                    if (resp.ret == 0) {
                                        ActivityUtils.from(PayActivity.this).to(OfflinePayActivity.class).go();
                                        finish();
                                    } else {
                                        ToastUtils.showToast(PayActivity.this, resp.msg);
                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    // Network errors are logged and reported with a generic
                                    // message. Unlike the alipay branch, the activity stays open.
                                    LogUtils.PST(throwable);
                                    ToastUtils.showToast(PayActivity.this, R.string.net_erro);
                                }
                            })
            );
        }
    }

    /**
     * Only invoiceRadioGroup registers this listener. invoice_radio2 hides the invoice details and
     * invoice_radio1 shows them, even if they are still empty. A cleared selection changes
     * nothing.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        if (checkedId == R.id.invoice_radio2) {
            invoiceTv.setVisibility(View.GONE);
        } else if (checkedId == R.id.invoice_radio1) invoiceTv.setVisibility(View.VISIBLE);
    }
}
