/*
 * Tests of the merchant's order management screen, opened from the Me tab. They search the unpaid
 * page by receiver and then by order number, ship a paid order through the confirm screen and the
 * courier list, and reprice an unpaid order, checking both the pages and the backend store's
 * records. A screen started by another is either followed or launched from the captured intent,
 * and that same intent later carries its result back through back(). Each step therefore needs the
 * screen before it to have finished. search() fills the search field and fires the keyboard's
 * search action.
 */
package com.obvevio.x5.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.obvevio.x5.MainActivity;
import com.obvevio.x5.R;
import com.obvevio.x5.ui.account.ConfirmDeliverGoodsActivity;
import com.obvevio.x5.ui.account.DeliveryActivity;
import com.obvevio.x5.ui.account.OrderEditPricesActivity;
import com.obvevio.x5.ui.account.OrderManageActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import stub.backend.Store.Rec;

/** Sales orders are searched, shipped with a courier and a number, and repriced. */
public class OrdersTest extends MerchantTest {

    @Test
    public void searchShipAndEditPrice() {
        // meTab() logs the merchant in and waits for the merchant grid, so every test here starts
        // from a loaded Me tab.
        MainActivity main = meTab();
        OrderManageActivity orders = open(main, R.id.my_order_manage, OrderManageActivity.class);
        // Page 0 is the unpaid page. Its view is kept and checked again after later searches and
        // the price edit.
        View unpaid = page(orders, 0);
        waitUntil("the unpaid order", () -> texts(unpaid).contains("202405180001"));
        // search: by receiver (the default), then by order number
        search(orders, "李");
        // The default search field is the receiver, and this key does not match the unpaid order,
        // so the order leaves the page.
        waitUntil("no unpaid order of 李", () -> !texts(unpaid).contains("202405180001"));
        tap(root(orders), "收货人姓名");
        // Tapping the field label opens a popup list of search fields. pick() lays that list out
        // if it has no rows yet, then clicks the order-number entry.
        pick(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "订单编号");
        search(orders, "202405180001");
        waitUntil("the order found by number", () -> texts(unpaid).contains("202405180001"));
        // An empty key brings the full lists back before the test moves on to page 1.
        search(orders, "");

        // ship the paid order
        View toShip = page(orders, 1);
        waitUntil("the order to ship", () -> texts(toShip).contains("202405100007"));
        tap(toShip, "去发货");
        // The ship button's intent is captured and launched by hand. The same request is later
        // used to send the confirm screen's result back to the order screen.
        Intent request = shadowOf(orders).getNextStartedActivity();
        ConfirmDeliverGoodsActivity ship = launch(ConfirmDeliverGoodsActivity.class, request);
        ((TextView) ship.findViewById(R.id.order_send_time)).setText("");
        // The send time is cleared first so the date check fires. The toasts then show the form's
        // check order: date, courier, tracking number.
        tap(root(ship), "确认发货");
        assertEquals("请选择发货日期", toast());
        ((TextView) ship.findViewById(R.id.order_send_time)).setText("2024-05-22 10:00:00");
        tap(root(ship), "确认发货");
        assertEquals("请选择快递公司", toast());
        tap(root(ship), "选择快递公司");
        DeliveryActivity couriers = follow(ship, DeliveryActivity.class);
        // row(..., 0) waits until the courier list has at least one row, so the courier can be
        // tapped by its text.
        row(root(couriers), 0);
        tap(root(couriers), "顺丰速运");
        // The courier screen has finished with its choice, and back() gives that result to the
        // confirm screen. The courier screen's own intent stands in as the request.
        back(couriers, ship, couriers.getIntent());
        assertEquals("顺丰速运", ((TextView) ship.findViewById(R.id.order_express)).getText().toString());
        tap(root(ship), "确认发货");
        assertEquals("请输入快递单号", toast());
        type(ship, R.id.ExpressNumber, "SF9988776655");
        tap(root(ship), "确认发货");
        waitUntil("the shipping", ship::isFinishing);
        // back() first asserts that the confirm screen is finishing, then returns its result so
        // the order screen reloads its list.
        back(ship, orders, request);
        waitUntil("the shipped order leaves the tab", () -> !texts(toShip).contains("202405100007"));
        // Record 7002 is read straight from the backend store. Its four shipping fields are joined
        // with | so that one assertion compares them together.
        Rec shipped = store().first("orders", "id", 7002);
        assertEquals("shipped|顺丰速运|SF9988776655|2024-05-22 10:00:00", String.join("|", shipped.s("state"),
                shipped.s("expresscompany"), shipped.s("expressnumber"), shipped.s("deliverdate")));

        // a new price for the unpaid order, not below half the old one
        page(orders, 0);
        // The unpaid view is the one kept from page 0, shown again by page(orders, 0).
        tap(unpaid, "修改价格");
        OrderEditPricesActivity price = follow(orders, OrderEditPricesActivity.class);
        type(price, R.id.edit_prices, "900");
        tap(root(price), "确认修改");
        // 900 is rejected with the toast that a price may not fall below 50% of the original. The
        // screen stays open, and 1500 is accepted after.
        assertEquals("不能低于原价的50%", toast());
        type(price, R.id.edit_prices, "1500");
        tap(root(price), "确认修改");
        waitUntil("the new price", price::isFinishing);
        Rec order = store().first("orders", "id", 7001);
        // The new price must land both on the order's money and on the price of its first item.
        assertEquals("1500|1500", order.s("money") + "|" + ((List<Map<String, Object>>) order.get("items")).get(0).get("price"));
        waitUntil("the list shows it", () -> texts(unpaid).contains("1500"));
    }

    @Test
    public void aReopenedOrderScreenShowsAllOrders() {
        // A search must not outlive its screen: after filtering and finishing, a freshly opened
        // order screen shows the unpaid order again.
        MainActivity main = meTab();
        OrderManageActivity orders = open(main, R.id.my_order_manage, OrderManageActivity.class);
        View unpaid = page(orders, 0);
        waitUntil("the unpaid order", () -> texts(unpaid).contains("202405180001"));
        search(orders, "李");
        waitUntil("no unpaid order of 李", () -> !texts(unpaid).contains("202405180001"));
        orders.finish();
        // open() taps the Me tab entry again, so this is a new OrderManageActivity, not the
        // finished one.
        View again = page(open(main, R.id.my_order_manage, OrderManageActivity.class), 0);
        waitUntil("the unpaid order again", () -> texts(again).contains("202405180001"));
    }

    @Test
    public void anEmptyPriceIsNotSent() {
        // An empty price must leave the edit screen open, with no toast expected and no finish.
        MainActivity main = meTab();
        OrderManageActivity orders = open(main, R.id.my_order_manage, OrderManageActivity.class);
        View unpaid = page(orders, 0);
        waitUntil("the unpaid order", () -> texts(unpaid).contains("202405180001"));
        tap(unpaid, "修改价格");
        OrderEditPricesActivity price = follow(orders, OrderEditPricesActivity.class);
        type(price, R.id.edit_prices, "");
        tap(root(price), "确认修改");
        assertFalse(price.isFinishing());
    }

    private static void search(OrderManageActivity orders, String key) {
        EditText search = orders.findViewById(R.id.search_et);
        search.setText(key);
        // IME_ACTION_SEARCH is the keyboard's search key. idle() lets the search request and the
        // list refresh run before the caller checks the page.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }
}
