/*
 * Covers the video event page (HdActivity) as the app's openPage helper routes an item of type 8
 * to it. The event helper starts a bare activity, calls openPage with the event id and follows the
 * started screen to HdActivity. The test plays the single listed video in VideoPlayerActivity and
 * checks that the bottom button is login-gated. After login it has SelectVideoActivity publish a
 * video and refreshes the list to find that video first.
 */
package com.obvevio.x5.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.obvevio.x5.R;
import com.obvevio.x5.bean.Video;
import com.obvevio.x5.service.DownloadService;
import com.obvevio.x5.ui.SelectVideoActivity;
import com.obvevio.x5.ui.account.LoginActivity;
import com.obvevio.x5.ui.index.HdActivity;
import com.obvevio.x5.ui.index.VideoPlayerActivity;
import com.obvevio.x5.utils.ExtKt;

import org.junit.Test;
import org.robolectric.Robolectric;

import stub.backend.BackendServer;

/** The video event lists its videos; uploading (login-gated) goes through the video picker; a video opens the player. */
public class HdTest extends HomeTools {

    /** The event page as a banner or feed item of type 8 opens it. */
    static HdActivity event(int hdid) {
        // A plain activity is enough to call openPage from; follow() then turns the intent it
        // started into the launched HdActivity.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ExtKt.openPage(from, 1, 0, 8, hdid, "", 1);
        return follow(from, HdActivity.class);
    }

    @Test
    public void videosPlayAndAnUploadJoinsTheList() {
        HdActivity screen = event(20);
        waitShown(screen, "夏日骑行短视频征集");
        // Event 20 starts with exactly one video, so the upload later brings the list to two.
        waitUntil("the videos", () -> screen.getList().size() == 1);

        row(screen, screen.findViewById(R.id.recyclerView), 0).performClick();
        Intent player = next(screen);
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(20, player.getIntExtra("hdid", 0));
        // The player intent carries both the event id and the tapped Video as a parcelable, whose
        // id is 612.
        assertEquals(612, ((Video) player.getParcelableExtra("video")).getId());
        // The player binds DownloadService, so the service is started first.
        service(DownloadService.class); // the player binds it
        VideoPlayerActivity entry = launch(VideoPlayerActivity.class, player);
        // Either outcome ends the wait; the next assertion then separates a loaded entry from a
        // closed player.
        waitUntil("the entry or the player closed", () -> !entry.getList().isEmpty() || entry.isFinishing());
        assertFalse(entry.isFinishing());
        assertEquals("夏日骑行短视频征集", entry.getList().get(0).getContent());

        screen.findViewById(R.id.bottom).performClick();
        assertEquals(LoginActivity.class.getName(), next(screen).getComponent().getClassName());

        login("13800138000", "123456");
        screen.findViewById(R.id.bottom).performClick();
        Intent pick = next(screen);
        assertEquals(SelectVideoActivity.class.getName(), pick.getComponent().getClassName());
        // This picker intent uses type "lmhd" with tid "3", unlike the contest screen, which sends
        // "hd" with hdid and infoid.
        assertEquals("lmhd", pick.getStringExtra("type"));
        assertEquals("3", pick.getStringExtra("tid"));

        // the picker has uploaded the chosen video (the upload stand-in answers with its URLs)
        SelectVideoActivity picker = launch(SelectVideoActivity.class, pick);
        // release is called directly with a cover URL and a video URL on the backend server,
        // skipping the picking and uploading; publishing finishes the picker and shows a toast.
        picker.release(BackendServer.url() + "/img/cover.png", BackendServer.url() + "/UploadFiles/video/mine.mp4");
        waitUntil("the video published", picker::isFinishing);
        assertEquals("发布成功", toast());

        // onRefresh is called directly, as a pull-to-refresh gesture would, so the list reloads
        // from the backend.
        screen.onRefresh(); // pull to refresh
        waitUntil("my video", () -> screen.getList().size() == 2);
        // The new video comes first, so its spurl must end with the uploaded path.
        assertTrue(screen.getList().get(0).getSpurl().endsWith("/UploadFiles/video/mine.mp4"));
    }
}
