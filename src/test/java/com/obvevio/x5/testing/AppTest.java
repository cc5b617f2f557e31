package com.obvevio.x5.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.obvevio.x5.R;
import com.obvevio.x5.lib.App;
import com.obvevio.x5.lib.AppKt;
import com.obvevio.x5.ui.account.LoginActivity;
import com.obvevio.x5.utils.FileUtils;
import com.obvevio.x5.utils.UserManager;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stub.backend.BackendServer;

/**
 * Base of the tests: the app starts as Android starts it (the manifest's Application class, then
 * the screens by their own intents) and talks to the backend stand-in, started in this JVM and reset
 * to its data file before each test. A test starts logged out, past the first-run agreement.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void startBackend() throws Exception {
        BackendServer.reset();
        FileUtils.initSDCard(App.mContext); // as the splash does before it reads the user
        if (UserManager.get().hasLogin()) {
            UserManager.get().onLogout();
        }
        AppKt.getPrefs().save("is_first", false);
    }

    /**
     * Runs the main looper until the condition holds, letting background work finish and the app's
     * clock move on with real time (so frames are drawn and lists laid out).
     */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the app's clock run on by the given time (delayed messages, timers). */
    public static void advance(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    public static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(App.mContext, cls));
    }

    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The activity that `from` started next, which must be `expected`, started as Android would. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return launch(expected, intent);
    }

    /** Every text shown under the view, in layout order, joined by '|'. */
    public static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    /** The shown TextView (or Button) under the view whose text is exactly `text`. */
    public static TextView withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), sb);
        }
    }

    /** Logs in through the login screen as a user would (users are in backend-data.json). */
    public static void login(String phone, String password) {
        LoginActivity screen = launch(LoginActivity.class);
        ((EditText) screen.findViewById(R.id.login_edit_phone)).setText(phone);
        ((EditText) screen.findViewById(R.id.login_edit_password)).setText(password);
        screen.findViewById(R.id.login_btn_login).performClick();
        waitUntil("the login", () -> UserManager.get().hasLogin());
    }

    /**
     * Creates the service as Android does when the app first starts or binds it, and hands its
     * binder to every bindService for it.
     */
    public static <T extends Service> T service(Class<T> cls) {
        T service = Robolectric.buildService(cls).create().get();
        Intent intent = new Intent(App.mContext, cls);
        shadowOf((Application) App.mContext).setComponentNameAndServiceForBindServiceForIntent(
                intent, new ComponentName(App.mContext, cls), service.onBind(intent));
        return service;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
