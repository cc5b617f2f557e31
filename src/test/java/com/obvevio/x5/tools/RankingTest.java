/*
 * Tests the ranking screen (RankingActivity), a pager of RankingFragment tabs that each list
 * motors by popularity. Tab 0 must list all 7 motors in popularity order, which is checked by
 * where their series names sit in the shown text. Tab 2 lists the one scooter, and tapping it
 * opens the motor screen with its id.
 */
package com.obvevio.x5.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.CacheFragmentStatePagerAdapter;
import com.obvevio.x5.ui.choosecar.MotorActivity;
import com.obvevio.x5.ui.index.RankingActivity;
import com.obvevio.x5.ui.index.RankingFragment;

import org.junit.Test;

/** Each type tab lists its motors ranked by popularity; an item opens the motor. */
public class RankingTest extends HomeTools {

    @Test
    public void eachTypeTabListsItsRankedMotors() {
        RankingActivity screen = open(home(), R.id.item2, RankingActivity.class);
        // The adapter's getItemAt reads back the fragment for a page, so each tab's data list can
        // be checked.
        CacheFragmentStatePagerAdapter pages = (CacheFragmentStatePagerAdapter) screen.getDataBinding().viewPager.getAdapter();

        RankingFragment all = (RankingFragment) pages.getItemAt(0);
        waitUntil("the whole ranking", () -> all.getList().size() == 7);
        String ranked = shown(screen);
        // by popularity: 450SR S (6800), CB400F (5200), NMAX (3100)
        assertTrue(ranked, ranked.indexOf("SR系列") < ranked.indexOf("CB系列") && ranked.indexOf("CB系列") < ranked.indexOf("NMAX"));

        // Selecting page 2 makes the pager create that tab's fragment before getItemAt reads it.
        screen.getDataBinding().viewPager.setCurrentItem(2); // 踏板
        RankingFragment scooters = (RankingFragment) pages.getItemAt(2);
        waitUntil("the scooter ranking", () -> scooters.getList().size() == 1);
        // Only the NMAX155 falls under the scooter type.
        assertEquals("雅马哈 NMAX155", scooters.getList().get(0).getTitle());

        RecyclerView list = scooters.getView().findViewById(R.id.recyclerView);
        row(screen, list, 0).performClick();
        Intent motor = next(screen);
        assertEquals(MotorActivity.class.getName(), motor.getComponent().getClassName());
        // The tapped scooter opens the motor screen with id 3003.
        assertEquals(3003, motor.getIntExtra("id", 0));
    }
}
