/*
 * Drives the merchant's review management screen: it checks that each of the four tabs shows only
 * its own reviews, that the search runs only with a keyword and then filters the all-reviews page,
 * and that a reply typed on the reply screen is written to the backend store. Page 0 of the screen
 * holds every review and pages 1 to 3 hold one rating each. Reply screens are started by hand from
 * the intent the review screen asked for, and back hands the reply screen's result to the review
 * screen so it reloads.
 */
package com.obvevio.x5.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obvevio.x5.MainActivity;
import com.obvevio.x5.R;
import com.obvevio.x5.ui.account.CommentManageActivity;
import com.obvevio.x5.ui.account.CommentReplyActivity;

import org.junit.Test;

/** The buyers' reviews by tab, search, and a reply that shows under the review. */
public class ReviewsTest extends MerchantTest {

    @Test
    public void tabsSearchAndReply() {
        MainActivity main = meTab();
        // All later pages and taps go through this one activity, so every assertion below reads
        // views owned by it.
        CommentManageActivity reviews = open(main, R.id.my_pjgl, CommentManageActivity.class);
        View good = page(reviews, 1);
        // Each page loads on its own, so the test waits for the expected review before asserting
        // that a review of another rating is absent from that tab.
        waitUntil("the good review", () -> texts(good).contains("夹克版型很正"));
        assertFalse(texts(good).contains("发货太慢"));
        View middle = page(reviews, 2);
        waitUntil("the middle review", () -> texts(middle).contains("喷嘴容易堵"));
        assertFalse(texts(middle).contains("夹克版型很正"));
        View bad = page(reviews, 3);
        waitUntil("the bad review", () -> texts(bad).contains("发货太慢"));
        View all = page(reviews, 0);
        // The all page must show reviews of both the good and the bad tab, which shows it is not
        // filtered by rating.
        waitUntil("all reviews", () -> texts(all).contains("夹克版型很正") && texts(all).contains("发货太慢"));

        tap(root(reviews), "搜索");
        // With the search field still empty, the tap is refused with a toast.
        assertEquals("请输入搜索关键字", toast());
        type(reviews, R.id.searchEt, "链条");
        tap(root(reviews), "搜索");
        // After the search, the jacket review has left the all page but the nozzle review stays,
        // so the keyword filters the list shown on page 0.
        waitUntil("the search", () -> !texts(all).contains("夹克版型很正") && texts(all).contains("喷嘴容易堵"));

        // tap hits the first shown view with the reply label, which at this point belongs to the
        // only review still unanswered.
        tap(all, "回复"); // the review not answered yet
        // The reply screen is not started by the test runner, so its intent is taken from the
        // review screen and launched explicitly. The same intent is later passed to back.
        Intent request = shadowOf(reviews).getNextStartedActivity();
        CommentReplyActivity reply = launch(CommentReplyActivity.class, request);
        waitText(reply, "链条油还行，就是喷嘴容易堵");
        tap(root(reply), "回复");
        // Replying with an empty text gives a toast and does not finish the screen.
        assertEquals("请输入回复内容!", toast());
        type(reply, R.id.reply_edit, "已换新喷嘴，欢迎再来");
        tap(root(reply), "回复");
        waitUntil("the reply", reply::isFinishing);
        back(reply, reviews, request);
        // Once the review is answered, its button no longer reads as a reply button, so find stops
        // returning a view for that label.
        waitUntil("the review answered", () -> find(all, "回复") == null);
        assertEquals("已换新喷嘴，欢迎再来", store().first("comments", "id", 1302).s("quotecontent"));

        // The answered row now offers the replied button, which opens the reply screen again.
        tap(rowWith(all, "链条油还行，就是喷嘴容易堵"), "已回复");
        CommentReplyActivity again = follow(reviews, CommentReplyActivity.class);
        // The reopened screen must show the stored reply text in its edit field.
        waitUntil("the reply shown", () -> "已换新喷嘴，欢迎再来".equals(((TextView) again.findViewById(R.id.reply_edit)).getText().toString()));
    }
}
