package com.obvevio.x5.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.obvevio.x5.MainActivity;
import com.obvevio.x5.R;
import com.obvevio.x5.lib.App;
import com.obvevio.x5.testing.WebPage;
import com.obvevio.x5.ui.index.ArticleActivity;
import com.obvevio.x5.ui.index.Hd915Activity;
import com.obvevio.x5.ui.index.HdDayangVoteActivity;
import com.obvevio.x5.ui.mall.MerchantActivity;
import com.obvevio.x5.ui.mall.ProductDetailActivity;
import com.obvevio.x5.utils.ExtKt;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.BackendServer;
import stub.backend.Store.Rec;

/** Links out: web pages open in the phone's browser, other apps through their own links; calls. */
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
        // Inserted at index 0 of the banners table so that it is the first banner and the pager's
        // first child, with a web address as its articlecontent.
        store().table("banners").add(0, Rec.of("id", 90, "position", "index", "title", "骑行季官网活动", "photourl", "/img/banner-web.png",
                "ks_zxlb", 6, "ks_zxlbid", 0, "articlecontent", "https://www.example.com/ride-season", "changes", 1));
        Rec article = store().first("articles", "id", 501);
        // A web link is appended to article 501's content so the page has an https link to click.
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
        // An in-app link starts an explicit intent, unlike the browser intents, whose component is
        // null.
        assertTrue(next(a).getComponent() != null);
    }

    @Test
    public void eventPagesLinkToTheirWebPages() {
        Hd915Activity contest = launch(Hd915Activity.class, new Intent(App.mContext, Hd915Activity.class).putExtra("id", 9001));
        // The test polls until the header binding has its data before it taps the detail link.
        waitUntil("the contest", () -> contest.headerBinding.getData() != null);
        contest.headerBinding.detail.performClick();
        // The contest page's address is built from the stub backend's URL.
        assertEquals(BackendServer.url() + "/UploadFiles/hd/15.html", viewed(contest));

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ExtKt.openPage(from, 1, 0, 10, 30, "", 1);  // the vote event, as a banner opens it
        HdDayangVoteActivity vote = follow(from, HdDayangVoteActivity.class);
        // A non-empty getFsurl() marks the event as loaded before its header is tapped.
        waitUntil("the event", () -> !vote.getFsurl().isEmpty());
        vote.getHeadView().performClick();
        assertEquals(BackendServer.url() + "/UploadFiles/hd/30.html", viewed(vote));
    }

    /**
     * Opens shop 1002 and waits until its name shows.
     */
    static MerchantActivity shop() {
        MerchantActivity shop = launch(MerchantActivity.class, new Intent(App.mContext, MerchantActivity.class).putExtra("id", 1002));
        waitShown(shop, "杭州风驰摩托车行");
        return shop;
    }

    /**
     * Registers a package with the shadow package manager so the app sees it as installed.
     */
    static void install(String app) {
        PackageInfo info = new PackageInfo();
        info.packageName = app;
        shadowOf(App.mContext.getPackageManager()).installPackage(info);
    }

    @Test
    public void theShopIsFoundWithTheMapAppOfThePhone() {
        install("com.autonavi.minimap"); // 高德地图, the only map app: it opens at once
        MerchantActivity shop = shop();
        click(shop, "导航");
        Intent map = next(shop);
        // With one map app the navigation intent starts at once and carries the shop's
        // coordinates.
        assertTrue(map.getDataString(), map.getDataString().startsWith("androidamap://navi?sourceApplication=obvevio&lat=30.320511&lon=120.190312&dev=0&style=0&poiname="));

        install("com.google.android.apps.maps"); // with two, the user chooses
        click(shop, "导航");
        ListView apps = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("谷歌地图", apps.getAdapter().getItem(1));
        // Item 1 of the chooser is the Google entry; choosing it sends a navigation intent limited
        // to that package.
        apps.performItemClick(null, 1, 1);
        map = next(shop);
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("google.navigation:q=30.320511,120.190312", map.getDataString());
        assertEquals("com.google.android.apps.maps", map.getPackage());
    }

    /** The dialer opens with the dealer's or seller's number. */
    @Test
    public void theShopAndTheSellerAreCalled() {
        MerchantActivity shop = shop();
        click(shop, "电话联系");
        Intent dial = next(shop);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel://0571-88886666", dial.getDataString());

        ProductDetailActivity product = launch(ProductDetailActivity.class, new Intent(App.mContext, ProductDetailActivity.class).putExtra("id", 4002));
        waitShown(product, "杭州风驰摩托车行");
        click(product, "电话");
        dial = next(product);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel://" + product.dataBinding.getProduct().getTelphone(), dial.getDataString());
        // The seller's number comes from the product binding and must not be empty.
        assertTrue(dial.getDataString().length() > "tel://".length());
    }
}
