/*
 * Covers enquiring about the lowest price. A guest is sent to login. A logged-in user sees the
 * recommended dealers and a name and phone prefilled from the account. The name must be non-empty
 * and the phone complete before the enquiry is stored for the located city's dealer. The dealer
 * then logs in and must find the enquiry among its leads.
 */
package com.obvevio.x5.choosecar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.obvevio.x5.R;
import com.obvevio.x5.ui.account.AskPriceListActivity;
import com.obvevio.x5.ui.account.LoginActivity;
import com.obvevio.x5.ui.choosecar.MotorActivity;
import com.obvevio.x5.ui.choosecar.QueryPriceActivity;

import java.util.List;

import org.junit.Test;

import stub.backend.Store.Rec;

/** Asking the lowest price: name and phone checked, the enquiry stored and shown in the dealer's leads. */
public class QueryPriceTest extends CarTest {

    @Test
    public void theEnquiryIsCheckedAndStoredForTheDealers() throws Exception {
        chooseCarTab(); // located in Hangzhou
        MotorActivity guest = motorPage(3002);
        tap("询底价");
        // A guest tap on 询底价 opens LoginActivity, not the enquiry screen.
        assertEquals(LoginActivity.class.getName(), next(guest).getComponent().getClassName());

        login("13800138000", "123456");
        MotorActivity motor = motorPage(3002);
        tap("询底价");
        QueryPriceActivity ask = follow(motor, QueryPriceActivity.class);
        waitShown(ask, "杭州风驰摩托车行"); // the recommended dealers
        // The layout must have only one name and phone block, the one whose fields are checked
        // below.
        assertNull(ask.findViewById(R.id.query)); // no second name / phone / 询价 block
        assertNull(ask.findViewById(R.id.phone));
        EditText name = ask.findViewById(R.id.nameEt), phone = ask.findViewById(R.id.phoneEt);
        assertEquals("骑士小王", name.getText().toString());
        assertEquals("13800138000", phone.getText().toString());
        // The shown area is kept so the stored enquiry's area can be compared with it later.
        String area = ask.dataBinding.head.cityTv.getText().toString();
        assertTrue(area, area.contains("杭州"));

        name.setText("");
        tap("确定");
        assertEquals("请输入姓名", toast());
        name.setText("赵先生");
        phone.setText("1380013");
        tap("确定");
        // The check on a seven-digit phone is waited for, and nothing may be stored while it
        // fails.
        waitUntil("the phone check", () -> "请输入正确的手机号码".equals(toast()));
        assertTrue(store().table("enquiries").stream().noneMatch(e -> e.is("name", "赵先生")));

        phone.setText("13812345678");
        tap("确定");
        waitUntil("the enquiry", ask::isFinishing);
        List<Rec> sent = store().where("enquiries", "phone", "13812345678");
        // Exactly one enquiry is stored, for merchant 1002, the Hangzhou dealer shown above.
        assertEquals(1, sent.size()); // to the dealer of 春风 in Hangzhou
        Rec e = sent.get(0);
        assertEquals("1002", e.s("merchantid"));
        assertEquals("1001", e.s("userid"));
        assertEquals("3002", e.s("proid"));
        assertEquals("赵先生", e.s("name"));
        // The stored area is the label without its surrounding whitespace.
        assertEquals(area.trim(), e.s("area"));

        // the dealer finds it among its leads
        com.obvevio.x5.utils.UserManager.get().onLogout();
        // The user logs out first, so the dealer's account replaces the user's before the leads
        // list loads.
        login("13900139000", "654321");
        AskPriceListActivity leads = launch(AskPriceListActivity.class);
        waitUntil("the lead", () -> leads.getList().stream().anyMatch(l -> l.getKs_Name().equals("赵先生") && "春风 450SR S".equals(l.getTitle())));
    }
}
