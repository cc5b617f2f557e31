package com.obvevio.x5.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obvevio.x5.MainActivity;
import com.obvevio.x5.R;
import com.obvevio.x5.adapter.CacheFragmentStatePagerAdapter;
import com.obvevio.x5.testing.AppTest;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;
import stub.backend.Store;

/**
 * Helpers of the merchant centre tests: the Me tab of the merchant (13900139000), views by their
 * text, pictures "picked" for the picker screens, the stand-in's store. A tall screen, so that
 * lists lay out all their rows.
 */
@Config(qualifiers = "w360dp-h2000dp")
abstract class MerchantTest extends AppTest {

    /** Logs the merchant in and shows the Me tab with its merchant grid. */
    static MainActivity meTab() {
        login("13900139000", "654321");
        MainActivity main = launch(MainActivity.class);
        ((RadioButton) main.findViewById(R.id.radio4)).performClick();
        waitUntil("the merchant grid", () -> main.findViewById(R.id.mjzxconstraint).getVisibility() == View.VISIBLE
                && !((TextView) main.findViewById(R.id.my_jrsk_text)).getText().toString().isEmpty());
        return main;
    }

    /** Taps a view of the Me tab and opens the screen it starts. */
    static <T extends Activity> T open(MainActivity main, int id, Class<T> screen) {
        main.findViewById(id).performClick();
        return follow(main, screen);
    }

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

    /** The first view of the type under root. */
    static View find(View root, Class<?> type) {
        if (type.isInstance(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), type);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Taps the view showing text (or its nearest clickable parent). */
    static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull("no view shows " + text, v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void waitText(Activity a, String text) {
        waitUntil(text, () -> texts(root(a)).contains(text));
    }

    /** Waits until the first list under root shows rows, then the row at position. */
    static View row(View root, int position) {
        RecyclerView list = list(root);
        waitUntil("the list", () -> list.getChildCount() > position);
        return list.getChildAt(position);
    }

    /** The row of the first list under root that shows text. */
    static View rowWith(View root, String text) {
        RecyclerView list = list(root);
        waitUntil(text, () -> find(list, text) != null);
        View v = find(list, text);
        while (v.getParent() != list) v = (View) v.getParent();
        return v;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static RecyclerView list(View root) {
        if (root instanceof RecyclerView) return (RecyclerView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Shows page i of the screen's view pager and answers the page's view. */
    static View page(Activity a, int i) {
        ViewPager pager = a.findViewById(R.id.viewPager);
        pager.setCurrentItem(i);
        idle();
        return ((CacheFragmentStatePagerAdapter) pager.getAdapter()).getItemAt(i).getView();
    }

    /** Picks the item showing text in the list (a picker's ListView) under root. */
    static void pick(View root, String text) {
        if (find(root, text) == null) { // a list not laid out yet
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        View v = find(root, text);
        assertNotNull("no item shows " + text, v);
        while (!(v.getParent() instanceof ListView)) v = (View) v.getParent();
        ListView list = (ListView) v.getParent();
        int position = list.getPositionForView(v);
        list.performItemClick(v, position, list.getItemIdAtPosition(position));
        idle();
    }

    /** The dialog shown last (a confirm, a picker). */
    static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d.getWindow().getDecorView();
    }

    static String toast() {
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Answers the screen's last started activity (a picker) with RESULT_OK and its "result" list of files. */
    static void picked(Activity a, String... files) {
        answer(a, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", new ArrayList<>(Arrays.asList(files))));
    }

    /** Answers the screen's last started activity with a result. */
    static void answer(Activity a, int code, Intent data) {
        Intent request = shadowOf(a).getNextStartedActivity();
        assertNotNull("no activity started from " + a.getClass().getSimpleName(), request);
        shadowOf(a).receiveResult(request, code, data);
        idle();
    }

    /** Gives `to` the result `from` finished with. */
    static void back(Activity from, Activity to, Intent request) {
        assertEquals("finished", true, from.isFinishing());
        shadowOf(to).receiveResult(request, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        idle();
    }

    /** A small PNG file, as a picker answers it. */
    static String image(String name) {
        try {
            File f = new File(System.getProperty("java.io.tmpdir"), name + ".png");
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", f);
            return f.getPath();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static Store store() {
        try {
            return BackendServer.start().store;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    static Store.Rec merchant() {
        return store().first("users", "id", 1002);
    }
}
