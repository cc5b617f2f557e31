/*
 * Tests of the merchant profile screen from the Me tab. One test edits text fields, chooses the
 * region through three picker dialogs and the street address through the map screen, saves, and
 * checks the users record and the public shop page. Another uploads shop photos, a head photo and
 * the payment QR and checks the stored URLs. A third points the backend property at a local socket
 * that never answers, checks the spinner and the failure toast, restores the property, and saves
 * again. Child screens are reached with follow() or by launching the captured intent, and their
 * results come back through picked() or back().
 */
package com.obvevio.x5.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.search.core.SamplePlaces;
import com.obvevio.x5.MainActivity;
import com.obvevio.x5.R;
import com.obvevio.x5.ui.account.ImageActivity;
import com.obvevio.x5.ui.account.MyMerchantDataActivity;
import com.obvevio.x5.ui.account.SelectAddressMapActivity;
import com.obvevio.x5.ui.index.PictureActivity;
import com.obvevio.x5.ui.mall.MerchantActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stub.backend.Store.Rec;

/** The merchant's profile, its images and Alipay QR are kept and show in the shop. */
public class ProfileTest extends MerchantTest {

    @Test
    public void profileIsKeptAndShowsInTheShop() {
        MainActivity main = meTab();
        MyMerchantDataActivity data = open(main, R.id.my_sjzl, MyMerchantDataActivity.class);
        // waitText blocks until the loaded profile shows the current company name, so the fields
        // are filled before they are typed over.
        waitText(data, "杭州风驰摩托车行");
        // the approved licence (KS_isJYDB "1") is locked: the row a tap reaches is disabled
        TextView licence = data.findViewById(R.id.PhotoUrl);
        assertEquals("已上传资质图片", licence.getText().toString());
        assertFalse(((View) licence.getParent()).isEnabled());
        type(data, R.id.CompanyName, "杭州风驰摩托车行旗舰店");
        type(data, R.id.ContactMan, "陈经理");
        type(data, R.id.Telphone, "0571-88887777");
        // the region from the picker
        tap(root(data), "所在地区");
        // dialog() is fetched again for each level, since each pick can show a new dialog. The
        // levels go province, then city, then district.
        pick(dialog(), "浙江省");
        pick(dialog(), "杭州市");
        pick(dialog(), "西湖区");
        // The | separators are stripped so that the three region parts compare as one string.
        assertEquals("浙江省 杭州市 西湖区", texts(data.findViewById(R.id.Address)).replace("|", ""));
        // the street address from the map: a tap on the map lists the places around it
        tap(root(data), "地图选点");
        Intent request = shadowOf(data).getNextStartedActivity();
        // The map screen is launched from the captured intent, which back() later uses to return
        // the chosen place.
        SelectAddressMapActivity map = launch(SelectAddressMapActivity.class, request);
        ((MapView) map.findViewById(R.id.bmapView)).getMap().performMapClick(SamplePlaces.all().get(0).getLocation());
        // idle() after the map click lets the search around the tapped point fill the place list.
        idle();
        ListView places = map.findViewById(R.id.poi_list);
        // The first row is built straight from the list's adapter and its inner layout is clicked.
        // The list never has to be laid out for this.
        places.getAdapter().getView(0, null, places).findViewById(R.id.select_city_constraint).performClick();
        back(map, data, request);
        // The street line shown comes from the first place around the tapped point.
        assertEquals("浙江省杭州市下城区环城北路100号", texts(data.findViewById(R.id.Address_2)).replace("|", ""));
        tap(root(data), "保存");
        waitUntil("the save", data::isFinishing);
        assertEquals("保存成功", toast()); // the licence sent back unchanged is not put under review again

        // merchant() reads users record 1002, the logged-in merchant. 1002 is also the id the shop
        // page is opened with below.
        Rec m = merchant();
        assertEquals("杭州风驰摩托车行旗舰店", m.s("companyname"));
        assertEquals("陈经理|0571-88887777|西湖区|浙江省杭州市下城区环城北路100号",
                m.s("contactman") + "|" + m.s("telphone") + "|" + m.s("quxian") + "|" + m.s("address"));
        MerchantActivity shop = launch(MerchantActivity.class, new Intent().putExtra("id", 1002));
        waitText(shop, "杭州风驰摩托车行旗舰店");
    }

    @Test
    public void imagesAndAlipayAreUploaded() {
        MainActivity main = meTab();
        MyMerchantDataActivity data = open(main, R.id.my_sjzl, MyMerchantDataActivity.class);
        waitText(data, "杭州风驰摩托车行");
        // shop photos: the two kept ones and one more
        ImageActivity shopPhotos = photos(data, "店铺图片");
        // The image screen must first load the two photos already stored before one is added.
        waitUntil("the kept photos", () -> shopPhotos.getImageList().size() == 2);
        shopPhotos.findViewById(R.id.addPhoto).performClick();
        // picked() answers the picker started by the add button with a freshly written 8x8 PNG.
        picked(shopPhotos, image("shop3"));
        tap(root(shopPhotos), "保存");
        waitUntil("the photos saved", shopPhotos::isFinishing);
        // dianpu is stored as a list split by ", ". The third entry must be the new upload's path.
        String[] urls = merchant().s("dianpu").split(", ");
        assertEquals(3, urls.length);
        assertTrue(urls[2], urls[2].contains("/UploadFiles/"));
        // the head photo comes back to the profile
        ImageActivity head = photos(data, "门头照片");
        head.findViewById(R.id.addPhoto).performClick();
        picked(head, image("head"));
        tap(root(head), "保存");
        waitUntil("the head photo saved", head::isFinishing);
        // The head screen's result is passed back to the profile, which then holds the same
        // companyface URL as the store.
        back(head, data, head.getIntent());
        assertTrue(merchant().s("companyface").contains("/UploadFiles/"));
        assertEquals(merchant().s("companyface"), data.getCompanyface());
        // the Alipay QR goes with the next save
        data.findViewById(R.id.BankAccount).performClick();
        // The QR is uploaded as soon as it is picked, with its own success toast. The store's
        // alipayurl only matches after the profile is saved.
        picked(data, image("alipay"));
        waitUntil("the QR uploaded", () -> !data.getAlipayurl().isEmpty());
        assertEquals("提交修改支付宝账号申请成功", toast());
        tap(root(data), "保存");
        waitUntil("the save", data::isFinishing);
        assertEquals(data.getAlipayurl(), merchant().s("alipayurl"));
        // the shop shows its photos
        PictureActivity pictures = launch(PictureActivity.class,
                new Intent().putExtra("method", "getdianpu").putExtra("username", "13900139000"));
        // The counter "1/3" shows that the picture screen loaded all three shop photos.
        waitText(pictures, "1/3");
    }

    @Test
    public void aFailedPhotosSaveWaitsForItsAnswerAndTheNextSendsThePhotosOnce() throws Exception {
        MainActivity main = meTab();
        MyMerchantDataActivity data = open(main, R.id.my_sjzl, MyMerchantDataActivity.class);
        waitText(data, "杭州风驰摩托车行");
        ImageActivity shopPhotos = photos(data, "店铺图片");
        waitUntil("the kept photos", () -> shopPhotos.getImageList().size() == 2);
        // The current backend address is kept so that it can be put back for the retry.
        String backend = System.getProperty("x5.backend");
        // A loopback socket on a free port with a backlog of 1 accepts connections but never
        // writes an answer.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            System.setProperty("x5.backend", "http://127.0.0.1:" + silent.getLocalPort()); // a network that answers nothing
            // In the background, each connection is accepted and its request line read. Only the
            // line containing "enterprise" is kept as the save; other connections are closed.
            CompletableFuture<Socket> save = CompletableFuture.supplyAsync(() -> {
                try {
                    while (true) {
                        Socket s = silent.accept();
                        String line = new BufferedReader(new InputStreamReader(s.getInputStream())).readLine();
                        if (line != null && line.contains("enterprise")) return s;
                        s.close(); // an image load
                    }
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            });
            tap(root(shopPhotos), "保存");
            waitUntil("the photos sent", save::isDone);
            // The save reached the socket but has no answer yet, so the loading spinner must still
            // be showing.
            assertTrue("the spinner stays while the save is under way", shopPhotos.getLoading().isShowing());
            silent.close();
            // Closing the server and then the held connection makes the pending save fail.
            save.get().close(); // the connection drops
        }
        waitUntil("the failure", () -> !shopPhotos.getLoading().isShowing());
        assertEquals("网络连接错误", toast());
        // After the failure toast the image screen stays open, so the same save can be tried
        // again.
        assertFalse(shopPhotos.isFinishing());
        System.setProperty("x5.backend", backend);
        tap(root(shopPhotos), "保存");
        waitUntil("the photos saved", shopPhotos::isFinishing);
        // The retry stores exactly the two kept photos, so the failed attempt left nothing extra
        // behind.
        assertEquals(2, merchant().s("dianpu").split(", ").length);
    }

    /** Opens the image screen chosen in the profile's image menu. */
    private static ImageActivity photos(MyMerchantDataActivity data, String which) {
        // The image button opens a popup menu. The entry whose text is tapped decides which
        // ImageActivity starts.
        data.findViewById(R.id.dianpu_image).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(menu.getContentView(), which);
        return follow(data, ImageActivity.class);
    }
}
