/*
 * Drives the settings screens of a logged-in member against the backend's tables. settings() logs
 * in and walks from the Me tab to the settings screen, and security() goes one screen further and
 * waits for the account data. The tests change the password, change the phone number with codes
 * sent to both numbers, and toggle the privacy switches. Each change is checked both on screen and
 * in the backend's user record. Screens that close hand their results back by hand through
 * returnResult, one screen at a time, as Android would.
 */
package com.obvevio.x5.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.obvevio.x5.R;
import com.obvevio.x5.ui.account.AccountAndSecurityActivity;
import com.obvevio.x5.ui.account.EditPhoneActivity;
import com.obvevio.x5.ui.account.MyMerchantDataActivity;
import com.obvevio.x5.ui.account.PrivacySettingsActivity;
import com.obvevio.x5.ui.account.SetPasswordActivity;
import com.obvevio.x5.ui.account.SettingActivity;
import com.obvevio.x5.utils.UserManager;

import org.junit.Test;

/** Account and security; privacy switches. */
public class AccountSecurityTest extends AccountTest {

    /**
     * The nickname arrives from the backend after login, so the wait ensures the profile has
     * loaded before settings is opened; followMain skips any permission requests the main screen
     * fired first.
     */
    private SettingActivity settings() {
        login("13800138000", "123456");
        View me = meTab().requireView();
        waitUntil("the profile", () -> "骑士小王".equals(((TextView) me.findViewById(R.id.nickName)).getText().toString()));
        me.findViewById(R.id.my_setting).performClick();
        return followMain(SettingActivity.class);
    }

    private AccountAndSecurityActivity security(SettingActivity set) {
        click(set, R.id.setting_zhyaq);
        AccountAndSecurityActivity sec = follow(set, AccountAndSecurityActivity.class);
        TextView phone = sec.findViewById(R.id.account_phone);
        // The phone field is filled only after a request, so an empty field means the account data
        // has not arrived yet.
        waitUntil("the account", () -> phone.getText().length() > 0);
        return sec;
    }

    @Test
    public void changePasswordThenSettingsLogsOut() {
        SettingActivity set = settings();
        AccountAndSecurityActivity sec = security(set);
        assertEquals("13800138000", ((TextView) sec.findViewById(R.id.account_phone)).getText().toString());
        assertEquals("未绑定", ((TextView) sec.findViewById(R.id.account_wx)).getText().toString());
        click(sec, R.id.account_wechat);
        assertToast("授权取消");
        click(sec, R.id.setting_upgrade);
        // Only the started intent is checked; the merchant data screen is not followed.
        assertEquals(MyMerchantDataActivity.class.getName(), shadowOf(sec).getNextStartedActivity().getComponent().getClassName());

        click(sec, R.id.account_change_password);
        SetPasswordActivity pwd = follow(sec, SetPasswordActivity.class);
        type(pwd, R.id.szma_edit_new_pwd, "ride2024");
        type(pwd, R.id.szma_edit_confirm_pwd, "ride2024");
        click(pwd, R.id.szma_btn_ok);
        waitToast("密码修改成功，请重新登录");
        assertEquals("ride2024", user("13800138000").s("password"));
        // Results travel back one screen at a time: the password screen's result finishes the
        // security screen, and that screen's result finishes settings and logs the user out.
        returnResult(pwd, pwd.getIntent(), sec);
        assertTrue(sec.isFinishing());
        returnResult(sec, sec.getIntent(), set);
        assertTrue(set.isFinishing());
        assertFalse(UserManager.get().hasLogin());
        // Logging in with the new password shows the backend kept it.
        login("13800138000", "ride2024");
    }

    @Test
    public void changePhoneWithCodesToOldAndNewNumbers() {
        AccountAndSecurityActivity sec = security(settings());
        click(sec, R.id.account_change_phone);
        EditPhoneActivity edit = follow(sec, EditPhoneActivity.class);
        // Each press checks one missing field: first the old phone, then the old code, while the
        // new-code button first wants the new phone.
        click(edit, R.id.change_btn_bind);
        assertToast("请输入原手机号");
        type(edit, R.id.change_old_phone, "13800138000");
        click(edit, R.id.change_btn_bind);
        assertToast("请输入原手机号6位验证码");
        click(edit, R.id.change_get_new_code);
        assertToast("请输入新手机号");
        click(edit, R.id.change_get_old_code);
        codeSent(edit, R.id.change_get_old_code);
        type(edit, R.id.change_new_phone, "15800158003");
        click(edit, R.id.change_get_new_code);
        codeSent(edit, R.id.change_get_new_code);
        String oldCode = sms("13800138000"), newCode = sms("15800158003");
        // This code is sure to be wrong: 111111 when the real code is 000000, else 000000.
        type(edit, R.id.change_old_code, oldCode.equals("000000") ? "111111" : "000000");
        type(edit, R.id.change_new_code, newCode);
        click(edit, R.id.change_btn_bind);
        assertToast("原手机6位验证码输入错误");
        type(edit, R.id.change_old_code, oldCode);
        type(edit, R.id.change_new_code, "");
        // With the old code now right but the new one empty, the check moves on to the new code.
        click(edit, R.id.change_btn_bind);
        assertToast("请输入新手机号6位验证码");
        type(edit, R.id.change_new_code, newCode);
        click(edit, R.id.change_btn_bind);
        waitUntil("the change", edit::isFinishing);
        // The record is still found by its username; only its mobile field changes.
        assertEquals("15800158003", user("13800138000").s("mobile"));
        returnResult(edit, edit.getIntent(), sec);
        TextView phone = sec.findViewById(R.id.account_phone);
        waitUntil("the new number shown", () -> "15800158003".equals(phone.getText().toString()));
    }

    @Test
    public void privacySwitchesAreKeptAndShownAgain() {
        SettingActivity set = settings();
        click(set, R.id.setting_yssz);
        PrivacySettingsActivity privacy = follow(set, PrivacySettingsActivity.class);
        Switch timeline = privacy.findViewById(R.id.privacy_settings_switch1);
        Switch messages = privacy.findViewById(R.id.privacy_settings_switch2);
        // getFlag turns true once the switches hold the stored values.
        waitUntil("the switches", () -> privacy.getFlag());
        assertTrue(timeline.isChecked() && messages.isChecked());
        timeline.performClick();
        waitToast("设置成功");
        // The stored flags run opposite to the switches: turning the timeline switch off stores 1,
        // while the message switch, still on, stays 0.
        assertEquals(1, user("13800138000").i("isyoushow"));
        assertEquals(0, user("13800138000").i("ismoshow"));
        privacy.finish();
        // Reopening from settings reloads the values from the backend, so the switch states prove
        // they were kept.
        click(set, R.id.setting_yssz);
        PrivacySettingsActivity again = follow(set, PrivacySettingsActivity.class);
        waitUntil("the switches", () -> again.getFlag());
        assertFalse(((Switch) again.findViewById(R.id.privacy_settings_switch1)).isChecked());
        assertTrue(((Switch) again.findViewById(R.id.privacy_settings_switch2)).isChecked());
    }
}
