/*
 * Checks the release panel opened by the main screen's centre button, its entries and the riding
 * leaderboard. The panel's top three show distances with two decimals and a km suffix. Logged out,
 * an entry routes to login and the panel stays; logged in, each entry starts its own screen.
 * Leaderboard tests read a ViewPager page through texts(), where a rider's name, place and
 * distance run in a row, so indexOf comparisons check rank order.
 */
package com.obvevio.x5.release;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvevio.x5.MainActivity;
import com.obvevio.x5.R;
import com.obvevio.x5.ui.SelectVideoActivity;
import com.obvevio.x5.ui.account.LoginActivity;
import com.obvevio.x5.ui.release.ReleaseActivity;
import com.obvevio.x5.ui.release.ReleaseArticleActivity;
import com.obvevio.x5.ui.release.ReleaseTimelineActivity;
import com.obvevio.x5.ui.release.RidingActivity;
import com.obvevio.x5.ui.release.RidingRankingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The centre button, the release panel with the week's top three, the leaderboard. */
public class ReleasePanelTest extends ReleaseTest {

    /**
     * Returns the class of the next queued started activity and takes it off the queue, so each
     * check sees only the start that its own tap caused.
     */
    static String next(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void centreButtonOpensThePanelWithTheWeeksTopThree() {
        MainActivity main = launch(MainActivity.class);
        // The label is searched only under the grandparent of radio1, not the whole window.
        click((View) main.findViewById(R.id.radio1).getParent().getParent(), "发布");
        ReleaseActivity panel = follow(main, ReleaseActivity.class);
        // The third slot fills last, so waiting on it means all three distances are loaded.
        waitUntil("the week's top three", () -> ((TextView) panel.findViewById(R.id.user3)).getText().length() > 0);
        assertEquals("53.25km", ((TextView) panel.findViewById(R.id.user1)).getText().toString());
        assertEquals("42.60km", ((TextView) panel.findViewById(R.id.user2)).getText().toString());
        assertEquals("12.50km", ((TextView) panel.findViewById(R.id.user3)).getText().toString());
        assertEquals(View.GONE, panel.findViewById(R.id.txt_ranking).getVisibility()); // not riding
        // logged out, each entry asks for the login first and the panel stays
        click(panel, "发动态");
        assertEquals(LoginActivity.class.getName(), next(panel));
        assertFalse(panel.isFinishing());
    }

    @Test
    public void entriesOpenTheirScreens() {
        login("13800138000", "123456");
        ReleaseActivity panel = launch(ReleaseActivity.class);
        click(panel, "发动态");
        assertEquals(ReleaseTimelineActivity.class.getName(), next(panel));
        // Posting entries finish the panel, so each later entry needs a fresh panel.
        assertTrue(panel.isFinishing());
        ReleaseActivity panel2 = launch(ReleaseActivity.class);
        click(panel2, "发文章");
        assertEquals(ReleaseArticleActivity.class.getName(), next(panel2));
        ReleaseActivity panel3 = launch(ReleaseActivity.class);
        // Tapping the background opens the riding screen.
        panel3.findViewById(R.id.bg).performClick();
        assertEquals(RidingActivity.class.getName(), next(panel3));
        ReleaseActivity panel4 = launch(ReleaseActivity.class);
        click(panel4, "发视频");
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        assertEquals(SelectVideoActivity.class.getName(), next(panel4));
        ReleaseActivity panel5 = launch(ReleaseActivity.class);
        panel5.findViewById(R.id.user1).performClick();
        assertEquals(RidingRankingActivity.class.getName(), next(panel5));
        // The ranking entry, unlike the posting entries, leaves the panel open.
        assertFalse(panel5.isFinishing());
    }

    @Test
    public void leaderboardRanksTheRides() {
        login("13800138000", "123456");
        RidingRankingActivity ranking = launch(RidingRankingActivity.class);
        View page = ((ViewGroup) ranking.findViewById(R.id.viewPager)).getChildAt(0);
        waitUntil("this week's riders", () -> texts(page).contains("骑士小王"));
        String week = texts(page);
        // The week is ranked by distance: 53.25km comes before 42.60km.
        assertTrue(week, week.indexOf("风驰车行老陈|浙江省杭州市拱墅区|53.25km") < week.indexOf("摩友老李|浙江省杭州市余杭区|42.60km"));
        // The weekly board counts only recent rides, so a rider whose last ride was 90 days ago is
        // absent.
        assertFalse(week, week.contains("编辑部")); // rode 90 days ago
        click(page, "总榜");
        waitUntil("all-time riders", () -> texts(page).contains("编辑部"));
        // All time, 300.00km ranks above 162.90km.
        assertTrue(texts(page).indexOf("300.00km") < texts(page).indexOf("162.90km"));
        // friends: the user and those they follow
        click(ranking, "好友");
        View friends = ((ViewGroup) ranking.findViewById(R.id.viewPager)).getChildAt(1);
        // The friends list is the second pager page; it holds the user and those they follow, in
        // distance order, and leaves out the rider they do not follow.
        waitUntil("friends", () -> texts(friends).contains("摩友老李|浙江省杭州市余杭区|42.60km|骑士小王|浙江省杭州市西湖区|12.50km"));
        assertFalse(texts(friends).contains("风驰车行老陈"));
    }

    /**
     * The user appears on the all-time board only, so the tip stays hidden there and shows again
     * on the weekly board where the user is not ranked.
     */
    @Test
    public void theTipShowsAgainWhereTheUserIsNotRanked() {
        login("x5editor", "Edit0r#2024"); // rode 90 days ago
        RidingRankingActivity ranking = launch(RidingRankingActivity.class);
        View page = ((ViewGroup) ranking.findViewById(R.id.viewPager)).getChildAt(0);
        click(page, "总榜");
        waitUntil("all-time riders", () -> texts(page).contains("编辑部"));
        assertEquals(View.GONE, page.findViewById(R.id.tip).getVisibility());
        click(page, "周榜");
        waitUntil("this week's riders", () -> !texts(page).contains("编辑部"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.tip).getVisibility());
    }
}
