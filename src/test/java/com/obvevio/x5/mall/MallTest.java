package com.obvevio.x5.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obvevio.x5.testing.AppTest;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;
import stub.backend.Store;

/**
 * Helpers of the mall tests: views by the text they show, the latest toast, the stand-in's store.
 * A tall screen, so that lists lay out all their rows.
 */
@Config(qualifiers = "w360dp-h1600dp")
abstract class MallTest extends AppTest {

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The first shown view under root whose text is text. */
    static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Taps the view showing text (or, when it is not clickable itself, the nearest clickable parent). */
    static void tap(View root, String text) {
        View v = find(root, text);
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
