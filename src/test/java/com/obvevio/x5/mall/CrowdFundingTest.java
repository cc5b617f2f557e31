/*
 * Exercises crowdfunding projects and the lottery. project() opens a project by id and waits until
 * its tier data has loaded. The tests follow the list to the detail, its progress figures and
 * tiers, then support a tier: logged out this goes to login, and logged in it goes through order
 * submission to payment, and the stored order is checked. Other tests cover tier refusals, a
 * project that fails to load, posting a comment, and one lottery draw that uses up the single
 * chance.
 */
package com.obvevio.x5.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import android.widget.TextView;

import com.obvevio.x5.lib.App;
import com.obvevio.x5.ui.account.LoginActivity;
import com.obvevio.x5.ui.mall.CrowdFundingActivity;
import com.obvevio.x5.ui.mall.CrowdFundingListActivity;
import com.obvevio.x5.ui.mall.LotteryActivity;
import com.obvevio.x5.ui.mall.PayActivity;
import com.obvevio.x5.ui.mall.SubmitOrderActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.Store.Rec;

/** Crowdfunding (list, detail, tiers, support, comments) and the lottery. */
public class CrowdFundingTest extends MallTest {

    /**
     * getLevelResp is the loaded tier data; until it is non-null, tapping support has nothing to
     * choose from.
     */
    static CrowdFundingActivity project(int id) {
        CrowdFundingActivity project = launch(CrowdFundingActivity.class, new Intent(App.mContext, CrowdFundingActivity.class).putExtra("id", id));
        waitUntil("the tiers", () -> project.getLevelResp() != null);
        return project;
    }

    @Test
    public void listDetailProgressAndSupportingATierGoesToOrderAndPay() {
        CrowdFundingListActivity list = launch(CrowdFundingListActivity.class);
        waitText(root(list), "x5 联名骑行手套众筹");
        tap(root(list), "x5 联名骑行手套众筹");
        CrowdFundingActivity project = follow(list, CrowdFundingActivity.class);
        View root = root(project);
        waitText(root, "热门档位（3档）  99元起");
        assertTrue(texts(root).contains("37人\n参与人数")); // 36 before the app, one paying backer since
        // The store's raw amounts show in units of ten thousand yuan with one decimal.
        assertTrue(texts(root).contains("1.4万元\n众筹金额|5.0万元\n目标金额"));
        assertTrue(texts(root).contains("6 月：进入量产。"));

        tap(root, "立即支持");
        View dialog = project.getDialog().getWindow().getDecorView();
        // Alpha 255 means the sheet background is fully opaque.
        assertEquals(255, ((ColorDrawable) project.getDialog().getDataBinding().getRoot().getBackground()).getAlpha()); // an opaque sheet, not see-through
        tap(dialog, "99元定金");
        tap(dialog, "确定");
        follow(project, LoginActivity.class); // supporting needs a login
        login("13800138000", "123456");
        // After login, confirm is tapped without choosing again, so the tier picked before the
        // login is still selected.
        tap(root, "立即支持");
        tap(project.getDialog().getWindow().getDecorView(), "确定");
        waitUntil("the order screen", () -> shadowOf(project).peekNextStartedActivity() != null);
        SubmitOrderActivity submit = follow(project, SubmitOrderActivity.class);
        waitText(root(submit), "王先生");
        assertTrue(texts(root(submit)).contains("早鸟档"));
        tap(root(submit), "提交订单");
        waitUntil("the pay screen", () -> shadowOf(submit).peekNextStartedActivity() != null);
        PayActivity pay = follow(submit, PayActivity.class);
        // orderType 1 and the zc and hdid fields mark this as a crowdfunding order for project 801
        // with the tier's 99 deposit.
        assertEquals(1, pay.getIntent().getIntExtra("orderType", 0));
        Rec order = store().first("orders", "id", pay.getIntent().getIntExtra("orderId", 0));
        assertEquals(1, order.i("zc"));
        assertEquals(801, order.i("hdid"));
        assertEquals("99", order.s("money"));
        assertEquals("unpaid", order.s("state"));
    }

    @Test
    public void tierChecks() {
        CrowdFundingActivity project = project(801);
        tap(root(project), "立即支持");
        View dialog = project.getDialog().getWindow().getDecorView();
        tap(dialog, "确定");
        assertEquals("请选择要众筹的档位", toast());
        // Tapping a tier with no places left toasts at once, before any confirm.
        tap(dialog, "999元定金"); // its one place is taken
        assertEquals("剩余名额被抢光了，请选择其他档位", toast());

        // Project 899 does not exist, so its tiers never load.
        CrowdFundingActivity none = launch(CrowdFundingActivity.class, new Intent(App.mContext, CrowdFundingActivity.class).putExtra("id", 899));
        long shown = System.currentTimeMillis();
        // There is no loaded state to wait for, so the test waits a fixed second of wall time
        // before tapping.
        waitUntil("the failed load", () -> System.currentTimeMillis() - shown > 1000);
        tap(root(none), "立即支持");
        assertEquals("无法获取到档位信息，请稍后重试", toast());
    }

    @Test
    public void commentPostsAndShowsAndAnEmptyOneToasts() {
        login("13800138000", "123456");
        CrowdFundingActivity project = project(801);
        View root = root(project);
        tap(root, "实时话题");
        waitText(root, "发送");
        tap(root, "发送");
        assertEquals("请填写评论内容", toast());
        EditText text = null;
        // The input is found by its hint among the touchable views; if none matched, text stays
        // null and the next line fails.
        for (View v : root.getTouchables()) if (v instanceof EditText && "说点什么吧".contentEquals(((EditText) v).getHint())) text = (EditText) v;
        text.setText("什么时候发货？");
        tap(root, "发送");
        waitUntil("the comment posted", () -> "评论成功".equals(toast()));
        // A successful post clears the input.
        assertEquals("", text.getText().toString());
        waitText(root, "什么时候发货？");
    }

    @Test
    public void lotteryDrawShowsTheStandInsPrizeThenNoneLeftToasts() {
        login("13800138000", "123456");
        LotteryActivity lottery = launch(LotteryActivity.class, new Intent(App.mContext, LotteryActivity.class).putExtra("hdid", 801));
        View root = root(lottery);
        // The one chance comes from a paid order of a lottery tier.
        waitText(root, "1次机会"); // a paid order of a lottery tier
        tap(root, "立即抽奖");
        waitUntil("the prize", () -> store().first("prizes", "hdid", 801) != null && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // The newest prize is the last row of the prizes table, and its name must appear in the
        // dialog and in the list.
        Rec draw = store().table("prizes").get(store().table("prizes").size() - 1);
        assertEquals("恭喜您抽中" + draw.s("jiang"),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        waitText(root, "0次机会");
        assertTrue(texts(root).contains(draw.s("jiang")));
        tap(root, "立即抽奖");
        // With no chances left the draw is refused with a toast.
        assertEquals("抽奖次数已用完，请下单获取抽奖次数", toast());
    }
}
