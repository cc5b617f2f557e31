package com.obvevio.x5.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.search.core.SamplePlaces;
import com.obvevio.x5.MainActivity;
import com.obvevio.x5.R;
import com.obvevio.x5.ui.account.MyQualificationCertificationActivity;
import com.obvevio.x5.ui.account.SelectAddressActivity;
import com.obvevio.x5.ui.account.SelectAddressMapActivity;

import org.junit.Test;

import stub.backend.Store.Rec;

/** The business licence photo and details are submitted and kept; the ranking refresh. */
public class CertificationTest extends MerchantTest {

    @Test
    public void licenceAndDetailsAreKept() {
        merchant().put("isrenzheng", "0"); // the Me tab's "未认证" badge opens the form
        MainActivity main = meTab();
        MyQualificationCertificationActivity form = open(main, R.id.my_rz, MyQualificationCertificationActivity.class);
        type(form, R.id.CompanyName, "杭州风驰摩托车销售有限公司");
        type(form, R.id.ContactMan, "陈先生");
        type(form, R.id.Telphone, "0571-88886666");
        // the address: a place on the map and a house number
        tap(root(form), "所在地");
        Intent toAddress = shadowOf(form).getNextStartedActivity();
        SelectAddressActivity address = launch(SelectAddressActivity.class, toAddress);
        tap(root(address), "所在地区");
        Intent toMap = shadowOf(address).getNextStartedActivity();
        SelectAddressMapActivity map = launch(SelectAddressMapActivity.class, toMap);
        ((MapView) map.findViewById(R.id.bmapView)).getMap().performMapClick(SamplePlaces.all().get(0).getLocation());
        idle();
        ListView places = map.findViewById(R.id.poi_list);
        // Row 0's view is taken from the adapter and its select area clicked, choosing the first
        // listed place.
        places.getAdapter().getView(0, null, places).findViewById(R.id.select_city_constraint).performClick();
        back(map, address, toMap);
        type(address, R.id.houseNumber, "2号楼");
        tap(root(address), "确定");
        back(address, form, toAddress);
        // the licence photo, uploaded on submit
        tap(root(form), "点击上传营业执照照片");
        picked(form, image("licence"));
        tap(root(form), "提交认证");
        // The toast comes only after the upload and the submit round trip, so the test waits for
        // it instead of asserting at once.
        waitUntil("the submit", () -> "资料已提交，请等待审核".equals(toast()));

        Rec m = merchant();
        assertTrue(m.s("licence"), m.s("licence").contains("/UploadFiles/"));
        assertEquals("0", m.s("licenceok"));
        // The stored address joins the province, city and district of the picked place, its
        // street, and the house number typed earlier.
        assertEquals("杭州风驰摩托车销售有限公司|浙江省|杭州市|下城区|浙江省杭州市下城区环城北路100号2号楼",
                String.join("|", m.s("companyname"), m.s("province"), m.s("city"), m.s("quxian"), m.s("address")));
    }

    @Test
    public void placesAreSearchedInTheChosenCity() {
        SelectAddressMapActivity map = launch(SelectAddressMapActivity.class);
        waitUntil("the device city", () -> !text(map, R.id.location_txt).isEmpty());
        map.findViewById(R.id.address_title).performClick();
        type(map, R.id.address_Edit, "南京");
        row(map.findViewById(R.id.mRecyclerView), 0).performClick();
        advance(3000); // the device's fixes keep coming
        type(map, R.id.address_Edit, "环城北路");
        // The clock is advanced 1600 ms after typing, so the search the typing starts has run
        // before the toast is read.
        advance(1600);
        assertEquals("在杭州市,找到结果", toast());
    }

    @Test
    public void refreshMovesTheShopToTheTop() {
        MainActivity main = meTab();
        main.findViewById(R.id.my_sxpm).performClick();
        waitUntil("the refresh", () -> "刷新成功，您的店铺排在第1位".equals(toast()));
        assertTrue(merchant().s("refreshdate").startsWith(stub.backend.BackendServer.now().substring(0, 10)));
    }

    @Test
    public void onlyVipMerchantsRefresh() {
        // isvip is set to 0 before the Me tab opens, and the tab then hides the refresh entry.
        merchant().put("isvip", 0);
        MainActivity main = meTab();
        assertEquals(View.GONE, main.findViewById(R.id.my_sxpm).getVisibility());
    }
}
