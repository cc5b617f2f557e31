package com.obvevio.x5.chat;

import static java.nio.charset.StandardCharsets.US_ASCII;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;

import com.obvevio.x5.bean.Video;
import com.obvevio.x5.lib.App;
import com.obvevio.x5.service.DownloadService;
import com.obvevio.x5.ui.index.VideoPlayerActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/** Job 100: a video is downloaded into the phone's storage; job 101: a motor's 360° video plays inline. */
public class VideoDownloadTest extends PartTest {

    @Test
    public void aShortVideoIsDownloadedIntoStorage() throws Exception {
        DownloadService downloads = service(DownloadService.class);
        VideoPlayerActivity v = launch(VideoPlayerActivity.class, new Intent(App.mContext, VideoPlayerActivity.class)
                .putExtra("video", new Video(603, "山路跟拍", "", "", 129, "66", "1540", "", "0", "", "")));
        waitUntil("the video playing", () -> v.getList().size() > 0 && v.getList().get(0).getPlayState().get() == 1);
        v.getDataBinding().downloadPicture.performClick();
        waitUntil("the download", () -> "下载成功，视频已保存到sd卡下面的示例应用文件夹里".equals(toast()));
        byte[] saved = Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "示例应用/603.mp4").toPath());
        assertEquals("ftyp", new String(saved, 4, 4, US_ASCII)); // the file the backend serves for the post
        assertTrue(new String(saved, UTF_8).contains("山路跟拍，注意看过弯姿势"));
        assertTrue(downloads.getList().isEmpty());
    }
}
