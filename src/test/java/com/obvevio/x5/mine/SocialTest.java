package com.obvevio.x5.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.obvevio.x5.R;
import com.obvevio.x5.ui.account.MyCollectionActivity;
import com.obvevio.x5.ui.account.MyFansActivity;
import com.obvevio.x5.ui.account.MyFollowActivity;
import com.obvevio.x5.ui.account.MyReleaseActivity;
import com.obvevio.x5.ui.account.UserInfoActivity;
import com.obvevio.x5.ui.account.VisitorActivity;
import com.obvevio.x5.ui.index.ArticleActivity;
import com.obvevio.x5.ui.index.ConversationActivity;
import com.obvevio.x5.ui.index.SubjectDetailActivity;

import org.junit.Test;

/** Jobs 64-68: my releases, collections, follows, fans, a user's profile. */
public class SocialTest extends MineTest {

    @Test
    public void myReleasesListAndDeleteOne() throws Exception {
        loginMember();
        MyReleaseActivity screen = fromMe(R.id.wdfb_count, MyReleaseActivity.class);
        waitFor(screen, "杭州—千岛湖骑行路书");
        click(screen, "动态");
        waitFor(screen, "周末保养完毕，准备出发千岛湖");
        assertTrue(shown(screen).contains("[草稿箱]还没想好配什么图"));
        click(row(screen, "周末保养完毕"), "删除");
        confirm();
        waitUntil("the post to leave the list", () -> !shown(screen).contains("周末保养完毕"));
        assertNull(first("posts", "id", 602));
        assertNotNull(first("posts", "id", 605));
    }

    @Test
    public void declinedConfirmsKeepTheReleaseAndTheFollow() {
        loginMember();
        MyReleaseActivity releases = launch(MyReleaseActivity.class);
        waitFor(releases, "杭州—千岛湖骑行路书");
        click(row(releases, "杭州—千岛湖骑行路书"), "删除");
        decline();
        assertNotNull(first("articles", "id", 504));
        MyFollowActivity followed = launch(MyFollowActivity.class);
        waitFor(followed, "摩友老李");
        click(row(followed, "摩友老李"), "互相关注");
        decline();
        assertTrue(follows("13800138000", "13700137000"));
        assertTrue(shown(followed).contains("摩友老李"));
    }

    @Test
    public void myCollectionsListAndUncollect() throws Exception {
        loginMember();
        MyCollectionActivity screen = fromMe(R.id.my_sc, MyCollectionActivity.class);
        waitFor(screen, "春风 450SR S 深度试驾：街跑两相宜");
        assertTrue(shown(screen).contains("今天带新车去龙井山路跑了一圈"));
        row(screen, "春风 450SR S 深度试驾").performClick();
        Intent article = next(screen);
        assertEquals(ArticleActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(501, article.getIntExtra("id", 0));
        click(screen, "活动");
        waitFor(screen, "川西骑行专题");
        row(screen, "川西骑行专题").performClick();
        assertEquals(9101, next(screen).getIntExtra("id", 0));
        // uncollected on the article (the call its collect button sends), the list drops it on return
        ArticleActivity read = launch(ArticleActivity.class, article);
        waitUntil("the collected state", () -> first("favorites", "infoid", 501) != null && find(laidOut(read), "收藏") != null);
        read.findViewById(R.id.collectTv).performClick();
        waitUntil("the uncollect", () -> first("favorites", "infoid", 501) == null);
        read.finish();
        MyCollectionActivity again = launch(MyCollectionActivity.class);
        waitFor(again, "今天带新车去龙井山路跑了一圈");
        assertFalse(shown(again).contains("春风 450SR S 深度试驾"));
    }

    @Test
    public void myFollowsListAndUnfollow() throws Exception {
        loginMember();
        MyFollowActivity screen = fromMe(R.id.my_gz, MyFollowActivity.class);
        waitFor(screen, "摩友老李");
        assertTrue(shown(screen).contains("互相关注"));
        click(row(screen, "摩友老李"), "互相关注");
        confirm();
        waitUntil("the unfollow", () -> !shown(screen).contains("摩友老李"));
        assertFalse(follows("13800138000", "13700137000"));
        click(screen, "车辆");
        waitFor(screen, "春风 450SR S");
    }

    @Test
    public void myFansFollowBack() throws Exception {
        loginMember();
        MyFansActivity screen = fromMe(R.id.my_fs, MyFansActivity.class);
        waitFor(screen, "风驰车行老陈");
        assertTrue(texts(row(screen, "摩友老李")).contains("互相关注"));
        click(row(screen, "风驰车行老陈"), "关注");
        waitUntil("the follow back", () -> texts(row(screen, "风驰车行老陈")).contains("互相关注"));
        assertTrue(follows("13800138000", "13900139000"));
    }

    @Test
    public void aUsersProfileFollowAndChat() throws Exception {
        loginMember();
        UserInfoActivity profile = launch(UserInfoActivity.class, new Intent().putExtra("id", 1003));
        waitFor(profile, "已关注");
        String head = shown(profile);
        assertTrue(head, head.contains("摩友老李") && head.contains("跑山十年，安全第一") && head.contains("1  粉丝"));
        click(profile, "动态");
        waitFor(profile, "今天带新车去龙井山路跑了一圈");
        profile.findViewById(R.id.follow).performClick();
        waitFor(profile, "关注");
        waitUntil("the unfollow", () -> !shown(profile).contains("已关注"));
        assertFalse(follows("13800138000", "13700137000"));
        profile.findViewById(R.id.follow).performClick();
        waitFor(profile, "已关注");
        click(profile, "消息");
        Intent chat = next(profile);
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("1003", chat.getStringExtra("targetId"));
        assertEquals("摩友老李", chat.getStringExtra("title"));
    }

    @Test
    public void myVisitors() {
        loginMember();
        UserInfoActivity profile = launch(UserInfoActivity.class, new Intent().putExtra("id", 1001));
        waitFor(profile, "(2)");
        profile.findViewById(R.id.recent_visitor_view).performClick();
        VisitorActivity visitors = follow(profile, VisitorActivity.class);
        waitFor(visitors, "风驰车行老陈");
        assertTrue(shown(visitors).contains("摩友老李"));
    }
}
