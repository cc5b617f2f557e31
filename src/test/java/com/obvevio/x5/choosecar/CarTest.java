package com.obvevio.x5.choosecar;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.obvevio.x5.MainActivity;
import com.obvevio.x5.R;
import com.obvevio.x5.adapter.CacheFragmentStatePagerAdapter;
import com.obvevio.x5.lib.App;
import com.obvevio.x5.lib.AppKt;
import com.obvevio.x5.lib.BaseRecyclerViewFragment;
import com.obvevio.x5.testing.AppTest;
import com.obvevio.x5.ui.choosecar.ChoosecarTabFragment;
import com.obvevio.x5.ui.choosecar.MotorActivity;
import com.obvevio.x5.ui.choosecar.MotorFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;
import stub.backend.Store;

/** What the choose-car tests share: the tab, the motor page, windows and taps, the stand-in's store. */
abstract class CarTest extends AppTest {

    /** The main screen on its choose-car tab, for a user who let the app locate the phone. */
    static MainActivity chooseCarTab() {
        shadowOf((Application) App.mContext).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = launch(MainActivity.class);
        ((RadioButton) main.findViewById(R.id.radio2)).performClick();
        waitUntil("the location and the brands", () -> !AppKt.getPrefs().getStringValue("lat", "").isEmpty()
                && !motors(main, 0).getList().isEmpty());
        return main;
    }

    /** The motorcycle (0) or e-bike (1) page of the choose-car tab. */
    static MotorFragment motors(MainActivity main, int page) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChoosecarTabFragment && ((ChoosecarTabFragment) f).adapter.getItemAt(page) != null) {
                return (MotorFragment) ((ChoosecarTabFragment) f).adapter.getItemAt(page);
            }
        }
        throw new AssertionError("no choose-car page " + page);
    }

    /** The motor page as its callers open it, once the motor has loaded. */
    static MotorActivity motorPage(int id) {
        MotorActivity page = launch(MotorActivity.class, new Intent(App.mContext, MotorActivity.class).putExtra("id", id));
        waitUntil("the motor", () -> page.dataBinding.getMotorInfo() != null);
        return page;
    }

    /** The list of the page-th tab of a pager whose pages are lists, once it has loaded. */
    static BaseRecyclerViewFragment<?, ?> tab(ViewPager pager, int page) {
        pager.setCurrentItem(page);
        BaseRecyclerViewFragment<?, ?> f = (BaseRecyclerViewFragment<?, ?>) ((CacheFragmentStatePagerAdapter) pager.getAdapter()).getItemAt(page);
        waitUntil("tab " + page, () -> f != null && f.getView() != null && (!f.getList().isEmpty() || !f.getAdapter().isFooterLoading().get()));
        return f;
    }

    /** Every window's root view (screens, dialogs, popups), newest first. */
    @SuppressWarnings("unchecked")
    static List<View> windows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> list = new ArrayList<>((List<View>) views.get(instance));
            Collections.reverse(list);
            return list;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the shown view with exactly this text, in the newest window that shows one. */
    static void tap(String text) {
        for (View root : windows()) {
            layout(root);
            View v = withText(root, text);
            if (v == null) continue;
            while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            v.performClick();
            idle();
            return;
        }
        throw new AssertionError("no window shows " + text);
    }

    static void layout(View root) {
        if (root.getWidth() > 0) return;
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 2000);
    }

    static String shown(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    static void waitShown(Activity a, String text) {
        waitUntil(text + " on " + a.getClass().getSimpleName(), () -> shown(a).contains(text));
    }

    /** What `picker` finished with, handed back to `caller` as Android does when the picker closes. */
    static void giveBack(Activity caller, Activity picker) {
        waitUntil(picker.getClass().getSimpleName() + " to close", picker::isFinishing);
        shadowOf(caller).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    /** The titles of the items, joined by '|'. */
    static String titles(List<?> items, java.util.function.Function<Object, String> title) {
        return items.stream().map(title).collect(Collectors.joining("|"));
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static Store store() throws IOException {
        return BackendServer.start().store;
    }

    /** A picture in the phone's storage, as the picture picker hands back its path. */
    static String picture(String name) throws IOException {
        File f = new File(App.mContext.getExternalFilesDir(null), name + ".png");
        Bitmap b = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(f.exists());
        return f.getPath();
    }

    static Intent next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        return intent;
    }
}
