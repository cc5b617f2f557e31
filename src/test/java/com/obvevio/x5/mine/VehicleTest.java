/*
 * Covers the rider's certified vehicles: the list, a vehicle's violations, and
 * AddCertifiedVehicleActivity filled field by field up to a submit that writes a certcars record.
 * The model comes from a result handed to the add screen as the brand picker would send it. The
 * date and plate province come from dialogs, and pictures go through pickPicture. The other tests
 * walk the submit checks in the order the screen reports them, show that picture order does not
 * matter, and open the lottery from the reward records.
 */
package com.obvevio.x5.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.obvevio.x5.R;
import com.obvevio.x5.bean.Brand;
import com.obvevio.x5.bean.Motor2;
import com.obvevio.x5.ui.account.AddCertifiedVehicleActivity;
import com.obvevio.x5.ui.account.CertifiedVehicleListActivity;
import com.obvevio.x5.ui.account.RewardRecordActivity;
import com.obvevio.x5.ui.account.ViolationActivity;
import com.obvevio.x5.ui.mall.LotteryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.Store.Rec;

/** Certified vehicles and their violations, lottery prizes. */
public class VehicleTest extends MineTest {

    @Test
    public void certifiedVehiclesViolationsAndAdding() throws Exception {
        loginRider();
        CertifiedVehicleListActivity list = fromMe(R.id.my_wzcx, CertifiedVehicleListActivity.class);
        waitFor(list, "450SR S");
        // The violation query on a vehicle row opens ViolationActivity for that vehicle.
        click(row(list, "450SR S"), "违章查询");
        ViolationActivity violations = follow(list, ViolationActivity.class);
        waitFor(violations, "机动车违反禁令标志指示");
        assertTrue(shown(violations).contains("杭州市拱墅区莫干山路"));
        click(list, "添加认证车辆");
        // The add screen is started from the list; its request intent is kept so returnTo can
        // deliver the add screen's result back and the list shows the new vehicle.
        Intent request = waitForNext(list);
        AddCertifiedVehicleActivity add = launch(AddCertifiedVehicleActivity.class, request);
        add.findViewById(R.id.selectMotorLayout).performClick();
        // The result carries a Brand and a Motor2 whose fourth argument is the series; the label
        // joins brand, series and model name with spaces, giving the three-part text checked
        // below.
        shadowOf(add).receiveResult(waitForNext(add), Activity.RESULT_OK, new Intent()
                .putExtra("brand", new Brand(2001, "本田")).putExtra("motor", new Motor2(3001, "CB400F", "本田", "CB系列", "", "", "", 0, "", "", "")));
        assertEquals("本田 CB系列 CB400F", ((TextView) add.findViewById(R.id.motorName)).getText().toString());
        add.findViewById(R.id.selectDateLayout).performClick();
        // The date dialog is confirmed without changing its value.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        add.findViewById(R.id.motorLicenceP).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "浙");
        assertEquals("浙", ((TextView) add.findViewById(R.id.motorLicenceP)).getText().toString());
        type(add, "请输入车牌号", "B·K5678");
        type(add, "请输入车架号", "LWBJC4009P1000001");
        type(add, "请输入发动机号", "NC59E1000001");
        add.findViewById(R.id.uploadRealIv).performClick();
        pickPicture(add, "real.png");
        add.findViewById(R.id.uploadLicenceIv).performClick();
        pickPicture(add, "licence.png");
        add.findViewById(R.id.add_certified_vehicle_btn_submit).performClick();
        // Submitting finishes the add screen only after the save, so waiting on isFinishing orders
        // the store lookup after the write.
        waitUntil("the submit", add::isFinishing);
        // The record is found by the typed plate. The province picked in the dialog, model id 3001
        // from the picker and an uploaded-file path for the licence photo must all have reached
        // it.
        Rec car = first("certcars", "hphm", "B·K5678");
        assertEquals("浙", car.s("hpss"));
        assertEquals(3001, car.i("proid"));
        assertTrue(car.s("xszphotourl").contains("/UploadFiles/"));
        returnTo(list, request, add);
        waitFor(list, "CB400F");
    }

    /**
     * Submit checks run in a fixed order: plate, real photo, licence photo, then model; each fix
     * moves the toast on by one. The count of one record for the rider afterwards shows that none
     * of the refused submits wrote a vehicle.
     */
    @Test
    public void addVehicleChecks() throws Exception {
        loginRider();
        AddCertifiedVehicleActivity add = launch(AddCertifiedVehicleActivity.class);
        add.findViewById(R.id.add_certified_vehicle_btn_submit).performClick();
        assertEquals("请输入车牌号", toast());
        ((EditText) add.findViewById(R.id.motorLicence)).setText("B·K5678");
        add.findViewById(R.id.add_certified_vehicle_btn_submit).performClick();
        assertEquals("请上传实际认证照片", toast());
        add.findViewById(R.id.uploadRealIv).performClick();
        pickPicture(add, "real.png");
        add.findViewById(R.id.add_certified_vehicle_btn_submit).performClick();
        assertEquals("请上传行驶证认证照片", toast());
        add.findViewById(R.id.uploadLicenceIv).performClick();
        pickPicture(add, "licence.png");
        add.findViewById(R.id.add_certified_vehicle_btn_submit).performClick();
        assertEquals("请选择车型", toast());
        assertEquals(1, where("certcars", "username", "13200132000").size());
    }

    /**
     * Picking the licence before the real photo must keep both pictures, so the first failing
     * check is the model rather than a photo toast.
     */
    @Test
    public void licencePickedBeforeTheRealPhotoIsKept() throws Exception {
        loginRider();
        AddCertifiedVehicleActivity add = launch(AddCertifiedVehicleActivity.class);
        ((EditText) add.findViewById(R.id.motorLicence)).setText("B·K5678");
        add.findViewById(R.id.uploadLicenceIv).performClick();
        pickPicture(add, "licence.png");
        add.findViewById(R.id.uploadRealIv).performClick();
        pickPicture(add, "real.png");
        add.findViewById(R.id.add_certified_vehicle_btn_submit).performClick();
        assertEquals("请选择车型", toast());
    }

    @Test
    public void rewardRecordsAndLottery() {
        loginRider();
        // The go-to-lottery entry of a reward record starts LotteryActivity with that record's
        // activity id, 37, as the int extra hdid.
        RewardRecordActivity screen = fromMe(R.id.my_zjjl, RewardRecordActivity.class);
        waitFor(screen, "二等奖：骑行手套");
        assertTrue(shown(screen).contains("夏日骑行节抽奖"));
        click(screen, "去抽奖");
        Intent lottery = waitForNext(screen);
        assertEquals(LotteryActivity.class.getName(), lottery.getComponent().getClassName());
        assertEquals(37, lottery.getIntExtra("hdid", 0));
    }
}
