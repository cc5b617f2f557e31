/*
 * Opens the festival page through ExtKt.openPage from a bare activity. The test waits for its
 * three products and checks two product names and a deposit. The third row's buy button then opens
 * the product detail for id 4003.
 */
package com.obvevio.x5.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.obvevio.x5.ui.index.Hd717Activity;
import com.obvevio.x5.ui.mall.ProductDetailActivity;
import com.obvevio.x5.utils.ExtKt;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The shopping-festival page lists its products; a product opens its detail. */
public class Hd717Test extends HomeTools {

    @Test
    public void festivalProductsOpenTheirDetail() {
        // A bare activity serves only as the start of openPage.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ExtKt.openPage(from, 1, 0, 9, 717, "", 1);
        Hd717Activity screen = follow(from, Hd717Activity.class);
        waitUntil("the products", () -> screen.getList().size() == 3);
        String page = shown(screen);
        assertTrue(page, page.contains("Shoei GT-Air II 全盔") && page.contains("本田 CB400F 整车（定金）"));
        assertTrue(page, page.contains("2000")); // the deposit of the motorcycle

        // Row 2 is the third product, and its 立即抢购 button carries that product's id into the
        // detail intent.
        withText(row(screen, screen.getDataBinding().recyclerView, 2), "立即抢购").performClick();
        Intent product = next(screen);
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals(4003, product.getIntExtra("id", 0));
    }
}
