package com.obvevio.x5.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.obvevio.x5.MainActivity;
import com.obvevio.x5.R;
import com.obvevio.x5.lib.App;
import com.obvevio.x5.utils.FileUtils;
import com.obvevio.x5.testing.AppTest;
import com.obvevio.x5.ui.account.MeTabFragment;
import com.obvevio.x5.utils.GlobalConfig;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;
import stub.backend.Store.Rec;

/** Helpers of the me-tab / account tests. */
public abstract class AccountTest extends AppTest {
    ActivityController<MainActivity> main;

    @Before
    public void freshMeTab() {
        GlobalConfig.IsRefreshMeTab = false; // as in a new process
        FileUtils.cachePath = null; // else it keeps an earlier test's data directory
        FileUtils.INSTANCE.initSDCard(App.mContext);
    }

    /** Starts the main screen and opens the Me tab. */
    MeTabFragment meTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.radio4).performClick();
        idle();
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof MeTabFragment) return (MeTabFragment) f;
        }
        throw new AssertionError("no Me tab");
    }

    /** The screen the main screen opened next (past its permission requests). */
    <T extends Activity> T followMain(Class<T> expected) {
        while (shadowOf(main.get()).peekNextStartedActivity() != null
                && shadowOf(main.get()).peekNextStartedActivity().getComponent() == null) {
            shadowOf(main.get()).getNextStartedActivity();
        }
        return follow(main.get(), expected);
    }

    /** Back on the main screen after another screen closed (pause and resume, as Android does). */
    void backToMain() {
        main.pause().resume();
        idle();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /** Clicks the shown view whose text is this (menus, dialog items). */
    static void clickText(View root, String text) {
        View v = withText(root, text);
        if (v == null) throw new AssertionError("no view shows " + text);
        v.performClick();
        idle();
    }

    static String toast() {
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    static void assertToast(String expected) {
        assertEquals(expected, toast());
    }

    /** Waits for the toast the screen shows after its request. */
    static void waitToast(String expected) {
        waitUntil("toast " + expected, () -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** No screen started (permission requests aside). */
    static void noActivityStarted(Activity a) {
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) assertEquals(null, i.getComponent());
    }

    /** Waits until the screen has the code its button asked for (the button counts down to a resend). */
    static void codeSent(Activity a, int button) {
        waitUntil("the SMS code", () -> texts(a.findViewById(button)).startsWith("("));
    }

    /** Picks the item with this text in the option picker shown last. */
    static void pick(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        ListView list = findList(d.getWindow().getDecorView());
        for (int i = 0; i < list.getCount(); i++) {
            if (text.equals(String.valueOf(list.getItemAtPosition(i)))) {
                list.performItemClick(null, i, i);
                idle();
                return;
            }
        }
        throw new AssertionError(text + " not in the picker");
    }

    private static ListView findList(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                ListView l = findList(g.getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }

    /** A screen's result handed back to the screen that started it, as Android does when it closes. */
    static void returnResult(Activity from, Intent started, Activity to) {
        assertEquals(true, from.isFinishing());
        shadowOf(to).receiveResult(started, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        idle();
    }

    static List<Rec> table(String name) {
        try {
            return BackendServer.start().store.table(name);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static Rec user(String username) {
        return table("users").stream().filter(u -> u.is("username", username)).findFirst().orElse(null);
    }

    /** The code the stand-in last sent to the phone, as the user reads it in the SMS. */
    static String sms(String phone) {
        List<Rec> codes = table("smscodes").stream().filter(c -> c.is("phone", phone)).collect(Collectors.toList());
        if (codes.isEmpty()) throw new AssertionError("no code sent to " + phone);
        return codes.get(codes.size() - 1).s("code");
    }
}
