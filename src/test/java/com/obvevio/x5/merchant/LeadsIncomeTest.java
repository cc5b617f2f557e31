/*
 * Checks what a merchant sees of price enquiries and income. A VIP merchant sees full numbers and
 * can dial them. With isvip set to 0, numbers are masked, calling toasts a refusal and the upgrade
 * tip opens a view intent. The income screen first shows the full total. A range picked in the
 * date screen then narrows the total and the rows once the date screen answers the request.
 */
package com.obvevio.x5.merchant;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.obvevio.x5.MainActivity;
import com.obvevio.x5.R;
import com.obvevio.x5.ui.account.AskPriceListActivity;
import com.obvevio.x5.ui.account.MyBudgetActivity;
import com.obvevio.x5.ui.account.MyBudgetSelectActivity;

import org.junit.Test;

/** The price-enquiry leads; income in a date range. */
public class LeadsIncomeTest extends MerchantTest {

    @Test
    public void vipMerchantCallsTheLeads() {
        MainActivity main = meTab();
        AskPriceListActivity leads = open(main, R.id.my_xdj, AskPriceListActivity.class);
        View first = row(root(leads), 0);
        waitUntil("the leads", () -> texts(root(leads)).contains("王先生") && texts(first).contains("李先生"));
        assertEquals(View.GONE, leads.findViewById(R.id.txt_upgrade_tips).getVisibility());
        first.findViewById(R.id.item_ask_price_call).performClick();
        Intent dial = shadowOf(leads).getNextStartedActivity();
        // Action and data are joined so one comparison checks both. The full number 13700137000
        // shows the VIP gets it unmasked.
        assertEquals(Intent.ACTION_DIAL + " tel://13700137000", dial.getAction() + " " + dial.getData());
    }

    @Test
    public void otherMerchantsSeeMaskedNumbers() {
        merchant().put("isvip", 0);
        MainActivity main = meTab();
        AskPriceListActivity leads = open(main, R.id.my_xdj, AskPriceListActivity.class);
        View first = row(root(leads), 0);
        // The same lead's number now shows with its middle four digits masked.
        waitUntil("the leads", () -> texts(first).contains("137****7000"));
        first.findViewById(R.id.item_ask_price_call).performClick();
        assertEquals("您暂无权限拨打此号码，请升级至VIP用户", toast());
        leads.findViewById(R.id.txt_upgrade_tips).performClick();
        // Only the action of the upgrade tip's intent is checked, not its target.
        assertEquals(Intent.ACTION_VIEW, shadowOf(leads).getNextStartedActivity().getAction());
    }

    @Test
    public void incomeFollowsTheDates() {
        MainActivity main = meTab();
        MyBudgetActivity income = open(main, R.id.my_sztj, MyBudgetActivity.class);
        waitUntil("the income", () -> "10698".equals(((TextView) income.findViewById(R.id.shouru)).getText().toString()));
        waitText(income, "202404020003");

        income.getDataBinding().titleBar.menu.performClick();
        Intent request = shadowOf(income).getNextStartedActivity();
        MyBudgetSelectActivity dates = launch(MyBudgetSelectActivity.class, request);
        tap(root(dates), "确定");
        assertEquals("请选择开始时间", toast());
        // Opening the end date before a start date is refused with the same toast, so the start
        // must be picked first.
        dates.findViewById(R.id.endConstart).performClick();
        assertEquals("请选择开始时间", toast());
        // Months are given from 1 here. The date helper converts them for DatePicker.
        date(dates, R.id.startConstart, 2024, 5, 1);
        tap(root(dates), "确定");
        assertEquals("请选择结束时间", toast());
        date(dates, R.id.endConstart, 2024, 5, 31);
        tap(root(dates), "确定");
        // The chosen range reaches the income screen as the answer to its own request.
        back(dates, income, request);
        // For 1 to 31 May the total falls from 10698 to 6280. The April order row leaves while a
        // May row stays.
        waitUntil("the income in May", () -> "6280".equals(((TextView) income.findViewById(R.id.shouru)).getText().toString()));
        waitText(income, "2024-05-01至2024-05-31");
        waitUntil("only May's rows", () -> !texts(root(income)).contains("202404020003") && texts(root(income)).contains("202405100007"));
    }

    /** Picks a day in the date picker the row opens. */
    private static void date(MyBudgetSelectActivity a, int row, int year, int month, int day) {
        a.findViewById(row).performClick();
        View picker = dialog();
        DatePicker d = (DatePicker) find(picker, DatePicker.class);
        // DatePicker months run from 0 to 11, so May, passed as 5, is set as 4.
        d.updateDate(year, month - 1, day);
        tap(picker, "确定");
    }
}
