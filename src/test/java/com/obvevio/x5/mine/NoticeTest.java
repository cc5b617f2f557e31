/*
 * Covers the rider's notice screens, fed by likes, collects, follows and comments that other users
 * made in the backend store. The first test reads unread counts per kind from the reminder screen
 * and opens one like. It then checks that opening it stored a noticereads record and dropped the
 * count by one. The other tests open an official notice, a new-follower entry made by a real
 * follow under another login, and a comment. Each checks that the started intent names the right
 * screen and id.
 */
package com.obvevio.x5.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.obvevio.x5.R;
import com.obvevio.x5.ui.account.MessageReminderActivity;
import com.obvevio.x5.ui.account.NoticeDzyscActivity;
import com.obvevio.x5.ui.account.NoticeNmwgfActivity;
import com.obvevio.x5.ui.account.NoticePlyhfActivity;
import com.obvevio.x5.ui.account.NoticeYmygznActivity;
import com.obvevio.x5.ui.account.UserInfoActivity;
import com.obvevio.x5.ui.index.ArticleActivity;
import com.obvevio.x5.ui.index.TimelineActivity;
import com.obvevio.x5.utils.UserManager;

import org.junit.Test;

/** The notices list what other users' likes, collects, follows and comments made at the stand-in. */
public class NoticeTest extends MineTest {

    @Test
    public void kindsCountUnreadAndLikesOpenTheirItem() {
        loginRider();
        MessageReminderActivity screen = fromMe(R.id.my_xx_layout, MessageReminderActivity.class);
        waitFor(screen, "评论与回复");
        // The row's texts begin with the number shown in it, so a "1|" prefix means one unread
        // official notice and "3|" three unread likes and collects.
        assertTrue(texts(row(screen, "官方通知")).startsWith("1|"));
        assertTrue(texts(row(screen, "点赞与收藏")).startsWith("3|"));
        assertTrue(texts(row(screen, "新增关注")).startsWith("2|"));
        row(screen, "点赞与收藏").performClick();
        NoticeDzyscActivity likes = follow(screen, NoticeDzyscActivity.class);
        waitFor(likes, "赞了你的动态：今天跑了一趟富阳，江边风很大");
        assertTrue(shown(likes).contains("收藏了你的文章：富春江绿道骑行记"));
        row(likes, "赞了你的动态").performClick();
        // waitForNext skips system requests, so only the started app screen is compared.
        assertEquals(TimelineActivity.class.getName(), waitForNext(likes).getComponent().getClassName());
        // Opening the like writes a read record to the noticereads table. That is what lowers the
        // count.
        assertNotNull(first("noticereads", "key", "dz:129:1321"));
        MessageReminderActivity again = launch(MessageReminderActivity.class);
        waitFor(again, "点赞与收藏");
        // A freshly launched reminder screen reads the counts again, so three likes and collects
        // with one read now show as 2.
        assertTrue(texts(row(again, "点赞与收藏")).startsWith("2|"));
    }

    @Test
    public void officialNoticeOpensItsPage() {
        loginRider();
        NoticeNmwgfActivity screen = launch(NoticeNmwgfActivity.class);
        waitFor(screen, "夏季骑行安全指南");
        row(screen, "夏季骑行安全指南").findViewById(R.id.item_layout).performClick();
        Intent page = waitForNext(screen);
        assertEquals(ArticleActivity.class.getName(), page.getComponent().getClassName());
        // The article screen gets the notice's page id in the "id" extra, here 501.
        assertEquals(501, page.getIntExtra("id", 0));
    }

    @Test
    public void aFollowByAnotherUserShowsAsNewFollower() {
        login("13700137000", "abc888");
        UserInfoActivity profile = launch(UserInfoActivity.class, new Intent().putExtra("id", 1002));
        waitFor(profile, "风驰车行老陈");
        profile.findViewById(R.id.follow).performClick();
        waitFor(profile, "已关注");
        // The session is ended before logging in as the followed user, so the notice list below
        // belongs to that user.
        UserManager.get().onLogout();
        login("13900139000", "654321");
        NoticeYmygznActivity screen = launch(NoticeYmygznActivity.class);
        waitFor(screen, "摩友老李");
        row(screen, "摩友老李").performClick();
        Intent user = waitForNext(screen);
        assertEquals(UserInfoActivity.class.getName(), user.getComponent().getClassName());
        // 1003 is the id of the follower's profile, not the viewer's.
        assertEquals(1003, user.getIntExtra("id", 0));
        // Opening the follower entry records it as read, like the like notice above.
        assertNotNull(first("noticereads", "key", "gz:13700137000"));
    }

    @Test
    public void commentsAndRepliesOpenTheirPost() {
        loginRider();
        NoticePlyhfActivity screen = launch(NoticePlyhfActivity.class);
        waitFor(screen, "富阳那段路好骑吗？");
        assertTrue(shown(screen).contains("那下周一起去"));
        row(screen, "富阳那段路好骑吗").performClick();
        Intent post = waitForNext(screen);
        assertEquals(TimelineActivity.class.getName(), post.getComponent().getClassName());
        // Both comments and replies lead to the post they were made on, here post 1321.
        assertEquals(1321, post.getIntExtra("id", 0));
    }
}
