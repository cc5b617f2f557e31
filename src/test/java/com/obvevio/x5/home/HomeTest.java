package com.obvevio.x5.home;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obvevio.x5.lib.App;
import com.obvevio.x5.service.DownloadService;
import com.obvevio.x5.testing.AppTest;

import java.util.function.Predicate;

import org.junit.Before;
import org.robolectric.Robolectric;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;
import stub.backend.Store;

/** Helpers of the home-tab tests: list rows, toasts, dialogs and the backend's records. */
public abstract class HomeTest extends AppTest {

    /** The download service the short-video player binds, as Android creates it for the binding. */
    DownloadService downloads;

    /** The user granted what the main screen asks for at start (else its request comes first). */
    @Before
    public void grantPermissions() {
        downloads = Robolectric.buildService(DownloadService.class).create().get();
        Intent bind = new Intent(App.mContext, DownloadService.class);
        shadowOf((Application) App.mContext).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(App.mContext, DownloadService.class), downloads.onBind(bind));
        shadowOf((Application) App.mContext).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** The first list (RecyclerView) shown under the view that holds at least one row. */
    static RecyclerView list(View root) {
        waitUntil("a list with rows", () -> findList(root) != null);
        return findList(root);
    }

    private static RecyclerView findList(View v) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof RecyclerView && ((RecyclerView) v).getChildCount() > 0) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = findList(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** The row of the list showing the text, scrolled into view (waiting for it to load). */
    static View row(RecyclerView list, String text) {
        return row(list, "showing " + text, v -> texts(v).contains(text));
    }

    /** The first row of the list that is what the test looks for, scrolled into view (waiting for it to load). */
    static View row(RecyclerView list, String what, Predicate<View> is) {
        View[] found = new View[1];
        waitUntil("a row " + what, () -> {
            for (int i = 0; i < list.getAdapter().getItemCount() && found[0] == null; i++) {
                list.scrollToPosition(i);
                layout(list);
                for (int c = 0; c < list.getChildCount() && found[0] == null; c++) {
                    if (is.test(list.getChildAt(c))) found[0] = list.getChildAt(c);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Scrolls to the end of the list as a user's swipe does (the scroll comes to rest there). */
    static void scrollToEnd(RecyclerView list) {
        scrollTo(list, list.getAdapter().getItemCount() - 1);
    }

    /** Scrolls the list to the position as a user's swipe does (the scroll comes to rest there). */
    static void scrollTo(RecyclerView list, int position) {
        list.smoothScrollToPosition(position);
        waitUntil("the scroll to end", () -> {
            advance(20);
            return list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE;
        });
    }

    /** The last shown TextView under the view whose text is exactly `text`. */
    static View lastWithText(View v, String text) {
        View found = null;
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) found = v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View last = lastWithText(((ViewGroup) v).getChildAt(i), text);
                if (last != null) found = last;
            }
        }
        return found;
    }

    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(Math.max(v.getWidth(), 480), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(Math.max(v.getHeight(), 800), View.MeasureSpec.EXACTLY));
        v.layout(v.getLeft(), v.getTop(), v.getLeft() + v.getMeasuredWidth(), v.getTop() + v.getMeasuredHeight());
    }

    static void click(View parent, int id) {
        View v = parent.findViewById(id);
        v.performClick();
        idle();
    }

    /** Waits for the toast with this text. */
    static void toast(String text) {
        waitUntil("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    /** The dialog shown last. */
    static Dialog dialog() {
        waitUntil("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Waits until the screen shows the text. */
    static void shows(Activity screen, String text) {
        waitUntil(screen.getClass().getSimpleName() + " showing " + text,
                () -> texts(screen.getWindow().getDecorView()).contains(text));
    }

    /** The backend stand-in's record of the table with this id (null when there is none). */
    static Store.Rec rec(String table, Object id) {
        return store().first(table, "id", id);
    }

    static Store store() {
        try {
            return BackendServer.start().store;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
