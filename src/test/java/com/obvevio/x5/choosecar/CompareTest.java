/*
 * Covers the compare flow. Models are added to the compare list, ticked, and shown side by side by
 * their engine rows, and a column can be swapped or deleted through the brand and model pickers.
 * The list is kept in the file "compare_list" through FileUtils, and two tests seed it before
 * launching a screen. It caps at nine entries, complains when nothing is ticked, and empties on
 * 重置. pick and pickFrom chain SelectBrandActivity into SelectMotorActivity, then return the
 * results in reverse order of opening.
 */
package com.obvevio.x5.choosecar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.obvevio.x5.R;
import com.obvevio.x5.bean.MotorInfo;
import com.obvevio.x5.lib.App;
import com.obvevio.x5.ui.SelectBrandActivity;
import com.obvevio.x5.ui.SelectMotorActivity;
import com.obvevio.x5.ui.choosecar.MotorActivity;
import com.obvevio.x5.ui.choosecar.MotorCompareActivity;
import com.obvevio.x5.ui.choosecar.MotorCompareListActivity;
import com.obvevio.x5.utils.FileUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Models added to the compare list show side by side; one is swapped through the pickers. */
public class CompareTest extends CarTest {

    @Test
    public void addedModelsShowSideBySideAndOneIsSwapped() {
        MotorActivity motor = motorPage(3002);
        tap("对比");
        // start checks that the intent targets MotorCompareListActivity and keeps the controller,
        // so the screen can later be paused and stopped.
        ActivityController<MotorCompareListActivity> listScreen = start(next(motor), MotorCompareListActivity.class);
        MotorCompareListActivity list = listScreen.get();
        pick(list, "添加车型", "本田", "本田 CB400F");
        // The model passed from the motor page comes first, and the model picked is appended after
        // it.
        assertEquals("春风 450SR S|本田 CB400F", titles(list.getList(), m -> ((MotorInfo) m).getTitle()));
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // row is a per-iteration copy because the lambda needs an effectively final index.
        for (int i = 0; i < 2; i++) { // tick both
            int row = i;
            waitUntil("row " + i, () -> rows.findViewHolderForAdapterPosition(row) != null);
            rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.checkbox).performClick();
        }

        tap("对比");
        // Pausing and stopping the list screen before the compare screen loads checks that leaving
        // the list does not lose it.
        listScreen.pause().stop(); // the list is kept when the screen is left
        MotorCompareActivity compare = follow(list, MotorCompareActivity.class);
        // The ids follow the list's order, the 450SR S (3002) then the CB400F (3001).
        assertEquals("3002,3001", compare.getIntent().getStringExtra("ids"));
        // The 399 engine row belongs to the CB400F and the 449 row to the 450SR S, so both columns
        // are present.
        waitShown(compare, "四缸，四冲程，水冷，399");
        assertTrue(shown(compare).contains("双缸，四冲程，水冷，449"));

        // swap the CB400F for another model
        ((com.obvevio.x5.databinding.ItemConfigurationCompareMotorBinding) androidx.databinding.DataBindingUtil.getBinding(
                compare.dataBinding.motorLayout.getChildAt(1))).exchange.performClick();
        // The exchange button of column 1, the CB400F, must open the brand picker rather than any
        // other screen.
        Intent swap = next(compare);
        assertEquals(SelectBrandActivity.class.getName(), swap.getComponent().getClassName());
        pickFrom(compare, swap, "雅马哈", "雅马哈 NMAX155");
        waitShown(compare, "单缸，四冲程，水冷，155");
        // The CB400F's 399 row is gone, so the swap replaced the column instead of adding a third
        // one.
        assertFalse(shown(compare).contains("水冷，399"));
    }

    @Test
    public void nothingTickedAndAtMostNine() {
        // Eight saved models plus the one in the intent make nine, the cap that the toast below
        // reports.
        List<MotorInfo> saved = new ArrayList<>();
        for (int i = 1; i <= 8; i++) saved.add(new MotorInfo(i, "车型" + i, "品牌", "", 10000));
        FileUtils.saveDataAsFile(saved, "compare_list");
        MotorCompareListActivity list = launch(MotorCompareListActivity.class, new Intent(App.mContext, MotorCompareListActivity.class)
                .putExtra("motor", new MotorInfo(3002, "春风 450SR S", "春风", "SR系列", 33980)));
        assertEquals(9, list.getList().size());
        tap("添加车型");
        assertEquals("最多可以对比9辆车", toast());

        // Ticking nothing and tapping 对比 gives a toast instead of opening the compare screen.
        tap("对比"); // none ticked yet
        assertEquals("请勾选要对比的车辆", toast());
        tap("重置");
        assertTrue(list.getList().isEmpty());
    }

    @Test
    public void aModelPickedAgainIsListedOnce() {
        MotorCompareListActivity list = launch(MotorCompareListActivity.class, new Intent(App.mContext, MotorCompareListActivity.class)
                .putExtra("motor", new MotorInfo(3002, "春风 450SR S", "春风", "SR系列", 33980)));
        // Picking the model that was passed in must not list it twice.
        pick(list, "添加车型", "春风", "春风 450SR S");
        assertEquals("春风 450SR S", titles(list.getList(), m -> ((MotorInfo) m).getTitle()));
    }

    @Test
    public void aDeletedModelStaysAwayWhenOneIsAdded() {
        List<MotorInfo> saved = new ArrayList<>();
        saved.add(new MotorInfo(3002, "春风 450SR S", "春风", "SR系列", 33980));
        saved.add(new MotorInfo(3001, "本田 CB400F", "本田", "CB系列", 59800));
        FileUtils.saveDataAsFile(saved, "compare_list");
        // The ids extra matches the saved file, so both columns load from the seeded list.
        MotorCompareActivity compare = launch(MotorCompareActivity.class, new Intent(App.mContext, MotorCompareActivity.class).putExtra("ids", "3002,3001"));
        waitShown(compare, "四缸，四冲程，水冷，399");
        ((com.obvevio.x5.databinding.ItemConfigurationCompareMotorBinding) androidx.databinding.DataBindingUtil.getBinding(
                compare.dataBinding.motorLayout.getChildAt(1))).deleteIv.performClick(); // the CB400F goes
        // After column 1 is deleted, adding another model must not bring the CB400F back, which
        // the missing 399 row shows.
        pick(compare, "添加车辆", "雅马哈", "雅马哈 NMAX155");
        waitShown(compare, "单缸，四冲程，水冷，155");
        assertFalse(shown(compare).contains("水冷，399"));
    }

    /** Taps `button` on the screen, then the brand and the model in the pickers it opens, and hands the choice back. */
    static void pick(android.app.Activity screen, String button, String brand, String model) {
        tap(button);
        // next(screen) is the picker intent that the tap started, handed on to pickFrom.
        pickFrom(screen, next(screen), brand, model);
    }

    /**
     * Launches the brand picker from the given intent and taps the brand, then taps the model's
     * row in the model list. The model screen's result reaches the brand screen first, and the
     * brand screen's result then reaches the original screen, so giveBack runs in that order.
     */
    static void pickFrom(android.app.Activity screen, Intent opened, String brand, String model) {
        SelectBrandActivity brands = launch(SelectBrandActivity.class, opened);
        waitShown(brands, brand);
        tap(brand);
        SelectMotorActivity models = follow(brands, SelectMotorActivity.class);
        // Models are matched by title once they have loaded, since their positions are not known
        // in advance.
        waitUntil(model, () -> models.getList().stream().anyMatch(m -> m.getTitle().equals(model)));
        RecyclerView rows = models.findViewById(R.id.recycler_view);
        // The index is taken from the same list that backs the adapter, so it equals the row's
        // adapter position. get() cannot fail here because the wait above found the title.
        int at = models.getList().indexOf(models.getList().stream().filter(m -> m.getTitle().equals(model)).findFirst().get());
        waitUntil("its row", () -> rows.findViewHolderForAdapterPosition(at) != null);
        rows.findViewHolderForAdapterPosition(at).itemView.performClick();
        giveBack(brands, models);
        giveBack(screen, brands);
    }

    /**
     * Fails early if the intent opens another screen, then builds the activity through create,
     * start and resume with that intent.
     */
    static <T extends android.app.Activity> ActivityController<T> start(Intent intent, Class<T> cls) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }
}
