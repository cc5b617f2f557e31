package com.obvevio.x5.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.obvevio.x5.MainActivity;
import com.obvevio.x5.R;
import com.obvevio.x5.lib.App;
import com.obvevio.x5.testing.WebPage;
import com.obvevio.x5.ui.index.ArticleActivity;
import com.obvevio.x5.ui.index.Hd915Activity;
import com.obvevio.x5.ui.index.HdDayangVoteActivity;
import com.obvevio.x5.utils.ExtKt;

import org.junit.Test;
import org.robolectric.Robolectric;

import stub.backend.BackendServer;
import stub.backend.Store.Rec;

/** Job 99: links out: web pages open in the phone's browser, other apps through their own links. */
public class LinksTest extends PartTest {

    /** The web page (or other app's link) that the screen handed to Android last. */
    static String viewed(Activity a) {
        Intent view = next(a);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(null, view.getComponent()); // whichever app handles the link
        return view.getDataString();
    }

    @Test
    public void bannersAndArticleLinksOpenTheBrowser() throws Exception {
        store().table("banners").add(0, Rec.of("id", 90, "position", "index", "title", "骑行季官网活动", "photourl", "/img/banner-web.png",
                "ks_zxlb", 6, "ks_zxlbid", 0, "articlecontent", "https://www.example.com/ride-season", "changes", 1));
        Rec article = store().first("articles", "id", 501);
        article.put("content", article.s("content") + "<p><a href=\"https://www.example.com/450srs/specs\">官网参数</a></p>");

        MainActivity main = launch(MainActivity.class);
        waitShown(main, "骑行季官网活动");
        ((ViewPager) main.findViewById(R.id.bannerViewPager)).getChildAt(0).performClick();
        assertEquals("https://www.example.com/ride-season", viewed(main));

        ArticleActivity a = launch(ArticleActivity.class, new Intent(App.mContext, ArticleActivity.class).putExtra("id", 501).putExtra("channel", 1));
        WebPage page = WebPage.open(a.getX5WebView());
        page.click("content", "https://");
        assertEquals("https://www.example.com/450srs/specs", viewed(a));
        page.navigate("motor://userinfo?id=1001");  // the app's own links stay in the app
        assertTrue(next(a).getComponent() != null);
    }

    @Test
    public void eventPagesLinkToTheirWebPages() {
        Hd915Activity contest = launch(Hd915Activity.class, new Intent(App.mContext, Hd915Activity.class).putExtra("id", 9001));
        waitUntil("the contest", () -> contest.headerBinding.getData() != null);
        contest.headerBinding.detail.performClick();
        assertEquals(BackendServer.url() + "/UploadFiles/hd/15.html", viewed(contest));

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ExtKt.openPage(from, 1, 0, 10, 30, "", 1);  // the vote event, as a banner opens it
        HdDayangVoteActivity vote = follow(from, HdDayangVoteActivity.class);
        waitUntil("the event", () -> !vote.getFsurl().isEmpty());
        vote.getHeadView().performClick();
        assertEquals(BackendServer.url() + "/UploadFiles/hd/30.html", viewed(vote));
    }
}
