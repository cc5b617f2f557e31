/*
 * Drives the search screen through the UI and checks what it finds. Each test reaches
 * SearchActivity by tapping the home screen's search box, or launches it directly. search()
 * switches to a tab, waits, types the key, fires the keyboard's search action and waits for that
 * tab's list to fill. openFirst() taps the first row of that list and returns the Intent that
 * followed. The expected counts, ids and texts come from the backend's sample data, and the tests
 * check the searches table in the store.
 */
package com.obvevio.x5.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.obvevio.x5.R;
import com.obvevio.x5.lib.BaseRecyclerViewFragment;
import com.obvevio.x5.ui.account.UserInfoActivity;
import com.obvevio.x5.ui.choosecar.MotorActivity;
import com.obvevio.x5.ui.index.ArticleActivity;
import com.obvevio.x5.ui.index.SearchActivity;
import com.obvevio.x5.ui.mall.MerchantActivity;

import org.junit.Test;

/** Each of the five tabs searches its kind with the typed key; history; hot list; an empty key. */
public class SearchTest extends HomeTools {

    /** Types the key on the tab and presses the keyboard's search key. */
    static BaseRecyclerViewFragment<?, ?> search(SearchActivity screen, int tab, String key) {
        screen.getDataBinding().viewPager.setCurrentItem(tab);
        long shown = System.currentTimeMillis(); // the tab loads what was searched before, when it shows
        // The pause is fixed rather than tied to a condition because nothing observable marks the
        // end of that load. The typed search must come after it, so the list checked below belongs
        // to the new key.
        waitUntil("the tab", () -> System.currentTimeMillis() - shown > 500);
        EditText field = screen.findViewById(R.id.searchEt);
        field.setText(key);
        // Calling onEditorAction runs the field's editor-action listener just as the keyboard's
        // search key would, so no input method is needed under test.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        BaseRecyclerViewFragment<?, ?> page = screen.getFragments().get(tab);
        // Returns as soon as any row is present; the callers then assert the exact count.
        waitUntil("the results for " + key, () -> !page.getList().isEmpty());
        return page;
    }

    /** Taps the first result of the page and returns what it opened. */
    static Intent openFirst(SearchActivity screen, BaseRecyclerViewFragment<?, ?> page) {
        // The RecyclerView is looked up inside this fragment's own view, so the row comes from
        // this tab's list and not from another tab that uses the same id.
        row(screen, page.getView().findViewById(R.id.recyclerView), 0).performClick();
        return next(screen);
    }

    @Test
    public void eachTabSearchesItsKind() throws Exception {
        SearchActivity screen = open(home(), R.id.searchTv, SearchActivity.class);

        BaseRecyclerViewFragment<?, ?> articles = search(screen, 0, "试驾");
        assertEquals(2, articles.getList().size()); // the 450SR S test ride, the dealer's test-ride days
        // Once results are shown, the history and hot-key panel (layout) is hidden.
        assertEquals(View.GONE, screen.getDataBinding().layout.getVisibility());
        Intent article = openFirst(screen, articles);
        assertEquals(ArticleActivity.class.getName(), article.getComponent().getClassName());
        // The default of 0 makes a missing id extra fail instead of passing by chance.
        assertEquals(501, article.getIntExtra("id", 0));

        BaseRecyclerViewFragment<?, ?> videos = search(screen, 1, "CB400F");
        assertEquals(1, videos.getList().size());
        Intent video = openFirst(screen, videos);
        assertEquals(530, video.getIntExtra("id", 0));
        // A video result opens with its channel, 7 here, as well as its id.
        assertEquals(7, video.getIntExtra("channel", 0));

        BaseRecyclerViewFragment<?, ?> users = search(screen, 2, "老李");
        assertEquals(1, users.getList().size());
        Intent user = openFirst(screen, users);
        assertEquals(UserInfoActivity.class.getName(), user.getComponent().getClassName());
        assertEquals(1003, user.getIntExtra("id", 0));

        BaseRecyclerViewFragment<?, ?> motors = search(screen, 3, "CB");
        assertEquals(1, motors.getList().size());
        Intent motor = openFirst(screen, motors);
        assertEquals(MotorActivity.class.getName(), motor.getComponent().getClassName());
        assertEquals(3001, motor.getIntExtra("id", 0));

        BaseRecyclerViewFragment<?, ?> dealers = search(screen, 4, "本田");
        assertEquals(2, dealers.getList().size()); // 风驰 (本田,春风) and the Shanghai Honda shop
        Intent dealer = openFirst(screen, dealers);
        // texts() output is '|'-separated, as the history test also relies on, so this checks that
        // a dealer's distance shows as 6.17km.
        assertTrue(texts(dealers.getView()).contains("|6.17km|"));
        assertEquals(MerchantActivity.class.getName(), dealer.getComponent().getClassName());
        assertEquals(1002, dealer.getIntExtra("id", 0));

        // The 试驾 search above is recorded in the store's searches table, whose num for that key is
        // expected to be 21 afterwards.
        assertEquals(21, store().first("searches", "key", "试驾").i("num"));
    }

    @Test
    public void historyIsKeptAndTheHotListShows() {
        SearchActivity screen = open(home(), R.id.searchTv, SearchActivity.class);
        waitShown(screen, "1 CB400F"); // the most searched key first
        search(screen, 0, "千岛湖");
        // 千岛湖 is searched first and 试驾 second, so the history below must list 试驾 first.
        search(screen, 0, "试驾");

        // A fresh screen has to rebuild the history and hot list, so finding them there shows they
        // outlived the first screen.
        SearchActivity again = launch(SearchActivity.class);
        waitUntil("the hot list", () -> texts(again.getDataBinding().layout).contains("热门搜索|1 CB400F|"));
        String panel = texts(again.getDataBinding().layout);
        assertTrue(panel, panel.startsWith("试驾|千岛湖|"));
        again.getDataBinding().layout.getChildAt(1).performClick(); // 千岛湖 again, from the history
        waitUntil("the results", () -> !again.getFragments().get(0).getList().isEmpty());
        // Tapping a history entry puts its key back into the field as well as running the search.
        assertEquals("千岛湖", ((EditText) again.findViewById(R.id.searchEt)).getText().toString());
    }

    @Test
    public void aNewSearchScreenShowsNoResultsBeforeItsSearch() {
        SearchActivity screen = open(home(), R.id.searchTv, SearchActivity.class);
        search(screen, 0, "试驾");

        SearchActivity again = launch(SearchActivity.class);
        waitUntil("the hot list", () -> texts(again.getDataBinding().layout).contains("热门搜索"));
        long shown = System.currentTimeMillis();
        // The pause is fixed because the test checks that nothing arrives, and there is no
        // condition to wait for.
        waitUntil("a while", () -> System.currentTimeMillis() - shown > 1000);
        // Tab 0 stays empty even though 试驾 was searched on the earlier screen, so a new screen
        // does not replay the last key.
        assertTrue(again.getFragments().get(0).getList().isEmpty());
    }

    @Test
    public void anEmptyKeyIsRefused() {
        SearchActivity screen = launch(SearchActivity.class);
        ((EditText) screen.findViewById(R.id.searchEt)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Searching with the field left empty shows this toast instead of searching.
        assertEquals("请输入搜索关键字", toast());
        assertEquals(View.VISIBLE, screen.getDataBinding().layout.getVisibility());
        // No activity is started, and the panel checked above stays visible.
        assertNull(next(screen));
    }
}
