/*
 * Exercises the vertical short-video pager, opened from the main screen's video strip. Pages are
 * kept in the screen's list; the test waits for page 0 to play, waits for page 1 to load, swipes
 * to it, then acts on that page's controls: like twice, collect, follow, comment through the
 * dialog, share, report and download. The effect of each action is checked against the item's
 * fields, a toast or the store. A second test launches the player logged out with one video in its
 * extras and checks that like and collect only lead to the login screen, with the stored like
 * count unchanged.
 */
package com.obvevio.x5.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.obvevio.x5.MainActivity;
import com.obvevio.x5.R;
import com.obvevio.x5.bean.Video;
import com.obvevio.x5.bean.VideoInfo;
import com.obvevio.x5.lib.App;
import com.obvevio.x5.ui.ShareDialog;
import com.obvevio.x5.ui.account.LoginActivity;
import com.obvevio.x5.ui.account.ReportActivity;
import com.obvevio.x5.ui.index.CommentDialog;
import com.obvevio.x5.ui.index.VideoPlayerActivity;

import org.junit.Test;

/** The short-video player: playing, swiping to the next, like, collect, follow, comments, share, download. */
public class VideoTest extends HomeTest {

    /**
     * Returns null-pointer failure unless the page at that position is laid out, so callers first
     * wait until it exists or is playing.
     */
    private static View page(RecyclerView pages, int position) {
        return pages.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * True only when the item exists, its play state is 1 and the adapter's single player reports
     * playing; the size check runs first so a list still loading yields false and not an index
     * error.
     */
    private static boolean playing(VideoPlayerActivity v, int position) {
        return v.getList().size() > position && v.getList().get(position).getPlayState().get() == 1
                && ((VideoPlayerActivity.VideoAdapter) v.getAdapter()).getVodPlayer().isPlaying();
    }

    @Test
    public void shortVideosPlaySwipeAndAreLikedCollectedFollowedCommentedAndDownloaded() {
        login("13800138000", "123456");
        MainActivity main = launch(MainActivity.class);
        RecyclerView strip = row(list(main.findViewById(R.id.index_content)), "精彩小视频").findViewById(R.id.recyclerView);
        row(strip, "山路跟拍，注意看过弯姿势").performClick();
        VideoPlayerActivity v = follow(main, VideoPlayerActivity.class);
        RecyclerView pages = v.getDataBinding().recyclerView;
        waitUntil("the first video playing", () -> playing(v, 0));
        assertEquals(603, v.getList().get(0).getId());
        assertEquals(View.GONE, v.getDataBinding().progressBar.getVisibility());

        // The second item arrives after the first, so the swipe waits for it before scrolling.
        waitUntil("the next video", () -> v.getList().size() > 1);
        scrollTo(pages, 1);                                              // swipe up
        waitUntil("the next video playing", () -> playing(v, 1));
        VideoInfo next = v.getList().get(1);
        assertEquals(604, next.getId());

        click(page(pages, 1), R.id.zanTv);
        waitUntil("the like", () -> next.getIsdianzan() == 1);
        // The like shows up both in the item's string count and in the stored int count, 16 for
        // post 604.
        assertEquals("16", next.getDianzan());
        assertEquals(16, rec("posts", 604).i("dianzan"));
        click(page(pages, 1), R.id.zanTv);
        // A second like on the same video is refused with a toast and not counted.
        toast("您已经点赞了");

        click(page(pages, 1), R.id.collectTv);
        toast("收藏成功");
        assertEquals(1, store().where("favorites", "infoid", 604).size());
        click(page(pages, 1), R.id.followIv);
        toast("关注成功");
        // Following from the page adds one follows record for the video's author.
        assertEquals(1, store().where("follows", "friend", "13900139000").size());

        click(page(pages, 1), R.id.commentTv);
        CommentDialog comments = (CommentDialog) dialog();
        comments.getDataBinding().sendTv.performClick();
        toast("请输入要评论的内容");
        comments.getDataBinding().contentEt.setText("这台车店里还有现车吗？");
        comments.getDataBinding().sendTv.performClick();
        toast("评论成功");
        row(comments.getDataBinding().recyclerView, "这台车店里还有现车吗？");
        // The header counts comments in full-width brackets; one posted comment gives 1.
        assertEquals("全部评论（1）", comments.getDataBinding().totalCommentNumTv.getText().toString());
        comments.dismiss();

        click(page(pages, 1), R.id.shareTv);
        ((ShareDialog) dialog()).getDataBinding().shareWx.performClick();
        // Sharing to the chat app ends with the cancel toast here.
        toast("分享取消");
        click(page(pages, 1), R.id.shareTv);
        ((ShareDialog) dialog()).getDataBinding().actionTv.performClick(); // report this video
        ReportActivity report = follow(v, ReportActivity.class);
        ((EditText) report.findViewById(R.id.edit_change_personal)).setText("广告内容");
        click(report.getWindow().getDecorView(), R.id.btn_change_personal);
        // The report screen closes itself once the report is saved, and one reports record then
        // exists for 604.
        waitUntil("the report", report::isFinishing);
        assertEquals(1, store().where("reports", "infoid", 604).size());

        v.getDataBinding().downloadPicture.performClick();
        // The download takes the current page's video address from getSpdz, so it must be the
        // swiped-to video and not the first one.
        assertTrue(downloads.getList().contains(next.getSpdz()));
        toast("下载成功，视频已保存到sd卡下面的示例应用文件夹里");
    }

    @Test
    public void loggedOutLikeAndCollectAskForALogin() {
        // A Video built by hand carries id 603 and a like count of "66" into the player.
        VideoPlayerActivity v = launch(VideoPlayerActivity.class, new Intent(App.mContext, VideoPlayerActivity.class)
                .putExtra("video", new Video(603, "山路跟拍", "", "", 129, "66", "1540", "", "0", "", "")));
        waitUntil("the video playing", () -> playing(v, 0));
        click(page(v.getDataBinding().recyclerView, 0), R.id.zanTv);
        follow(v, LoginActivity.class);
        click(page(v.getDataBinding().recyclerView, 0), R.id.collectTv);
        follow(v, LoginActivity.class);
        // The stored count stays 66, showing the logged-out taps recorded no like.
        assertEquals(66, rec("posts", 603).i("dianzan"));
    }
}
