/*
 * Works the merchant's goods list from the Me tab. Product 4004 is unlisted and then relisted
 * through the confirm dialog, with its stored flag checked after each step. Edit opens a vehicle
 * and a helmet in two different forms, each filled from the stored product. Rows are found by
 * product name and buttons are tapped within that row, so the same label in other rows is never
 * hit.
 */
package com.obvevio.x5.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;


import com.obvevio.x5.MainActivity;
import com.obvevio.x5.R;
import com.obvevio.x5.ui.account.GoodsManageActivity;
import com.obvevio.x5.ui.account.GoodsReleaseActivity;
import com.obvevio.x5.ui.account.ReleaseProductActivity;
import com.obvevio.x5.ui.mall.ProductDetailActivity;

import org.junit.Test;

/** Products move between the listed and unlisted tabs; edit opens the form filled; view opens the product. */
public class GoodsTest extends MerchantTest {

    @Test
    public void shelveAndUnshelve() {
        MainActivity main = meTab();
        GoodsManageActivity goods = open(main, R.id.my_spgl, GoodsManageActivity.class);
        View lube = rowWith(root(goods), "摩托车链条油 400ml");
        tap(lube, "下架");
        // The dialog's texts come joined with |, and the first piece is its message.
        assertEquals("确定要下架商品？", texts(dialog()).split("\\|")[0]);
        tap(dialog(), "确定");
        waitUntil("the product leaves the list", () -> !texts(root(goods)).contains("摩托车链条油 400ml"));
        // xiajia is 1 once unlisted and returns to 0 when the product is listed again below.
        assertEquals(1, store().first("products", "id", 4004).i("xiajia"));

        tap(root(goods), "已上架"); // the unlisted products
        tap(rowWith(root(goods), "摩托车链条油 400ml"), "上架");
        tap(dialog(), "确定");
        waitUntil("the product leaves the unlisted", () -> !texts(root(goods)).contains("摩托车链条油 400ml"));
        assertEquals(0, store().first("products", "id", 4004).i("xiajia"));
    }

    @Test
    public void editAndView() {
        MainActivity main = meTab();
        GoodsManageActivity goods = open(main, R.id.my_spgl, GoodsManageActivity.class);
        tap(rowWith(root(goods), "本田 CB400F 整车（定金）"), "编辑");
        // The vehicle opens GoodsReleaseActivity, while the helmet below opens
        // ReleaseProductActivity.
        GoodsReleaseActivity vehicle = follow(goods, GoodsReleaseActivity.class);
        waitUntil("the vehicle form", () -> "本田 CB400F 整车（定金）".equals(text(vehicle, R.id.productName)));
        // The total 59800 and the deposit 2000 come from the stored product, and the button reads
        // 确认修改 when editing.
        assertEquals("59800|2000|确认修改", text(vehicle, R.id.KS_zongjia) + "|" + text(vehicle, R.id.EarnestmoneyEdit) + "|" + text(vehicle, R.id.confirmUP));

        tap(rowWith(root(goods), "Shoei GT-Air II 全盔"), "编辑");
        ReleaseProductActivity helmet = follow(goods, ReleaseProductActivity.class);
        waitUntil("the helmet form", () -> "Shoei GT-Air II 全盔".equals(text(helmet, R.id.product_name)));
        assertEquals("Shoei", text(helmet, R.id.product_brand));
        assertTrue(((CompoundButton) find(root(helmet), "全盔")).isChecked());

        // A click on the row itself, not on a button, opens the product page with id 4001. The
        // intent is read directly.
        rowWith(root(goods), "Shoei GT-Air II 全盔").performClick();
        Intent view = shadowOf(goods).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), view.getComponent().getClassName());
        assertEquals(4001, view.getIntExtra("id", 0));
    }
}
