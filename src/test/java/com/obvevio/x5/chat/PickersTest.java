/*
 * Exercises the app's pickers under Robolectric by launching each screen, tapping it and playing
 * the part of Android or another app: writing a camera photo, answering permission requests, and
 * handing a closed picker's result back to the screen that opened it. The photo tests check the
 * returned path list and the messages shown when the gallery or camera is refused. The brand and
 * model tests check the list's order by initial and the extras or next screen each mode produces.
 * The address tests drive the search box and the city list, and the video test checks which files
 * are offered and what confirming starts.
 */
package com.obvevio.x5.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvevio.x5.R;
import com.obvevio.x5.bean.Brand;
import com.obvevio.x5.lib.App;
import com.obvevio.x5.ui.SelectBrandActivity;
import com.obvevio.x5.ui.SelectMotorActivity;
import com.obvevio.x5.ui.SelectPictureActivity;
import com.obvevio.x5.ui.SelectVideoActivity;
import com.obvevio.x5.ui.account.SelectAddressListActivity;
import com.obvevio.x5.ui.choosecar.BrandActivity;
import com.obvevio.x5.ui.release.ReleaseTimelineActivity;
import com.obvevio.x5.ui.release.ReleaseVideoTimelineActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

/** The picture, brand and model, address and video pickers. */
public class PickersTest extends PartTest {

    /**
     * Returns the titles in list order; letter heading rows sit in the same list, so initials and
     * brand names come out interleaved.
     */
    static List<String> titles(SelectBrandActivity brands) {
        return brands.getList().stream().map(Brand::getTitle).collect(Collectors.toList());
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, and the click
     * would then throw, so the screen is drawn first; idle() runs whatever the click posted before
     * the caller checks.
     */
    static void tapRow(Activity screen, RecyclerView list, int position) {
        shown(screen);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    @Test
    public void aPhotoTakenWithTheCameraIsReturned() throws Exception {
        SelectPictureActivity picker = launch(SelectPictureActivity.class); // as the chat opens it
        picker.getAdapter().getHeadView().performClick(); // the camera tile heads the grid
        // The camera tile starts an image-capture intent rather than returning anything itself.
        Intent capture = next(picker);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The picker names the file it expects through EXTRA_OUTPUT; the test must write the photo
        // there, because the result delivered below carries no data.
        Uri photo = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap shot = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
        // the camera app writes the photo where the link points (the app's cache or files directory)
        File dir = photo.getPathSegments().get(0).equals("cache") ? picker.getCacheDir() : picker.getExternalFilesDir(null);
        // The Uri path is a slash, the first segment and another slash, then the rest, so skipping
        // the segment's length plus two leaves the path inside dir: for /cache/photos/p.jpg,
        // "cache" is 5 long and substring(7) gives photos/p.jpg.
        try (OutputStream out = new FileOutputStream(new File(dir, photo.getPath().substring(photo.getPathSegments().get(0).length() + 2)))) {
            // A real JPEG body, so the returned file's nonzero length shows the written photo came
            // through.
            shot.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Null data: the picker has to find the photo through the Uri it handed out, not in the
        // returned intent.
        shadowOf(picker).receiveResult(capture, Activity.RESULT_OK, null);
        // Polls rather than asserting at once, since finishing may follow work the picker posts.
        waitUntil("the photo returned", picker::isFinishing);
        // The "result" extra is a list of file paths; one photo taken means exactly one entry.
        List<String> result = shadowOf(picker).getResultIntent().getStringArrayListExtra("result");
        assertEquals(1, result.size());
        assertTrue(new File(result.get(0)).length() > 0);
    }

    /** Answers the screen's permission request as the user does in the system's dialog. */
    static void answer(Activity a, int requestCode, int grant) {
        // Robolectric records requestPermissions as a started activity with
        // ACTION_REQUEST_PERMISSIONS, so the request is taken off the started-activity queue.
        Intent ask = shadowOf(a).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, ask.getAction());
        // The request code tells which request is being answered; these tests use 2 for the
        // gallery and 1 for the camera.
        assertEquals(requestCode, shadowOf(a).getLastRequestedPermission().requestCode);
        String[] names = ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        // Every permission named in the request gets the same answer, one result per name in the
        // same order.
        int[] results = new int[names.length];
        java.util.Arrays.fill(results, grant);
        // Returned as an activity result carrying the names and results extras, which the activity
        // routes to its permission-result callback.
        shadowOf(a).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        // Lets the screen's reaction to the answer run before the caller checks it.
        advance(100);
    }

    @Test
    public void withoutPermissionsThePickerSaysWhatItLacks() throws Exception {
        // A picture exists, so the empty list below comes from the refused permission and not from
        // empty storage.
        picture("helmet", Color.RED);
        // Denied at the application level, so the picker has to ask and both requests below reach
        // the dialog.
        shadowOf((Application) App.mContext).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        SelectPictureActivity picker = launch(SelectPictureActivity.class);
        // The gallery permission is asked for as soon as the picker opens, under request code 2.
        answer(picker, 2, PackageManager.PERMISSION_DENIED); // the gallery
        assertTrue(texts(picker.getWindow().getDecorView()).contains("缺少读取相册对权限，无法选择照片"));
        assertTrue(picker.getList().isEmpty());

        picker.getAdapter().getHeadView().performClick(); // the camera
        answer(picker, 1, PackageManager.PERMISSION_DENIED);
        assertTrue(texts(picker.getWindow().getDecorView()).contains("缺少使用相机的权限，无法拍照"));
        // A refused camera request starts no capture intent.
        assertEquals(null, next(picker));

        // allowed when asked again, the camera opens
        picker.getAdapter().getHeadView().performClick();
        // The application's own permission state is granted too, matching what a real dialog
        // leaves behind, so a later check by the picker agrees with the answer.
        shadowOf((Application) App.mContext).grantPermissions(Manifest.permission.CAMERA);
        answer(picker, 1, PackageManager.PERMISSION_GRANTED);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, next(picker).getAction());
    }

    @Test
    public void aCancelledPermissionRequestLeavesThePickerOpen() {
        shadowOf((Application) App.mContext).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        SelectPictureActivity picker = launch(SelectPictureActivity.class);
        // Cancelling returns no names or results at all, which the picker has to treat like a
        // refusal.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivity(), Activity.RESULT_CANCELED, null); // cancelled: no answers
        idle();
        assertTrue(texts(picker.getWindow().getDecorView()).contains("缺少读取相册对权限，无法选择照片"));
    }

    @Test
    public void aBrandThenAModelIsPickedForAPost() {
        login("13800138000", "123456");
        ReleaseTimelineActivity post = launch(ReleaseTimelineActivity.class);
        // Tapping the motor field starts the brand picker.
        post.dataBinding.selectMotorTv.performClick();
        SelectBrandActivity brands = follow(post, SelectBrandActivity.class);
        waitUntil("the brands", () -> brands.getList().size() > 0);
        assertEquals(List.of("B", "本田", "宝马", "C", "春风", "L", "铃木", "Q", "钱江", "Y", "雅马哈"), titles(brands)); // by initial
        // Row 0 is the heading B, so row 1 is the first brand under it.
        tapRow(brands, brands.dataBinding.recyclerView, 1);
        SelectMotorActivity models = follow(brands, SelectMotorActivity.class);
        // The model screen is titled with the chosen brand.
        assertEquals("本田", models.getTitle().toString());
        waitUntil("the models", () -> models.getList().size() == 1);
        tapRow(models, models.dataBinding.recyclerView, 0);
        // Picking a model closes the model screen at once.
        assertTrue(models.isFinishing());
        // Results go back one hop at a time: the model reaches the brand picker first, and only
        // then does the brand picker have a choice to hand the post.
        giveBack(brands, models);
        giveBack(post, brands);
        // The post's field shows brand name, series and model title run together with no
        // separator.
        assertEquals("本田CB系列本田 CB400F", post.dataBinding.selectMotorTv.getText().toString());
    }

    @Test
    public void onlyABrandIsPickedOrShown() {
        // a brand authorisation asks for the brand alone, with its initial
        SelectBrandActivity brands = launch(SelectBrandActivity.class, new Intent(App.mContext, SelectBrandActivity.class).putExtra("only_brand", 2));
        waitUntil("the brands", () -> brands.getList().size() > 0);
        tapRow(brands, brands.dataBinding.recyclerView, 2); // 宝马
        Intent result = shadowOf(brands).getResultIntent();
        // The result carries the brand's id, its title and, in ppzm, its initial.
        assertEquals(2002, result.getIntExtra("id", 0));
        assertEquals("宝马", result.getStringExtra("title"));
        assertEquals("B", result.getStringExtra("ppzm"));
        // the choose-car tab's "all brands" opens the brand's page; e-bike brands come from their own list
        SelectBrandActivity all = launch(SelectBrandActivity.class, new Intent(App.mContext, SelectBrandActivity.class)
                .putExtra("only_brand", 1).putExtra("isddc", true));
        waitUntil("the e-bike brands", () -> all.getList().size() > 0);
        // only_brand 1 titles the screen for all brands, and isddc switches the list to e-bike
        // brands.
        assertEquals("所有品牌", all.getTitle().toString());
        assertEquals(List.of("A", "爱玛", "X", "小牛", "Y", "雅迪"), titles(all));
        // Row 3 is the first brand under X, after heading A, its one brand and heading X.
        tapRow(all, all.dataBinding.recyclerView, 3);
        // In this mode a tap opens the brand's page with the brand's id instead of returning a
        // result.
        assertEquals(2103, follow(all, BrandActivity.class).getIntent().getIntExtra("id", 0));
    }

    static ListView places(SelectAddressListActivity pick) {
        return pick.findViewById(R.id.poi_list);
    }

    /**
     * Replaces the box's whole text, so each call starts a fresh search rather than extending the
     * last one.
     */
    static void search(SelectAddressListActivity pick, String words) {
        ((EditText) pick.findViewById(R.id.address_Edit)).setText(words);
        advance(1500); // it searches once typing has paused
    }

    @Test
    public void aPlaceNearTheUserIsPickedForAPost() {
        login("13800138000", "123456");
        ReleaseTimelineActivity post = launch(ReleaseTimelineActivity.class);
        post.dataBinding.selectLocationTv.performClick();
        SelectAddressListActivity pick = follow(post, SelectAddressListActivity.class);
        waitShown(pick, "武林摩托车行"); // the place where the phone is
        // The city label follows the phone's location.
        assertEquals("杭州市", ((android.widget.TextView) pick.findViewById(R.id.location_txt)).getText().toString());

        search(pick, "摩托");
        // Waits on the adapter's count, since results only arrive after the paused-typing search
        // runs.
        waitUntil("the places", () -> places(pick).getAdapter().getCount() == 2);
        waitShown(pick, "湖墅摩托车配件城");
        // getView builds a fresh row for position 1 whose click area already carries the listener
        // that selects the place, so the on-screen row is not needed.
        places(pick).getAdapter().getView(1, null, places(pick)).findViewById(R.id.select_city_constraint).performClick();
        // Choosing a place closes the picker with its address split into province, city, district
        // and the detailed street address.
        assertTrue(pick.isFinishing());
        Intent place = shadowOf(pick).getResultIntent();
        assertEquals("浙江省", place.getStringExtra("province"));
        assertEquals("杭州市", place.getStringExtra("city"));
        assertEquals("拱墅区", place.getStringExtra("district"));
        assertEquals("湖墅南路300号湖墅摩托车配件城", place.getStringExtra("detailedAddress"));
        // Only a lower bound on the latitude is checked.
        assertTrue(place.getDoubleExtra("latitude", 0) > 30.27);
        giveBack(post, pick);
        // The post shows only the detailed address.
        assertEquals("湖墅南路300号湖墅摩托车配件城", post.dataBinding.selectLocationTv.getText().toString());
    }

    @Test
    public void searchesWithoutAResultSaySo() {
        SelectAddressListActivity pick = launch(SelectAddressListActivity.class);
        // Searches are scoped to the located city, so the test waits for the city first.
        waitUntil("the location", () -> "杭州市".contentEquals(((android.widget.TextView) pick.findViewById(R.id.location_txt)).getText()));
        search(pick, "游艇码头");
        // A search with no match is reported by a toast naming the city.
        waitUntil("the answer", () -> "杭州市---未找到结果--".equals(toast()));

        // Tapping the title opens the city list, and the same search box then filters cities.
        pick.findViewById(R.id.address_title).performClick(); // another city, from the city list
        search(pick, "上海");
        RecyclerView cities = pick.findViewById(R.id.mRecyclerView);
        tapRow(pick, cities, 0);
        // Picking a city replaces the title.
        assertEquals("上海市", ((android.widget.TextView) pick.findViewById(R.id.address_title)).getText().toString());
        search(pick, "摩托");
        // A search with matches is also reported by a toast.
        waitUntil("the answer", () -> "在杭州市,找到结果".equals(toast()));
    }

    @Test
    public void aVideoOfThePhoneIsPickedToPost() throws Exception {
        // Three video files are made, and the second is emptied after it is created.
        video("old");
        File empty = video("broken");
        new FileOutputStream(empty).close(); // a video file with nothing in it is not offered
        video("sunset");
        login("13800138000", "123456");
        SelectVideoActivity picker = launch(SelectVideoActivity.class);
        // Only the two files with content are offered.
        waitUntil("the videos", () -> picker.getList().size() == 2);
        // sunset.mp4 heads the list.
        assertEquals("sunset.mp4", picker.getList().get(0).getName());
        click(picker, "确定");
        // Confirming with nothing selected only toasts.
        assertEquals("请选择要上传的视频", toast());
        // Selects the second tile, old.mp4.
        clickNth(picker.dataBinding.recyclerView, R.id.photo, 1);
        click(picker, "确定");
        assertTrue(picker.isFinishing());
        ReleaseVideoTimelineActivity post = follow(picker, ReleaseVideoTimelineActivity.class);
        // The post editor receives the chosen file's path.
        assertTrue(post.getIntent().getStringExtra("key_video_editer_path").endsWith("old.mp4"));
    }
}
