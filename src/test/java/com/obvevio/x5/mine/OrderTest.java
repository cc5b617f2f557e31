/*
 * Tests the rider's orders by reading and changing order records in the backend store. The tests
 * move orders through their tabs: pay, cancel, refund and its withdrawal, receipt, and evaluation.
 * They check that the app refuses an action on an order whose state changed meanwhile. They also
 * cover the evaluation form's checks, the list of the rider's evaluations and crowdfunding orders.
 * Most steps tap a control, then wait until the store record or the shown text changes, since
 * requests finish asynchronously.
 */
package com.obvevio.x5.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.obvevio.x5.R;
import com.obvevio.x5.ui.account.CrownfundingOrderActivity;
import com.obvevio.x5.ui.account.CrownfuningOrderDetailsActivity;
import com.obvevio.x5.ui.account.MyEvaluateListActivity;
import com.obvevio.x5.ui.account.MyGoodsStateActivity;
import com.obvevio.x5.ui.account.MyOrderManageActivity;
import com.obvevio.x5.ui.account.ToEvaluteActivity;
import com.obvevio.x5.ui.mall.PayActivity;
import com.obvevio.x5.ui.mall.ProductDetailActivity;

import org.junit.Test;

import stub.backend.Store.Rec;

/** My orders by state and their actions, evaluating, my evaluations, crowdfunding orders. */
public class OrderTest extends MineTest {

    /**
     * Reads the order's state from a copy of its store record. The order must exist, since first
     * gives null when none matches.
     */
    static String state(int id) {
        return first("orders", "id", id).s("state");
    }

    @Test
    public void ordersListByStateAndMove() {
        loginRider();
        MyOrderManageActivity screen = fromMe(R.id.my_dfk, MyOrderManageActivity.class);
        waitFor(screen, "202405180101");
        click(row(screen, "202405180101"), "去付款");
        // next does not wait, so this relies on the pay tap starting the pay screen before it
        // returns.
        Intent pay = next(screen);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(7301, pay.getIntExtra("orderId", 0));
        click(row(screen, "202405180101"), "取消订单");
        // The wait needs both the stored state and the row leaving the unpaid tab, so the list is
        // reloaded after the cancel.
        waitUntil("the cancel", () -> state(7301).equals("cancelled") && !shown(screen).contains("202405180101"));
        click(screen, "待发货");
        waitFor(screen, "202405100102");
        click(row(screen, "202405100102"), "申请退款");
        // Requesting a refund on an order awaiting shipment sets its state to refund.
        waitUntil("the refund request", () -> state(7302).equals("refund"));
        click(screen, "待收货");
        waitFor(screen, "202405150103");
        click(row(screen, "202405150103"), "确认收货");
        // Confirming receipt sets the state to received, so the order moves to the received tab.
        waitUntil("the receipt", () -> state(7303).equals("received"));
        click(screen, "已收货");
        waitUntil("the received order", () -> shown(screen).contains("202405150103")
                && texts(row(screen, "202405150103")).contains("评价"));   // not the last tab's row
        click(screen, "退款");
        waitFor(screen, "202405100102");
        click(row(screen, "202405100102"), "取消退款");
        // Withdrawing the refund returns order 7302 to paid, the state it had before the request.
        waitUntil("the refund to be withdrawn", () -> state(7302).equals("paid"));
    }

    @Test
    public void anOrderChangedMeanwhileKeepsItsStateAndSaysSo() {
        loginRider();
        MyOrderManageActivity screen = launch(MyOrderManageActivity.class);
        waitFor(screen, "202405180101");
        // The state is changed straight in the store, so the shown row still offers cancel while
        // the order is already paid.
        update("orders", 7301, "state", "paid");
        click(row(screen, "202405180101"), "取消订单");
        waitUntil("the stand-in's answer", () -> "订单状态已变化，请刷新".equals(toast()));
        // The refused cancel leaves the stored state as the update set it.
        assertEquals("paid", state(7301));
    }

    @Test
    public void orderDetailConfirmsReceipt() {
        loginRider();
        // default_page opens the order screen on a given tab, here the one listing order 7303
        // awaiting receipt, so no tab tap is needed.
        MyOrderManageActivity screen = launch(MyOrderManageActivity.class, new Intent().putExtra("default_page", 2));
        waitFor(screen, "202405150103");
        row(screen, "202405150103").performClick();
        MyGoodsStateActivity detail = follow(screen, MyGoodsStateActivity.class);
        waitFor(detail, "订单编号：202405150103");
        assertTrue(shown(detail).contains("摩托车链条油 400ml"));
        detail.findViewById(R.id.details_btn_save).performClick();
        // The detail's save button confirms receipt and closes the detail, so the wait needs both.
        waitUntil("the receipt, and the detail closed", () -> state(7303).equals("received") && detail.isFinishing());
    }

    @Test
    public void evaluateABoughtProduct() throws Exception {
        loginRider();
        MyOrderManageActivity screen = launch(MyOrderManageActivity.class, new Intent().putExtra("default_page", 3));
        waitFor(screen, "202404020104");
        click(row(screen, "202404020104"), "评价");
        ToEvaluteActivity form = follow(screen, ToEvaluteActivity.class);
        // getProductBean throws until the product has loaded, so any RuntimeException counts as
        // not yet rather than failing.
        waitUntil("the product to evaluate", () -> {
            try {
                return form.getProductBean().getProid() == 4004;
            } catch (RuntimeException notYet) {
                return false;
            }
        });
        // The top rating stored here reads back as rating 1.
        click(form, "好评");
        ((EditText) form.findViewById(R.id.evaluate_edit)).setText("链条油很好用，不甩油");
        form.findViewById(R.id.addPhoto).performClick();
        // The photo tap opens a picker, and pickPicture answers it with an 8 by 8 PNG written to
        // the app's cache.
        pickPicture(form, "chain.png");
        form.findViewById(R.id.evaluate_btn_submit).performClick();
        waitUntil("the evaluation", () -> form.isFinishing());
        Rec c = first("comments", "orderid", "202404020104");
        assertEquals("链条油很好用，不甩油", c.s("content"));
        assertEquals(1, c.i("rating"));
        assertEquals(4004, c.i("infoid"));
        // The picture must have been uploaded, since the stored image list holds a server upload
        // path rather than the device file.
        assertTrue(c.s("imglist"), c.s("imglist").contains("/UploadFiles/"));
        // The order is flagged evaluated, and the new evaluation then shows in the rider's
        // evaluation list.
        assertEquals(1, first("orders", "id", 7304).i("evaluated"));
        MyEvaluateListActivity mine = launch(MyEvaluateListActivity.class);
        waitFor(mine, "链条油很好用，不甩油");
    }

    @Test
    public void evaluationChecks() {
        loginRider();
        MyOrderManageActivity screen = launch(MyOrderManageActivity.class, new Intent().putExtra("default_page", 3));
        waitFor(screen, "202404020104");
        click(row(screen, "202404020104"), "评价");
        ToEvaluteActivity form = follow(screen, ToEvaluteActivity.class);
        // The checks run in order: a rating first, then the text. Each failed submit stops at its
        // toast.
        form.findViewById(R.id.evaluate_btn_submit).performClick();
        assertEquals("请选择评分", toast());
        click(form, "中评");
        form.findViewById(R.id.evaluate_btn_submit).performClick();
        assertEquals("请输入评价内容", toast());
        // Neither refused submit stored a comment for the order.
        assertTrue(where("comments", "orderid", "202404020104").isEmpty());
    }

    @Test
    public void myEvaluationsList() {
        loginRider();
        MyEvaluateListActivity screen = fromMe(R.id.my_wdpj, MyEvaluateListActivity.class);
        waitFor(screen, "手套很透气，夏天骑车不闷");
        row(screen, "手套很透气").performClick();
        Intent product = waitForNext(screen);
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        // Tapping an evaluation opens the product it was made on, 4901.
        assertEquals(4901, product.getIntExtra("id", 0));
    }

    @Test
    public void crowdfundingOrdersByStateAndDetail() {
        loginRider();
        CrownfundingOrderActivity screen = fromMe(R.id.my_zcdd, CrownfundingOrderActivity.class);
        waitFor(screen, "ZC202405120107");
        row(screen, "ZC202405120107").performClick();
        CrownfuningOrderDetailsActivity detail = follow(screen, CrownfuningOrderDetailsActivity.class);
        waitFor(detail, "复古头盔众筹");
        assertTrue(shown(detail).contains("￥199"));
        // Confirming receipt from the detail changes the crowdfunding order's state in the store,
        // while the list screen stays open for the next tab tap.
        click(detail, "确认收货");
        waitUntil("the receipt", () -> state(7307).equals("received"));
        click(screen, "未付款订单");
        waitFor(screen, "ZC202405200108");
        click(row(screen, "ZC202405200108"), "去付款");
        Intent pay = next(screen);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // Crowdfunding payment goes to the same pay screen as shop orders, told apart by orderType
        // 1 and the hdid extra, 801.
        assertEquals(1, pay.getIntExtra("orderType", 0));
        assertEquals(801, pay.getIntExtra("hdid", 0));
    }
}
