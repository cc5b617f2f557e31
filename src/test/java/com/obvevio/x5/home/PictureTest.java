/*
 * Launches PictureActivity with different extras: an album id, a "picurls" string, an "images"
 * array with "current", or a "method" plus "username" for a shop's photos. Each launch is checked
 * through the page indicator and getList(). An empty or missing album ends in a toast and the
 * screen finishing. The second test saves the shown picture to external storage, checks the
 * media-scanner broadcast, and opens the share dialog for the set.
 */
package com.obvevio.x5.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.obvevio.x5.R;
import com.obvevio.x5.lib.App;
import com.obvevio.x5.ui.ShareDialog;
import com.obvevio.x5.ui.index.PictureActivity;

import java.io.File;

import org.junit.Test;

/** The photo album in each of its modes, saving a picture, sharing the set. */
public class PictureTest extends HomeTest {

    /**
     * putExtras adds the given extras to the launch intent, so each case only builds its own
     * extras.
     */
    private static PictureActivity album(Intent extras) {
        return launch(PictureActivity.class, new Intent(App.mContext, PictureActivity.class).putExtras(extras));
    }

    private static String indicator(PictureActivity p) {
        return ((TextView) p.findViewById(R.id.pageIndicatorTv)).getText().toString();
    }

    @Test
    public void everyModeShowsItsPictures() {
        PictureActivity set = album(new Intent().putExtra("id", 701));
        // The indicator reads current/total starting at 1. Album 701 loads asynchronously, so the
        // test waits for it.
        waitUntil("the album", () -> indicator(set).equals("1/3"));
        assertTrue(set.getList().get(1).endsWith("/img/album-450srs-2.png"));

        // This string yields two pictures, with b.png second, so the indicator reads "1/2".
        PictureActivity urls = album(new Intent().putExtra("picurls", "|http://x/a.png|前||||http://x/b.png|后"));
        assertEquals("1/2", indicator(urls));
        assertEquals("http://x/b.png", urls.getList().get(1));

        // "current" counts from 0, so 2 selects the third of three images: the pager is at item 2
        // and the indicator reads "3/3".
        PictureActivity images = album(new Intent().putExtra("images", new String[] {"http://x/a.png", "http://x/b.png", "http://x/c.png"})
                .putExtra("current", 2));
        assertEquals("3/3", indicator(images));
        assertEquals(2, images.getDataBinding().viewPager.getCurrentItem());

        PictureActivity shop = album(new Intent().putExtra("method", "getdianpu").putExtra("username", "13900139000"));
        waitUntil("the shop's photos", () -> indicator(shop).equals("1/2"));
        // The same user has no workshop photos, so the screen toasts and finishes.
        PictureActivity workshop = album(new Intent().putExtra("method", "getweixiu").putExtra("username", "13900139000"));
        toast("该商家没有提供相关图片");
        assertTrue(workshop.isFinishing());
        // Album id 799 does not exist.
        PictureActivity missing = album(new Intent().putExtra("id", 799));
        toast("图集不存在");
        assertTrue(missing.isFinishing());
    }

    @Test
    public void savePutsThePictureInThePicturesFolderAndShareOffersTheSet() {
        PictureActivity set = album(new Intent().putExtra("id", 701));
        waitUntil("the album", () -> indicator(set).equals("1/3"));
        // Item 1 is the second picture, and the saved file takes that picture's file name from its
        // URL.
        set.getDataBinding().viewPager.setCurrentItem(1);
        withText(set.getWindow().getDecorView(), "保存").performClick();
        toast("保存到相册了");
        File saved = new File(Environment.getExternalStorageDirectory(), "Pictures/obvevio/album-450srs-2.png");
        assertTrue(saved.length() > 0);
        // The first broadcast sent is the media-scanner scan, which makes the saved file appear in
        // the gallery.
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, shadowOf((Application) App.mContext).getBroadcastIntents().get(0).getAction());

        withText(set.getWindow().getDecorView(), "分享").performClick();
        ((ShareDialog) dialog()).getDataBinding().shareWxFriends.performClick();
        toast("分享取消");
    }
}
