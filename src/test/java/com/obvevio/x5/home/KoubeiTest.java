/*
 * Opens an owner review through the home grid's item8 cell, its list and one of its rows. The test
 * then checks the review page, the login gate on liking, and that each user can like only once.
 * open() runs three times, each from a fresh MainActivity, so the last call reads the count back
 * from the server rather than from the open screen.
 */
package com.obvevio.x5.home;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.obvevio.x5.MainActivity;
import com.obvevio.x5.R;
import com.obvevio.x5.ui.account.LoginActivity;
import com.obvevio.x5.ui.choosecar.MotorActivity;
import com.obvevio.x5.ui.index.KoubeiActivity;
import com.obvevio.x5.ui.index.KoubeiListActivity;

import org.junit.Test;

/** Owners' reviews (koubei): the list, a review, its like (login first, once a user). */
public class KoubeiTest extends HomeTest {

    private static KoubeiActivity open(MainActivity main) {
        // The cell is item8 of the feed row labelled 口碑.
        row(list(main.findViewById(R.id.index_content)), "口碑").findViewById(R.id.item8).performClick();
        KoubeiListActivity reviews = follow(main, KoubeiListActivity.class);
        RecyclerView list = list(reviews.getWindow().getDecorView());
        // Both reviews must be listed before one is tapped.
        row(list, "通勤加周末短途");
        row(list, "提车半年跑了 6000 公里").performClick();
        return follow(reviews, KoubeiActivity.class);
    }

    @Test
    public void reviewIsListedShownAndLikedOnce() {
        KoubeiActivity guest = open(launch(MainActivity.class));
        shows(guest, "赞 18");
        shows(guest, "油门线性，270° 曲轴声浪好听");
        shows(guest, "春风 450SR S");
        // The rating must be exactly 4.5, since the delta is 0.
        assertEquals(4.5f, guest.getDataBinding().koubeiScore.getRating(), 0);
        guest.getDataBinding().praiseTv.performClick();
        follow(guest, LoginActivity.class);
        ((android.view.View) guest.getDataBinding().motorName.getParent()).performClick();
        assertEquals(3002, follow(guest, MotorActivity.class).getIntent().getIntExtra("id", 0));

        login("13800138000", "123456");
        KoubeiActivity review = open(launch(MainActivity.class));
        shows(review, "赞 18");
        review.getDataBinding().praiseTv.performClick();
        // The stored support count of review 801 goes from 18 to 19.
        waitUntil("the like", () -> rec("koubei", 801).i("support") == 19);
        review.getDataBinding().praiseTv.performClick();
        // idle() lets any request from the second tap finish, so the unchanged 19 shows that the
        // second like was refused.
        idle();
        assertEquals(19, rec("koubei", 801).i("support"));
        shows(open(launch(MainActivity.class)), "赞 19");
    }
}
