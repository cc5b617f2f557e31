/*
 * Covers the product detail's attribute dialog, the cart screen and order submission, with the
 * store as the record of truth. product() waits until a product is bound before a test taps
 * anything, and cartLine() looks up one user's line for a product, giving null when there is none.
 * The tests check attribute choice, stock limits, adding to the cart, buying now, the cart's
 * totals, count changes and deletions, and selection. They also check that submitting an order
 * builds it from the chosen lines only and removes those lines from the cart, with the deposit and
 * address cases included.
 */
package com.obvevio.x5.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvevio.x5.R;
import com.obvevio.x5.lib.App;
import com.obvevio.x5.ui.account.AddLocationActivity;
import com.obvevio.x5.ui.index.ConversationActivity;
import com.obvevio.x5.ui.mall.PayActivity;
import com.obvevio.x5.ui.mall.ProductDetailActivity;
import com.obvevio.x5.ui.mall.ShopcarActivity;
import com.obvevio.x5.ui.mall.SubmitOrderActivity;
import com.obvevio.x5.utils.ShopcartNumManager;

import java.util.List;
import java.util.Map;

import org.junit.Test;

import stub.backend.Store.Rec;

/** Add to the cart or buy now, the cart, submitting an order. */
public class CartOrderTest extends MallTest {

    /**
     * The detail screen loads its product asynchronously; tapping before getProduct is non-null
     * would act on an empty screen.
     */
    static ProductDetailActivity product(int id) {
        ProductDetailActivity detail = launch(ProductDetailActivity.class, new Intent(App.mContext, ProductDetailActivity.class).putExtra("id", id));
        waitUntil("the product", () -> detail.getDataBinding().getProduct() != null);
        return detail;
    }

    /**
     * Scans the whole carts table and returns the first match or null, so tests can assert both a
     * line's fields and its absence.
     */
    static Rec cartLine(String user, int proid) {
        return store().table("carts").stream().filter(c -> c.is("username", user) && c.is("proid", proid)).findFirst().orElse(null);
    }

    @Test
    public void addToCartTakesChosenAttributeAndCountAndRaisesBadge() {
        login("13800138000", "123456");
        ProductDetailActivity detail = product(4002);
        // The badge count is read before the add so the check can expect exactly one more.
        int before = ShopcartNumManager.Companion.get().getNum();
        tap(root(detail), "咨询");
        assertEquals("1002", started(detail, ConversationActivity.class).getStringExtra("targetId"));
        tap(root(detail), "加入购物车");
        View dialog = detail.getDialog().getWindow().getDecorView();
        waitText(dialog, "XL 码");
        tap(dialog, "确定");
        // Confirming before an attribute is chosen is refused with a toast.
        assertEquals("请选择颜色规格！", toast());
        tap(dialog, "XL 码");
        // "+" moves the count from 1 to 2, which the stored num then shows.
        tap(dialog, "+");
        tap(dialog, "确定");
        waitUntil("the line", () -> cartLine("13800138000", 4002) != null);
        assertEquals(4, cartLine("13800138000", 4002).i("attrid"));
        assertEquals(2, cartLine("13800138000", 4002).i("num"));
        waitUntil("the toast", () -> "添加成功".equals(toast()));
        assertEquals(before + 1, ShopcartNumManager.Companion.get().getNum());
        assertEquals(String.valueOf(before + 1), detail.getShopcartNumBadge().getText().toString());
    }

    @Test
    public void countStopsAtStockAndBuyNowOpensCart() {
        login("13800138000", "123456");
        ProductDetailActivity detail = product(4001);
        tap(root(detail), "立即购买");
        View dialog = detail.getDialog().getWindow().getDecorView();
        waitText(dialog, "L 码 亮黑");
        // Starting at 1 with 3 in stock, the three taps go 1 to 2, 2 to 3, and the third is
        // refused with the stock toast, leaving 3.
        tap(dialog, "L 码 亮黑"); // 3 in stock
        for (int i = 0; i < 3; i++) tap(dialog, "+");
        assertEquals("不能超过库存量", toast());
        assertEquals("3", ((TextView) dialog.findViewById(R.id.num)).getText().toString());
        // "-" brings it to 2, which buy-now adds to the line already in the cart.
        tap(dialog, "-");
        tap(dialog, "确定");
        waitUntil("the cart", () -> shadowOf(detail).peekNextStartedActivity() != null);
        follow(detail, ShopcarActivity.class);
        assertEquals(3, cartLine("13800138000", 4001).i("num")); // 1 already in the cart, 2 more
    }

    @Test
    public void buyAfterAddToCartOpensCart() {
        login("13800138000", "123456");
        ProductDetailActivity detail = product(4004);
        tap(root(detail), "加入购物车");
        detail.getDialog().dismiss();
        tap(root(detail), "立即购买");
        // The dialog opened after a dismissed add-to-cart still reaches the cart screen on
        // confirm.
        tap(detail.getDialog().getWindow().getDecorView(), "确定");
        waitUntil("the cart", () -> shadowOf(detail).peekNextStartedActivity() != null);
        follow(detail, ShopcarActivity.class);
    }

    @Test
    public void choosingAnAttributeWithLessStockLowersTheCount() {
        login("13800138000", "123456");
        ProductDetailActivity detail = product(4001);
        tap(root(detail), "加入购物车");
        View dialog = detail.getDialog().getWindow().getDecorView();
        waitText(dialog, "M 码 亮黑");
        tap(dialog, "M 码 亮黑"); // 5 in stock
        // Four taps raise 1 to 5, the M stock; choosing L, with 3 in stock, must lower the count
        // to 3.
        for (int i = 0; i < 4; i++) tap(dialog, "+");
        tap(dialog, "L 码 亮黑"); // 3 in stock
        assertEquals("3", ((TextView) dialog.findViewById(R.id.num)).getText().toString());
    }

    /**
     * Searches only the laid-out children of the screen's recyclerView, so an off-screen row is
     * not found and the helper throws an AssertionError.
     */
    static View row(Activity screen, String text) {
        ViewGroup list = screen.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text);
    }

    @Test
    public void cartCountsDeletionsSelectAllAndTotal() {
        login("13800138000", "123456");
        ShopcarActivity cart = launch(ShopcarActivity.class);
        View root = root(cart);
        waitText(root, "摩托车链条油 400ml");
        tap(root, "结算");
        assertEquals("请选择要结算的商品", toast());

        cart.findViewById(R.id.selectAllCb).performClick();
        // Select-all totals every line: 4280 plus 2 times 69 gives 4418.00.
        assertEquals("¥4418.00", ((TextView) cart.findViewById(R.id.total)).getText().toString()); // 4280 + 2 x 69
        row(cart, "Shoei").findViewById(R.id.plus).performClick();
        waitUntil("two helmets", () -> cartLine("13800138000", 4001).i("num") == 2);
        // With two helmets the total becomes 2 times 4280 plus 2 times 69, which is 8698.00.
        waitUntil("the new total", () -> "¥8698.00".contentEquals(((TextView) cart.findViewById(R.id.total)).getText()));
        row(cart, "链条油").findViewById(R.id.minus).performClick();
        waitUntil("one bottle", () -> cartLine("13800138000", 4004).i("num") == 1);
        row(cart, "链条油").findViewById(R.id.minus).performClick();
        // At a count of 1, "-" is refused with a toast and the line stays.
        waitUntil("the refusal", () -> "数量不能少于 1 件".equals(toast()));

        row(cart, "链条油").findViewById(R.id.deleteIv).performClick();
        waitUntil("the deletion", () -> cartLine("13800138000", 4004) == null);
        waitUntil("the row gone", () -> !texts(root).contains("链条油"));
        assertEquals("删除成功", toast());

        cart.findViewById(R.id.selectAllCb).performClick(); // untick all
        // With nothing ticked the total is hidden.
        assertEquals(View.GONE, cart.findViewById(R.id.total).getVisibility());
    }

    @Test
    public void deletedSelectedLineLeavesTheSelection() {
        login("13800138000", "123456");
        ShopcarActivity cart = launch(ShopcarActivity.class);
        View root = root(cart);
        waitText(root, "Shoei GT-Air II 全盔");
        row(cart, "Shoei").findViewById(R.id.checkbox).performClick();
        // The ticked line is deleted, so checkout must find nothing selected and refuse.
        row(cart, "Shoei").findViewById(R.id.deleteIv).performClick();
        waitUntil("the row gone", () -> !texts(root).contains("Shoei"));
        assertEquals(View.GONE, cart.findViewById(R.id.total).getVisibility());
        tap(root, "结算");
        assertEquals("请选择要结算的商品", toast());
    }

    @Test
    public void submitOrderMakesOrderOfChosenLinesAndCartLosesThem() {
        login("13800138000", "123456");
        ShopcarActivity cart = launch(ShopcarActivity.class);
        waitText(root(cart), "Shoei GT-Air II 全盔");
        row(cart, "Shoei").findViewById(R.id.checkbox).performClick();
        tap(root(cart), "结算");
        SubmitOrderActivity submit = follow(cart, SubmitOrderActivity.class);
        View root = root(submit);
        // This text appears only once the saved default address has loaded.
        waitText(root, "王先生"); // the saved default address
        assertTrue(texts(root).contains("Shoei GT-Air II 全盔"));
        assertFalse(texts(root).contains("链条油"));

        tap(root, "不开普票");
        // The invoice screen is not run; its result is fed back directly with type 1 and a company
        // name and number, and the summary then shows the invoice as a plain company one.
        Intent invoice = shadowOf(submit).getNextStartedActivity();
        shadowOf(submit).receiveResult(invoice, Activity.RESULT_OK,
                new Intent().putExtra("type", 1).putExtra("name", "杭州风驰摩托车行").putExtra("no", "91330100MA2AXXXX1"));
        waitText(root, "普票/企业");
        tap(root, "提交订单");
        waitUntil("the pay screen", () -> shadowOf(submit).peekNextStartedActivity() != null);
        PayActivity pay = follow(submit, PayActivity.class);
        int id = pay.getIntent().getIntExtra("orderId", 0);
        Rec order = store().first("orders", "id", id);
        assertNotNull(order);
        assertEquals("unpaid", order.s("state"));
        // Only the ticked line is ordered, so the money is the single helmet's 4280.
        assertEquals("4280", order.s("money"));
        assertEquals("文三路 90 号", order.s("address"));
        assertEquals("杭州风驰摩托车行", order.s("unitname"));
        // The items list holds plain maps; the proid is wrapped in Rec.of so it can be read with
        // i() as an int.
        assertEquals(4001, Rec.of("v", ((Map<?, ?>) ((List<?>) order.get("items")).get(0)).get("proid")).i("v"));
        assertEquals("4280", pay.getIntent().getStringExtra("total"));
        // The ordered line leaves the cart while the unticked line stays.
        assertEquals(null, cartLine("13800138000", 4001));
        assertNotNull(cartLine("13800138000", 4004));
    }

    @Test
    public void depositOrderColoursOnlyThePayableAmount() {
        login("13800138000", "123456");
        // A cart line for product 4003 is added straight to the store, and its id is the "ids"
        // extra the order screen reads.
        Rec line = store().add("carts", Rec.of("username", "13800138000", "proid", 4003, "attrid", 0, "num", 1));
        SubmitOrderActivity submit = launch(SubmitOrderActivity.class, new Intent(App.mContext, SubmitOrderActivity.class).putExtra("ids", line.s("id")));
        TextView due = submit.getDataBinding().dingjin;
        waitUntil("the payable line", () -> "应付金额：¥2000".contentEquals(due.getText()));
        Spanned text = (Spanned) due.getText();
        // The coloured span starts at index 6: the four characters of the label and the full-width
        // colon take 0 to 4 and the yuan sign 5, so only the digits are coloured.
        assertEquals(6, text.getSpanStart(text.getSpans(0, text.length(), ForegroundColorSpan.class)[0]));
    }

    @Test
    public void submitWithoutAddressToastsThenTakesAnAddedOne() {
        // This user has no saved address, so the first submit is refused.
        login("13700137000", "abc888");
        SubmitOrderActivity submit = launch(SubmitOrderActivity.class, new Intent(App.mContext, SubmitOrderActivity.class)
                .putExtra("ids", "3").putExtra("path", "payment"));
        View root = root(submit);
        waitText(root, "摩托车链条油 400ml");
        tap(root, "提交订单");
        assertEquals("请选择收货地址", toast());

        tap(root, "添加收货地址");
        Intent add = shadowOf(submit).getNextStartedActivity();
        assertEquals(AddLocationActivity.class.getName(), add.getComponent().getClassName());
        // The address screen's result is fed back directly, and its fields become the order's
        // address.
        shadowOf(submit).receiveResult(add, Activity.RESULT_OK, new Intent().putExtra("contactman", "李师傅").putExtra("mobile", "13700137000")
                .putExtra("province", "浙江省").putExtra("city", "杭州市").putExtra("district", "余杭区").putExtra("address", "文一西路 1 号"));
        waitText(root, "李师傅");
        tap(root, "提交订单");
        waitUntil("the pay screen", () -> shadowOf(submit).peekNextStartedActivity() != null);
        int id = follow(submit, PayActivity.class).getIntent().getIntExtra("orderId", 0);
        assertEquals("文一西路 1 号", store().first("orders", "id", id).s("address"));
        int orders = store().table("orders").size();
        // The second submit finds the lines already ordered, toasts, and adds no order.
        tap(root, "提交订单"); // again: the lines are ordered already
        waitUntil("the stand-in's refusal", () -> "没有要结算的商品".equals(toast()));
        assertEquals(orders, store().table("orders").size());
    }
}
