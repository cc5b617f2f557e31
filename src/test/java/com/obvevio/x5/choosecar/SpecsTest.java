/*
 * Checks the specs overview and detail pages and proposed corrections. A row's field is found by
 * its index in the label table, used as an Integer view tag, and its edit button by the String tag
 * "edit-" plus that index. 纠错 shows the submit button. Each check on submit gives its own toast
 * and stores nothing, and a valid correction stores named fields in corrections and hides the
 * button. A second motor's overview must not read "null", and an e-bike's armrest row must not be
 * saved under its seat field.
 */
package com.obvevio.x5.choosecar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.obvevio.x5.ui.choosecar.ConfigurationActivity;
import com.obvevio.x5.ui.choosecar.ConfigurationDetailFragment;
import com.obvevio.x5.ui.choosecar.ConfigurationOverviewFragment;
import com.obvevio.x5.ui.choosecar.MotorActivity;

import java.util.Map;

import org.junit.Test;

import stub.backend.Store.Rec;

/** The specs' overview and detail; a proposed correction, with its checks, is stored. */
public class SpecsTest extends CarTest {

    @Test
    public void specsShowAndACorrectionIsStored() throws Exception {
        login("13800138000", "123456");
        MotorActivity motor = motorPage(3002);
        tap("配置");
        ConfigurationActivity specs = follow(motor, ConfigurationActivity.class);
        waitShown(specs, "2005×720×1125"); // overview: length, width and height
        // The pager's adapter keeps its pages, so page 0, the overview, and page 1, the detail,
        // can be read directly.
        com.obvevio.x5.adapter.CacheFragmentStatePagerAdapter pages = (com.obvevio.x5.adapter.CacheFragmentStatePagerAdapter) specs.dataBinding.viewPager.getAdapter();
        assertEquals("449cc", ((ConfigurationOverviewFragment) pages.getItemAt(0)).dataBinding.pailiang.getText().toString()); // it adds "cc"
        ConfigurationDetailFragment detail = (ConfigurationDetailFragment) pages.getItemAt(1);
        // Rows are looked up by label instead of fixed indexes, so reordering the table does not
        // break the test.
        int seat = row("座高(mm)"), engine = row("发动机");
        assertEquals("795", field(detail, seat).getText().toString());
        assertEquals("双缸，四冲程，水冷，449", field(detail, engine).getText().toString());

        tap("纠错");
        assertEquals(View.VISIBLE, specs.dataBinding.submit.getVisibility());
        tap("提交");
        // Submitting before any row is chosen for editing gives a toast.
        assertEquals("请选择要修改的配置", toast());
        detail.dataBinding.container.findViewWithTag("edit-" + seat).performClick();
        field(detail, seat).setText("");
        tap("提交");
        // An emptied seat field gives a toast that names the field and its unit.
        assertEquals("请输入座高,单位mm", toast());
        field(detail, seat).setText("790");
        detail.dataBinding.container.findViewWithTag("edit-" + engine).performClick();
        field(detail, engine).setText("双缸，四冲程");
        tap("提交");
        // The engine row needs four parts, cylinders, stroke, cooling and displacement, separated
        // by commas, so two parts are refused.
        assertEquals("请依次输入缸数，冲程，冷却方式，排量,并用逗号隔开", toast());
        assertTrue(store().table("corrections").isEmpty());

        // With four parts the engine row is split into separate fields, so pailiang gets 450cc and
        // lenquefangshi gets 水冷.
        field(detail, engine).setText("双缸，四冲程，水冷，450cc");
        tap("提交");
        waitUntil("the correction", () -> "修改成功".equals(toast()));
        Rec correction = store().table("corrections").get(0);
        assertEquals("3002", correction.s("proid"));
        assertEquals("13800138000", correction.s("username"));
        Map<?, ?> fields = (Map<?, ?>) correction.get("fields");
        assertEquals("790", fields.get("zuodiangao"));
        assertEquals("450cc", fields.get("pailiang"));
        assertEquals("水冷", fields.get("lenquefangshi"));
        // A successful correction hides the submit button again.
        assertEquals(View.INVISIBLE, specs.dataBinding.submit.getVisibility());

        MotorActivity nmax = motorPage(3003); // its overview joins brakes and tyres: none reads "null"
        tap("配置");
        ConfigurationActivity nmaxSpecs = follow(nmax, ConfigurationActivity.class);
        waitShown(nmaxSpecs, "1935×740×1160");
        assertFalse(shown(nmaxSpecs), shown(nmaxSpecs).contains("null"));
        View overview = ((com.obvevio.x5.adapter.CacheFragmentStatePagerAdapter) nmaxSpecs.dataBinding.viewPager.getAdapter()).getItemAt(0).getView();
        assertNotNull(withText(overview, "电喷")); // its rows read the fields under the answer's names
        assertNotNull(withText(overview, "水冷"));
    }

    @Test
    public void aOneFieldRowWithACommaAsksForItsValue() throws Exception {
        login("13800138000", "123456");
        MotorActivity motor = motorPage(3002);
        tap("配置");
        ConfigurationActivity specs = follow(motor, ConfigurationActivity.class);
        waitShown(specs, "2005×720×1125");
        ConfigurationDetailFragment detail = (ConfigurationDetailFragment) ((com.obvevio.x5.adapter.CacheFragmentStatePagerAdapter) specs.dataBinding.viewPager.getAdapter()).getItemAt(1);
        int seat = row("座高(mm)");
        tap("纠错");
        detail.dataBinding.container.findViewWithTag("edit-" + seat).performClick();
        field(detail, seat).setText("790，795");
        tap("提交");
        // A comma in a one-field row such as the seat height is refused with the row's own label.
        assertEquals("请输入座高(mm)", toast());
        assertTrue(store().table("corrections").isEmpty());
    }

    @Test
    public void anEBikesArmrestRowIsNotItsSeatRow() throws Exception {
        // Setting sfyzw on e-bike 3101 gives its seat row the value 是 to wait for.
        store().first("motors", "id", 3101).put("sfyzw", "是");
        login("13800138000", "123456");
        MotorActivity motor = motorPage(3101);
        tap("配置");
        ConfigurationActivity specs = follow(motor, ConfigurationActivity.class);
        ConfigurationDetailFragment detail = (ConfigurationDetailFragment) ((com.obvevio.x5.adapter.CacheFragmentStatePagerAdapter) specs.dataBinding.viewPager.getAdapter()).getItemAt(1);
        // E-bikes use their own label table, so the seat and armrest indexes are looked up there
        // and not through row().
        String[][] rows = ConfigurationDetailFragment.Companion.getDdcarray();
        int seat = -1, armrest = -1;
        for (int i = 0; i < rows.length; i++) {
            if (rows[i][0].equals("是否有座位")) seat = i;
            if (rows[i][0].equals("是否有扶手")) armrest = i;
        }
        // The copies are effectively final, as the lambdas require.
        int seatRow = seat, armrestRow = armrest;
        waitUntil("the e-bike's specs", () -> field(detail, seatRow) != null && "是".equals(field(detail, seatRow).getText().toString()));
        assertEquals("-", field(detail, armrestRow).getText().toString()); // the model has no armrest value

        tap("纠错");
        detail.dataBinding.container.findViewWithTag("edit-" + armrest).performClick();
        field(detail, armrest).setText("否");
        tap("提交");
        waitUntil("the correction", () -> "修改成功".equals(toast()));
        Map<?, ?> fields = (Map<?, ?>) store().table("corrections").get(0).get("fields");
        // The armrest correction must be stored under a key other than sfyzw, the seat field.
        assertFalse(fields.containsKey("sfyzw"));
        assertTrue(fields.containsValue("否"));
    }

    static int row(String label) {
        String[][] rows = ConfigurationDetailFragment.Companion.getMotorarray();
        // Returns the first index whose label matches exactly, and fails the test if no label
        // matches.
        for (int i = 0; i < rows.length; i++) if (rows[i][0].equals(label)) return i;
        throw new AssertionError(label);
    }

    static EditText field(ConfigurationDetailFragment detail, int row) {
        // Edit buttons are tagged with Strings, so a lookup by the boxed Integer row finds only
        // the field.
        return detail.dataBinding.container.findViewWithTag(row);
    }
}
