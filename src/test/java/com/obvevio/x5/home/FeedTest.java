package com.obvevio.x5.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obvevio.x5.MainActivity;
import com.obvevio.x5.R;
import com.obvevio.x5.databinding.ItemTimelineAdBinding;
import com.obvevio.x5.lib.App;
import com.obvevio.x5.ui.ShareDialog;
import com.obvevio.x5.ui.SplashActivity;
import com.obvevio.x5.ui.account.LoginActivity;
import com.obvevio.x5.ui.account.UserInfoActivity;
import com.obvevio.x5.ui.index.ArticleActivity;
import com.obvevio.x5.ui.index.HotTimelineActivity;
import com.obvevio.x5.ui.index.PictureActivity;
import com.obvevio.x5.ui.index.TimelineActivity;
import com.obvevio.x5.ui.index.TimelineCommentDialog;
import com.obvevio.x5.ui.index.VideoPlayerActivity;
import com.obvevio.x5.ui.mall.ProductDetailActivity;

import org.junit.Test;

/** Deep links, the recommend, follow and hot feeds, and liking, sharing, commenting on a row. */
public class FeedTest extends HomeTest {

    /**
     * MainActivity receives the query-like string in its "content" extra and is expected to open
     * the named content straight away.
     */
    private static MainActivity main(String content) {
        return launch(MainActivity.class, new Intent(App.mContext, MainActivity.class).putExtra("content", content));
    }

    @Test
    public void pushAndDeepLinksOpenTheirContent() {
        // m=1 with id 501 opens the article with channel 1.
        ArticleActivity article = follow(main("m=1&id=501"), ArticleActivity.class);
        assertEquals(501, article.getIntent().getIntExtra("id", 0));
        assertEquals(1, article.getIntent().getIntExtra("channel", 0));
        // m=2 opens album 701, whose indicator reads "1/3" for its three pictures.
        shows(follow(main("m=2&id=701"), PictureActivity.class), "1/3");
        shows(follow(main("m=129&id=601"), TimelineActivity.class), "今天带新车去龙井山路跑了一圈");
        MainActivity link = launch(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("motor://home?m=129&id=602")));
        shows(follow(link, TimelineActivity.class), "周末保养完毕");

        // the splash ad's tap: its extras go to the main screen, which opens the ad's article
        SplashActivity splash = launch(SplashActivity.class);
        // The ad image only becomes visible after it loads, so the test waits before tapping it.
        waitUntil("the splash ad", () -> splash.findViewById(R.id.adIv).getVisibility() == View.VISIBLE);
        splash.findViewById(R.id.adIv).performClick();
        // Two follows are chained: the splash screen leads to the main screen, and the main screen
        // leads to article 501.
        assertEquals(501, follow(follow(splash, MainActivity.class), ArticleActivity.class).getIntent().getIntExtra("id", 0));
    }

    @Test
    public void recommendFeedListsPagesAndOpensEachItem() {
        MainActivity main = launch(MainActivity.class);
        RecyclerView feed = list(main.findViewById(R.id.index_content));
        shows(main, "春风 450SR S 深度试驾");                        // the first banner's title
        ViewPager banners = main.findViewById(R.id.bannerViewPager);
        // The banner pager's first child is the first banner, which opens article 501.
        banners.getChildAt(0).performClick();
        assertEquals(501, follow(main, ArticleActivity.class).getIntent().getIntExtra("id", 0));
        // The short videos sit in a nested RecyclerView inside one feed row, so row() searches
        // that inner list.
        RecyclerView strip = row(feed, "精彩小视频").findViewById(R.id.recyclerView);
        row(strip, "店里新到的 CB400F 实拍").performClick();          // short-video strip
        // The player receives the whole Video as a Parcelable extra rather than as an id, so the
        // id is read from the bean.
        assertEquals(604, ((com.obvevio.x5.bean.Video) follow(main, VideoPlayerActivity.class).getIntent()
                .getParcelableExtra("video")).getId());
        row(feed, "2024 款本田 CB400F 国内上市").performClick();       // an article, by channel
        ArticleActivity article = follow(main, ArticleActivity.class);
        assertEquals(502, article.getIntent().getIntExtra("id", 0));
        row(feed, "周末保养完毕").performClick();                      // a dynamic
        assertEquals(602, follow(main, TimelineActivity.class).getIntent().getIntExtra("id", 0));
        // Ad rows are matched by their binding type, ItemTimelineAdBinding, rather than by text.
        // "promoted" only labels the wait, and the tap opens product 4001.
        row(feed, "promoted", v -> DataBindingUtil.getBinding(v) instanceof ItemTimelineAdBinding).performClick();   // a1 5: the product
        assertEquals(4001, follow(main, ProductDetailActivity.class).getIntent().getIntExtra("id", 0));

        // This row belongs to the second page, so it is absent until scrolling to the end loads
        // more. row() then waits for it to appear.
        assertFalse(texts(feed).contains("北京摩展看点汇总"));
        scrollToEnd(feed);
        row(feed, "北京摩展看点汇总");                                // the second page
    }

    @Test
    public void followFeedShowsFollowedUsersPostsOrTheHotListLoggedOut() {
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.follow).performClick();
        RecyclerView hot = list(main.findViewById(R.id.index_content));
        row(hot, "山路跟拍，注意看过弯姿势");
        row(hot, "店里新到的 CB400F 实拍");

        login("13800138000", "123456");
        main = launch(MainActivity.class);
        main.findViewById(R.id.follow).performClick();
        RecyclerView follows = list(main.findViewById(R.id.index_content));
        row(follows, "今天带新车去龙井山路跑了一圈");
        assertFalse(texts(follows).contains("店里新到的 CB400F 实拍"));   // not followed
        // Scrolling to the top and laying out attaches the item at position 0, so getChildAt(0) is
        // the followed users' strip.
        follows.scrollToPosition(0);
        layout(follows);
        // Tapping a user in the strip opens UserInfoActivity with user id 1003.
        row(follows.getChildAt(0).findViewById(R.id.recyclerView), "摩友老李").performClick();   // the followed users' strip
        assertEquals(1003, follow(main, UserInfoActivity.class).getIntent().getIntExtra("id", 0));
    }

    @Test
    public void feedRowsAreLikedOnceSharedAndCommented() {
        MainActivity guest = launch(MainActivity.class);
        // A guest's like and a guest's comment send each lead to LoginActivity.
        click(row(list(guest.findViewById(R.id.index_content)), "今天带新车去龙井山路跑了一圈"), R.id.praise);
        follow(guest, LoginActivity.class);                                  // liking needs a login
        click(row(list(guest.findViewById(R.id.index_content)), "今天带新车去龙井山路跑了一圈"), R.id.comment);
        TimelineCommentDialog guestComment = (TimelineCommentDialog) dialog();
        guestComment.getDataBinding().contentEt.setText("路况如何？");
        guestComment.getDataBinding().sendTv.performClick();
        follow(guest, LoginActivity.class);                                  // so does commenting
        guestComment.dismiss();

        login("13800138000", "123456");
        MainActivity main = launch(MainActivity.class);
        RecyclerView feed = list(main.findViewById(R.id.index_content));
        String post = "今天带新车去龙井山路跑了一圈";
        click(row(feed, post), R.id.praise);
        // The like raises post 601's shown count to 36. The second tap only toasts, and the stored
        // count stays at 36.
        waitUntil("the like counted", () -> texts(row(feed, post)).contains("|36|"));
        click(row(feed, post), R.id.praise);
        toast("您已经赞过了");
        assertEquals(36, rec("posts", 601).i("dianzan"));

        click(row(feed, post), R.id.share);
        ((ShareDialog) dialog()).getDataBinding().shareWx.performClick();
        toast("分享取消");

        click(row(feed, post), R.id.comment);
        TimelineCommentDialog comment = (TimelineCommentDialog) dialog();
        // An empty comment is refused with a toast before anything is sent.
        comment.getDataBinding().sendTv.performClick();
        toast("请输入评论内容");
        comment.getDataBinding().contentEt.setText("弯道那段是哪里？");
        comment.getDataBinding().sendTv.performClick();
        toast("评论成功");
        row(feed, post).performClick();
        // Opening the post shows the new comment among its comments.
        shows(follow(main, TimelineActivity.class), "弯道那段是哪里？");     // in the post's comments
    }

    @Test
    public void aPostWithoutPicturesIsShared() {
        // Setting verific to 1 publishes the text-only post 605, so it appears in the feed and
        // sharing it is tried without any image.
        rec("posts", 605).put("verific", 1);                              // published, text only
        MainActivity main = launch(MainActivity.class);
        RecyclerView feed = list(main.findViewById(R.id.index_content));
        click(row(feed, "还没想好配什么图"), R.id.share);
        ((ShareDialog) dialog()).getDataBinding().shareWx.performClick();
        toast("分享取消");
    }

    @Test
    public void hotFeedListsTheMostViewedPosts() {
        MainActivity main = launch(MainActivity.class);
        RecyclerView feed = list(main.findViewById(R.id.index_content));
        // The hot list opens from the item6 cell of the row labelled 热门动态.
        row(feed, "热门动态").findViewById(R.id.item6).performClick();
        HotTimelineActivity hot = follow(main, HotTimelineActivity.class);
        RecyclerView list = list(hot.getWindow().getDecorView());
        // Comparing adapter positions checks order: the more-viewed post must come before the
        // other.
        assertTrue(list.getChildAdapterPosition(row(list, "山路跟拍")) < list.getChildAdapterPosition(row(list, "今天带新车")));
    }
}
