/*
 * Exercises browsing in the mall. The tests cover the mall tab on the main screen with its
 * banners, categories, cart badge and links, and a category list with sort, brand, kind and
 * more-filter popups. They also cover search, the product detail with its tabs, call, chat, shop
 * and comment filters, a spec table, and a missing product. Most steps tap by text and then wait
 * for text, since the screens fill in as their loads complete.
 */
package com.obvevio.x5.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obvevio.x5.MainActivity;
import com.obvevio.x5.R;
import com.obvevio.x5.adapter.CacheFragmentStatePagerAdapter;
import com.obvevio.x5.lib.App;
import com.obvevio.x5.lib.AppKt;
import com.obvevio.x5.ui.account.LoginActivity;
import com.obvevio.x5.ui.mall.CrowdFundingListActivity;
import com.obvevio.x5.ui.mall.MallActivity;
import com.obvevio.x5.ui.mall.MallTabFragment;
import com.obvevio.x5.ui.mall.MerchantActivity;
import com.obvevio.x5.ui.mall.ProductCommentActivity;
import com.obvevio.x5.ui.mall.ProductDetailActivity;
import com.obvevio.x5.ui.mall.SearchProductActivity;
import com.obvevio.x5.ui.mall.ShopcarActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The mall home, a category with filters and sort orders, search, a product's detail. */
public class MallBrowseTest extends MallTest {

    @Test
    public void mallHomeShowsRecommendedProductsBannersCategoriesAndCartCount() {
        login("13800138000", "123456");
        // The location permissions let the mall locate a city, which the electric-vehicle category
        // later needs.
        shadowOf((Application) App.mContext).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = launch(MainActivity.class);
        // radio3 switches the main screen to the mall tab.
        main.findViewById(R.id.radio3).performClick();
        View root = root(main);
        waitText(root, "Shoei GT-Air II 全盔");
        // The category bar's texts must appear in exactly this order.
        assertTrue(texts(root).contains("摩托车|电动车|骑行装备|配件|众筹|改装件|周边|"));
        assertFalse(texts(root).contains("摩托车链条油")); // not recommended
        MallTabFragment tab = (MallTabFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MallTabFragment).findFirst().get();
        waitUntil("the banners", () -> tab.getHeaderBinding().viewPager.getAdapter() != null);
        // Two banners come back, so the pager adapter has two pages.
        assertEquals(2, tab.getHeaderBinding().viewPager.getAdapter().getCount());
        waitUntil("the cart count", () -> tab.getShopcartNumBadge() != null && "3".contentEquals(tab.getShopcartNumBadge().getText()));

        tap(root, "Shoei GT-Air II 全盔");
        // Tapping a card opens its product by id without adding anything to the cart.
        assertEquals(4001, started(main, ProductDetailActivity.class).getIntExtra("id", 0));
        ((View) withText(root, "Shoei GT-Air II 全盔").getParent()).findViewById(R.id.shopcart_iv).performClick(); // the card's cart icon
        // The cart icon on the same card opens the product with add_to_shopcart set to true.
        assertTrue(started(main, ProductDetailActivity.class).getBooleanExtra("add_to_shopcart", false));
        tab.requireView().findViewById(R.id.searchTv).performClick();
        started(main, SearchProductActivity.class);
        tab.requireView().findViewById(R.id.shopcarIv).performClick();
        started(main, ShopcarActivity.class);
        tap(root, "众筹");
        started(main, CrowdFundingListActivity.class);
        // The category is tapped only after location_city has been saved, since the list uses that
        // city.
        waitUntil("the city located", () -> !AppKt.getPrefs().getStringValue("location_city", "").isEmpty());
        tap(root, "电动车"); // lists the city's sellers first: the city goes %u-escaped in the URL
        MallActivity list = follow(main, MallActivity.class);
        waitText(root(list), "雅迪 冠能 G5 电动摩托车");
    }

    @Test
    public void categoryListFollowsSortAndFilterAndOpensProduct() {
        // position 0 opens the first category.
        MallActivity list = launch(MallActivity.class, new Intent(App.mContext, MallActivity.class).putExtra("position", 0));
        View root = root(list);
        waitText(root, "本田 CB400F 整车（定金）");
        assertTrue(texts(root).contains("春风 450SR S 整车（定金）"));
        assertFalse(texts(root).contains("Shoei"));

        tap(root, "排序");
        tap(popup().getContentView(), "价格降序");
        // After price-descending sort, the dearer product's text must come before the cheaper
        // one's.
        waitUntil("dearest first", () -> texts(root).matches(".*CB400F.*450SR S.*"));

        tap(root, "品牌");
        PopupWindow brands = popup();
        waitText(brands.getContentView(), "春风");
        tap(brands.getContentView(), "春风");
        waitUntil("only the chosen brand", () -> !texts(root).contains("CB400F"));
        assertTrue(texts(root).contains("春风 450SR S 整车（定金）"));

        tap(root, "春风 450SR S 整车（定金）");
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(4005, detail.getIntExtra("id", 0));
    }

    @Test
    public void categoryOfKindsAndMoreFilters() {
        // position 2 is the gear category, which has kinds and a more-filter.
        MallActivity list = launch(MallActivity.class, new Intent(App.mContext, MallActivity.class).putExtra("position", 2));
        View root = root(list);
        waitText(root, "Alpinestars T-GP Plus R v3 骑行夹克");
        tap(root, "更多");
        PopupWindow more = popup();
        tap(more.getContentView(), "Shoei");
        tap(more.getContentView(), "确定");
        waitUntil("only Shoei", () -> !texts(root).contains("Alpinestars"));
        assertTrue(texts(root).contains("Shoei GT-Air II 全盔"));

        tap(root, "分类");
        tap(popup().getContentView(), "骑行服");
        waitText(root, "Alpinestars T-GP Plus R v3 骑行夹克");
        assertFalse(texts(root).contains("Shoei"));
        // After choosing a kind, the more panel must only offer that kind's brands.
        tap(root, "更多"); // the panel is built again for the kind's options
        waitUntil("the kind's brands", () -> !texts(popup().getContentView()).contains("Shoei"));
    }

    @Test
    public void searchByKeyAndEmptyKeyToasts() {
        SearchProductActivity search = launch(SearchProductActivity.class);
        View root = root(search);
        tap(root, "搜索");
        // An empty key is refused with a toast and no search runs.
        assertEquals("请输入搜索的关键词", toast());

        EditText key = search.findViewById(R.id.searchEt);
        key.setText("整车");
        // The keyboard's search action runs the search; matching is on the key, so products
        // without it stay out.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitText(root, "春风 450SR S 整车（定金）");
        assertTrue(texts(root).contains("本田 CB400F 整车（定金）"));
        assertFalse(texts(root).contains("Shoei"));
    }

    @Test
    public void productDetailTabsCommentsCallChatAndShop() {
        ProductDetailActivity detail = launch(ProductDetailActivity.class,
                new Intent(App.mContext, ProductDetailActivity.class).putExtra("id", 4002));
        View root = root(detail);
        waitText(root, "Alpinestars T-GP Plus R v3 骑行夹克");
        waitText(root, "杭州风驰摩托车行");
        assertTrue(texts(root).contains("商品详情|售后保障"));
        tap(root, "售后保障");
        waitText(root, "七天无理由退换，吊牌完好即可。");

        tap(root, "电话");
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The phone button starts a dial intent with a tel URI of the shop's number, not a direct
        // call.
        assertEquals("tel://0571-88886666", dial.getDataString());
        tap(root, "咨询"); // chat and the cart need a login
        follow(detail, LoginActivity.class);
        tap(root, "加入购物车");
        follow(detail, LoginActivity.class);
        tap(root, "进店");
        // The shop button opens merchant 1002, the product's seller.
        assertEquals(1002, follow(detail, MerchantActivity.class).getIntent().getIntExtra("id", 0));

        ProductDetailActivity lube = launch(ProductDetailActivity.class,
                new Intent(App.mContext, ProductDetailActivity.class).putExtra("id", 4004));
        waitText(root(lube), "评论（2）");
        assertTrue(texts(root(lube)).contains("发货太慢，等了一周"));
        tap(root(lube), "评论（2）");
        ProductCommentActivity comments = follow(lube, ProductCommentActivity.class);
        // The comment tabs are, in order, all, good, middle and bad; the bad, middle and good tabs
        // are checked in turn through the adapter's cached fragments.
        CacheFragmentStatePagerAdapter tabs = (CacheFragmentStatePagerAdapter) ((ViewPager) comments.findViewById(R.id.viewPager)).getAdapter();
        waitUntil("all comments", () -> texts(tabs.getItemAt(0).requireView()).matches(".*发货太慢.*喷嘴容易堵.*"));
        tap(root(comments), "差评");
        // A tab's fragment and its view exist only once that tab has been shown, hence the null
        // checks before reading its text.
        waitUntil("the bad ones", () -> tabs.getItemAt(3) != null && tabs.getItemAt(3).getView() != null
                && texts(tabs.getItemAt(3).getView()).contains("发货太慢"));
        assertFalse(texts(tabs.getItemAt(3).getView()).contains("喷嘴容易堵"));
        tap(root(comments), "中评");
        waitUntil("the middle ones", () -> tabs.getItemAt(2) != null && tabs.getItemAt(2).getView() != null
                && texts(tabs.getItemAt(2).getView()).contains("喷嘴容易堵"));
        assertFalse(texts(tabs.getItemAt(2).getView()).contains("发货太慢"));
        tap(root(comments), "好评");
        // The good tab must hold neither of the two comments.
        waitUntil("no good ones", () -> tabs.getItemAt(1) != null && tabs.getItemAt(1).getView() != null
                && !texts(tabs.getItemAt(1).getView()).matches(".*(喷嘴|发货).*"));
    }

    @Test
    public void productWithSpecsShowsParameters() {
        ProductDetailActivity detail = launch(ProductDetailActivity.class,
                new Intent(App.mContext, ProductDetailActivity.class).putExtra("id", 4003));
        View root = root(detail);
        waitText(root, "商品详情|规格参数|售后保障");
        tap(root, "规格参数");
        // The first label of the spec table is paired with the fupinpai field.
        waitText(root, "车型名称|CB系列|"); // rows of the motor's specs (the first label pairs with fupinpai)
        ((RecyclerView) detail.getFragments().get(1).requireView().findViewById(R.id.recyclerView)).scrollToPosition(50);
        waitText(root, "制动系统(后)|单碟刹|制动科技|双通道ABS|"); // each label keeps its own field past the front/rear pairs
    }

    @Test
    public void missingProductShowsFailureAndCloses() {
        ProductDetailActivity detail = launch(ProductDetailActivity.class,
                new Intent(App.mContext, ProductDetailActivity.class).putExtra("id", 4999));
        // A missing product shows a failure dialog instead of the detail, and its confirm button
        // finishes the screen.
        waitUntil("the failure", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(dialog).contains("商品不存在或已下架"));
        tap(dialog, "确定");
        assertTrue(detail.isFinishing());
    }
}
