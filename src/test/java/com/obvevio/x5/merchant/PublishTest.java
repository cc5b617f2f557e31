/*
 * Tests of publishing goods from the goods management screen through the category chooser. A whole
 * vehicle goes through GoodsReleaseActivity, with each missing or wrong field checked by its toast
 * in the order the form tests them. An accessory goes through ReleaseProductActivity with its
 * brand dialog and style option. Both then check the products record, and the vehicle also its
 * productattrs row. A last test opens the ReleaseProductActivity in ui.activity on product 4001
 * with no option groups and checks that it fills in that product. save() taps the publish button
 * and asserts the toast.
 */
package com.obvevio.x5.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.obvevio.x5.R;
import com.obvevio.x5.bean.Brand;
import com.obvevio.x5.bean.Motor2;
import com.obvevio.x5.lib.App;
import com.obvevio.x5.ui.account.ChooseCategory2ReleaseActivity;
import com.obvevio.x5.ui.account.GoodsManageActivity;
import com.obvevio.x5.ui.account.GoodsReleaseActivity;
import com.obvevio.x5.ui.account.ReleaseProductActivity;

import org.junit.Test;

import stub.backend.Store.Rec;

/** A whole vehicle and an accessory are published (missing fields toast) and listed. */
public class PublishTest extends MerchantTest {

    @Test
    public void publishAWholeVehicle() {
        GoodsManageActivity goods = open(meTab(), R.id.my_spgl, GoodsManageActivity.class);
        ChooseCategory2ReleaseActivity categories = category(goods);
        tap(root(categories), "摩托整车");
        Intent request = shadowOf(categories).getNextStartedActivity();
        GoodsReleaseActivity form = launch(GoodsReleaseActivity.class, request);
        // The colour options load asynchronously and must be shown before the colour row can be
        // tapped.
        waitUntil("the colours", () -> find(root(form), "珍珠白") != null);

        // The save() calls here fix the check order: name, product and brand, price, deposit,
        // stock, spec rows, deposit against total, then images.
        save(form, "请先输入商品名称");
        type(form, R.id.productName, "本田 CB400X 整车");
        save(form, "请先选择产品与品牌");
        form.findViewById(R.id.Title).performClick();
        // The title picker is answered with a Brand and a Motor2 as extras, which fills in the
        // product and brand.
        answer(form, Activity.RESULT_OK, new Intent().putExtra("brand", new Brand(2001, "本田"))
                .putExtra("motor", new Motor2(3001, "CB400F", "本田", "CB系列", "", "", "", 0, "", "", "")));
        save(form, "请先输入商品价格");
        type(form, R.id.KS_zongjia, "59800");
        save(form, "请输入定金金额");
        // A deposit of 69800 passes the empty check but is above the 59800 total. It is only
        // rejected once the spec row is complete, and it is lowered to 3000 after.
        type(form, R.id.EarnestmoneyEdit, "69800");
        save(form, "请输入商品库存");
        type(form, R.id.StockCount, "5");
        // Tapping a colour adds a row under attrLayout whose price and count must be filled.
        tap(root(form), "珍珠白"); // a colour row to fill
        save(form, "请完善规格属性信息！");
        View colour = ((android.view.ViewGroup) form.findViewById(R.id.attrLayout)).getChildAt(0);
        ((EditText) colour.findViewById(R.id.color_price)).setText("59800");
        ((EditText) colour.findViewById(R.id.color_number_edit)).setText("3");
        save(form, "商品定金不能大于总价");
        type(form, R.id.EarnestmoneyEdit, "3000");
        save(form, "请选择商品图片");
        tap(root(form), "添加商品图片");
        picked(form, image("cb400x-1"), image("cb400x-2"));
        tap(root(form), "发布");
        waitUntil("the publishing", form::isFinishing);
        assertEquals("发布成功", toast());
        // The form's result goes back to the category chooser, and the chooser's result goes back
        // to the goods list, which then shows the new product.
        back(form, categories, request);
        back(categories, goods, categories.getIntent());
        rowWith(root(goods), "本田 CB400X 整车");

        Rec p = store().first("products", "title", "本田 CB400X 整车");
        // userid 1002 is the merchant. The other fields show the motor mall, brand 2001, model
        // 3001, total 59800, deposit 3000 and xiajia 0.
        assertEquals("1002|motor|2001|3001|59800|3000|0", String.join("|", p.s("userid"), p.s("mall"), p.s("ppid"), p.s("productid"),
                p.s("zongjia"), p.s("dingjin"), p.s("xiajia")));
        // The two picked images are stored in photos, split by |.
        assertEquals(2, p.s("photos").split("\\|").length);
        assertTrue(p.s("photourl").contains("/UploadFiles/"));
        Rec attr = store().first("productattrs", "proid", p.s("id"));
        assertEquals("珍珠白|59800|3", attr.s("attr") + "|" + attr.s("price") + "|" + attr.s("amount"));
        // A non-empty htmldate is taken as the sign that the shop page was made.
        assertTrue("the shop page made", !p.s("htmldate").isEmpty());
    }

    @Test
    public void publishAnAccessory() {
        GoodsManageActivity goods = open(meTab(), R.id.my_spgl, GoodsManageActivity.class);
        ChooseCategory2ReleaseActivity categories = category(goods);
        tap(root(categories), "头盔");
        ReleaseProductActivity form = follow(categories, ReleaseProductActivity.class);
        waitUntil("the options", () -> find(root(form), "揭面盔") != null);

        // Publishing with an empty form toasts the missing name first. The next toasts ask for the
        // unit and then the display picture.
        tap(root(form), "发布");
        assertEquals("请输入商品名称", toast());
        type(form, R.id.product_name, "Shoei Neotec II 揭面盔");
        type(form, R.id.product_value_point, "揭面设计，自带墨镜片");
        tap(root(form), "发布");
        assertEquals("请输入商品单位", toast());
        type(form, R.id.product_unit, "顶");
        tap(root(form), "发布");
        assertEquals("请先选择商品展示图片", toast());
        form.findViewById(R.id.product_brand).performClick();
        // The brand button opens a dialog list, and pick() chooses the brand in it.
        pick(dialog(), "Shoei");
        tap(root(form), "揭面盔");
        type(form, R.id.product_store_num, "6");
        type(form, R.id.product_price, "5680");
        tap(root(form), "添加图片");
        picked(form, image("neotec"));
        tap(root(form), "发布");
        waitUntil("the publishing", form::isFinishing);
        assertEquals("发布成功", toast());

        Rec p = store().first("products", "title", "Shoei Neotec II 揭面盔");
        // One assertion checks the accessory's mall, sub-category, brand id 2301, style, price,
        // unit and stock.
        assertEquals("1002|zhuangbei|toukui|2301|揭面盔|5680|顶|6", String.join("|", p.s("userid"), p.s("mall"), p.s("sub"), p.s("ppid"),
                p.s("kuanshi"), p.s("zongjia"), p.s("unit"), p.s("totalnum")));
        assertTrue(p.s("photourl").contains("/UploadFiles/") && p.s("bigphoto").contains("/UploadFiles/"));
    }

    @Test
    public void oldFormShowsTheProductItEditsWithNoOptionGroups() {
        login("13900139000", "654321");
        // Empty options and param_key arrays give the form no option groups. pid 4001 makes it
        // load that product for editing.
        com.obvevio.x5.ui.activity.ReleaseProductActivity form = launch(com.obvevio.x5.ui.activity.ReleaseProductActivity.class,
                new Intent(App.mContext, com.obvevio.x5.ui.activity.ReleaseProductActivity.class).putExtra("name", "头盔")
                        .putExtra("value", "toukui").putExtra("pid", 4001).putExtra("options", new String[0])
                        .putExtra("param_key", new String[0]));
        EditText name = form.findViewById(R.id.product_name);
        waitUntil("the product", () -> "Shoei GT-Air II 全盔".equals(name.getText().toString()));
        assertEquals("4280", ((EditText) form.findViewById(R.id.product_price)).getText().toString());
    }

    private static ChooseCategory2ReleaseActivity category(GoodsManageActivity goods) {
        tap(root(goods), "发布商品");
        // Tapping publish starts the category chooser, which is launched from the captured intent.
        return launch(ChooseCategory2ReleaseActivity.class, shadowOf(goods).getNextStartedActivity());
    }

    private static void save(GoodsReleaseActivity form, String toast) {
        tap(root(form), "发布");
        // toast() idles first, so the form's check has run before its toast is read.
        assertEquals(toast, toast());
    }
}
