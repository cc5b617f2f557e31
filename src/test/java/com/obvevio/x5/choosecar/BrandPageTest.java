/*
 * Adds two models to the backend store for the brand with ppid 2001, one with tingshou set and one
 * with jjss set, then opens that brand from the choose-car tab. Each of the brand page's three
 * tabs must list exactly one model, and the story page must show the brand's text and a popular
 * model. The models helper joins a tab's titles with '|', so a single model yields its plain
 * title.
 */
package com.obvevio.x5.choosecar;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.obvevio.x5.MainActivity;
import com.obvevio.x5.R;
import com.obvevio.x5.bean.Motor2;
import com.obvevio.x5.lib.BaseRecyclerViewFragment;
import com.obvevio.x5.ui.choosecar.BrandActivity;
import com.obvevio.x5.ui.choosecar.BrandStoryActivity;

import org.junit.Test;

import stub.backend.Store.Rec;

/** A brand's on-sale, upcoming and discontinued models; its story. */
public class BrandPageTest extends CarTest {

    @Test
    public void tabsListTheModelsByStatusAndTheStoryShows() throws Exception {
        // tingshou 1 puts this model on the third tab.
        store().add("motors", Rec.of("kind", "sale", "title", "本田 CB190R", "ppid", 2001, "ppname", "本田", "fupinpai", "CB系列",
                "chexing", "街车", "pailiang", "184cc", "pingjunjia", 15800, "score", 4.0, "tingshou", 1, "photourl", "/img/motor-cb190r.png"));
        // jjss 1 puts this model on the second tab.
        store().add("motors", Rec.of("kind", "sale", "title", "本田 CB750 Hornet", "ppid", 2001, "ppname", "本田", "fupinpai", "CB系列",
                "chexing", "街车", "pailiang", "755cc", "pingjunjia", 78000, "score", 0, "jjss", 1, "photourl", "/img/motor-cb750.png"));
        MainActivity main = chooseCarTab();
        RecyclerView brands = motors(main, 0).getView().findViewById(R.id.recyclerView);
        // The wait ends once row 2 is laid out and can be clicked.
        waitUntil("the brand rows", () -> brands.findViewHolderForAdapterPosition(2) != null);
        brands.findViewHolderForAdapterPosition(2).itemView.performClick(); // B, 本田
        BrandActivity brand = follow(main, BrandActivity.class);

        // The first tab keeps the model already in the store, so neither added model appears
        // there.
        assertEquals("本田 CB400F", models(tab(brand.dataBinding.viewPager, 0)));
        assertEquals("本田 CB750 Hornet", models(tab(brand.dataBinding.viewPager, 1)));
        assertEquals("本田 CB190R", models(tab(brand.dataBinding.viewPager, 2)));

        // Looks for the text in the newest window first.
        tap("品牌故事");
        BrandStoryActivity story = follow(brand, BrandStoryActivity.class);
        waitShown(story, "日本本田技研工业，1948 年创立。");
        waitShown(story, "本田 CB400F"); // its most popular models
    }

    static String models(BaseRecyclerViewFragment<?, ?> tab) {
        // Titles come from each item cast to Motor2.
        return titles(tab.getList(), m -> ((Motor2) m).getTitle());
    }
}
