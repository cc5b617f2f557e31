package com.obvevio.x5.release;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.obvevio.x5.lib.App;
import com.obvevio.x5.service.RidingService;
import com.obvevio.x5.testing.AppTest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;
import stub.backend.Store;

/** Helpers of the release and riding tests: the phone's gallery, taps by text, the stand-in's store. */
public abstract class ReleaseTest extends AppTest {
    static final List<File> PICTURES = new ArrayList<>(), VIDEOS = new ArrayList<>();

    @Before
    public void permissions() {
        // granted at the first-run agreement (MainActivity asks for storage, phone state and location)
        shadowOf((Application) App.mContext).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        PICTURES.clear();
        VIDEOS.clear();
        Robolectric.buildContentProvider(Gallery.class).create("media");
        service(RidingService.class); // MainActivity starts it; the release panel and the riding screens bind it
    }

    /** Hands what `picker` finished with back to `caller`, as Android does when the picker closes. */
    protected static void giveBack(Activity caller, Activity picker) {
        assertTrue(picker.getClass().getSimpleName() + " still open", picker.isFinishing());
        shadowOf(caller).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    /** Taps the `n`th view with the given id under root (in layout order). */
    protected static void clickNth(View root, int id, int n) {
        List<View> found = new ArrayList<>();
        collect(root, id, found);
        assertTrue("fewer than " + (n + 1) + " views", found.size() > n);
        found.get(n).performClick();
        idle();
    }

    private static void collect(View v, int id, List<View> found) {
        if (v.getId() == id) found.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, found);
    }

    /** Puts a picture of the given colour into the phone's gallery. */
    protected static File picture(String name, int color) throws IOException {
        File f = new File(App.mContext.getExternalFilesDir(null), name + ".png");
        Bitmap b = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PICTURES.add(0, f);
        return f;
    }

    /** Puts a (short, made-up) video file into the phone's gallery. */
    protected static File video(String name) throws IOException {
        File f = new File(App.mContext.getExternalFilesDir(null), name + ".mp4");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[4096]);
        }
        VIDEOS.add(0, f);
        return f;
    }

    /** Taps the shown view whose text is exactly `text`. */
    protected static void click(View root, String text) {
        View v = withText(root, text);
        assertNotNull("no view shows " + text, v);
        // as a tap: the shown view takes it when it handles clicks, else the nearest parent that does
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    protected static void click(Activity a, String text) {
        click(a.getWindow().getDecorView(), text);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Store store() throws IOException {
        return BackendServer.start().store;
    }

    /** The phone's MediaStore as far as the pickers read it: the pictures and videos put in above. */
    public static class Gallery extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            boolean video = uri.getPath().contains("/video/");
            MatrixCursor c = new MatrixCursor(projection);
            List<File> files = video ? VIDEOS : PICTURES;
            for (int i = 0; i < files.size(); i++) {
                Object[] row = new Object[projection.length];
                for (int k = 0; k < projection.length; k++) {
                    File f = files.get(i);
                    switch (projection[k]) {
                        case "_id": row[k] = (long) i + 1; break;
                        case "_data": row[k] = f.getPath(); break;
                        case "_display_name": row[k] = f.getName(); break;
                        case "duration": row[k] = 10000L; break;
                        default: row[k] = f.lastModified() / 1000;
                    }
                }
                c.addRow(row);
            }
            return c;
        }

        @Override
        public boolean onCreate() { return true; }

        @Override
        public String getType(Uri uri) { return null; }

        @Override
        public Uri insert(Uri uri, ContentValues values) { return null; }

        @Override
        public int delete(Uri uri, String selection, String[] args) { return 0; }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
