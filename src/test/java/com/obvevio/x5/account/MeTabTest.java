/*
 * Checks the Me tab in three states. Logged out, actions that need an account only show a toast.
 * Logged in as a member, it shows profile text, counters, order badges and a releases row whose
 * layout is measured. Logged in as a merchant, it shows the merchant sections and today's income.
 * A last test checks the login screen's own validation and the server's refusal, with data from
 * the backend's tables, some rows added by the test before the screen loads.
 */
package com.obvevio.x5.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvevio.x5.R;
import com.obvevio.x5.ui.account.LoginActivity;
import com.obvevio.x5.ui.account.MeTabFragment;
import com.obvevio.x5.ui.account.RegisterActivity;
import com.obvevio.x5.utils.UserManager;

import org.junit.Test;

import stub.backend.BackendServer;
import stub.backend.Store.Rec;

/** The Me tab logged out, for a member and for a merchant; logging in from it. */
public class MeTabTest extends AccountTest {

    @Test
    public void loggedOutOffersLoginAndRegisterAndGatesTheRest() {
        View me = meTab().requireView();
        assertEquals(View.VISIBLE, me.findViewById(R.id.my_LoginBt).getVisibility());
        assertEquals(View.VISIBLE, me.findViewById(R.id.my_register_bt).getVisibility());
        // Favourites and all orders need an account; noActivityStarted then shows that neither
        // opened a screen beyond permission requests.
        me.findViewById(R.id.my_sc).performClick();
        assertToast("请先登录");
        me.findViewById(R.id.allOrder).performClick();
        assertToast("请先登录");
        noActivityStarted(main.get());
        me.findViewById(R.id.my_register_bt).performClick();
        followMain(RegisterActivity.class);
        me.findViewById(R.id.my_LoginWx).performClick();
        assertToast("授权取消");
    }

    @Test
    public void loginFromTheTabShowsProfileCountersAndOrderBadges() {
        // Added before the tab loads, so the post is among the user's releases when they are
        // counted.
        table("posts").add(Rec.of("id", 609, "channelid", 129, "username", "13800138000", "content", "又去千岛湖", "photourl", "/img/post-609.png"));
        MeTabFragment tab = meTab();
        View me = tab.requireView();
        me.findViewById(R.id.my_LoginBt).performClick();
        LoginActivity login = followMain(LoginActivity.class);
        type(login, R.id.login_edit_phone, "13800138000");
        type(login, R.id.login_edit_password, "123456");
        click(login, R.id.login_btn_login);
        waitUntil("the login", login::isFinishing);
        // Only the start of the toast is fixed.
        assertTrue(toast().startsWith("登陆成功"));
        // Pausing and resuming the main screen lets the tab reload for the logged-in user.
        backToMain();
        TextView nick = me.findViewById(R.id.nickName);
        waitUntil("the profile", () -> "骑士小王".equals(nick.getText().toString()));
        assertEquals("用户名:13800138000", ((TextView) me.findViewById(R.id.userName)).getText().toString());
        assertEquals("周末就去山里跑一圈", ((TextView) me.findViewById(R.id.userSign)).getText().toString());
        // counters: 1 favourite; badges: one order unpaid, one paid, one received and not yet evaluated
        assertTrue(texts(me.findViewById(R.id.my_sc)).startsWith("1|"));
        assertEquals("1|", badge(me, R.id.my_dfk));
        assertEquals("1|", badge(me, R.id.my_dfh));
        // No order is in this state, so this badge shows no text.
        assertEquals("", badge(me, R.id.my_dsh));
        assertEquals("1|", badge(me, R.id.my_ysh));
        assertEquals("1|", badge(me, R.id.my_wdpj));
        // Both merchant sections stay hidden for a member.
        assertEquals(View.GONE, me.findViewById(R.id.mjzxconstraint).getVisibility());
        assertEquals(View.GONE, me.findViewById(R.id.my_sz_Constraint).getVisibility());
        // 我的发布: the add tile and four thumbnails whole within the row; the counters within the red header
        waitUntil("my releases", () -> texts(me.findViewById(R.id.wdfb_count)).equals("我的发布（4）|"));
        View root = main.get().getWindow().getDecorView();
        // The window is measured at exactly 360 by 1600 and laid out, so the tiles and the header
        // have real sizes to compare.
        root.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 360, 1600);
        ViewGroup releases = me.findViewById(R.id.my_release_layout);
        assertEquals(5, releases.getChildCount());
        for (int i = 0; i < 5; i++) {
            View tile = releases.getChildAt(i);
            // Each tile must be non-empty, square and end within the row's width.
            assertTrue(tile.getWidth() > 0 && tile.getHeight() == tile.getWidth() && tile.getRight() <= releases.getWidth());
        }
        // The counters row is the parent of my_fs; its bottom must not pass the bottom of the
        // header image.
        View counters = (View) me.findViewById(R.id.my_fs).getParent();
        assertTrue(counters.getBottom() <= me.findViewById(R.id.headBgIv).getBottom());
    }

    @Test
    public void merchantSeesTheMerchantGridAndTodaysIncome() {
        Rec order = new Rec();
        order.put("orderid", "T1");
        order.put("username", "13800138000");
        order.put("seller", "13900139000");
        order.put("state", "paid");
        order.put("money", "2350");
        // Paid now, so the order counts toward today's income, which the tab shows as the decimal
        // 2350.0.
        order.put("paydate", BackendServer.now());
        table("orders").add(order);
        // Logs in as the order's seller, whose tab shows the merchant sections.
        login("13900139000", "654321");
        View me = meTab().requireView();
        TextView income = me.findViewById(R.id.my_jrsk_text);
        waitUntil("today's income", () -> "2350.0".equals(income.getText().toString()));
        assertEquals("风驰车行老陈", ((TextView) me.findViewById(R.id.nickName)).getText().toString());
        assertEquals(View.VISIBLE, me.findViewById(R.id.mjzxconstraint).getVisibility());
        assertEquals(View.VISIBLE, me.findViewById(R.id.my_sz_Constraint).getVisibility());
        assertTrue(UserManager.get().hasLogin());
    }

    @Test
    public void loginChecksPhoneAndPasswordAndShowsTheServersRefusal() {
        LoginActivity login = launch(LoginActivity.class);
        // This number is refused by the screen's own check, so the toast is there at once, without
        // waiting.
        type(login, R.id.login_edit_phone, "12345678901");
        type(login, R.id.login_edit_password, "123456");
        click(login, R.id.login_btn_login);
        assertToast("请输入正确的手机号码");
        type(login, R.id.login_edit_phone, "13800138000");
        type(login, R.id.login_edit_password, "");
        click(login, R.id.login_btn_login);
        assertToast("请输入密码");
        type(login, R.id.login_edit_password, "wrong1");
        click(login, R.id.login_btn_login);
        // A wrong password goes to the backend, so the refusal toast comes later and is waited
        // for; the user stays logged out and the screen stays open.
        waitToast("用户名或密码错误");
        assertTrue(!UserManager.get().hasLogin() && !login.isFinishing());
        click(login, R.id.login_icon_wxlogin);
        assertToast("授权取消");
        // Not even a permission request was started.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    /**
     * Reads the text of the badge view inside the given order item.
     */
    private static String badge(View me, int id) {
        return texts(me.findViewById(id).findViewById(R.id.imagejb));
    }
}
