/*
 * Posts a video dynamic. A gallery video planted with video() is chosen in SelectVideoActivity,
 * and ReleaseVideoTimelineActivity uploads it and submits the post. The test then checks the
 * stored record and the main feed. The second test opens the post screen directly with the video
 * path and points the backend at a closed port, so the upload fails and the screen stays open.
 */
package com.obvevio.x5.release;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import java.io.File;

import com.obvevio.x5.MainActivity;
import com.obvevio.x5.R;
import com.obvevio.x5.lib.App;
import com.obvevio.x5.ui.SelectVideoActivity;
import com.obvevio.x5.ui.release.ReleaseActivity;
import com.obvevio.x5.ui.release.ReleaseVideoTimelineActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.Store.Rec;

/** Post a video dynamic. */
public class PostVideoTest extends ReleaseTest {

    @Test
    public void videoIsUploadedWithTheSignatureAndPosted() throws Exception {
        video("mountain");
        login("13800138000", "123456");
        ReleaseActivity panel = launch(ReleaseActivity.class);
        click(panel, "发视频");
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0); // 相册
        SelectVideoActivity picker = follow(panel, SelectVideoActivity.class);
        click(picker, "确定");
        // Confirming with no video chosen only shows this toast; the picker does not move on.
        assertEquals("请选择要上传的视频", toast());
        clickNth(picker.dataBinding.recyclerView, R.id.photo, 0);
        click(picker, "确定");
        ReleaseVideoTimelineActivity post = follow(picker, ReleaseVideoTimelineActivity.class);

        ((EditText) post.findViewById(R.id.content_et)).setText("山路跟拍第二弹");
        click(post, "发布");
        waitUntil("the upload and the post", post::isFinishing);
        assertEquals("发布成功", toast());
        Rec p = store().first("posts", "content", "山路跟拍第二弹");
        assertEquals("2", p.s("classid")); // a video post
        // The stored video URL ends with the planted file's name, so the upload keeps the file
        // name.
        assertTrue(p.s("spurl"), p.s("spurl").endsWith("mountain.mp4"));
        assertTrue(p.s("photourl"), p.s("photourl").endsWith(".jpg")); // the cover taken from the video

        MainActivity main = launch(MainActivity.class);
        waitUntil("the feed", () -> texts(main.getWindow().getDecorView()).contains("山路跟拍第二弹"));
    }

    @Test
    public void noSignatureNoUpload() throws Exception {
        File file = video("lost");
        login("13800138000", "123456");
        ReleaseVideoTimelineActivity post = launch(ReleaseVideoTimelineActivity.class, new Intent(App.mContext, ReleaseVideoTimelineActivity.class)
                .putExtra("key_video_editer_path", file.getPath())); // as the video picker opens it
        System.setProperty("x5.backend", "http://127.0.0.1:1"); // the network is gone (the next test's reset points it back)
        click(post, "发布");
        // The failure toast arrives after the failed call, so it is polled for; the screen must
        // not finish, leaving the post to retry.
        waitUntil("the failure", () -> "上传失败".equals(toast()));
        assertFalse(post.isFinishing());
    }
}
