package com.obvevio.x5.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.RadioGroup;

import com.alipay.sdk.app.PayTask;
import com.obvevio.x5.R;
import com.obvevio.x5.bean.DeliveryAddress2;
import com.obvevio.x5.bean.PrePayResp;
import com.obvevio.x5.bean.Product2;
import com.obvevio.x5.lib.App;
import com.obvevio.x5.ui.account.CrownfundingOrderActivity;
import com.obvevio.x5.ui.account.MyOrderManageActivity;
import com.obvevio.x5.ui.activity.InvoiceInfoActivity;
import com.obvevio.x5.ui.mall.LotteryActivity;
import com.obvevio.x5.ui.mall.PayActivity;
import com.obvevio.x5.ui.mall.PayResultActivity;
import com.obvevio.x5.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stub.backend.Store.Rec;

/** Paying an order with Alipay or WeChat Pay, and the result page. */
public class PayTest extends MallTest {

    @After
    public void alipayCancelsAgain() {
        // A static field outlives a test, so a paid status set by one test would leak into the
        // next. The cancelled-payment test relies on this reset.
        PayTask.resultStatus = PayTask.STATUS_CANCELLED;
    }

    /** The pay screen for an order, as "my orders" opens it (the amount is asked of the stand-in). */
    static PayActivity pay(int orderId, int orderType) {
        login("13800138000", "123456");
        PayActivity pay = launch(PayActivity.class, new Intent(App.mContext, PayActivity.class)
                .putExtra("orderId", orderId).putExtra("orderType", orderType).putExtra("hdid", 801).putExtra("iscj", 1));
        waitUntil("the amount", () -> pay.getTotalMoney() != null);
        return pay;
    }

    static PayResultActivity result(PayActivity pay) {
        // peek leaves the intent queued, so follow can still take it.
        waitUntil("the result", () -> shadowOf(pay).peekNextStartedActivity() != null);
        return follow(pay, PayResultActivity.class);
    }

    @Test
    public void alipayAnswersCancelledSoOrderStaysUnpaidAndFailurePageOffersPayAgain() {
        PayActivity pay = pay(7001, 0);
        assertTrue(texts(root(pay)).contains("¥1890.0"));
        tap(root(pay), "支付");
        PayResultActivity result = result(pay);
        assertTrue(texts(root(result)).contains("支付失败"));
        // The cancelled answer must leave the order unpaid in the store.
        assertEquals("unpaid", store().first("orders", "id", 7001).s("state"));

        tap(root(result), "重新支付");
        // A failed shop order (type 0) retries from my orders on tab 0. The crowdfunding case
        // below (type 1) opens the crowdfunding orders on tab 1 instead.
        assertEquals(0, started(result, MyOrderManageActivity.class).getIntExtra("tab", -1));

        // The page is launched directly with extras, so no payment of order 7102 is needed.
        // orderType 1 selects the crowdfunding branch.
        PayResultActivity crowdfunding = launch(PayResultActivity.class, new Intent(App.mContext, PayResultActivity.class)
                .putExtra("orderId", 7102).putExtra("orderType", 1).putExtra("totalMoney", "99"));
        tap(root(crowdfunding), "重新支付");
        assertEquals(1, started(crowdfunding, CrownfundingOrderActivity.class).getIntExtra("tab", -1));
    }

    /** WeChat's answer, sent as the WeChat app sends it: through the SDK's message channel to the app's entry activity. */
    static void wechatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = App.mContext.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        // This token matches the wx_token_key extra added to the answer below.
        args.token = "com.tencent.mm.openapi.token";
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        MMessageActV2.send(App.mContext, args);
        // send only starts an activity on the application. The intent is taken back and launched
        // by hand so WXPayEntryActivity actually runs.
        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        answer.putExtra("wx_token_key", "com.tencent.mm.openapi.token"); // the mark the WeChat app puts on its messages
        launch(WXPayEntryActivity.class, answer);
        idle();
    }

    @Test
    public void wechatPayFindsNoWechatAndItsAnswerComesBackThroughTheEntryActivity() {
        PayActivity pay = pay(7001, 0);
        tap(root(pay), "微信支付");
        tap(root(pay), "支付");
        long asked = System.currentTimeMillis();
        // Nothing visible marks the end of the WeChat order request, so the test waits 1500 ms of
        // wall-clock time before checking that nothing was started.
        waitUntil("the WeChat order", () -> System.currentTimeMillis() - asked > 1500);
        assertNull(shadowOf(pay).peekNextStartedActivity()); // the SDK finds no WeChat app to pay in

        // The first answer, -1, is checked only by its toast. The user-cancel code that follows is
        // the one whose result page is then opened.
        wechatAnswers(-1);
        assertEquals("支付取消", toast());
        wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        PayResultActivity result = result(pay);
        assertTrue(texts(root(result)).contains("支付失败"));
        assertEquals("unpaid", store().first("orders", "id", 7001).s("state"));
    }

    @Test
    public void successPageOpensMyOrdersOrTheLottery() {
        PayTask.resultStatus = "9000"; // the test stands for Alipay saying paid
        // Order 7102, type 1, is a crowdfunding order. The hdid 801 passed by pay() reaches
        // LotteryActivity through the success page.
        PayActivity pay = pay(7102, 1);
        tap(root(pay), "支付");
        PayResultActivity result = result(pay);
        View root = root(result);
        assertTrue(texts(root).contains("支付成功"));
        tap(root, "去抽奖");
        assertEquals(801, follow(result, LotteryActivity.class).getIntent().getIntExtra("hdid", 0));
        tap(root, "查看订单");
        assertEquals(0, started(result, CrownfundingOrderActivity.class).getIntExtra("tab", -1));

        PayResultActivity shop = launch(PayResultActivity.class, new Intent(App.mContext, PayResultActivity.class)
                .putExtra("success", true).putExtra("orderId", 7001).putExtra("totalMoney", "1890"));
        // With only success, orderId and totalMoney given, btn2 is hidden.
        assertEquals(View.GONE, shop.findViewById(com.obvevio.x5.R.id.btn2).getVisibility());
        tap(root(shop), "查看订单");
        // After a successful shop order, viewing orders opens my orders on tab 1, whereas a failed
        // one retries on tab 0.
        assertEquals(1, started(shop, MyOrderManageActivity.class).getIntExtra("tab", -1));
    }

    @Test
    public void payingAPaidOrderToastsTheStandInsAnswerAndCloses() {
        login("13800138000", "123456");
        PayActivity pay = launch(PayActivity.class, new Intent(App.mContext, PayActivity.class).putExtra("orderId", 7002));
        waitUntil("the answer", () -> pay.isFinishing());
        assertEquals("该订单已支付", toast());
    }

    @Test
    public void oldPayScreenTakesTheInvoiceFilledInFromConfirm() {
        login("13800138000", "123456");
        ArrayList<Product2> products = new ArrayList<>(List.of(new Product2(1, "4280", "4280", "4280", "4280", "Shoei GT-Air II 全盔", "", 1, "")));
        Parcel parcel = Parcel.obtain();
        // The address is built by writing its strings in the order its CREATOR reads them, then
        // rewinding the parcel. A different order would shift every field.
        for (String s : new String[]{"1", "王小明", "文三路 90 号", "13800138000", "", "浙江省", "杭州市", "西湖区"}) parcel.writeString(s);
        parcel.setDataPosition(0);
        DeliveryAddress2 address = DeliveryAddress2.CREATOR.createFromParcel(parcel);
        PrePayResp resp = new PrePayResp(products, null, null, null, null, "", "", null, "4280", "4280");
        com.obvevio.x5.ui.activity.PayActivity pay = launch(com.obvevio.x5.ui.activity.PayActivity.class,
                new Intent(App.mContext, com.obvevio.x5.ui.activity.PayActivity.class)
                        .putExtra("address", address).putExtra("payresp", resp).putExtra("products", products));
        ((RadioGroup) pay.findViewById(R.id.invoice_radio_group)).check(R.id.invoice_radio1);
        // The first invoice option is checked while the user has no ID details, so confirm is
        // refused with a toast and the invoice screen is started.
        pay.findViewById(R.id.confirm).performClick();
        assertEquals("请先完善发票信息", toast());
        Intent request = started(pay, InvoiceInfoActivity.class);
        Rec user = store().first("users", "username", "13800138000"); // as the invoice screen saves it
        user.put("IDCard", "330106199001011234");
        user.put("IDCardName", "王小明");
        user.put("IDCardAddress", "杭州市西湖区");
        // Answering the started request with RESULT_OK is followed by the ID number written to the
        // store appearing on the pay screen.
        shadowOf(pay).receiveResult(request, Activity.RESULT_OK, null);
        waitText(root(pay), "330106199001011234");
    }
}
