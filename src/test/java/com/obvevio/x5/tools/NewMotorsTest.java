/*
 * Tests the new-motors list (NewMotorsListActivity), whose header holds a month strip above the
 * motor list. Before the screen opens, motor 3001 gets a launch date on the 5th of the current
 * month, so it belongs to the strip's first month. The list opens on upcoming motors; tapping a
 * month and then the strip's first child switches the list back and forth, and the shown texts
 * tell which motors are listed. An item opens the motor screen with its id.
 */
package com.obvevio.x5.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.obvevio.x5.R;
import com.obvevio.x5.ui.choosecar.MotorActivity;
import com.obvevio.x5.ui.index.NewMotorsListActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

/** New motors by month; the month strip and "upcoming" change the list; an item opens the motor. */
public class NewMotorsTest extends HomeTools {

    @Test
    public void monthStripAndUpcomingChangeTheList() throws Exception {
        // the CB400F launched this month, the first month of the strip
        store().first("motors", "id", 3001).put("sssj", new SimpleDateFormat("yyyy-MM-05").format(new Date()));
        NewMotorsListActivity screen = open(home(), R.id.item1, NewMotorsListActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        RecyclerView months = screen.getHeaderBinding().recyclerView;

        waitShown(screen, "即将上市");
        waitShown(screen, "GS系列"); // the upcoming R1250GS
        assertFalse(shown(screen).contains("CB系列"));

        // row() skips a head view, so row 0 is the first month, which holds only the CB400F.
        row(screen, months, 0).performClick();
        waitShown(screen, "CB系列");
        assertFalse(shown(screen).contains("GS系列"));
        assertEquals(1, screen.getList().size());

        // getChildAt(0) takes the strip's first laid-out child, the upcoming item, which row()
        // would skip.
        months.getChildAt(0).performClick(); // "即将上市" again
        waitShown(screen, "GS系列");
        assertFalse(shown(screen).contains("CB系列"));

        row(screen, list, 0).performClick();
        Intent motor = next(screen);
        assertEquals(MotorActivity.class.getName(), motor.getComponent().getClassName());
        // The first upcoming item is motor 3004.
        assertEquals(3004, motor.getIntExtra("id", 0));
        assertTrue(screen.getList().get(0).getKs_sssh().contains("即将上市"));
    }
}
