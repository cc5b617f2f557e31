package com.obvevio.x5.mine;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvevio.x5.MainActivity;
import com.obvevio.x5.R;
import com.obvevio.x5.testing.AppTest;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;
import stub.backend.Store.Rec;

/** Helpers of the "me" tab's tests: the member of backend-data.json, the Me tab, rows and texts. */
public abstract class MineTest extends AppTest {

    /** Logs in the rider whose things backend-mine.json holds. */
    static void loginRider() {
        login("13200132000", "a13200");
    }

    /** A copy of the stand-in's first record of the table with the value (null: none), read as the server does, under its lock. */
    static Rec first(String table, String key, Object value) {
        List<Rec> rows = where(table, key, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Copies of the stand-in's records of the table with the value. */
    static List<Rec> where(String table, String key, Object value) {
        try {
            BackendServer server = BackendServer.start();
            synchronized (server) {
                List<Rec> rows = new ArrayList<>();
                for (Rec r : server.store.where(table, key, value)) {
                    Rec copy = new Rec();
                    copy.putAll(r);
                    rows.add(copy);
                }
                return rows;
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Changes a field of a stand-in record, as another user's action there would. */
    static void update(String table, int id, String key, Object value) {
        try {
            BackendServer server = BackendServer.start();
            synchronized (server) {
                server.store.first(table, "id", id).put(key, value);
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    static boolean follows(String who, String whom) {
        return where("follows", "username", who).stream().anyMatch(f -> f.is("friend", whom));
    }

    /** Opens the Me tab of the main screen and taps the entry with the id; returns the screen it opens. */
    static <T extends Activity> T fromMe(int entry, Class<T> cls) {
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.radio4).performClick();
        waitUntil("the Me tab", () -> main.findViewById(entry) != null && main.findViewById(entry).isShown());
        main.findViewById(entry).performClick();
        return follow(main, cls);
    }

    /** The screen's texts after a layout pass (lists create their rows when laid out). */
    static String shown(Activity a) {
        return texts(laidOut(a));
    }

    static View laidOut(Activity a) {
        advance(20);
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 1600);
        return root;
    }

    static void waitFor(Activity a, String text) {
        try {
            waitUntil("\"" + text + "\"", () -> shown(a).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " on " + a.getClass().getSimpleName() + ": " + shown(a) + " / " + toast());
        }
    }

    /** The first shown view under root whose text is the text, else the first whose text contains it. */
    static TextView find(View root, String text) {
        TextView v = withText(root, text);
        return v != null ? v : containing(root, text);
    }

    private static TextView containing(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return (TextView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView v = containing(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        return null;
    }

    /** Taps the view showing the text (or the nearest ancestor that takes taps, as a tab's label). */
    static void click(View root, String text) {
        View v = find(root, text);
        assertNotNull("no \"" + text + "\" in " + texts(root), v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** The text field with the hint. */
    static EditText field(View root, String hint) {
        if (root instanceof EditText && hint.contentEquals(((EditText) root).getHint())) return (EditText) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText v = field(((ViewGroup) root).getChildAt(i), hint);
                if (v != null) return v;
            }
        return null;
    }

    static void type(Activity a, String hint, String text) {
        EditText e = field(laidOut(a), hint);
        assertNotNull("no field " + hint, e);
        e.setText(text);
    }

    /** Picks the item with the text in the list of the picker dialog shown last. */
    static void pick(String text) {
        ListView list = first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        assertNotNull("no picker list", list);
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(null, i, i);
                return;
            }
        throw new AssertionError("no " + text + " to pick");
    }

    @SuppressWarnings("unchecked")
    static <V extends View> V first(View root, Class<V> type) {
        if (type.isInstance(root)) return (V) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V v = first(((ViewGroup) root).getChildAt(i), type);
                if (v != null) return v;
            }
        return null;
    }

    /** Hands the result the called screen set back to its caller, as Android does when it finishes. */
    static void returnTo(Activity caller, Intent request, Activity called) {
        shadowOf(caller).receiveResult(request, shadowOf(called).getResultCode(), shadowOf(called).getResultIntent());
    }

    /** Answers the picture picker that the screen opened with one picture file of the device. */
    static void pickPicture(Activity a, String name) throws Exception {
        File f = new File(a.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(f.getPath());
        shadowOf(a).receiveResult(waitForNext(a), Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", paths));
    }

    static void click(Activity a, String text) {
        click(laidOut(a), text);
    }

    /** The list row (a direct child of a RecyclerView) that shows the text. */
    static View row(Activity a, String text) {
        View v = find(laidOut(a), text);
        assertNotNull("no row with \"" + text + "\"", v);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Taps the confirm button of the confirm dialog shown last. */
    static void confirm() {
        answer(R.id.tips_ok);
    }

    /** Taps the decline button of the confirm dialog shown last. */
    static void decline() {
        answer(R.id.tips_canel);
    }

    private static void answer(int button) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        d.findViewById(button).performClick();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for the screen to start another one, and gives its intent. */
    static Intent waitForNext(Activity a) {
        Intent[] next = new Intent[1];
        waitUntil("a screen to open from " + a.getClass().getSimpleName(), () -> (next[0] = next(a)) != null);
        return next[0];
    }

    /** The next screen started (system requests, as for permissions, skipped). */
    static Intent next(Activity a) {
        Intent i;
        do i = shadowOf(a).getNextStartedActivity(); while (i != null && i.getComponent() == null);
        return i;
    }
}
