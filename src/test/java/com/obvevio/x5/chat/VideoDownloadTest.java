/*
 * Plays a post's video and downloads it through DownloadService, checking the saved file and the
 * service's queue both when the download succeeds and when the file is gone from the server. A
 * third test gives a motor a 360° video in the backend store, opens the motor page from a banner,
 * and drives inline play, pause, resume and close before opening the model's first video. Each
 * store edit comes before the step that reads it, so the screen sees the changed record.
 */
package com.obvevio.x5.chat;

import static java.nio.charset.StandardCharsets.US_ASCII;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.obvevio.x5.R;
import com.obvevio.x5.bean.Video;
import com.obvevio.x5.lib.App;
import com.obvevio.x5.service.DownloadService;
import com.obvevio.x5.ui.choosecar.MotorActivity;
import com.obvevio.x5.ui.choosecar.MotorVideoFragment;
import com.obvevio.x5.ui.index.ArticleActivity;
import com.obvevio.x5.ui.index.VideoPlayerActivity;
import com.obvevio.x5.utils.ExtKt;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;

import stub.backend.Store.Rec;

/** A video is downloaded into the phone's storage; a motor's 360° video plays inline. */
public class VideoDownloadTest extends PartTest {

    @Test
    public void aShortVideoIsDownloadedIntoStorage() throws Exception {
        DownloadService downloads = service(DownloadService.class);
        VideoPlayerActivity v = launch(VideoPlayerActivity.class, new Intent(App.mContext, VideoPlayerActivity.class)
                .putExtra("video", new Video(603, "山路跟拍", "", "", 129, "66", "1540", "", "0", "", "")));
        // The download button is only used once the first item reads as playing.
        waitUntil("the video playing", () -> v.getList().size() > 0 && v.getList().get(0).getPlayState().get() == 1);
        v.getDataBinding().downloadPicture.performClick();
        // Success is reported by a toast naming the save folder.
        waitUntil("the download", () -> "下载成功，视频已保存到sd卡下面的示例应用文件夹里".equals(toast()));
        // The file is named after the post id, 603, inside that folder in external storage.
        byte[] saved = Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "示例应用/603.mp4").toPath());
        // An MP4 file holds its first box type in bytes 4 to 7, so this checks a video file was
        // written.
        assertEquals("ftyp", new String(saved, 4, 4, US_ASCII)); // the file the backend serves for the post
        // The saved bytes also hold the post's caption text, tying the file to this post.
        assertTrue(new String(saved, UTF_8).contains("山路跟拍，注意看过弯姿势"));
        // A finished download leaves the service's queue empty.
        assertTrue(downloads.getList().isEmpty());
    }

    @Test
    public void aVideoTheServerNoLongerHasIsNotReportedSaved() throws Exception {
        DownloadService downloads = service(DownloadService.class);
        VideoPlayerActivity v = launch(VideoPlayerActivity.class, new Intent(App.mContext, VideoPlayerActivity.class)
                .putExtra("video", new Video(603, "山路跟拍", "", "", 129, "66", "1540", "", "0", "", "")));
        waitUntil("the video playing", () -> v.getList().size() > 0 && v.getList().get(0).getPlayState().get() == 1);
        store().first("posts", "id", 603).put("spurl", "/UploadFiles/video/moved.mp4"); // the file is gone from the server
        v.getDataBinding().downloadPicture.performClick();
        // No success toast is expected, so the wait is on the service's state instead.
        waitUntil("the download to end", () -> !downloads.isDownloading());
        assertFalse("下载成功，视频已保存到sd卡下面的示例应用文件夹里".equals(toast()));
        // The failed item stays in the queue.
        assertEquals(1, downloads.getList().size()); // still queued
    }

    @Test
    public void aMotorsRoundViewVideoPlaysInlineAndItsFirstVideoOpens() throws Exception {
        Rec motor = store().first("motors", "id", 3001);
        // Giving motor 3001 a 360id and a 360 video path makes its page offer the 360° video.
        motor.put("360id", 1);
        motor.put("ks_360spurl", "/UploadFiles/video/cb400f-360.mp4");
        // A plain activity is the starting screen, so the motor page it starts can be followed.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ExtKt.openPage(from, 1, 0, 12, 3001, "", 1); // a banner of the model
        MotorActivity page = follow(from, MotorActivity.class);
        waitUntil("the model", () -> page.dataBinding.getMotorInfo() != null);
        click(page, "360°视频");
        View video = page.viewStub;
        // Playback counts as started once the player plays and the progress bar is hidden.
        waitUntil("the video playing", () -> page.vodPlayer.isPlaying() && video.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        video.findViewById(R.id.videoView).performClick(); // a tap pauses
        assertFalse(page.vodPlayer.isPlaying());
        // Pausing shows the play button; tapping it resumes and hides it again.
        assertEquals(View.VISIBLE, page.playIv.getVisibility());
        page.playIv.performClick();
        assertTrue(page.vodPlayer.isPlaying());
        assertEquals(View.GONE, page.playIv.getVisibility());
        // Closing stops the player and hides the whole video area.
        video.findViewById(R.id.closeIv).performClick();
        assertFalse(page.vodPlayer.isPlaying());
        assertEquals(View.GONE, video.getVisibility());

        page.dataBinding.head.videoTv.performClick(); // 视频: the first of the model's videos
        // The first video opens only after loading, so the test waits for the start.
        waitUntil("the first video", () -> shadowOf(page).peekNextStartedActivity() != null);
        Intent first = follow(page, ArticleActivity.class).getIntent();
        MotorVideoFragment videos = (MotorVideoFragment) page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MotorVideoFragment).findFirst().get();
        // The tap also moves the page's pager to index 4.
        assertEquals(4, page.dataBinding.viewPager.getCurrentItem());
        // The opened article is the first item of the page's video list.
        assertEquals(videos.getList().get(0).getId(), first.getIntExtra("id", 0));
        assertEquals(7, first.getIntExtra("channel", 0));
    }
}
