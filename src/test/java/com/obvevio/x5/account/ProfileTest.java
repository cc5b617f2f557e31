/*
 * Exercises the personal data screen end to end. A logged-in member picks a photo, which is
 * uploaded at once, and edits the name, sign and street address through the change screen. The
 * member then picks a sex and a three-level address and submits, and the test checks the backend's
 * user record and the refreshed Me tab. A second test uploads two avatars in turn, and a third
 * files reports with and without the reported user's name. Answers from the picture picker and the
 * change screens are fed back by hand with receiveResult and returnResult.
 */
package com.obvevio.x5.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.obvevio.x5.R;
import com.obvevio.x5.lib.App;
import com.obvevio.x5.ui.SelectPictureActivity;
import com.obvevio.x5.ui.account.ChangePersonalActivity;
import com.obvevio.x5.ui.account.PersonalDataActivity;
import com.obvevio.x5.ui.account.ReportActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import stub.backend.BackendServer;
import stub.backend.Store.Rec;

/** Edit the profile; report content or a user. */
public class ProfileTest extends AccountTest {

    @Test
    public void profileEditsAreKeptAndShowOnTheMeTab() throws Exception {
        login("13800138000", "123456");
        View me = meTab().requireView();
        TextView nick = me.findViewById(R.id.nickName);
        waitUntil("the profile", () -> "骑士小王".equals(nick.getText().toString()));
        me.findViewById(R.id.touxiang).performClick();
        PersonalDataActivity data = followMain(PersonalDataActivity.class);
        TextView name = data.findViewById(R.id.person_name);
        waitUntil("the profile form", () -> "骑士小王".equals(name.getText().toString()));

        click(data, R.id.personal_layout_img_head);
        // The picture picker is not run; its started intent is taken here and answered below.
        Intent pick = shadowOf(data).getNextStartedActivity();
        assertEquals(SelectPictureActivity.class.getName(), pick.getComponent().getClassName());
        File photo = new File(App.mContext.getCacheDir(), "me.png");
        // A real 320 by 240 PNG is written to the cache so the screen has a file to upload.
        Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(40, 120, 200));
        try (FileOutputStream out = new FileOutputStream(photo)) { bitmap.compress(Bitmap.CompressFormat.PNG, 100, out); }
        // The picker's answer is a string list under the key result, holding the file path.
        shadowOf(data).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("result", new ArrayList<>(List.of(photo.getPath()))));
        // The upload is done once the image string becomes an address under the backend's upload
        // folder.
        waitUntil("the avatar uploaded", () -> data.getImageStr().startsWith(BackendServer.url() + "/UploadFiles/"));

        click(data, R.id.personal_layout_name);
        ChangePersonalActivity change = follow(data, ChangePersonalActivity.class);
        type(change, R.id.edit_change_personal, "");
        click(change, R.id.btn_change_personal);
        // An empty entry is refused with a toast.
        assertToast("请输入修改内容");
        type(change, R.id.edit_change_personal, "骑士小王");
        click(change, R.id.btn_change_personal);
        // Entering the current name again is refused too, since nothing changed.
        assertToast("未更改内容");
        // The same change screen then takes the new name and returns it to the form.
        edit(data, change, "骑士阿王");
        click(data, R.id.personal_layout_introduce);
        edit(data, follow(data, ChangePersonalActivity.class), "只跑山路");
        click(data, R.id.personal_layout_xsdz);
        edit(data, follow(data, ChangePersonalActivity.class), "石桥路 1 号");
        click(data, R.id.personal_layout_sex);
        // Sex is chosen from a list dialog; the address then takes three pickers in turn:
        // province, city and district.
        pick("女");
        click(data, R.id.personal_layout_address);
        pick("江苏省");
        pick("南京市");
        pick("鼓楼区");
        assertEquals("江苏省 南京市 鼓楼区", ((TextView) data.findViewById(R.id.person_address)).getText().toString());

        // The submit button is found by its text.
        clickText(data.getWindow().getDecorView(), "提交");
        waitUntil("the profile saved", data::isFinishing);
        Rec u = user("13800138000");
        // realname holds the nickname shown on the tab, and each part of the address is stored in
        // its own field.
        assertEquals("骑士阿王|女|只跑山路|江苏省|南京市|鼓楼区|石桥路 1 号", String.join("|", u.s("realname"), u.s("sex"), u.s("sign"),
                u.s("province"), u.s("city"), u.s("quxian"), u.s("address")));
        // The stored avatar is the uploaded address, not the local file path.
        assertEquals(data.getImageStr(), u.s("userface"));
        backToMain();
        waitUntil("the Me tab updated", () -> "骑士阿王".equals(nick.getText().toString()));
        assertEquals("只跑山路", ((TextView) me.findViewById(R.id.userSign)).getText().toString());
    }

    @Test
    public void aSecondAvatarReplacesTheFirst() throws Exception {
        login("13800138000", "123456");
        PersonalDataActivity data = launch(PersonalDataActivity.class);
        waitUntil("the profile form", () -> "骑士小王".equals(((TextView) data.findViewById(R.id.person_name)).getText().toString()));
        // Starts empty so the first wait needs only the upload address; each later wait also needs
        // an address different from the one before.
        String first = "";
        for (String name : List.of("first.png", "second.jpg")) {
            click(data, R.id.personal_layout_img_head);
            Intent pick = shadowOf(data).getNextStartedActivity();
            File photo = new File(App.mContext.getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            shadowOf(data).receiveResult(pick, Activity.RESULT_OK,
                    new Intent().putStringArrayListExtra("result", new ArrayList<>(List.of(photo.getPath()))));
            // A final copy for the lambda, since first changes within the loop.
            String before = first;
            waitUntil("the avatar uploaded", () -> data.getImageStr().contains("/UploadFiles/") && !data.getImageStr().equals(before));
            first = data.getImageStr();
        }
        // The second file holds PNG bytes but is named .jpg, and the stored address keeps that
        // extension, showing the second upload replaced the first.
        assertTrue(first, first.endsWith(".jpg"));
    }

    @Test
    public void reportIsStoredWithOrWithoutTheUsersName() {
        login("13800138000", "123456");
        // as TimelineActivity's menu opens it for a post of user 1003
        Intent intent = new Intent(App.mContext, ReportActivity.class).putExtra("channelid", 129).putExtra("infoid", 5002)
                .putExtra("userid", 1003).putExtra("tsusername", "摩友老李");
        ReportActivity report = launch(ReportActivity.class, intent);
        CheckBox withUser = report.findViewById(R.id.checkbox);
        // The checkbox label carries the reported user's name from the intent.
        assertEquals("同时举报摩友老李", withUser.getText().toString());
        click(report, R.id.btn_change_personal);
        assertToast("请输入举报内容");
        type(report, R.id.edit_change_personal, "广告内容");
        click(report, R.id.btn_change_personal);
        waitUntil("the report", report::isFinishing);
        // Index 0 relies on the reports table starting empty in this test.
        Rec r = table("reports").get(0);
        assertEquals("129|5002|广告内容|摩友老李|13800138000",
                String.join("|", r.s("channelid"), r.s("infoid"), r.s("content"), r.s("tsusername"), r.s("username")));

        ReportActivity second = launch(ReportActivity.class, intent);
        // The checkbox starts checked, since the first report kept the name without a click, so
        // this click leaves the user out and the report stores an empty name.
        click(second, R.id.checkbox);
        type(second, R.id.edit_change_personal, "内容不实");
        click(second, R.id.btn_change_personal);
        waitUntil("the report", second::isFinishing);
        assertEquals("", table("reports").get(1).s("tsusername"));
    }

    /** Enters new text on the change screen and hands it back to the profile form. */
    private static void edit(PersonalDataActivity data, ChangePersonalActivity change, String text) {
        type(change, R.id.edit_change_personal, text);
        click(change, R.id.btn_change_personal);
        // By now the change screen has finished; returnResult asserts that before handing its
        // result to the form.
        returnResult(change, change.getIntent(), data);
    }
}
