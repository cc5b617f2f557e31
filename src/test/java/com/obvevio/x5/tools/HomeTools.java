package com.obvevio.x5.tools;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.obvevio.x5.MainActivity;
import com.obvevio.x5.R;
import com.obvevio.x5.adapter.BaseAdapter;
import com.obvevio.x5.lib.App;
import com.obvevio.x5.lib.AppKt;
import com.obvevio.x5.testing.AppTest;

import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;
import stub.backend.Store;

/** What the home-tab tool tests share: the home screen, laying screens out, rows, results, the store. */
abstract class HomeTools extends AppTest {

    /**
     * The app's first screen past the splash, with the home tab's header laid out, for a user who
     * has let the app locate the phone (the location stand-in reports x5.location).
     */
    static MainActivity home() {
        shadowOf((Application) App.mContext).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = launch(MainActivity.class);
        waitUntil("the home header and the location", () -> {
            layout(main);
            return main.findViewById(R.id.item1) != null && !AppKt.getPrefs().getStringValue("lat", "").isEmpty();
        });
        return main;
    }

    /** Taps the view of the screen and returns the screen it opened. */
    static <T extends Activity> T open(Activity from, int viewId, Class<T> screen) {
        layout(from);
        from.findViewById(viewId).performClick();
        return follow(from, screen);
    }

    /** Lays the screen out on a tall display, so every row of its lists is shown. */
    static void layout(Activity a) {
        layout(a.getWindow().getDecorView());
    }

    static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 4000);
    }

    /** The texts the screen shows. */
    static String shown(Activity a) {
        layout(a);
        return texts(a.getWindow().getDecorView());
    }

    static void waitShown(Activity a, String text) {
        waitUntil(text + " on " + a.getClass().getSimpleName(), () -> shown(a).contains(text));
    }

    /** The row of the list showing its index-th item (after the list's head view, if any). */
    static View row(Activity a, RecyclerView list, int index) {
        layout(a);
        int head = ((BaseAdapter<?>) list.getAdapter()).getHeadView() != null ? 1 : 0;
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(index + head);
        assertNotNull("no row " + index, holder);
        return holder.itemView;
    }

    /** The screen's next started activity (null when none), past the system's permission prompts. */
    static Intent next(Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        while (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
            next = shadowOf(a).getNextStartedActivity();
        }
        return next;
    }

    /** Hands the result `from` finished with to `to`, which started it with `started`. */
    static void returnResult(Activity from, Activity to, Intent started) {
        shadowOf(to).receiveResult(started, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /** Taps the view of the latest popup that shows the text (rows of a popup's ListView included). */
    static void pick(String text) {
        View content = popup().getContentView();
        layout(content);
        View inner = content instanceof ViewGroup ? ((ViewGroup) content).getChildAt(0) : null;
        if (inner instanceof ListView) {
            ListView list = (ListView) inner;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                View row = withText(list.getAdapter().getView(i, null, list), text);
                if (row != null) {
                    row.performClick();
                    return;
                }
            }
        } else if (withText(content, text) != null) {
            withText(content, text).performClick();
            return;
        }
        throw new AssertionError("no " + text + " in the popup");
    }

    static PopupWindow popup() {
        return shadowOf((Application) App.mContext).getLatestPopupWindow();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static Store store() throws Exception {
        return BackendServer.start().store;
    }
}
