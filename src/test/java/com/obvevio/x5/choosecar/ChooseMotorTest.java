/*
 * Walks the choose-car tab from a condition in its grid to a model's page. A grid tap opens the
 * list already filtered, and the tab's "more conditions" entry reopens it unfiltered with five
 * models. Price, sort, displacement and the "more" country screen each change the list, and every
 * check waits with waitUntil before comparing. Titles are compared as one "|"-joined string, so
 * both membership and order count. The last row left opens MotorActivity with that model's id.
 */
package com.obvevio.x5.choosecar;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.obvevio.x5.MainActivity;
import com.obvevio.x5.R;
import com.obvevio.x5.bean.MotorInfo;
import com.obvevio.x5.ui.choosecar.ChooseMotorActivity;
import com.obvevio.x5.ui.choosecar.ChooseMotorMoreActivity;
import com.obvevio.x5.ui.choosecar.MotorActivity;

import org.junit.Test;

/** Each condition narrows the list, "more" conditions too; a model opens its page. */
public class ChooseMotorTest extends CarTest {

    @Test
    public void conditionsNarrowTheListAndAModelOpensItsPage() {
        MainActivity main = chooseCarTab();
        // a condition of the tab's grid opens the list with it chosen
        tap("踏板");
        // follow picks up the screen that the tap on main started, so each step must come after
        // the tap that opens it.
        ChooseMotorActivity scooters = follow(main, ChooseMotorActivity.class);
        waitUntil("the scooters", () -> "雅马哈 NMAX155".equals(models(scooters)));

        // The list is reopened from the tab's own entry, so the 踏板 filter chosen above does not
        // apply and all five models are expected.
        motors(main, 0).chooseMotor(); // 更多条件选车
        ChooseMotorActivity screen = follow(main, ChooseMotorActivity.class);
        waitUntil("all models", () -> screen.getList().size() == 5);
        tap("价格");
        tap("2-5万");
        waitUntil("2-5万", () -> "春风 450SR S|雅马哈 NMAX155".equals(models(screen)));
        tap("排序");
        tap("价格最低");
        // Sorting only reorders the same two price-filtered models, which shows the sort is
        // applied on top of the 2-5万 filter.
        waitUntil("cheapest first", () -> "雅马哈 NMAX155|春风 450SR S".equals(models(screen)));
        tap("排量");
        tap("400cc-600cc");
        waitUntil("400cc-600cc", () -> "春风 450SR S".equals(models(screen)));
        // Resetting displacement to 全部 keeps the price filter, which the 日本, 2-5万 result below
        // relies on.
        tap("排量");
        tap("全部");

        tap("更多");
        ChooseMotorMoreActivity more = follow(screen, ChooseMotorMoreActivity.class);
        waitShown(more, "国别");
        tap("日本");
        tap("确定");
        // giveBack hands the more-conditions screen's result to the list, and the list refilters
        // from that result.
        giveBack(screen, more);
        waitUntil("日本, 2-5万", () -> "雅马哈 NMAX155".equals(models(screen)));

        RecyclerView list = screen.findViewById(R.id.recycler_view);
        waitUntil("the row", () -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        MotorActivity motor = follow(screen, MotorActivity.class);
        // 3003 is the id the other tests open as the NMAX155 page.
        assertEquals(3003, motor.getIntent().getIntExtra("id", 0));
    }

    /**
     * Joins the list's titles with "|" in list order, the form the expected strings use.
     */
    static String models(ChooseMotorActivity screen) {
        return titles(screen.getList(), m -> ((MotorInfo) m).getTitle());
    }
}
