/*
 * Opens shareable screens, brings up their share dialog and taps platforms, then reads the share
 * actions recorded by UMShareAPI to check the platform and the page URL sent. Each tap here ends
 * in a cancelled toast, so only the recorded actions show what was sent. The post test also checks
 * the dialog's look and its report and cancel actions, and the second test runs the same share
 * through a motor, a dealer, a crowdfunding project and a model comparison.
 */
package com.obvevio.x5.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.obvevio.x5.lib.App;
import com.obvevio.x5.lib.BaseBackActivity;
import com.obvevio.x5.ui.ShareDialog;
import com.obvevio.x5.ui.account.LoginActivity;
import com.obvevio.x5.ui.choosecar.MotorActivity;
import com.obvevio.x5.ui.choosecar.MotorCompareActivity;
import com.obvevio.x5.ui.index.TimelineActivity;
import com.obvevio.x5.ui.mall.CrowdFundingActivity;
import com.obvevio.x5.ui.mall.MerchantActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Share to QQ, Weibo, WeChat or Moments; the share service's answer is told in a toast. */
public class ShareTest extends PartTest {

    @Test
    public void aDynamicIsSharedToEachPlatform() {
        TimelineActivity t = launch(TimelineActivity.class, new Intent(App.mContext, TimelineActivity.class).putExtra("id", 601));
        // The share needs the loaded post's URL and text, so the test waits for it.
        waitUntil("the dynamic", () -> t.getTimeline() != null);
        t.getDataBinding().shareTv.performClick();
        advance(200); // the dialog is drawn
        ShareDialog share = (ShareDialog) ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        assertEquals(255, ((ColorDrawable) share.getDataBinding().getRoot().getBackground()).getAlpha()); // an opaque sheet, not see-through
        assertEquals("举报", share.getDataBinding().actionTv.getText().toString()); // someone else's post
        // Delete is hidden while the report action is offered.
        assertEquals(View.GONE, share.getDataBinding().delete.getVisibility());

        // Shares recorded earlier are counted so only the four from these taps are checked.
        int before = UMShareAPI.get(t).getShares().size();
        String[] platforms = {"微信", "朋友圈", "QQ", "微博"};
        for (String platform : platforms) {
            click(share.getWindow().getDecorView(), platform);
            assertEquals("分享取消", toast()); // no WeChat, QQ or Weibo app on this phone
        }
        assertTrue(t.getTimeline().getFsurl().startsWith(System.getProperty("x5.backend") + "/")); // its page on the backend's host
        List<ShareAction> shares = UMShareAPI.get(t).getShares();
        // Each tap records one share action, in tap order.
        assertEquals(before + 4, shares.size());
        // The media names in the order of the taps above, as they open each recorded action's
        // text.
        String[] media = {"WEIXIN", "WEIXIN_CIRCLE", "QQ", "SINA"};
        for (int i = 0; i < 4; i++) {
            String sent = shares.get(before + i).toString();
            assertTrue(sent, sent.startsWith("ShareAction{" + media[i] + ":"));
            // Every share carries the post's page URL and its text.
            assertTrue(sent, sent.contains("url=" + t.getTimeline().getFsurl()));
            assertTrue(sent, sent.contains(t.getTimeline().getContent()));
        }
        share.getDataBinding().actionTv.performClick(); // 举报 asks for a login first
        // Reporting without a login starts the login screen.
        assertEquals(LoginActivity.class.getName(), next(t).getComponent().getClassName());
        click(share.getWindow().getDecorView(), "取消");
        // Cancel closes the dialog.
        assertFalse(share.isShowing());
    }

    @Test
    public void aMotorADealerACrowdfundingProjectAndACompareShareTheirPage() {
        MotorActivity motor = launch(MotorActivity.class, new Intent(App.mContext, MotorActivity.class).putExtra("id", 3002));
        MerchantActivity dealer = launch(MerchantActivity.class, new Intent(App.mContext, MerchantActivity.class).putExtra("id", 1002));
        CrowdFundingActivity project = launch(CrowdFundingActivity.class, new Intent(App.mContext, CrowdFundingActivity.class).putExtra("id", 801));
        MotorCompareActivity compare = launch(MotorCompareActivity.class, new Intent(App.mContext, MotorCompareActivity.class).putExtra("ids", "3002,3001"));
        // All four pages must have loaded their share data before their menus are used.
        waitUntil("the four loaded", () -> motor.dataBinding.getMotorInfo() != null && texts(dealer.getWindow().getDecorView()).contains("杭州风驰摩托车行")
                && project.getShareUrl() != null && compare.getFsurl() != null);
        for (BaseBackActivity<?> screen : List.of(motor, dealer, project, compare)) {
            // The menu action opens each screen's share dialog.
            screen.onMenuClick();
            advance(200); // the dialog is drawn
            click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信");
            List<ShareAction> shares = UMShareAPI.get(screen).getShares();
            // The newest recorded action is the one just sent from this screen.
            String sent = shares.get(shares.size() - 1).toString();
            assertTrue(sent, sent.contains("url=" + System.getProperty("x5.backend") + "/UploadFiles/")); // its page on the backend
        }
    }
}
