/*
 * Checks the choose-car tab's brand lists on a small screen: motorcycle brands grouped under
 * letter headings, the side letter index scrolling the list, the e-bike page's own brands, and an
 * e-bike brand opening its page. touch turns a letter into a finger press on the index, and
 * position finds a title in the list, to which the tests add one for the list's head row.
 */
package com.obvevio.x5.choosecar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obvevio.x5.MainActivity;
import com.obvevio.x5.R;
import com.obvevio.x5.bean.Brand;
import com.obvevio.x5.ui.choosecar.BrandActivity;
import com.obvevio.x5.ui.choosecar.MotorFragment;
import com.obvevio.x5.widget.LetterListView;

import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Brands by letter for motorcycles and e-bikes, the side index, a brand's page. */
public class BrandsTest extends CarTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp") // a phone screen on which the brand list scrolls
    public void brandsGroupByLetterTheIndexJumpsAndABrandOpensItsPage() {
        MainActivity main = chooseCarTab();
        MotorFragment motorcycles = motors(main, 0);
        // Headings and brands share one list, each heading before its brands.
        assertEquals("B|本田|宝马|C|春风|Q|钱江|Y|雅马哈", names(motorcycles.getList()));
        RecyclerView list = motorcycles.getView().findViewById(R.id.recyclerView);
        LinearLayoutManager rows = (LinearLayoutManager) list.getLayoutManager();
        int q = position(motorcycles.getList(), "Q") + 1; // after the list's head
        waitUntil("the list laid out", () -> rows.findLastVisibleItemPosition() > 0);
        // The small screen leaves the Q group out of view, so seeing it later shows the index
        // scrolled the list.
        assertTrue("Q shown before the index is touched", rows.findLastVisibleItemPosition() < q);

        touch(main.findViewById(R.id.letterListView), "Q");
        // Q only has to come into view; B, the first group, must reach the top.
        waitUntil("the Q group shown", () -> rows.findFirstVisibleItemPosition() <= q && q <= rows.findLastVisibleItemPosition());
        touch(main.findViewById(R.id.letterListView), "B");
        waitUntil("the B group on top", () -> rows.findFirstVisibleItemPosition() == position(motorcycles.getList(), "B") + 1);

        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Page 1 of the pager is the e-bike list.
        MotorFragment ebikes = motors(main, 1);
        waitUntil("the e-bike brands", () -> !ebikes.getList().isEmpty());
        assertEquals("A|爱玛|X|小牛|Y|雅迪", names(ebikes.getList()));

        RecyclerView ebikeList = ebikes.getView().findViewById(R.id.recyclerView);
        // A row's holder exists only once the row is laid out, so the click waits for it.
        waitUntil("the e-bike rows", () -> ebikeList.findViewHolderForAdapterPosition(position(ebikes.getList(), "爱玛") + 1) != null);
        ebikeList.findViewHolderForAdapterPosition(position(ebikes.getList(), "爱玛") + 1).itemView.performClick();
        BrandActivity brand = follow(main, BrandActivity.class);
        assertEquals(2101, brand.getIntent().getIntExtra("id", 0));
        // The brand page is told it shows an e-bike brand.
        assertTrue(brand.getIsddc());
        waitShown(brand, "爱玛");
    }

    static String names(List<Brand> brands) {
        return titles(brands, b -> ((Brand) b).title);
    }

    static int position(List<Brand> brands, String title) {
        // Returns the first match; an absent title fails the test at once.
        for (int i = 0; i < brands.size(); i++) if (brands.get(i).title.equals(title)) return i;
        throw new AssertionError("no " + title);
    }

    /** A finger put on the letter of the side index and lifted. */
    static void touch(LetterListView index, String letter) {
        // The index is split into 26 equal bands, A to Z, and y is the middle of the letter's
        // band: on a 520 px index, Q is 16 past A, so y = 520 × 16.5 / 26 = 330.
        float y = index.getHeight() * (letter.charAt(0) - 'A' + 0.5f) / 26;
        long t = SystemClock.uptimeMillis();
        // Down and up at the same point, 50 ms apart, with no move between them.
        index.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, index.getWidth() / 2f, y, 0));
        index.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, index.getWidth() / 2f, y, 0));
        // Lets the scroll the touch asked for run before the caller checks.
        idle();
    }
}
