/*
 * Exercises the dealer list (MerchantListActivity) on the seeded backend, with home() granting
 * location so the list opens on the phone's province. names and waitNames read the displayed
 * company names in order, so each wait checks the filter and the sort order together. Filters
 * change through popups picked by text, plus the brand popup's own recycler; row buttons dial,
 * chat or open the dealer. In select mode a tap finishes the screen with a result instead of
 * starting another screen.
 */
package com.obvevio.x5.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvevio.x5.R;
import com.obvevio.x5.bean.Merchant;
import com.obvevio.x5.bean.Province;
import com.obvevio.x5.lib.App;
import com.obvevio.x5.ui.account.LoginActivity;
import com.obvevio.x5.ui.index.ConversationActivity;
import com.obvevio.x5.ui.index.MerchantListActivity;
import com.obvevio.x5.ui.mall.MerchantActivity;
import com.obvevio.x5.widget.ChooseBrandPopupWindow;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

import stub.backend.Store.Rec;

/** Dealers with city, brand and sort filters (areas cached); call, chat, open one; select mode. */
public class MerchantListTest extends HomeTools {

    static List<String> names(MerchantListActivity screen) {
        // Names come from the screen's data list, not from laid-out rows, so they include every
        // loaded dealer.
        return screen.getList().stream().map(Merchant::getCompanyName).collect(Collectors.toList());
    }

    static void waitNames(MerchantListActivity screen, String... names) {
        // Only an exact, ordered match ends the wait; for example, the right three names in
        // another order keep it waiting until it fails.
        waitUntil(String.join(",", names), () -> names(screen).equals(List.of(names)));
    }

    @Test
    public void cityBrandAndSortFiltersChangeTheList() {
        MerchantListActivity screen = open(home(), R.id.item4, MerchantListActivity.class);
        // the province the phone is in, VIP and certified dealers first
        waitNames(screen, "杭州风驰摩托车行", "宁波宝驰摩托", "杭州雅铃摩托");
        assertEquals("浙江省", screen.getDataBinding().cityTv.getText().toString());
        // The city picker is opened only after the area list has loaded.
        waitUntil("the area list", () -> screen.getAreas() != null);

        screen.getDataBinding().cityTv.performClick();
        // Picking a city takes two popup choices, province then city; for 上海 both levels carry the
        // same name, hence two identical picks.
        pick("上海");
        pick("上海");
        waitNames(screen, "上海本田摩托体验店");
        screen.getDataBinding().cityTv.performClick();
        pick("浙江");
        pick("杭州");
        waitNames(screen, "杭州风驰摩托车行", "杭州雅铃摩托");
        // After a city is chosen the label shows the city, no longer the province.
        assertEquals("杭州", screen.getDataBinding().cityTv.getText().toString());

        screen.getDataBinding().sortTv.performClick();
        pick("距离排序");
        // Distance sort puts the dealer 2.5 km away before the one 6.2 km away.
        waitNames(screen, "杭州雅铃摩托", "杭州风驰摩托车行"); // 2.5 km, 6.2 km away
        // The row shows the distance with two decimals followed by km.
        assertEquals("2.53km", ((TextView) row(screen, screen.findViewById(R.id.recyclerView), 0).findViewById(R.id.distanceTv)).getText().toString());

        screen.getDataBinding().brandTv.performClick();
        ChooseBrandPopupWindow brands = (ChooseBrandPopupWindow) popup();
        // The brand popup loads its brands asynchronously after it opens.
        waitUntil("the brands", () -> brands.getList().size() > 0);
        // Laying out the popup content creates the view holders that the click below needs.
        layout(brands.getContentView());
        // The Honda position is looked up by title, then the holder at that adapter position is
        // tapped directly, with no head-view offset as row() would apply.
        int honda = brands.getList().indexOf(brands.getList().stream().filter(b -> b.getTitle().equals("本田")).findFirst().get());
        brands.getRecyclerView().findViewHolderForAdapterPosition(honda).itemView.performClick();
        // Of the two Hangzhou dealers, only 杭州风驰摩托车行 remains under the Honda filter.
        waitNames(screen, "杭州风驰摩托车行");
        assertEquals("本田", screen.getDataBinding().brandTv.getText().toString());
    }

    @Test
    public void areaListComesFromTheCacheOnceLoaded() throws Exception {
        MerchantListActivity first = open(home(), R.id.item4, MerchantListActivity.class);
        waitUntil("the area list", () -> first.getAreas() != null);
        // A province is added to the store only after the first screen has loaded its areas.
        store().add("provinces", Rec.of("title", "江苏"));
        MerchantListActivity again = launch(MerchantListActivity.class);
        waitUntil("the area list", () -> again.getAreas() != null);
        List<String> provinces = again.getAreas().getProvincelist().stream().map(Province::getProvincename).collect(Collectors.toList());
        // The second screen still lists only the three earlier provinces, so it reused the cached
        // area list instead of asking the backend again.
        assertEquals(List.of("浙江", "上海", "北京"), provinces);
    }

    @Test
    public void callChatAndOpenADealer() {
        MerchantListActivity screen = open(home(), R.id.item4, MerchantListActivity.class);
        waitNames(screen, "杭州风驰摩托车行", "宁波宝驰摩托", "杭州雅铃摩托");
        RecyclerView list = screen.findViewById(R.id.recyclerView);

        row(screen, list, 0).findViewById(R.id.contractByPhone).performClick();
        Intent dial = next(screen);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel://0571-88886666", dial.getDataString());

        row(screen, list, 0).findViewById(R.id.contractOnline).performClick();
        // Online chat is login-gated, so before login it starts the login screen.
        assertEquals(LoginActivity.class.getName(), next(screen).getComponent().getClassName());

        row(screen, list, 0).performClick();
        Intent merchant = next(screen);
        assertEquals(MerchantActivity.class.getName(), merchant.getComponent().getClassName());
        assertEquals(1002, merchant.getIntExtra("id", 0));
        // The dealer screen shows 6.17km, the same distance the list computed for this dealer.
        waitShown(launch(MerchantActivity.class, merchant), "距你直线距离6.17km"); // the distance the list had

        login("13800138000", "123456");
        row(screen, list, 0).findViewById(R.id.contractOnline).performClick();
        Intent chat = next(screen);
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        // The chat gets the dealer id 1002 as a string target plus the is_merchant flag.
        assertEquals("1002", chat.getStringExtra("targetId"));
        assertTrue(chat.getBooleanExtra("is_merchant", false));
    }

    @Test
    public void selectModeHandsTheChoiceBack() {
        // home() is called only so the phone gets located; its screen is not used.
        home(); // the phone is located in 浙江
        MerchantListActivity screen = launch(MerchantListActivity.class,
                new Intent(App.mContext, MerchantListActivity.class).putExtra("select_mode", true));
        waitUntil("the dealers", () -> screen.getList().size() == 3);
        // Index 2 is the third dealer in the default order, id 1101.
        row(screen, screen.findViewById(R.id.recyclerView), 2).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent choice = shadowOf(screen).getResultIntent();
        assertEquals(1101, choice.getIntExtra("id", 0));
        assertEquals("杭州雅铃摩托", choice.getStringExtra("name"));
        // Select mode hands back id and name and starts no other screen.
        assertEquals(null, next(screen));
    }
}
