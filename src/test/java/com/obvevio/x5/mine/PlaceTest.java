/*
 * Tests the rider's delivery addresses and invoice information against the backend store. Address
 * tests add, set the default, edit and delete. They also check that exactly one address is the
 * default, read from ismoren, and the order of the add form's checks. Invoice tests save personal
 * and company details, first through the order-submission screen and then directly, and check the
 * validation of ID and tax numbers. Add, edit and invoice screens are launched from the intent
 * their caller asked for. returnTo hands their result back so the caller reloads.
 */
package com.obvevio.x5.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.obvevio.x5.R;
import com.obvevio.x5.ui.account.AddLocationActivity;
import com.obvevio.x5.ui.account.EditLocationActivity;
import com.obvevio.x5.ui.account.InvoiceInfomationActivity;
import com.obvevio.x5.ui.account.LocationListActivity;
import com.obvevio.x5.ui.mall.SubmitOrderActivity;

import org.junit.Test;

import stub.backend.Store.Rec;

/** Delivery addresses, invoice information. */
public class PlaceTest extends MineTest {

    /**
     * Looks up an address by contact name and gives null when none exists, which the delete and
     * check tests rely on.
     */
    static Rec address(String name) {
        return first("addresses", "contactman", name);
    }

    @Test
    public void addressesAddSetDefaultEditDelete() {
        loginRider();
        LocationListActivity list = fromMe(R.id.my_shdz, LocationListActivity.class);
        waitFor(list, "江南大道 100 号");
        click(list, "添加新地址");
        Intent request = waitForNext(list);
        AddLocationActivity add = launch(AddLocationActivity.class, request);
        type(add, "请输入收货人", "李女士");
        type(add, "请输入手机号码", "13912345678");
        add.findViewById(R.id.location_txt_szdq).performClick();
        // The region picker opens three lists in turn: province, city, then district. Each pick
        // answers the dialog shown last.
        pick("浙江省");
        pick("宁波市");
        pick("鄞州区");
        // The three picks are shown joined by single spaces.
        assertEquals("浙江省 宁波市 鄞州区", ((TextView) add.findViewById(R.id.location_edit_szdq)).getText().toString());
        type(add, "请输入详细地址", "天童南路 1 号");
        // Ticking the checkbox saves the new address as the default.
        add.findViewById(R.id.location_checkbox).performClick();
        add.findViewById(R.id.location_btn_ok).performClick();
        waitUntil("the save", add::isFinishing);
        assertEquals(1, address("李女士").i("ismoren"));
        // Saving a new default clears the flag on the old default, so ismoren stays 1 for one
        // address only.
        assertEquals(0, address("阿峰").i("ismoren"));
        // The list reloads only once the add screen's result is handed back.
        returnTo(list, request, add);
        waitFor(list, "天童南路 1 号");
        row(list, "阿峰").findViewById(R.id.location_list_item_checkbox).performClick();
        // Tapping the old default's checkbox swaps the flag back: 1 for it and 0 for the new
        // address.
        waitUntil("the new default", () -> address("阿峰").i("ismoren") == 1 && address("李女士").i("ismoren") == 0);
        click(row(list, "李女士"), "编辑");
        Intent editing = waitForNext(list);
        EditLocationActivity edit = launch(EditLocationActivity.class, editing);
        type(edit, "请输入收货人", "李小姐");
        edit.findViewById(R.id.location_btn_ok).performClick();
        waitUntil("the edit", edit::isFinishing);
        // Editing only the contact name keeps the stored street address, found now under the new
        // name.
        assertEquals("天童南路 1 号", address("李小姐").s("address"));
        returnTo(list, editing, edit);
        waitFor(list, "李小姐");
        click(row(list, "李小姐"), "删除");
        // Deleting asks first. The record is removed only after the dialog is confirmed.
        confirm();
        waitUntil("the delete", () -> address("李小姐") == null && !shown(list).contains("李小姐"));
    }

    @Test
    public void tappingTheDefaultAddressLeavesItTheDefault() {
        loginRider();
        LocationListActivity list = fromMe(R.id.my_shdz, LocationListActivity.class);
        waitFor(list, "江南大道 100 号");
        row(list, "阿峰").findViewById(R.id.location_list_item_checkbox).performClick();
        // Tapping the checkbox of the address that is already the default keeps it checked rather
        // than turning it off.
        assertTrue(((CheckBox) row(list, "阿峰").findViewById(R.id.location_list_item_checkbox)).isChecked());
    }

    @Test
    public void addressChecks() {
        loginRider();
        AddLocationActivity add = launch(AddLocationActivity.class);
        add.findViewById(R.id.location_btn_ok).performClick();
        // An empty form fails first on the contact name.
        assertEquals("请输入收货人", toast());
        type(add, "请输入收货人", "李女士");
        type(add, "请输入手机号码", "1391234");
        add.findViewById(R.id.location_btn_ok).performClick();
        // A 7-digit phone number is refused and the 11-digit one below passes, so the region check
        // is reached next.
        assertEquals("请输入正确的手机号码", toast());
        type(add, "请输入手机号码", "13912345678");
        add.findViewById(R.id.location_btn_ok).performClick();
        assertEquals("请选择所在地区", toast());
        add.findViewById(R.id.location_txt_szdq).performClick();
        pick("北京市");
        // For this region the city level again lists the same name, so it is picked twice.
        pick("北京市");
        pick("海淀区");
        add.findViewById(R.id.location_btn_ok).performClick();
        assertEquals("请输入详细地址", toast());
        // No refused save wrote an address.
        assertNull(address("李女士"));
    }

    @Test
    public void invoiceIsKeptAndShowsWhenSubmittingAnOrder() {
        loginRider();
        // The order screen is opened with the "ids" extra set to "1".
        SubmitOrderActivity order = launch(SubmitOrderActivity.class, new Intent().putExtra("ids", "1"));
        order.dataBinding.selectInvoice.performClick();
        Intent request = waitForNext(order);
        InvoiceInfomationActivity invoice = launch(InvoiceInfomationActivity.class, request);
        // The form is filled only after the kept invoice has loaded into dataBinding, so typing is
        // not overwritten by the load.
        waitUntil("the kept invoice", () -> invoice.dataBinding.getObj() != null && laidOut(invoice) != null);
        type(invoice, "购车人姓名", "王小明");
        type(invoice, "身份证号码", "330106199001011234");
        type(invoice, "身份证住址", "杭州市西湖区文三路 90 号");
        click(invoice, "保存");
        waitUntil("the save", invoice::isFinishing);
        returnTo(order, request, invoice);
        // After the result is handed back, the order shows the personal invoice label.
        waitUntil("the invoice on the order", () -> shown(order).contains("普票/个人"));
        // Saving writes the ID number to the rider's user record, 1301.
        assertEquals("330106199001011234", first("users", "id", 1301).s("IDCard"));
        InvoiceInfomationActivity again = launch(InvoiceInfomationActivity.class);
        // A new invoice screen loads the kept name, so the details persist beyond the order.
        waitUntil("the kept invoice", () -> field(laidOut(again), "购车人姓名").getText().toString().equals("王小明"));
    }

    @Test
    public void invoiceChecks() {
        loginRider();
        InvoiceInfomationActivity invoice = launch(InvoiceInfomationActivity.class);
        waitUntil("the kept invoice", () -> invoice.dataBinding.getObj() != null && laidOut(invoice) != null);
        click(invoice, "保存");
        assertEquals("请完善信息", toast());
        type(invoice, "购车人姓名", "王小明");
        // This ID number has 17 digits, one short of the accepted 18-digit one above, so it is
        // refused.
        type(invoice, "身份证号码", "33010619900101123");
        type(invoice, "身份证住址", "杭州市");
        click(invoice, "保存");
        assertEquals("请输入正确的身份证号码", toast());
        click(invoice, "单位");
        // Switching to a company invoice reloads the form, so the wait covers both the mode flag
        // and a new layout.
        waitUntil("the kept company invoice", () -> invoice.isRequestCompany() && laidOut(invoice) != null);
        type(invoice, "单位名称", "杭州风驰摩托车行");
        type(invoice, "纳税人识别号", "91330100MA2XXXXX");
        click(invoice, "保存");
        // A 16-character tax number is refused. The 18-character one below passes.
        assertEquals("请输入正确的18位纳税人识别号", toast());
        type(invoice, "纳税人识别号", "91330100MA2XXXXX9K");
        click(invoice, "保存");
        waitUntil("the save", invoice::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(invoice).getResultCode());
        assertEquals("杭州风驰摩托车行", first("users", "id", 1301).s("unitname"));
        // Saving a company invoice stores the unit name and leaves the user's ID card field empty.
        assertTrue(first("users", "id", 1301).s("IDCard").isEmpty());
    }
}
