/*
 * A logged-in user posts a word-of-mouth review from tab 5 of a motor page. Publishing is refused
 * first for missing pictures, then for a missing price. Pictures, the dealer and the date are
 * filled in through simulated results and the date dialog, and the remaining fields are typed in
 * directly. The stored record is checked field by field, and a freshly opened motor page must list
 * the review first.
 */
package com.obvevio.x5.choosecar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;

import com.obvevio.x5.R;
import com.obvevio.x5.bean.MotorReference;
import com.obvevio.x5.lib.BaseRecyclerViewFragment;
import com.obvevio.x5.ui.SelectPictureActivity;
import com.obvevio.x5.ui.choosecar.MotorActivity;
import com.obvevio.x5.ui.index.MerchantListActivity;
import com.obvevio.x5.ui.release.ReleaseKoubeiActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.Store.Rec;

/** A word-of-mouth review's ratings, text and pictures post, and the review shows in the list. */
public class KoubeiTest extends CarTest {

    @Test
    public void aReviewPostsAndShowsInTheList() throws Exception {
        login("13800138000", "123456");
        MotorActivity motor = motorPage(3002);
        // Selecting tab 5 brings up the 发布口碑 button that the next tap needs.
        tab(motor.dataBinding.viewPager, 5);
        tap("发布口碑");
        ReleaseKoubeiActivity review = follow(motor, ReleaseKoubeiActivity.class);
        tap("发布");
        assertEquals("请选择图片", toast());

        review.dataBinding.addImage.performClick();
        Intent pick = next(review);
        assertEquals(SelectPictureActivity.class.getName(), pick.getComponent().getClassName());
        ArrayList<String> chosen = new ArrayList<>(List.of(picture("tank"), picture("seat")));
        // receiveResult plays back the picture picker's answer, a list under "result", as if
        // SelectPictureActivity had returned.
        shadowOf(review).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", chosen));
        // Each chosen picture adds a child to the flow layout, ahead of the add button that stays
        // last.
        assertEquals(3, review.dataBinding.flowLayout.getChildCount()); // two pictures and the add button
        tap("发布");
        assertEquals("请输入裸车价格", toast());

        text(review, R.id.priceEt, "33000");
        review.dataBinding.buyTimeEt.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, so 2 is March, which gives 2024-03-08 below.
        date.updateDate(2024, 2, 8);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle runs the main looper so the date set by the dialog's button reaches the field.
        idle();
        assertEquals("2024-03-08", review.dataBinding.buyTimeEt.getText().toString());
        review.dataBinding.merchantEt.performClick();
        Intent shop = next(review);
        assertEquals(MerchantListActivity.class.getName(), shop.getComponent().getClassName());
        // select_mode asks the dealer list to return a choice, whose id 1002 is later stored as
        // gcdd.
        assertTrue(shop.getBooleanExtra("select_mode", false));
        shadowOf(review).receiveResult(shop, Activity.RESULT_OK, new Intent().putExtra("id", 1002).putExtra("name", "杭州风驰摩托车行"));
        text(review, R.id.buyReasonEt, "通勤加跑山");
        text(review, R.id.distanceEt, "6000");
        text(review, R.id.tftcontEt, "声浪好听");
        text(review, R.id.fftcontEt, "坐垫偏硬");
        text(review, R.id.xzcontEt, "性价比高");
        text(review, R.id.contEt, "提车半年，油耗 3.5 升");
        int[] bars = {R.id.ratingBar1, R.id.ratingBar2, R.id.ratingBar3, R.id.ratingBar4, R.id.ratingBar5, R.id.ratingBar6};
        // The first three bars get 5 stars and the other three get 4.
        for (int i = 0; i < bars.length; i++) ((RatingBar) review.findViewById(bars[i])).setRating(i < 3 ? 5 : 4);
        tap("发布");
        waitUntil("the review", review::isFinishing);
        assertEquals("发布成功", toast());

        Rec k = store().first("koubei", "content", "提车半年，油耗 3.5 升");
        assertEquals("3002", k.s("proid"));
        assertEquals("13800138000", k.s("username"));
        assertEquals("33000", k.s("jiage"));
        assertEquals("1002", k.s("gcdd"));
        assertEquals("2024-03-08", k.s("gctime"));
        // Each star rating is doubled, 5 to 10 and 4 to 8, and the mean is (3×10 + 3×8) / 6 = 9.
        assertEquals(9, k.i("score")); // ratings 10, 10, 10, 8, 8, 8
        assertEquals(2, k.s("photourl").split(",").length);
        // Both pictures were uploaded and saved under /UploadFiles/, joined by commas.
        assertTrue(k.s("photourl"), k.s("photourl").contains("/UploadFiles/"));

        // A new motor page reloads the reviews, and the new one must come first.
        BaseRecyclerViewFragment<?, ?> reviews = tab(motorPage(3002).dataBinding.viewPager, 5);
        assertEquals("提车半年，油耗 3.5 升", ((MotorReference) reviews.getList().get(0)).getContent());
    }

    /**
     * Types text into the EditText with the given id.
     */
    static void text(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }
}
