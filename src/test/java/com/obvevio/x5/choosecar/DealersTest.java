/*
 * Opens a motor's dealer list while the user is located in Hangzhou, so only that city's dealer
 * shows at first. Choosing 上海 from the city label reloads the list and relabels it. The phone
 * button on a row is then checked to open that dealer's MerchantActivity page with its id.
 */
package com.obvevio.x5.choosecar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.obvevio.x5.R;
import com.obvevio.x5.bean.Merchant;
import com.obvevio.x5.ui.choosecar.MotorActivity;
import com.obvevio.x5.ui.choosecar.MotorMerchantListActivity;
import com.obvevio.x5.ui.mall.MerchantActivity;

import org.junit.Test;

/** The dealers selling the motor, in the user's city or another; calling or opening one. */
public class DealersTest extends CarTest {

    @Test
    public void dealersOfTheCityListAndOneOpens() {
        chooseCarTab(); // located in Hangzhou
        MotorActivity motor = motorPage(3001);
        waitShown(motor, "全国2家"); // 风驰 (杭州) and the Shanghai Honda shop
        tap("商家");
        MotorMerchantListActivity dealers = follow(motor, MotorMerchantListActivity.class);
        // The list starts filtered to the located city, so only the Hangzhou dealer of the two is
        // shown.
        waitUntil("the Hangzhou dealers", () -> "杭州风驰摩托车行".equals(names(dealers)));

        // The current city label is read and tapped, which opens the city choice whatever city is
        // shown.
        tap(dealers.dataBinding.cityTv.getText().toString());
        tap("上海");
        waitUntil("the Shanghai dealers", () -> "上海本田摩托体验店".equals(names(dealers)));
        assertEquals("上海", dealers.dataBinding.cityTv.getText().toString());

        RecyclerView rows = dealers.findViewById(R.id.recycler_view);
        waitUntil("the row", () -> rows.findViewHolderForAdapterPosition(0) != null);
        // texts joins the rows' visible texts with "|", so the distance must appear as a separate
        // text.
        assertTrue(texts(rows).contains("|164.58km|"));
        // The contractByPhone button leads to the dealer's page with id 1103, the only intent
        // checked here.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.contractByPhone).performClick();
        android.content.Intent shop = next(dealers);
        assertEquals(MerchantActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(1103, shop.getIntExtra("id", 0));
    }

    /**
     * Joins dealer company names with "|" in list order.
     */
    static String names(MotorMerchantListActivity dealers) {
        return titles(dealers.getList(), m -> ((Merchant) m).getCompanyName());
    }
}
