package com.obvevio.x5.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;

import com.obvevio.x5.db.DBHelper;
import com.obvevio.x5.lib.App;
import com.obvevio.x5.utils.FileUtils;
import com.obvevio.x5.release.ReleaseTest;
import com.obvevio.x5.utils.RongCloudUserInfoManager;
import com.obvevio.x5.utils.UserManager;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Helpers of the chat, share, links and picker tests (the phone's gallery comes from ReleaseTest). */
public abstract class PartTest extends ReleaseTest {

    @Before
    public void asInANewProcess() throws ReflectiveOperationException {
        Field roots = FileProvider.class.getDeclaredField("sCache"); // the shared files' places, of an earlier test's directories
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        shadowOf((Application) App.mContext).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        RongCloudUserInfoManager.Companion.get().getUserList().clear();
        DBHelper.setInstance(null);
        FileUtils.cachePath = null; // else it keeps an earlier test's data directory
        FileUtils.INSTANCE.initSDCard(App.mContext);
    }

    static void loginAndConnect(String phone, String password) {
        UserManager.get().setRongCloudConnect(false); // as in a new process
        login(phone, password);
        waitUntil("the chat connection", () -> UserManager.get().getRongCloudConnect());
    }

    /** The intent the screen started next, past the system's permission prompts (null when none). */
    static Intent next(Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        while (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) next = shadowOf(a).getNextStartedActivity();
        return next;
    }

    /** The screen `from` started next, which must be `expected`, started as Android would (kept, to be paused and resumed). */
    static <T extends Activity> ActivityController<T> open(Activity from, Class<T> expected) {
        Intent intent = next(from);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup();
    }

    /** Lays the screen out on a tall display and returns the texts it shows. */
    static String shown(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 4000);
        return texts(root);
    }

    static void waitShown(Activity a, String text) {
        waitUntil(text + " on " + a.getClass().getSimpleName(), () -> shown(a).contains(text));
    }

    /** The shown view under v whose content description is `description`. */
    static View byDescription(View v, String description) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (description.contentEquals(String.valueOf(v.getContentDescription()))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = byDescription(((ViewGroup) v).getChildAt(i), description);
                if (found != null) return found;
            }
        }
        return null;
    }
}
