package com.obvevio.x5.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.obvevio.x5.testing.AppTest;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;
import stub.backend.Store;

/** Helpers of the mall tests: taps by the text shown, the latest popup and toast, the stand-in's store. */
abstract class MallTest extends AppTest {

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Taps the view showing text (or, when it is not clickable itself, the nearest clickable parent). */
    static void tap(View root, String text) {
        View v = withText(root, text);
        assertNotNull("no view shows " + text, v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    /** The intent `from` started next, which must open `expected` (a screen left unlaunched here). */
    static Intent started(Activity from, Class<? extends Activity> expected) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void waitText(View root, String text) {
        waitUntil(text, () -> texts(root).contains(text));
    }

    /** The popup window shown last. */
    static PopupWindow popup() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static Store store() {
        try {
            return BackendServer.start().store;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
