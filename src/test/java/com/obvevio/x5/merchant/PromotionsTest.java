/*
 * Tests of the promotion list from the Me tab. One test creates a promotion with a title, a
 * category and one paragraph of text plus an image, checks the empty-text toast, and checks the
 * list row and the articles record. It then opens, edits and deletes that promotion. A second test
 * moves a paragraph up and checks the order of the saved texts. Each paragraph block is found by
 * its tag "paragraph-N", and child screens are launched from captured intents and answered through
 * back() or answer().
 */
package com.obvevio.x5.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.obvevio.x5.R;
import com.obvevio.x5.ui.account.DriveListActivity;
import com.obvevio.x5.ui.index.ArticleActivity;
import com.obvevio.x5.ui.release.AddParagraphActivity;
import com.obvevio.x5.ui.release.ReleasePromotionActivity;

import org.junit.Test;

import stub.backend.Store.Rec;

/** Promotions and test drives are listed, created with paragraphs and images, edited and deleted. */
public class PromotionsTest extends MerchantTest {

    @Test
    public void createEditAndDelete() {
        DriveListActivity promotions = open(meTab(), R.id.my_sjcx, DriveListActivity.class);
        tap(root(promotions), "发布促销信息");
        Intent request = shadowOf(promotions).getNextStartedActivity();
        // The form is launched from the captured intent. back() later returns its result so the
        // list reloads.
        ReleasePromotionActivity form = launch(ReleasePromotionActivity.class, request);
        type(form, R.id.articleTitleTv, "CB400X 周末试驾会");
        tap(root(form), "试驾活动");
        // The form starts with one paragraph block, tagged paragraph-1.
        View paragraph = root(form).findViewWithTag("paragraph-1");
        paragraph.findViewById(R.id.addContent).performClick();
        Intent toText = shadowOf(form).getNextStartedActivity();
        AddParagraphActivity text = launch(AddParagraphActivity.class, toText);
        tap(root(text), "完成");
        // Finishing the text screen with no text is refused with a toast, and the screen stays
        // open.
        assertEquals("请输入文字", toast());
        type(text, R.id.contentEt, "周六上午十点，到店即可试驾");
        tap(root(text), "完成");
        back(text, form, toText);
        paragraph.findViewById(R.id.camera).performClick();
        // The camera button starts a picker, which picked() answers with a generated PNG.
        picked(form, image("drive"));
        tap(root(form), "完成");
        waitUntil("the promotion", form::isFinishing);
        back(form, promotions, request);
        // rowWith waits until the list shows the new title and returns that whole row, which later
        // taps reuse.
        View row = rowWith(root(promotions), "CB400X 周末试驾会");

        Rec a = store().first("articles", "title", "CB400X 周末试驾会");
        // The record's username, classid, iscuxiao and verific are joined with | and compared in
        // one assertion.
        assertEquals("13900139000|2|1|1", String.join("|", a.s("username"), a.s("classid"), a.s("iscuxiao"), a.s("verific")));
        // The pattern expects picurls to start with a "[title]" marker, followed by an uploaded
        // image URL, another URL, and the paragraph text, split by |.
        assertTrue(a.s("picurls"), a.s("picurls").matches("\\[title\\]\\|http.*/UploadFiles/.*\\|http.*\\|周六上午十点，到店即可试驾"));

        // view, edit, delete
        tap(row, "CB400X 周末试驾会");
        Intent view = shadowOf(promotions).getNextStartedActivity();
        // Tapping the title must start ArticleActivity with the article's id. Class and id are
        // compared as one string.
        assertEquals(ArticleActivity.class.getName() + " " + a.i("id"), view.getComponent().getClassName() + " " + view.getIntExtra("id", 0));
        tap(row, "编辑");
        Intent toEdit = shadowOf(promotions).getNextStartedActivity();
        ReleasePromotionActivity edit = launch(ReleasePromotionActivity.class, toEdit);
        // The edit form loads asynchronously, so the wait covers both the title and the paragraph
        // text.
        waitUntil("the promotion filled", () -> "CB400X 周末试驾会".equals(text(edit, R.id.articleTitleTv)) && texts(root(edit)).contains("周六上午十点"));
        type(edit, R.id.articleTitleTv, "CB400X 周末试驾会（改期）");
        tap(root(edit), "完成");
        waitUntil("the edit", edit::isFinishing);
        back(edit, promotions, toEdit);
        View edited = rowWith(root(promotions), "CB400X 周末试驾会（改期）");
        // The renamed record keeps its old id, so the edit updated the article rather than adding
        // one.
        assertEquals(a.s("id"), store().first("articles", "title", "CB400X 周末试驾会（改期）").s("id"));

        tap(edited, "删除");
        tap(dialog(), "确定");
        waitUntil("the promotion deleted", () -> find(root(promotions), "CB400X 周末试驾会（改期）") == null);
        // After the confirm dialog, the article is gone both from the list and from the store.
        assertEquals(null, store().first("articles", "id", a.s("id")));
    }

    @Test
    public void aParagraphMovedUpKeepsItsText() {
        login("13900139000", "654321");
        ReleasePromotionActivity form = launch(ReleasePromotionActivity.class);
        type(form, R.id.articleTitleTv, "两段的促销");
        // A second paragraph block is added, so paragraph-1 and paragraph-2 both exist.
        form.dataBinding.addParagraphIv.performClick();
        for (int i = 1; i <= 2; i++) {
            root(form).findViewWithTag("paragraph-" + i).findViewById(R.id.addContent).performClick();
            // answer() returns a "content" extra to the text request that the paragraph's button
            // started.
            answer(form, Activity.RESULT_OK, new Intent().putExtra("content", "第" + i + "段"));
        }
        root(form).findViewWithTag("paragraph-2").findViewById(R.id.paragraph_up).performClick();
        tap(root(form), "完成");
        waitUntil("the promotion", form::isFinishing);
        String picurls = store().first("articles", "title", "两段的促销").s("picurls");
        // After the move, the second text comes first, followed by empty fields and then the first
        // text.
        assertTrue(picurls, picurls.matches(".*\\|第2段\\|\\|\\|.*\\|第1段"));
    }
}
