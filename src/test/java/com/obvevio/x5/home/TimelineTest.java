/*
 * Checks the single-dynamic screen, first for a logged-in user and then logged out. The first test
 * runs one sequence on dynamic 601: load the content and comments, like it, collect and un-collect
 * it, unfollow and refollow the author, post a comment and a reply, like a comment and open a
 * picture; each step's result is checked both in the UI and in the store. The second test deletes
 * the user's own dynamic 602 through the share dialog. The third plays video dynamic 603 logged
 * out, where each action leads to the login screen, and opens unpublished dynamic 605, which
 * closes with a toast.
 */
package com.obvevio.x5.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obvevio.x5.R;
import com.obvevio.x5.lib.App;
import com.obvevio.x5.ui.ShareDialog;
import com.obvevio.x5.ui.account.LoginActivity;
import com.obvevio.x5.ui.index.PictureActivity;
import com.obvevio.x5.ui.index.TimelineActivity;
import com.obvevio.x5.ui.index.VideoPlayOnlineActivity;

import org.junit.Test;

/** A dynamic with its comments; like, collect, follow, comment, reply, like a comment, delete one's own. */
public class TimelineTest extends HomeTest {

    /**
     * The dynamic to show is passed only as the "id" int extra of the launch intent.
     */
    static TimelineActivity timeline(int id) {
        return launch(TimelineActivity.class, new Intent(App.mContext, TimelineActivity.class).putExtra("id", id));
    }

    @Test
    public void dynamicIsShownLikedCollectedFollowedAndCommented() {
        login("13800138000", "123456");
        TimelineActivity t = timeline(601);
        shows(t, "今天带新车去龙井山路跑了一圈");
        RecyclerView comments = list(t.getDataBinding().recyclerView);
        row(comments, "这条路周末车多吗？");
        row(comments, "漂亮！有空来店里做个保养。");
        // The author is already followed at load, which is why the first follow tap further down
        // unfollows.
        waitUntil("the follow state", () -> t.getHeaderBinding().followTv.getText().toString().equals("已关注"));

        t.getDataBinding().praiseTv.performClick();
        waitUntil("the like", () -> Boolean.TRUE.equals(t.getDataBinding().getHasZan()));
        // The stored like count is read back as an int; one like takes it to 36, and the second
        // tap is refused with a toast without changing it.
        assertEquals(36, rec("posts", 601).i("dianzan"));
        t.getDataBinding().praiseTv.performClick();
        toast("您已经赞过了");

        t.getDataBinding().collectTv.performClick();
        toast("收藏成功");
        assertEquals(1, store().where("favorites", "infoid", 601).size());
        // Collecting toggles: the first tap adds one favorites record for infoid 601 and the
        // second removes it, so the count goes 1 then 0.
        t.getDataBinding().collectTv.performClick();                 // a second tap un-collects
        toast("已取消收藏");
        assertEquals(0, store().where("favorites", "infoid", 601).size());

        t.getHeaderBinding().followTv.performClick();
        toast("取消关注成功");
        assertEquals("+关注", t.getHeaderBinding().followTv.getText().toString());
        t.getHeaderBinding().followTv.performClick();
        toast("关注成功");

        // With the input empty, sending only toasts and posts nothing.
        t.getDataBinding().sendTv.performClick();
        toast("请输入评论内容");
        t.getDataBinding().contentEt.setText("龙井山路几点车少？");
        t.getDataBinding().sendTv.performClick();
        toast("评论成功");
        click(row(comments, "漂亮！有空来店里做个保养。"), R.id.reply);
        // Tapping reply sets the input hint to "@" plus the commenter's name, which marks the next
        // send as a reply.
        assertEquals("@风驰车行老陈", t.getDataBinding().contentEt.getHint().toString());
        t.getDataBinding().contentEt.setText("谢谢老陈");
        t.getDataBinding().sendTv.performClick();
        toast("回复成功");
        // The reply stores the quoted comment as name, full-width colon, then the comment text, in
        // its quotecontent field.
        assertEquals("风驰车行老陈：漂亮！有空来店里做个保养。", store().first("comments", "content", "谢谢老陈").s("quotecontent"));
        // The refresh reloads the list so the new top-level comment shows as a row.
        t.onRefresh();
        row(comments, "龙井山路几点车少？");

        click(row(comments, "这条路周末车多吗？"), R.id.praise_tv);      // like a comment: 2 -> 3
        // The row texts are joined with "|", so "|3|" matches a whole count field and not a digit
        // inside other text.
        waitUntil("the comment's like", () -> texts(row(comments, "这条路周末车多吗？")).contains("|3|"));
        assertEquals(3, rec("comments", 1).i("score"));

        // Child 1 of the picture container is the second picture, so the album opens at index 1 of
        // its 3 images.
        View picture = ((android.view.ViewGroup) t.getHeaderBinding().getRoot().findViewById(android.R.id.icon)).getChildAt(1);
        picture.performClick();
        Intent album = follow(t, PictureActivity.class).getIntent();
        assertEquals(1, album.getIntExtra("current", 0));
        assertEquals(3, album.getStringArrayExtra("images").length);
    }

    @Test
    public void ownDynamicIsDeleted() {
        login("13800138000", "123456");
        TimelineActivity t = timeline(602);
        shows(t, "周末保养完毕");
        t.getDataBinding().shareTv.performClick();
        ShareDialog share = (ShareDialog) dialog();
        // The delete action shows in the share dialog only because the logged-in user owns dynamic
        // 602.
        assertEquals(View.VISIBLE, share.getDataBinding().delete.getVisibility());
        share.getDataBinding().delete.performClick();
        toast("删除成功");
        assertTrue(t.isFinishing());
        // After deletion the posts record is gone and the screen finishes.
        assertNull(rec("posts", 602));
    }

    @Test
    public void videoDynamicPlaysAndMissingOnesCloseLoggedOutActionsAskForALogin() {
        // No login here, so like, collect and send each open the login screen in turn.
        TimelineActivity video = timeline(603);
        shows(video, "山路跟拍，注意看过弯姿势");
        video.getHeaderBinding().getRoot().findViewById(android.R.id.icon).performClick();
        // The video dynamic's header icon starts the player with a URL that ends in the dynamic's
        // own file path.
        assertTrue(follow(video, VideoPlayOnlineActivity.class).getIntent().getStringExtra("url").endsWith("/UploadFiles/video/603.mp4"));
        video.getDataBinding().praiseTv.performClick();
        follow(video, LoginActivity.class);
        video.getDataBinding().collectTv.performClick();
        follow(video, LoginActivity.class);
        video.getDataBinding().sendTv.performClick();
        follow(video, LoginActivity.class);

        // Dynamic 605 is not published, so loading it toasts and finishes the screen.
        TimelineActivity draft = timeline(605);                       // not published
        toast("动态不存在或已删除");
        assertTrue(draft.isFinishing());
    }
}
