/*
 * Drives the settings screen of a logged-in user with Robolectric against the stub backend; every
 * test reaches SettingActivity through settings(), which logs in, waits for the profile nickname
 * on the me tab and taps the settings entry. The first test walks through share, update check,
 * cache clearing, agreement, about and log-out in that order, so each step starts from the state
 * the step before it left. The second test fills the company and personal cooperation forms and
 * reads what the backend's cooperations table stored. The third test checks that a lower server
 * version gives no update.
 */
package com.obvevio.x5.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.obvevio.x5.R;
import com.obvevio.x5.ui.ShareDialog;
import com.obvevio.x5.ui.account.AboutUsActivity;
import com.obvevio.x5.ui.account.SettingActivity;
import com.obvevio.x5.ui.account.UserAgreementActivity;
import com.obvevio.x5.utils.FileUtils;
import com.obvevio.x5.utils.UserManager;
import com.umeng.socialize.UMShareAPI;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.Store.Rec;

/** Settings (share, update, cache, agreement, about, log out) and business cooperation. */
public class SettingsTest extends AccountTest {

    private SettingActivity settings() {
        login("13800138000", "123456");
        View me = meTab().requireView();
        // Waiting for the nickname makes sure the profile has loaded before the settings entry is
        // tapped.
        waitUntil("the profile", () -> "骑士小王".equals(((TextView) me.findViewById(R.id.nickName)).getText().toString()));
        me.findViewById(R.id.my_setting).performClick();
        return followMain(SettingActivity.class);
    }

    @Test
    public void shareUpdateCacheAgreementAboutAndLogOut() throws Exception {
        SettingActivity set = settings();
        click(set, R.id.setting_tjghy);
        // The share button must show a ShareDialog; tapping the WeChat entry is expected to end
        // with the cancel toast.
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ShareDialog && share.isShowing());
        clickText(share.getWindow().getDecorView(), "微信");
        assertToast("分享取消");
        List<?> shares = UMShareAPI.get(set).getShares();
        // The share that UMShareAPI recorded last is the one just made, and its text must carry
        // the app's package name.
        assertTrue(shares.get(shares.size() - 1).toString().contains("apkName=com.obvevio.x5"));

        click(set, R.id.setting_jcgx);
        // With the versions table as the backend starts it, the check reports that the app is up
        // to date.
        waitToast("当前已是最新版本");
        Rec newer = new Rec();
        newer.put("id", 2);
        newer.put("version", "1.1.0");
        newer.put("appurl", "/UploadFiles/app/x5-1.1.0.apk");
        // A record with the higher version 1.1.0 in the backend's versions table makes the next
        // check find an update.
        table("versions").add(newer);
        click(set, R.id.setting_jcgx);
        waitToast("检测到新版本，即将前往更新");
        // The update is handed to Android as an ACTION_VIEW intent whose data ends in the record's
        // appurl, so the download goes through whatever app opens that link.
        Intent download = shadowOf(set).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertTrue(download.getDataString().endsWith("/UploadFiles/app/x5-1.1.0.apk"));

        // A file of 40 * 1024 = 40960 bytes under the cache path's image directory gives the cache
        // something to report and clear.
        File image = new File(FileUtils.cachePath + "image", "cached.jpg");
        image.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(image)) { out.write(new byte[40 * 1024]); }
        // The size is read before the click because the toast quotes the size that was cleared;
        // afterwards the file is gone and the size string changes.
        String before = FileUtils.INSTANCE.getCacheSize(set);
        click(set, R.id.setting_qlhc);
        assertToast("共清理" + before + "缓存");
        assertFalse(image.exists());
        assertNotEquals(before, FileUtils.INSTANCE.getCacheSize(set));

        click(set, R.id.setting_yhxy);
        UserAgreementActivity agreement = follow(set, UserAgreementActivity.class);
        assertTrue(texts(agreement.getWindow().getDecorView()).contains("用户协议|"));
        // More than 200 characters of text is required, so an agreement page that shows only its
        // title fails.
        assertTrue(texts(agreement.getWindow().getDecorView()).length() > 200);
        click(set, R.id.setting_gywm);
        AboutUsActivity about = follow(set, AboutUsActivity.class);
        // idle() runs pending work before the about page's texts are read.
        idle();
        assertTrue(texts(about.getWindow().getDecorView()).contains("关于我们"));

        click(set, R.id.tv_exit);
        // Log-out finishes the settings screen; the test polls for that before it checks the login
        // state.
        waitUntil("the log-out", set::isFinishing);
        assertFalse(UserManager.get().hasLogin());
        backToMain();
        // Back on the main screen the login button shows and the mjzxconstraint view is gone.
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.my_LoginBt).getVisibility());
        assertEquals(View.GONE, main.get().findViewById(R.id.mjzxconstraint).getVisibility());
    }

    @Test
    public void businessCooperationFormsCheckTheirFieldsAndAreStored() {
        SettingActivity set = settings();
        click(set, R.id.setting_gywm);
        AboutUsActivity about = follow(set, AboutUsActivity.class);
        ((ViewPager) about.findViewById(R.id.about_us_viewpage)).setCurrentItem(1);
        idle();
        ViewPager forms = about.findViewById(R.id.business_cooperation_viewpage);
        View company = forms.getChildAt(0), personal = forms.getChildAt(1);
        // The forms pager's children are not taken to be in page order, so the child whose
        // company-name row is visible is used as the company form and the other as the personal
        // one.
        if (company.findViewById(R.id.business_company_layout_gsm).getVisibility() != View.VISIBLE) {
            View t = company; company = personal; personal = t;
        }
        // Each submit with a field missing gives the toast for the first missing field, in the
        // order company name, contact, phone, intent; filling one field moves the check on to the
        // next.
        company.findViewById(R.id.business_company_btn_submit).performClick();
        assertToast("请填写公司名称");
        type(company, R.id.business_company_edit_gsm, "杭州骑行俱乐部");
        company.findViewById(R.id.business_company_btn_submit).performClick();
        assertToast("请填写联系人姓名");
        type(company, R.id.business_company_edit_lxr, "王先生");
        company.findViewById(R.id.business_company_btn_submit).performClick();
        assertToast("请填写能联系到的手机号");
        type(company, R.id.business_company_edit_lxfs, "13800138000");
        company.findViewById(R.id.business_company_btn_submit).performClick();
        assertToast("请填写您的合作意向");
        type(company, R.id.business_company_edit_hzyx, "周末骑行活动赞助");
        company.findViewById(R.id.business_company_btn_submit).performClick();
        View companyName = company.findViewById(R.id.business_company_edit_gsm);
        // A successful submit clears the form, so waiting for that also waits for the record to
        // reach the cooperations table.
        waitUntil("the form cleared", () -> texts(companyName).isEmpty());
        Rec stored = table("cooperations").get(0);
        // The company form stores type 0; the fields are joined with | so one comparison checks
        // all of them.
        assertEquals("0|杭州骑行俱乐部|王先生|13800138000|周末骑行活动赞助",
                String.join("|", stored.s("type"), stored.s("compname"), stored.s("name"), stored.s("phone"), stored.s("contents")));

        // The personal form hides the company-name row, so its first missing field is the contact
        // name.
        assertEquals(View.GONE, personal.findViewById(R.id.business_company_layout_gsm).getVisibility());
        personal.findViewById(R.id.business_company_btn_submit).performClick();
        assertToast("请填写联系人姓名");
        type(personal, R.id.business_company_edit_lxr, "李女士");
        type(personal, R.id.business_company_edit_lxfs, "13700137000");
        type(personal, R.id.business_company_edit_hzyx, "投稿骑行游记");
        personal.findViewById(R.id.business_company_btn_submit).performClick();
        View name = personal.findViewById(R.id.business_company_edit_lxr);
        waitUntil("the form cleared", () -> texts(name).isEmpty());
        // The personal form's record is the second one in the table and carries type 1.
        assertEquals("1|李女士|13700137000", String.join("|", table("cooperations").get(1).s("type"),
                table("cooperations").get(1).s("name"), table("cooperations").get(1).s("phone")));
    }

    @Test
    public void anOlderServerVersionIsNoUpdate() {
        SettingActivity set = settings();
        Rec older = new Rec();
        older.put("id", 2);
        // Version 0.9.0 is lower than the app's, so the check still reports up to date even with
        // this record added.
        older.put("version", "0.9.0");
        older.put("appurl", "/UploadFiles/app/x5-0.9.0.apk");
        table("versions").add(older);
        click(set, R.id.setting_jcgx);
        waitToast("当前已是最新版本");
    }
}
