/*
 * Drives the account screens of a logged-in rider against records the backend already holds. Each
 * test opens a screen, waits for known rows, taps by shown text, then checks what the screen
 * shows. Most tests also read the backend store afterwards, so a change must reach the backend and
 * not just the view. Deletes and unfollows go through a confirm dialog, and an uncollect goes
 * through the article's own collect button. Profile tests open UserInfoActivity with a user id
 * extra and check the intents it starts.
 */
package com.obvevio.x5.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.obvevio.x5.R;
import com.obvevio.x5.ui.ShareDialog;
import com.obvevio.x5.ui.account.MyCollectionActivity;
import com.obvevio.x5.ui.account.MyFansActivity;
import com.obvevio.x5.ui.account.MyFollowActivity;
import com.obvevio.x5.ui.account.MyReleaseActivity;
import com.obvevio.x5.ui.account.UserInfoActivity;
import com.obvevio.x5.ui.account.VisitorActivity;
import com.obvevio.x5.ui.index.ArticleActivity;
import com.obvevio.x5.ui.index.ConversationActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** My releases, collections, follows, fans, a user's profile. */
public class SocialTest extends MineTest {

    /**
     * The list opens on articles, and the second tab shows posts, where a draft carries a
     * bracketed prefix. Confirming the delete of one post must drop its row and its store record
     * (id 1321) while the draft's record (1322) stays, so a delete that takes more than the chosen
     * id fails here.
     */
    @Test
    public void myReleasesListAndDeleteOne() throws Exception {
        loginRider();
        MyReleaseActivity screen = fromMe(R.id.wdfb_count, MyReleaseActivity.class);
        waitFor(screen, "富春江绿道骑行记");
        click(screen, "动态");
        waitFor(screen, "今天跑了一趟富阳，江边风很大");
        assertTrue(shown(screen).contains("[草稿箱]装备清单还没写完"));
        click(row(screen, "今天跑了一趟富阳"), "删除");
        confirm();
        // The row is polled for rather than asserted straight after confirm(), so a removal that
        // lands after the dialog closes still passes.
        waitUntil("the post to leave the list", () -> !shown(screen).contains("今天跑了一趟富阳"));
        assertNull(first("posts", "id", 1321));
        assertNotNull(first("posts", "id", 1322));
    }

    /**
     * Declining either confirm dialog must leave the article record, the follow relation in the
     * store and the followed row on screen all untouched.
     */
    @Test
    public void declinedConfirmsKeepTheReleaseAndTheFollow() {
        loginRider();
        MyReleaseActivity releases = launch(MyReleaseActivity.class);
        waitFor(releases, "富春江绿道骑行记");
        click(row(releases, "富春江绿道骑行记"), "删除");
        decline();
        assertNotNull(first("articles", "id", 1321));
        MyFollowActivity followed = launch(MyFollowActivity.class);
        waitFor(followed, "摩友老李");
        click(row(followed, "摩友老李"), "互相关注");
        decline();
        assertTrue(follows("13200132000", "13700137000"));
        assertTrue(shown(followed).contains("摩友老李"));
    }

    @Test
    public void myCollectionsListAndUncollect() throws Exception {
        loginRider();
        MyCollectionActivity screen = fromMe(R.id.my_sc, MyCollectionActivity.class);
        waitFor(screen, "2024 款本田 CB400F 国内上市，售价 5.98 万");
        assertTrue(shown(screen).contains("山路跟拍，注意看过弯姿势"));
        // Tapping a collected article starts ArticleActivity with the article id as an int extra;
        // the intent is kept so the same article can be opened later in this test.
        row(screen, "2024 款本田 CB400F 国内上市").performClick();
        Intent article = next(screen);
        assertEquals(ArticleActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(502, article.getIntExtra("id", 0));
        click(screen, "活动");
        waitFor(screen, "川西骑行专题");
        row(screen, "川西骑行专题").performClick();
        // Rows on the activities tab pass their own id the same way, here 9101.
        assertEquals(9101, next(screen).getIntExtra("id", 0));
        // uncollected on the article (the call its collect button sends), the list drops it on return
        ArticleActivity read = launch(ArticleActivity.class, article);
        // Waits for both the favorite record in the store and the laid-out collect label, so the
        // click below toggles from the collected state instead of firing before the screen has
        // loaded it.
        waitUntil("the collected state", () -> first("favorites", "infoid", 502) != null && find(laidOut(read), "收藏") != null);
        read.findViewById(R.id.collectTv).performClick();
        waitUntil("the uncollect", () -> first("favorites", "infoid", 502) == null);
        read.finish();
        // A fresh list instance reloads from the store, so the uncollected article must be gone
        // while the other collection stays.
        MyCollectionActivity again = launch(MyCollectionActivity.class);
        waitFor(again, "山路跟拍，注意看过弯姿势");
        assertFalse(shown(again).contains("2024 款本田 CB400F 国内上市"));
    }

    /**
     * The followed user is listed with the mutual-follow label; confirming the unfollow on that
     * label removes both the row and the store relation. The vehicles tab then lists followed
     * models.
     */
    @Test
    public void myFollowsListAndUnfollow() throws Exception {
        loginRider();
        MyFollowActivity screen = fromMe(R.id.my_gz, MyFollowActivity.class);
        waitFor(screen, "摩友老李");
        assertTrue(shown(screen).contains("互相关注"));
        click(row(screen, "摩友老李"), "互相关注");
        confirm();
        waitUntil("the unfollow", () -> !shown(screen).contains("摩友老李"));
        assertFalse(follows("13200132000", "13700137000"));
        click(screen, "车辆");
        waitFor(screen, "本田 CB400F");
    }

    /**
     * One fan is already mutual. Following back the other fan must turn that row's button into the
     * mutual label and add the relation in the store.
     */
    @Test
    public void myFansFollowBack() throws Exception {
        loginRider();
        MyFansActivity screen = fromMe(R.id.my_fs, MyFansActivity.class);
        waitFor(screen, "风驰车行老陈");
        assertTrue(texts(row(screen, "摩友老李")).contains("互相关注"));
        click(row(screen, "风驰车行老陈"), "关注");
        waitUntil("the follow back", () -> texts(row(screen, "风驰车行老陈")).contains("互相关注"));
        assertTrue(follows("13200132000", "13900139000"));
    }

    @Test
    public void aUsersProfileFollowAndChat() throws Exception {
        loginRider();
        // The profile is chosen by the int extra id; 1003 is a user the rider already follows,
        // hence the followed label.
        UserInfoActivity profile = launch(UserInfoActivity.class, new Intent().putExtra("id", 1003));
        waitFor(profile, "已关注");
        String head = shown(profile);
        // The exact fan text has two spaces between count and word, so a format change on the
        // header breaks this check.
        assertTrue(head, head.contains("摩友老李") && head.contains("跑山十年，安全第一") && head.contains("2  粉丝"));
        click(profile, "动态");
        waitFor(profile, "今天带新车去龙井山路跑了一圈");
        profile.findViewById(R.id.follow).performClick();
        // The followed label contains the plain follow label as a substring, so the next wait, for
        // the followed label to vanish, is what actually pins the unfollow.
        waitFor(profile, "关注");
        waitUntil("the unfollow", () -> !shown(profile).contains("已关注"));
        assertFalse(follows("13200132000", "13700137000"));
        profile.findViewById(R.id.follow).performClick();
        waitFor(profile, "已关注");
        click(profile, "消息");
        // The message tab starts a conversation whose target id is the profile id as a String, not
        // an int, and whose title is the user's name.
        Intent chat = next(profile);
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("1003", chat.getStringExtra("targetId"));
        assertEquals("摩友老李", chat.getStringExtra("title"));
    }

    /**
     * Both photo fields of post 601 are emptied before login, so the profile lists it as text
     * only; sharing it must still open the ShareDialog.
     */
    @Test
    public void aTextOnlyPostOfAProfileIsShared() {
        update("posts", 601, "photourl", "");
        update("posts", 601, "minphotourl", "");
        loginRider();
        UserInfoActivity profile = launch(UserInfoActivity.class, new Intent().putExtra("id", 1003));
        click(profile, "动态");
        waitFor(profile, "今天带新车去龙井山路跑了一圈");
        row(profile, "今天带新车去龙井山路跑了一圈").findViewById(R.id.share).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
    }

    @Test
    public void myVisitors() {
        loginRider();
        // Profile 1301 shows a visitor count of two; the visitor view opens VisitorActivity
        // listing both visitors.
        UserInfoActivity profile = launch(UserInfoActivity.class, new Intent().putExtra("id", 1301));
        waitFor(profile, "(2)");
        profile.findViewById(R.id.recent_visitor_view).performClick();
        VisitorActivity visitors = follow(profile, VisitorActivity.class);
        waitFor(visitors, "风驰车行老陈");
        assertTrue(shown(visitors).contains("摩友老李"));
    }
}
