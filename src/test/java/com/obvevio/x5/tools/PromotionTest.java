/*
 * Tests the promotion list (PromotionActivity), which shows dealers' promoted articles nearest
 * dealer first. The expected count is taken from the store, as articles flagged both iscuxiao and
 * verific, so the wait follows whatever the backend seeds. The test checks the order, the dealer
 * name and the distance, then opens the first row's article screen with its id, channel and
 * promotion flag.
 */
package com.obvevio.x5.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.obvevio.x5.R;
import com.obvevio.x5.ui.index.ArticleActivity;
import com.obvevio.x5.ui.index.PromotionActivity;

import org.junit.Test;

/** The promotions of the dealers nearby, nearest first; an item opens its article. */
public class PromotionTest extends HomeTools {

    @Test
    public void nearbyPromotionsOpenTheirArticle() throws Exception {
        // Only articles with both flags set to 1 should reach the screen.
        long promotions = store().table("articles").stream().filter(a -> a.i("iscuxiao") == 1 && a.i("verific") == 1).count();
        PromotionActivity screen = open(home(), R.id.item10, PromotionActivity.class);
        waitUntil("the promotions", () -> screen.getList().size() == promotions);
        String list = shown(screen);
        // 杭州雅铃摩托 is 2.5 km away, 杭州风驰摩托车行 6.2 km
        assertTrue(list, list.indexOf("NMAX155 限时优惠 2000 元") < list.indexOf("风驰车行五月试驾节，到店送头盔"));
        assertTrue(list, list.contains("杭州雅铃摩托"));
        assertTrue(list, list.contains("|2.53km|"));

        row(screen, screen.findViewById(R.id.recyclerView), 0).performClick();
        Intent article = next(screen);
        assertEquals(ArticleActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(511, article.getIntExtra("id", 0));
        // The article intent carries channel 130 and the promotion flag, besides the article id
        // 511.
        assertEquals(130, article.getIntExtra("channel", 0));
        assertEquals(1, article.getIntExtra("iscuxiao", 0));
    }
}
