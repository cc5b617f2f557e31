/*
 * Tests the neighbours screen (NeighborUsersActivity): map markers for nearby riders and
 * merchants, and a pager with a rider list and a merchant list. markers() reads each Marker
 * overlay's userid extra and sorts the ids, so the comparison ignores drawing order. The paging
 * test adds 12 riders to the store before opening the screen so that riders fill more than one
 * page, then asks for the next page through the list's own scroll listener. It then switches the
 * pager to the merchant tab and dials a merchant.
 */
package com.obvevio.x5.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.obvevio.x5.R;
import com.obvevio.x5.adapter.CacheFragmentStatePagerAdapter;
import com.obvevio.x5.bean.Merchant2;
import com.obvevio.x5.bean.User;
import com.obvevio.x5.ui.account.LoginActivity;
import com.obvevio.x5.ui.account.UserInfoActivity;
import com.obvevio.x5.ui.index.NeighborUsersActivity;
import com.obvevio.x5.ui.mall.MerchantActivity;
import com.obvevio.x5.widget.CustomRecyclerView;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

import stub.backend.Store.Rec;

/** The map keeps markers of the riders and merchants near the phone; the lists page; a marker opens its owner. */
public class NeighborUsersTest extends HomeTools {

    static List<Integer> markers(NeighborUsersActivity screen) {
        // Only Marker overlays count, and each must carry a userid in its extra info bundle.
        return screen.getBaiduMap().getOverlays().stream().filter(o -> o instanceof Marker)
                .map(o -> ((Marker) o).getExtraInfo().getInt("userid")).sorted().collect(Collectors.toList());
    }

    @Test
    public void mapShowsWhoIsNearAndAMarkerOpensIt() {
        NeighborUsersActivity screen = open(home(), R.id.item5, NeighborUsersActivity.class);
        // riders 1001, 1003, 1104 and merchants 1002, 1101 are within reach; Ningbo, Shanghai, Beijing are not
        waitUntil("the markers", () -> markers(screen).equals(List.of(1001, 1002, 1003, 1101, 1104)));

        // performMarkerClick picks the marker at this coordinate; here it is merchant 1002, so the
        // merchant screen opens.
        screen.getBaiduMap().performMarkerClick(new LatLng(30.320511, 120.190312));
        Intent merchant = next(screen);
        assertEquals(MerchantActivity.class.getName(), merchant.getComponent().getClassName());
        assertEquals(1002, merchant.getIntExtra("id", 0));

        // A rider's marker opens the user screen instead, here for rider 1104.
        screen.getBaiduMap().performMarkerClick(new LatLng(30.28, 120.16));
        Intent rider = next(screen);
        assertEquals(UserInfoActivity.class.getName(), rider.getComponent().getClassName());
        assertEquals(1104, rider.getIntExtra("id", 0));
    }

    @Test
    public void peopleAndMerchantListsPage() throws Exception {
        for (int i = 0; i < 12; i++) { // more riders nearby than one page holds
            // Each added rider sits on latitude 30.3 with longitude 120.150000 for i = 0 up to
            // 120.161000 for i = 11, 0.001 degree apart, written as longitude then latitude.
            store().add("users", Rec.of("username", "1880000000" + i, "password", "x", "groupid", 2, "realname", "车友" + i,
                    "userface", "/img/face-" + i + ".png", "zuobiao", String.format("120.%06d,30.300000", 150000 + i * 1000)));
        }
        NeighborUsersActivity screen = open(home(), R.id.item5, NeighborUsersActivity.class);
        CacheFragmentStatePagerAdapter pages = (CacheFragmentStatePagerAdapter) screen.getDataBinding().viewPager.getAdapter();
        NeighborUsersActivity.Companion.NeighborUsersFragment people = (NeighborUsersActivity.Companion.NeighborUsersFragment) pages.getItemAt(0);
        // The first request returns a page of 10 riders.
        waitUntil("the first page of riders", () -> people.getList().size() == 10);
        assertEquals("骑士小王", people.getList().get(0).getRealname()); // where the phone is
        // The rider at the phone's location has distance "0.00"; the row appends the km unit
        // itself.
        assertEquals("0.00", people.getList().get(0).getJuli()); // km, as the row adds "km"

        CustomRecyclerView list = people.getView().findViewById(R.id.recyclerView);
        // Scrolls to the last item and lays out, then hands IDLE to the list's scroll listener
        // directly, which is where the end-of-list check asks for the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        layout(screen);
        list.getMOnScrollListener().onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE); // scrolled to the end
        // The second page brings the list to 15.
        waitUntil("the second page", () -> people.getList().size() == 15);
        List<String> names = people.getList().stream().map(User::getRealname).collect(Collectors.toList());
        // The rider in Beijing is too far away and never appears in either page.
        assertFalse(names.contains("北京骑士"));

        row(screen, list, 1).findViewById(R.id.contractTv).performClick();
        assertEquals(LoginActivity.class.getName(), next(screen).getComponent().getClassName());

        // Selecting page 1 makes the pager create the merchant fragment read below.
        screen.getDataBinding().viewPager.setCurrentItem(1);
        NeighborUsersActivity.Companion.NeighborMerchantsFragment merchants =
                (NeighborUsersActivity.Companion.NeighborMerchantsFragment) pages.getItemAt(1);
        waitUntil("the merchants", () -> merchants.getList().size() == 2);
        // Merchants come nearest first: 2.5 km, then 6.2 km.
        assertEquals(List.of("杭州雅铃摩托", "杭州风驰摩托车行"),
                merchants.getList().stream().map(Merchant2::getCompanyname).collect(Collectors.toList()));
        // Row 1 is 杭州风驰摩托车行, whose phone button dials the number checked next.
        row(screen, merchants.getView().findViewById(R.id.recyclerView), 1).findViewById(R.id.contractByPhone).performClick();
        Intent dial = next(screen);
        assertEquals("tel://0571-88886666", dial.getDataString());
        assertTrue(shown(screen).contains("杭州雅铃摩托"));
    }
}
