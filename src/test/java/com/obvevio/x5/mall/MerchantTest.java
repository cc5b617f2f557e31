package com.obvevio.x5.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.obvevio.x5.lib.App;
import com.obvevio.x5.ui.account.LoginActivity;
import com.obvevio.x5.ui.index.ArticleActivity;
import com.obvevio.x5.ui.mall.MerchantActivity;
import com.obvevio.x5.ui.mall.MerchantPromotionListActivity;
import com.obvevio.x5.ui.mall.ProductDetailActivity;

import java.util.Comparator;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.Store.Rec;

/** A merchant's shop. */
public class MerchantTest extends MallTest {

    @Test
    public void shopInfoProductsByBrandPromotionsCallChatAndNavigation() {
        MerchantActivity shop = launch(MerchantActivity.class, new Intent(App.mContext, MerchantActivity.class).putExtra("id", 1002));
        View root = root(shop);
        waitText(root, "杭州风驰摩托车行");
        waitText(root, "本田 CB400F 整车（定金）");
        assertTrue(texts(root).contains("Shoei GT-Air II 全盔"));
        // The latest promotion is this account's flagged article with the greatest date string.
        // The comparison is textual, so it follows date order only while all dates share one
        // format. get() fails the test if no such article is seeded.
        Rec latest = store().table("articles").stream().filter(a -> a.i("iscuxiao") == 1 && a.is("username", "13900139000"))
                .max(Comparator.comparing((Rec a) -> a.s("adddate"))).get();
        waitText(root, latest.s("title")); // its latest promotion

        waitText(root, "|本田|"); // the brands it sells, as tabs
        tap(root, "本田");
        // The other brand's helmet must disappear, which shows the list was replaced by the
        // brand's products and not only extended.
        waitUntil("the brand's products", () -> !texts(root).contains("Shoei GT-Air II 全盔"));
        assertTrue(texts(root).contains("本田 CB400F 整车（定金）"));
        tap(root, "本田 CB400F 整车（定金）");
        assertEquals(4003, started(shop, ProductDetailActivity.class).getIntExtra("id", 0));

        tap(root, latest.s("title"));
        assertEquals(latest.i("id"), started(shop, ArticleActivity.class).getIntExtra("id", 0));
        tap(root, "优惠");
        MerchantPromotionListActivity promotions = follow(shop, MerchantPromotionListActivity.class);
        waitText(root(promotions), latest.s("title"));

        tap(root, "电话联系");
        // The dial intent is read directly instead of through started, because it names no
        // component class for started to compare.
        Intent dial = shadowOf(shop).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel://0571-88886666", dial.getDataString());
        tap(root, "在线咨询");
        // The test never signs in, so online chat leads to the login screen.
        started(shop, LoginActivity.class);
        tap(root, "导航");
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // the choice of map apps
        assertFalse(texts(root).contains("暂无数据"));
    }
}
