/*
 * Drives the article screen end to end: each test opens an ArticleActivity by intent or by tapping
 * a home-feed row, reads its web page through WebPage, taps native buttons, and checks toasts,
 * icons and the backend store's records. Liking goes through the page, so every like tap is
 * followed by page.runAppScript() before the count is read. Store records for articles 501, 503
 * and 504 are read after each action to confirm the change reached the server and not only the
 * screen. When logged out, the tests expect the collect, send and like actions to lead to
 * LoginActivity.
 */
package com.obvevio.x5.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvevio.x5.MainActivity;
import com.obvevio.x5.R;
import com.obvevio.x5.lib.App;
import com.obvevio.x5.testing.WebPage;
import com.obvevio.x5.ui.ShareDialog;
import com.obvevio.x5.ui.account.LoginActivity;
import com.obvevio.x5.ui.index.ArticleActivity;
import com.obvevio.x5.ui.index.ReviewActivity;
import com.obvevio.x5.ui.index.TimelineCommentDialog;
import com.obvevio.x5.ui.release.ReleaseArticleActivity;

import org.junit.Test;

/** Reading an article (the page, collect, like, comment and reply, share, one's own: edit, delete) and the reviews list. */
public class ArticleTest extends HomeTest {

    /**
     * Builds the intent from the two extras the screen is given, "id" and "channel". This file
     * passes channel 130 for the logged-in user's own article 504 and channel 1 for article 501.
     */
    private static ArticleActivity article(int id, int channel) {
        return launch(ArticleActivity.class, new Intent(App.mContext, ArticleActivity.class).putExtra("id", id).putExtra("channel", channel));
    }

    private static int collectIcon(ArticleActivity a) {
        // getCompoundDrawables returns left, top, right and bottom in that order, so index 1 is
        // the icon drawn above the label. A missing icon yields 0, which matches no resource id,
        // so a waitUntil comparing against an R.drawable id keeps polling instead of failing on
        // null.
        android.graphics.drawable.Drawable top = ((TextView) a.findViewById(R.id.collectTv)).getCompoundDrawables()[1];
        // The shadow records which resource the drawable was inflated from, which lets the tests
        // compare the icon against R.drawable ids.
        return top == null ? 0 : shadowOf(top).getCreatedFromResId();
    }

    private static String praise(ArticleActivity a) {
        return ((TextView) a.findViewById(R.id.praiseTv)).getText().toString();
    }

    @Test
    public void anArticleAndItsCommentsParseIntoTheirBeans() throws Exception {
        // Parses raw JSON with Gson, without the network, to check that the id getter and the
        // public title field are filled.
        com.obvevio.x5.bean.ArticleData data = new com.google.gson.Gson().fromJson(
                "{\"ret\":0,\"id\":501,\"title\":\"街跑两相宜\",\"author\":\"小李\"}", com.obvevio.x5.bean.ArticleData.class);
        assertEquals(501, data.getId());
        assertEquals("街跑两相宜", data.title);

        // A successful retrofit Response wrapping this body goes through ParseJsonFunc2 exactly as
        // a server reply would, producing a ListData of Comment beans.
        okhttp3.ResponseBody body = okhttp3.ResponseBody.create(null,
                "{\"ret\":0,\"totalnum\":1,\"list\":[{\"id\":7,\"content\":\"高把版确实舒服多了\",\"flr\":1}]}");
        com.obvevio.x5.bean.ListData<com.obvevio.x5.bean.Comment> comments =
                new com.obvevio.x5.api.ParseJsonFunc2<>(com.obvevio.x5.bean.Comment.class).apply(retrofit2.Response.success(body));
        com.obvevio.x5.bean.Comment first = comments.getList().get(0);
        assertEquals("高把版确实舒服多了", first.getContent());
    }

    @Test
    public void articleIsShownCollectedLikedCommentedAndShared() throws Exception {
        login("13800138000", "123456");
        MainActivity main = launch(MainActivity.class);
        row(list(main.findViewById(R.id.index_content)), "街跑两相宜").performClick();
        ArticleActivity a = follow(main, ArticleActivity.class);
        // WebPage reads the X5 page's DOM; get(elementId, "innerHTML") returns that element's
        // markup for the contains checks.
        WebPage page = WebPage.open(a.getX5WebView());
        assertTrue(page.get("title", "innerHTML").contains("春风 450SR S 深度试驾：街跑两相宜"));
        assertTrue(page.get("content", "innerHTML").contains("450SR S 换上了更舒适的坐垫和高把"));
        assertTrue(page.get("comments", "innerHTML").contains("高把版确实舒服多了"));
        // The count of 88 comes from the sample data and fills in asynchronously, so the test
        // waits for it before liking.
        waitUntil("the like count", () -> praise(a).equals("88"));

        // The like goes through the page's script, so runAppScript must run before the count
        // changes. Here it goes from 88 to 89.
        a.findViewById(R.id.praiseButton).performClick();                  // like, through the page
        page.runAppScript();
        assertEquals("89", praise(a));
        // A second like from the same user only raises the already-liked toast, and the stored
        // dianzan value stays at 89.
        a.findViewById(R.id.praiseButton).performClick();
        page.runAppScript();
        toast("您已经赞过了");
        assertEquals(89, rec("articles", 501).i("dianzan"));

        // The sample data starts this article as collected. The first tap uncollects it and the
        // second collects it again.
        waitUntil("the collected state", () -> collectIcon(a) == R.drawable.ic_article_collected);   // as in the sample data
        a.findViewById(R.id.collectTv).performClick();
        toast("已取消收藏");
        waitUntil("the state", () -> collectIcon(a) == R.drawable.ic_article_collect);
        a.findViewById(R.id.collectTv).performClick();
        toast("收藏成功");
        // Relaunching with the same intent shows that the collected state is read back from the
        // server, not kept only in the open screen.
        ArticleActivity reopened = launch(ArticleActivity.class, a.getIntent());
        waitUntil("the collected state", () -> collectIcon(reopened) == R.drawable.ic_article_collected);

        EditText content = a.findViewById(R.id.contentEt);
        // An empty send is refused with a toast asking for content.
        a.findViewById(R.id.sendTv).performClick();
        toast("请输入要评论的内容");
        content.setText("高把版坐姿舒服吗？");
        a.findViewById(R.id.sendTv).performClick();
        page.runAppScript();
        assertTrue(page.get("comments", "innerHTML").contains("高把版坐姿舒服吗？"));
        // A sent comment is added to the page's comments and the input is cleared.
        assertEquals("", content.getText().toString());
        // Tapping a reply link in the page puts "@" and the commenter's name into the input's
        // hint, so the next send becomes a reply to comment 3.
        page.click("comments", "motor://reply?id=3");                     // reply to 摩友老李's comment
        assertEquals("@摩友老李", content.getHint().toString());
        content.setText("坐垫也换了吗？");
        a.findViewById(R.id.sendTv).performClick();
        page.runAppScript();
        assertTrue(page.get("comments", "innerHTML").contains("坐垫也换了吗？"));
        // The reply is shown with the quoted comment it answers.
        assertTrue(page.get("comments", "innerHTML").contains("摩友老李：高把版确实舒服多了"));
        assertEquals("", content.getText().toString());

        // On another user's article the dialog's action button reads "report" (举报); on one's own
        // article it reads "edit", as the next test checks.
        a.onMenuClick();
        ShareDialog share = (ShareDialog) dialog();
        assertEquals("举报", share.getDataBinding().actionTv.getText().toString());
        share.getDataBinding().shareQq.performClick();
        toast("分享取消");
    }

    /**
     * Article 504 on channel 130 belongs to the logged-in user, so the menu offers edit and
     * delete. Edit opens ReleaseArticleActivity carrying id 504.
     */
    @Test
    public void ownArticleIsEditedOrDeleted() throws Exception {
        login("13800138000", "123456");
        ArticleActivity a = article(504, 130);
        WebPage.open(a.getX5WebView());
        a.onMenuClick();
        ShareDialog share = (ShareDialog) dialog();
        assertEquals("编辑", share.getDataBinding().actionTv.getText().toString());
        share.getDataBinding().actionTv.performClick();
        assertEquals(504, follow(a, ReleaseArticleActivity.class).getIntent().getIntExtra("id", 0));
        // Delete is tapped on the same dialog after edit. A success toast, the screen finishing
        // and the record's removal from the store together prove the deletion.
        share.getDataBinding().delete.performClick();
        toast("删除成功");
        assertTrue(a.isFinishing());
        assertNull(rec("articles", 504));
    }

    @Test
    public void loggedOutTheArticleAsksForALogin() throws Exception {
        // No login precedes this test, so each action should stop at LoginActivity.
        ArticleActivity a = article(501, 1);
        WebPage page = WebPage.open(a.getX5WebView());
        a.findViewById(R.id.collectTv).performClick();
        follow(a, LoginActivity.class);
        ((EditText) a.findViewById(R.id.contentEt)).setText("写点什么");
        a.findViewById(R.id.sendTv).performClick();
        follow(a, LoginActivity.class);
        // The like passes through the page script like the other likes, and the stored count
        // staying at 88 shows nothing was recorded.
        a.findViewById(R.id.praiseButton).performClick();
        page.runAppScript();
        follow(a, LoginActivity.class);
        assertEquals(88, rec("articles", 501).i("dianzan"));
    }

    @Test
    public void reviewsOpenAsArticlesAndAreLikedSharedAndCommented() {
        login("13800138000", "123456");
        MainActivity main = launch(MainActivity.class);
        // The reviews list opens from the item7 cell of the feed row labelled 评测.
        row(list(main.findViewById(R.id.index_content)), "评测").findViewById(R.id.item7).performClick();
        ReviewActivity reviews = follow(main, ReviewActivity.class);
        RecyclerView list = list(reviews.getWindow().getDecorView());
        String review = "新手第一台踏板怎么选";
        click(row(list, review), R.id.praise);
        // The wait needs both the row's shown count and the stored dianzan value of article 503 to
        // reach 24.
        waitUntil("the like counted and stored", () -> texts(row(list, review)).contains("|24|") && rec("articles", 503).i("dianzan") == 24);
        click(row(list, review), R.id.share);
        ((ShareDialog) dialog()).getDataBinding().shareWeibo.performClick();
        toast("分享取消");
        click(row(list, review), R.id.comment);
        TimelineCommentDialog comment = (TimelineCommentDialog) dialog();
        comment.getDataBinding().contentEt.setText("预算一万五选哪台？");
        comment.getDataBinding().sendTv.performClick();
        toast("评论成功");
        // The comment is stored with infoid 503, which ties it to the review's article record.
        assertEquals("预算一万五选哪台？", store().where("comments", "infoid", 503).get(0).s("content"));
        // A tapped review opens as an ordinary ArticleActivity with id 503 and channel 1.
        row(list, review).performClick();
        ArticleActivity a = follow(reviews, ArticleActivity.class);
        assertEquals(503, a.getIntent().getIntExtra("id", 0));
        assertEquals(1, a.getIntent().getIntExtra("channel", 0));
    }

    @Test
    public void aReviewWithoutPicturesIsShared() {
        // Clearing photourl before launch gives the review no picture. Sharing must still reach
        // the share dialog, and this test runs without a login.
        rec("articles", 503).put("photourl", "");
        MainActivity main = launch(MainActivity.class);
        row(list(main.findViewById(R.id.index_content)), "评测").findViewById(R.id.item7).performClick();
        ReviewActivity reviews = follow(main, ReviewActivity.class);
        click(row(list(reviews.getWindow().getDecorView()), "新手第一台踏板怎么选"), R.id.share);
        ((ShareDialog) dialog()).getDataBinding().shareWeibo.performClick();
        toast("分享取消");
    }
}
