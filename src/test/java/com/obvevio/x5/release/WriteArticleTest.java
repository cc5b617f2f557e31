/*
 * Builds an article from the release panel: a title, then one paragraph section that gets a
 * heading, a text and a picture, each from its own screen. Each sub-screen's result is handed back
 * to the article screen before the next step. The test then checks the stored record's HTML and
 * opens the article from the home feed.
 */
package com.obvevio.x5.release;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.widget.EditText;

import com.obvevio.x5.MainActivity;
import com.obvevio.x5.R;
import com.obvevio.x5.ui.SelectPictureActivity;
import com.obvevio.x5.ui.index.ArticleActivity;
import com.obvevio.x5.ui.release.AddParagraphActivity;
import com.obvevio.x5.ui.release.AddParagraphTitleActivity;
import com.obvevio.x5.ui.release.ReleaseActivity;
import com.obvevio.x5.ui.release.ReleaseArticleActivity;
import com.obvevio.x5.widget.ParagraphSection;

import org.junit.Test;

import stub.backend.Store.Rec;

/** Write an article of titled paragraphs with a picture; it posts and opens as an article. */
public class WriteArticleTest extends ReleaseTest {

    @Test
    public void articleIsPostedAndOpensFromTheFeed() throws Exception {
        picture("lake", Color.CYAN);
        login("13800138000", "123456");
        ReleaseActivity panel = launch(ReleaseActivity.class);
        click(panel, "发文章");
        ReleaseArticleActivity article = follow(panel, ReleaseArticleActivity.class);
        ((EditText) article.findViewById(R.id.articleTitleTv)).setText("千岛湖环湖一日");
        // The first paragraph section is found by its tag inside the article's container.
        ParagraphSection paragraph = article.dataBinding.container.findViewWithTag("paragraph-1");

        paragraph.findViewById(R.id.addTitle).performClick();
        AddParagraphTitleActivity title = follow(article, AddParagraphTitleActivity.class);
        ((EditText) title.findViewById(R.id.contentEt)).setText("出发");
        click(title, "完成");
        giveBack(article, title);

        paragraph.findViewById(R.id.addContent).performClick();
        AddParagraphActivity text = follow(article, AddParagraphActivity.class);
        click(text, "完成");
        assertEquals("请输入文字", toast()); // nothing typed: the screen stays
        ((EditText) text.findViewById(R.id.contentEt)).setText("清晨六点从杭州出发。");
        click(text, "完成");
        giveBack(article, text);

        paragraph.findViewById(R.id.camera).performClick();
        SelectPictureActivity picker = follow(article, SelectPictureActivity.class);
        clickNth(picker.dataBinding.recyclerView, R.id.photo, 0);
        click(picker, "使用");
        waitUntil("the picker to close", picker::isFinishing);
        giveBack(article, picker);
        // texts joins shown texts with '|'. The heading and text appear in that order, and the
        // picture adds no text.
        assertEquals("出发|清晨六点从杭州出发。|", texts(paragraph));

        click(article, "完成");
        waitUntil("the article to post", article::isFinishing);
        assertEquals("发布成功", toast());
        Rec a = store().first("articles", "title", "千岛湖环湖一日");
        assertEquals("13800138000", a.s("username"));
        // The stored HTML puts the picture's paragraph before the text's paragraph, although the
        // picture was added last, and the picture's address lies under /UploadFiles/.
        assertTrue(a.s("content"), a.s("content").matches("<h3>出发</h3><p><img src=\"http://.*/UploadFiles/.*\"/></p><p>清晨六点从杭州出发。</p>"));

        MainActivity main = launch(MainActivity.class);
        waitUntil("the feed", () -> withText(main.getWindow().getDecorView(), "千岛湖环湖一日") != null);
        click(main, "千岛湖环湖一日");
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), open.getComponent().getClassName());
        // The feed row opens the article by the id the store gave it, with channel 130.
        assertEquals(a.i("id"), open.getIntExtra("id", 0));
        assertEquals(130, open.getIntExtra("channel", 0));
    }
}
