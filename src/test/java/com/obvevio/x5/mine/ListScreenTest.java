/*
 * Checks the paging and empty-view behaviour that list screens inherit, using the rider's fans
 * screen. It adds 12 follower records to the backend store under the server lock. The first load
 * must give 10 rows and a second load 14, started by an idle scroll callback at the end of the
 * list. It then deletes every follow of the rider and starts a fresh screen, which must show the
 * empty view.
 */
package com.obvevio.x5.mine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.obvevio.x5.R;
import com.obvevio.x5.ui.account.MyFansActivity;
import com.obvevio.x5.widget.CustomRecyclerView;

import org.junit.Test;

import stub.backend.BackendServer;
import stub.backend.Store.Rec;

/** The list screens' base (BaseRecyclerViewActivity): the next page at the list's end, the empty view. */
public class ListScreenTest extends MineTest {

    @Test
    public void aListScreenPagesAndShowsItsEmptyView() throws Exception {
        BackendServer server = BackendServer.start();
        // The server thread reads the same store, so writes happen under its lock, as the helpers
        // in MineTest do.
        synchronized (server) {
            // The username is built from i, so each of the 12 records is distinct. The day is i %
            // 9 + 1, which stays between 1 and 9 and keeps the "0" prefix valid for every i.
            for (int i = 0; i < 12; i++) { // 14 fans: more than one page of 10
                server.store.add("users", Rec.of("username", "1870000000" + i, "password", "x", "groupid", 2, "realname", "粉丝" + i));
                server.store.add("follows", Rec.of("username", "1870000000" + i, "friend", "13200132000", "classid", 1,
                        "adddate", "2024-01-0" + (i % 9 + 1) + " 10:00:00"));
            }
        }
        loginRider();
        MyFansActivity fans = launch(MyFansActivity.class);
        // 10 rows is the first page. The other 4 of the 14 need a second request.
        waitUntil("the first page", () -> fans.getList().size() == 10);
        assertFalse(shown(fans).contains("暂无数据"));
        CustomRecyclerView list = fans.findViewById(R.id.recyclerView);
        // Scrolling to the last adapter position and running a layout pass puts the list at its
        // end before the scroll listener is called by hand.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        laidOut(fans);
        list.getMOnScrollListener().onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE); // scrolled to the end
        // 10 + 4 = 14 after the second page, so the second request returned the rest.
        waitUntil("the second page", () -> fans.getList().size() == 14);
        // The footer's loading flag going false shows that no third request stays pending.
        waitUntil("no further page", () -> !fans.getAdapter().isFooterLoading().get());

        synchronized (server) {
            // Every follow pointing at the rider is removed, so a new fans screen loads zero rows.
            server.store.table("follows").removeIf(f -> f.is("friend", "13200132000"));
        }
        MyFansActivity none = launch(MyFansActivity.class);
        // The empty view is driven by showEmptyView, so the test waits on that flag before reading
        // the shown text.
        waitUntil("the empty view", () -> none.getShowEmptyView().get());
        assertTrue(shown(none).contains("暂无数据"));
    }
}
