/*
 * Covers the flows that need an SMS code: registering, where the code button first opens a slide
 * captcha; resetting a forgotten password; and binding a phone to a WeChat openid. Codes are read
 * back from the backend's smscodes table with sms(), which takes the latest code sent to a number,
 * and each flow tries a wrong code before the right one. slideCaptcha drives the captcha with real
 * touch events, reading the gap position from the view by reflection. enterCode fills the six
 * one-digit boxes of the code screen.
 */
package com.obvevio.x5.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.obvevio.x5.R;
import com.obvevio.x5.lib.App;
import com.obvevio.x5.ui.account.ForgotPasswordActivity;
import com.obvevio.x5.ui.account.InputCodeActivity;
import com.obvevio.x5.ui.account.LoginActivity;
import com.obvevio.x5.ui.account.RegisterActivity;
import com.obvevio.x5.ui.account.SetPasswordActivity;
import com.obvevio.x5.utils.UserManager;
import com.obvevio.x5.widget.captcha.Captcha;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Phone binding after a WeChat sign-in, register and forgot password. */
public class RegisterTest extends AccountTest {

    @Test
    public void registerWithCaptchaSmsCodeAndPasswordThenLogIn() throws Exception {
        RegisterActivity reg = launch(RegisterActivity.class);
        type(reg, R.id.register_edit_phone, "12345678901");
        // The number is checked before any captcha is shown.
        click(reg, R.id.register_btn_code);
        assertToast("请输入正确的手机号码");
        type(reg, R.id.register_edit_phone, "15800158001");
        click(reg, R.id.register_btn_code);
        slideCaptcha(true);
        // The code screen starts after the send, so the wait is for a started activity.
        waitUntil("the SMS code", () -> shadowOf(reg).peekNextStartedActivity() != null);
        String code = sms("15800158001");
        InputCodeActivity input = follow(reg, InputCodeActivity.class);
        // This code is sure to be wrong: 111111 when the real code is 000000, else 000000.
        enterCode(input, code.equals("000000") ? "111111" : "000000");
        assertToast("验证码输入错误");
        advance(60_000); // the countdown ends: the code is asked for again
        // The resend is pressed on the code screen itself; codeSent waits until its button counts
        // down again.
        click(input, R.id.yzm_txt_again);
        codeSent(input, R.id.yzm_txt_again);
        enterCode(input, sms("15800158001")); // the code of the last SMS
        SetPasswordActivity set = follow(input, SetPasswordActivity.class);
        set.finish();
        input.finish(); // back on the phone screen within the minute: the code screen opens again for that SMS
        // Unlike the first request, no captcha is slid before the code screen opens.
        click(reg, R.id.register_btn_code);
        input = follow(reg, InputCodeActivity.class);
        enterCode(input, sms("15800158001"));
        set = follow(input, SetPasswordActivity.class);
        type(set, R.id.szma_edit_new_pwd, "secret9");
        click(set, R.id.szma_btn_ok);
        // With only the new password typed the screen asks for it again; a mismatch is refused
        // next.
        assertToast("请再次输入新密码");
        type(set, R.id.szma_edit_confirm_pwd, "secret8");
        click(set, R.id.szma_btn_ok);
        assertToast("两次密码输入不一致，请重新输入");
        type(set, R.id.szma_edit_confirm_pwd, "secret9");
        click(set, R.id.szma_btn_ok);
        waitUntil("the registration", set::isFinishing);
        // Registration also logs the new user in.
        assertEquals("15800158001", UserManager.get().getUser().username);
        assertEquals("secret9", user("15800158001").s("password"));
        // Logging out first lets the login helper prove the password works.
        UserManager.get().onLogout();
        login("15800158001", "secret9");
    }

    @Test
    public void captchaFailedThreeTimesSendsNoCode() throws Exception {
        RegisterActivity reg = launch(RegisterActivity.class);
        type(reg, R.id.register_edit_phone, "15800158002");
        click(reg, R.id.register_btn_code);
        Dialog captcha = ShadowDialog.getLatestDialog();
        // Three misses in a row close the captcha with a toast; no screen starts and no code row
        // is written.
        for (int i = 0; i < 3; i++) slideCaptcha(false);
        assertToast("验证失败，请稍后重试");
        assertFalse(captcha.isShowing());
        assertNull(shadowOf(reg).getNextStartedActivity());
        assertTrue(table("smscodes").isEmpty());
    }

    @Test
    public void forgotPasswordResetsItBySmsCode() {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.login_txt_forget_password);
        ForgotPasswordActivity forgot = follow(login, ForgotPasswordActivity.class);
        type(forgot, R.id.verification_edit_phone, "13800138000");
        click(forgot, R.id.verification_btn_code);
        codeSent(forgot, R.id.verification_btn_code);
        click(forgot, R.id.verification_btn_ok);
        assertToast("请输入验证码");
        String code = sms("13800138000");
        // The same choice of a wrong code that cannot match the real one.
        type(forgot, R.id.verification_edit_code, code.equals("000000") ? "111111" : "000000");
        click(forgot, R.id.verification_btn_ok);
        assertToast("验证码输入错误");
        type(forgot, R.id.verification_edit_code, code);
        click(forgot, R.id.verification_btn_ok);
        SetPasswordActivity set = follow(forgot, SetPasswordActivity.class);
        type(set, R.id.szma_edit_new_pwd, "newpass1");
        type(set, R.id.szma_edit_confirm_pwd, "newpass1");
        click(set, R.id.szma_btn_ok);
        waitToast("密码修改成功");
        assertEquals("newpass1", user("13800138000").s("password"));
        LoginActivity again = launch(LoginActivity.class);
        type(again, R.id.login_edit_phone, "13800138000");
        type(again, R.id.login_edit_password, "123456");
        click(again, R.id.login_btn_login);
        waitToast("用户名或密码错误");
        login("13800138000", "newpass1");
    }

    @Test
    public void phoneBindingAfterWechatSignIn() {
        // the screen LoginActivity/MeTabFragment open when the stand-in's WeChat sign-in reports an unknown openid
        ForgotPasswordActivity bind = launch(ForgotPasswordActivity.class, new Intent(App.mContext, ForgotPasswordActivity.class)
                .putExtra("Method", "Bind").putExtra("OpenID", "wx-open-1"));
        // With Method set to Bind, the ok button shows the binding label; replace drops the |
        // separators the text is read back with.
        assertEquals("立即绑定", texts(bind.findViewById(R.id.verification_btn_ok)).replace("|", ""));
        type(bind, R.id.verification_edit_phone, "13700137000");
        click(bind, R.id.verification_btn_code);
        codeSent(bind, R.id.verification_btn_code);
        // The code request is stored with the action name this binding flow sends.
        assertEquals("getverficwx", table("smscodes").get(0).s("action"));
        type(bind, R.id.verification_edit_code, sms("13700137000"));
        click(bind, R.id.verification_btn_ok);
        waitUntil("the binding", bind::isFinishing);
        // The phone's user record now holds the openid, and the app is logged in as that user.
        assertEquals("wx-open-1", user("13700137000").s("openid"));
        assertEquals("13700137000", UserManager.get().getUser().username);
        UserManager.get().onLogout();
        // that phone is now bound: another WeChat account cannot take it
        ForgotPasswordActivity other = launch(ForgotPasswordActivity.class, new Intent(bind.getIntent()).putExtra("OpenID", "wx-open-2"));
        type(other, R.id.verification_edit_phone, "13700137000");
        click(other, R.id.verification_btn_code);
        // The refusal comes from the backend when the code is requested, so it is waited for.
        waitToast("该手机号已经绑定过其他微信账号了");
    }

    /** Drags the captcha's piece onto its gap (or well short of it), as the user does. */
    static void slideCaptcha(boolean onGap) throws Exception {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        Captcha c = d.findViewById(R.id.captcha);
        // The dialog's view may not be laid out yet; it is measured at exactly 600 wide with a
        // free height so the gap and the height have real values.
        if (c.getWidth() == 0) {
            c.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            c.layout(0, 0, c.getMeasuredWidth(), c.getMeasuredHeight());
        }
        // gapX is private, so it is read by reflection.
        Field gap = Captcha.class.getDeclaredField("gapX");
        gap.setAccessible(true);
        // On the gap the drag covers gapX exactly; otherwise it stops a quarter of the width
        // short, never below 0. With a width of 600 and a gapX of 400, the missing target is 400 -
        // 150 = 250.
        float target = onGap ? gap.getInt(c) : Math.max(0, gap.getInt(c) - c.getWidth() / 4f);
        // Touches run 5 px above the bottom edge and start 5 px from the left, so each x is 5 plus
        // the distance dragged.
        float y = c.getHeight() - 5;
        touch(c, MotionEvent.ACTION_DOWN, 5, y);
        // The finger moves halfway first, then to the target, and lifts there.
        touch(c, MotionEvent.ACTION_MOVE, 5 + target / 2, y);
        touch(c, MotionEvent.ACTION_MOVE, 5 + target, y);
        touch(c, MotionEvent.ACTION_UP, 5 + target, y);
        idle();
    }

    private static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Down time and event time are the same; the final 0 is the meta state.
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        v.dispatchTouchEvent(e);
        // Recycling returns the obtained event to the pool after dispatch.
        e.recycle();
    }

    private static void enterCode(InputCodeActivity input, String code) {
        int[] ids = {R.id.yzm_edit_one, R.id.yzm_edit_two, R.id.yzm_edit_three, R.id.yzm_edit_four, R.id.yzm_edit_five, R.id.yzm_edit_six};
        // Each box takes one character, so the code must have at least six.
        for (int i = 0; i < 6; i++) type(input, ids[i], code.substring(i, i + 1));
        idle();
    }
}
