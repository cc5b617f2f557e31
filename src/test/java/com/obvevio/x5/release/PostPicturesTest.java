/*
 * Runs the picture-post flow end to end. Gallery files are planted with picture(), and the release
 * panel opens ReleaseTimelineActivity. SelectPictureActivity picks from the Gallery provider, and
 * its result is handed back with giveBack; the brand picker's answer is injected with
 * receiveResult. After submit, the tests read the backend store through store() to check the saved
 * post fields. Other tests cover editing a post with no pictures, the picker's count limit and the
 * draft offered on back.
 */
package com.obvevio.x5.release;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.widget.EditText;

import com.obvevio.x5.MainActivity;
import com.obvevio.x5.R;
import com.obvevio.x5.bean.Brand;
import com.obvevio.x5.bean.Motor2;
import com.obvevio.x5.lib.App;
import com.obvevio.x5.ui.SelectBrandActivity;
import com.obvevio.x5.ui.SelectPictureActivity;
import com.obvevio.x5.ui.release.ReleaseActivity;
import com.obvevio.x5.ui.release.ReleaseTimelineActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.Store.Rec;

/** Post a picture dynamic. */
public class PostPicturesTest extends ReleaseTest {

    @Test
    public void picturesMotorAndTextArePostedAndShowInTheFeed() throws Exception {
        picture("red", Color.RED);
        picture("blue", Color.BLUE);
        login("13800138000", "123456");
        ReleaseActivity panel = launch(ReleaseActivity.class);
        click(panel, "发动态");
        ReleaseTimelineActivity post = follow(panel, ReleaseTimelineActivity.class);
        // nothing to post yet
        click(post, "发布");
        // Posting with neither text nor pictures only shows this toast; the screen stays open.
        assertEquals("请输入动态内容或添加图片", toast());

        post.dataBinding.addPhotoIv.performClick();
        SelectPictureActivity picker = follow(post, SelectPictureActivity.class);
        // picture() puts each new file first, so the Gallery provider returns blue then red; the
        // first two photo views are both picked.
        clickNth(picker.dataBinding.recyclerView, R.id.photo, 0);
        clickNth(picker.dataBinding.recyclerView, R.id.photo, 1);
        click(picker, "使用");
        waitUntil("the picker to close", picker::isFinishing);
        giveBack(post, picker);
        // photoLayout holds one child besides the pictures, so three children mean two pictures.
        assertEquals(2, post.dataBinding.photoLayout.getChildCount() - 1);

        // the brand and model picker answers as SelectMotorActivity does
        post.dataBinding.selectMotorTv.performClick();
        Intent pick = shadowOf(post).getNextStartedActivity();
        assertEquals(SelectBrandActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(post).receiveResult(pick, Activity.RESULT_OK, new Intent()
                .putExtra("brand", new Brand(2001, "本田"))
                .putExtra("motor", new Motor2(3001, "本田 CB400F", "本田", "CB系列", "", "", "", 0, "", "", "")));
        // This screen joins brand, series and model name with no separator: 本田 + CB系列 + 本田 CB400F.
        assertEquals("本田CB系列本田 CB400F", post.dataBinding.selectMotorTv.getText().toString());

        ((EditText) post.findViewById(R.id.content_et)).setText("周末去千岛湖，风很大");
        // The counter counts characters of the content: six, a full-width comma and three more
        // make 10, out of a 200 limit.
        assertEquals("10/200", post.dataBinding.letterCountTv.getText().toString());
        click(post, "发布");
        waitUntil("the post", post::isFinishing);
        assertEquals("发布成功", toast());

        List<Rec> mine = store().where("posts", "content", "周末去千岛湖，风很大");
        assertEquals(1, mine.size());
        Rec p = mine.get(0);
        assertEquals("13800138000", p.s("username"));
        assertEquals("3001", p.s("proid"));
        // verific is 1 for a published post; the draft test below expects 0.
        assertEquals("1", p.s("verific"));
        // photourl holds one uploaded path per picture, separated by a pipe, so two pictures split
        // into two parts.
        assertEquals(2, p.s("photourl").split("\\|").length);
        assertTrue(p.s("photourl"), p.s("photourl").contains("/UploadFiles/"));

        MainActivity main = launch(MainActivity.class);
        waitUntil("the feed", () -> texts(main.getWindow().getDecorView()).contains("周末去千岛湖，风很大"));
    }

    @Test
    public void editingAPostWithoutPicturesUnlinksTheDeletedMotor() throws Exception {
        // Post 605 gets a model link first, so the edit below has something to clear; the record
        // is edited in place in the store.
        store().first("posts", "id", "605").put("proid", "3001"); // 605 has no pictures
        login("13800138000", "123456");
        ReleaseTimelineActivity post = launch(ReleaseTimelineActivity.class,
                new Intent(App.mContext, ReleaseTimelineActivity.class).putExtra("id", 605)); // as "my posts" opens it
        // The content is loaded asynchronously from the id extra, so the test waits for it before
        // editing.
        waitUntil("the post", () -> post.dataBinding.contentEt.getText().toString().equals("还没想好配什么图"));
        assertEquals(0, post.dataBinding.photoLayout.getChildCount() - 1);
        post.dataBinding.deleteMotorIv.performClick();
        click(post, "发布");
        waitUntil("the edit", post::isFinishing);
        assertEquals("发布成功", toast());
        // Removing the model must clear proid to an empty string, not leave the old id.
        assertEquals("", store().first("posts", "id", "605").s("proid"));
    }

    @Test
    public void pickerStopsAtTheCount() throws Exception {
        picture("a", Color.RED);
        picture("b", Color.GREEN);
        login("13800138000", "123456");
        // as ReleaseTimelineActivity opens it with 8 of 9 pictures chosen
        Intent intent = new Intent(App.mContext, SelectPictureActivity.class)
                .putExtra("multi", true).putExtra("max_count", 1).putExtra("has_select", 8);
        SelectPictureActivity picker = launch(SelectPictureActivity.class, intent);
        clickNth(picker.dataBinding.recyclerView, R.id.photo, 0);
        clickNth(picker.dataBinding.recyclerView, R.id.photo, 1);
        // The second tap is refused with a toast, and the title counts the eight held plus the one
        // new pick, making nine.
        assertEquals("最多选择1张", toast());
        assertEquals("(已选9张)", picker.dataBinding.titleTv2.getText().toString());
    }

    @Test
    public void backOffersToKeepADraft() throws Exception {
        login("13800138000", "123456");
        ReleaseTimelineActivity post = launch(ReleaseTimelineActivity.class);
        ((EditText) post.findViewById(R.id.content_et)).setText("草稿：下周去哪骑");
        // Back with unsaved text opens a dialog offering to keep a draft instead of closing
        // straight away.
        post.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保存草稿");
        waitUntil("the draft", post::isFinishing);
        assertEquals("保存成功", toast());
        assertEquals("0", store().first("posts", "content", "草稿：下周去哪骑").s("verific")); // kept, not published
    }
}
