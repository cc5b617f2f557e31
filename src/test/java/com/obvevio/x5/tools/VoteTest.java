/*
 * Runs the vote event screen through one ordered scenario against the backend. event() starts the
 * screen through ExtKt.openPage from a bare activity and waits for its two entries. voteOn() taps
 * an entry's 投票 button and returns the dialog it shows, and votes() counts a user's rows in the
 * store's votes table. The test opens an entry, votes once without login, logs in, votes twice,
 * draws the lottery and is refused a third vote. Each step depends on the store state the earlier
 * steps left.
 */
package com.obvevio.x5.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.obvevio.x5.R;
import com.obvevio.x5.ui.account.LoginActivity;
import com.obvevio.x5.ui.index.ArticleActivity;
import com.obvevio.x5.ui.index.HdDayangVoteActivity;
import com.obvevio.x5.utils.ExtKt;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Voting (login-gated) counts at the stand-in; a third vote a day is refused locally; the lottery draws. */
public class VoteTest extends HomeTools {

    static HdDayangVoteActivity event() {
        // The plain Robolectric activity only serves as the context openPage starts from; follow()
        // then picks up the screen that was started.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ExtKt.openPage(from, 1, 0, 10, 30, "", 1);
        HdDayangVoteActivity screen = follow(from, HdDayangVoteActivity.class);
        waitUntil("the entries", () -> screen.getList().size() == 2);
        return screen;
    }

    /** Taps 投票 on the entry's row and returns the vote dialog it shows. */
    static Dialog voteOn(HdDayangVoteActivity screen, int index) {
        row(screen, screen.getDataBinding().recyclerView, index).findViewById(R.id.tp).performClick();
        // getLatestDialog returns the most recently shown dialog, which is the one this tap
        // opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    static long votes(String username) throws Exception {
        return store().where("votes", "username", username).size();
    }

    @Test
    public void twoVotesADayThenTheDraw() throws Exception {
        HdDayangVoteActivity screen = event();
        row(screen, screen.getDataBinding().recyclerView, 0).performClick();
        assertEquals(ArticleActivity.class.getName(), next(screen).getComponent().getClassName());

        voteOn(screen, 0).findViewById(R.id.zh_layout).performClick();
        // Without a login, voting opens LoginActivity instead of recording a vote.
        assertEquals(LoginActivity.class.getName(), next(screen).getComponent().getClassName());

        login("13800138000", "123456");
        Dialog first = voteOn(screen, 0);
        first.findViewById(R.id.zh_layout).performClick();
        // The dialog closing is what marks the first vote as done.
        waitUntil("the first vote", () -> !first.isShowing());
        assertEquals("投票成功", toast());
        assertEquals(1, votes("13800138000"));

        Dialog second = voteOn(screen, 1);
        assertEquals("投2号", ((TextView) second.findViewById(R.id.vote_for)).getText().toString());
        // This vote goes through the other option, rq_layout; the dialog stays open and shows the
        // lottery button.
        second.findViewById(R.id.rq_layout).performClick();
        waitUntil("the lottery", () -> second.findViewById(R.id.lottery).getVisibility() == View.VISIBLE);
        assertEquals(2, votes("13800138000"));

        second.findViewById(R.id.lottery).performClick();
        TextView message = second.findViewById(R.id.message);
        waitUntil("the draw", () -> message.getVisibility() == View.VISIBLE);
        assertTrue(message.getText().toString(), message.getText().toString().startsWith("恭喜您抽中"));
        // Exactly one prize is recorded for the user after the draw.
        assertEquals(1, store().where("prizes", "username", "13800138000").size());

        Dialog third = voteOn(screen, 0);
        // The third vote is refused inside the dialog: the message shows, the vote options are
        // hidden and the store still holds 2 votes.
        assertEquals("每天只能投2票", ((TextView) third.findViewById(R.id.message)).getText().toString());
        assertEquals(View.GONE, third.findViewById(R.id.vote_layout).getVisibility());
        assertEquals(2, votes("13800138000"));
    }
}
