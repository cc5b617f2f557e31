/*
 * Drives the app from the main screen's topic tile to the topic list, opens one topic and checks
 * that every section heading and item title appears, then opens three items from that topic. The
 * three items are a video, whose web page must play the URL the player was given, a picture set,
 * which opens on its first of three images, and an article, which must carry its id. All three are
 * opened from the same topic screen in turn, so each step relies on the earlier one leaving that
 * screen in place.
 */
package com.obvevio.x5.home;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obvevio.x5.MainActivity;
import com.obvevio.x5.R;
import com.obvevio.x5.testing.WebPage;
import com.obvevio.x5.ui.index.ArticleActivity;
import com.obvevio.x5.ui.index.PictureActivity;
import com.obvevio.x5.ui.index.SubjectDetailActivity;
import com.obvevio.x5.ui.index.SubjectListActivity;
import com.obvevio.x5.ui.index.VideoPlayOnlineActivity;

import org.junit.Test;

/** Topics, each with its videos (played in the web player), picture sets and articles. */
public class SubjectTest extends HomeTest {

    @Test
    public void topicShowsItsVideosPicturesAndArticles() throws Exception {
        MainActivity main = launch(MainActivity.class);
        // The topic entry is the item9 view inside the row labelled with the topic heading, so the
        // tap only works while that row is laid out in the index list.
        row(list(main.findViewById(R.id.index_content)), "专题").findViewById(R.id.item9).performClick();
        SubjectListActivity topics = follow(main, SubjectListActivity.class);
        RecyclerView list = list(topics.getWindow().getDecorView());
        // Only the presence of this first topic row is checked; the second row is the one opened.
        row(list, "四缸入门");
        row(list, "跑山季").performClick();
        SubjectDetailActivity topic = follow(topics, SubjectDetailActivity.class);
        for (String shown : new String[] {"山路骑行的车、装备与视频", "推荐内容", "最近视频", "山路跟拍，注意看过弯姿势", "最近图册", "春风 450SR S 实拍",
                "最新文章", "新手第一台踏板怎么选？三款热门车型对比"}) {
            shows(topic, shown);
        }

        View title = withText(topic.getWindow().getDecorView(), "山路跟拍，注意看过弯姿势");
        android.view.ViewGroup grid = (android.view.ViewGroup) title.getParent();
        // The cover sits as the sibling just before its title in the same parent, hence index
        // minus one; a layout that reorders these children would click the wrong view.
        grid.getChildAt(grid.indexOfChild(title) - 1).performClick();           // the video above its title
        VideoPlayOnlineActivity player = follow(topic, VideoPlayOnlineActivity.class);
        WebPage video = WebPage.open(player.findViewById(R.id.webView)).finished();
        // The player's "url" extra must equal the src attribute of the page's video element once
        // the page has finished loading.
        assertEquals(player.getIntent().getStringExtra("url"), video.get("video", "src"));

        title = withText(topic.getWindow().getDecorView(), "春风 450SR S 实拍");
        grid = (android.view.ViewGroup) title.getParent();
        grid.getChildAt(grid.indexOfChild(title) - 1).performClick();
        // "1/3" is the counter of the picture screen, meaning it opened on the first of three
        // images.
        shows(follow(topic, PictureActivity.class), "1/3");

        View latest = withText(topic.getWindow().getDecorView(), "最新文章");     // sections come in as their answers arrive
        grid = (android.view.ViewGroup) latest.getParent();
        int i = grid.indexOfChild(latest) + 1;
        while (!"新手第一台踏板怎么选？三款热门车型对比".equals(((android.widget.TextView) grid.getChildAt(i)).getText().toString())) i++;
        grid.getChildAt(i).performClick();
        // An "id" of 0 would mean the extra was absent, since 0 is the default passed here.
        assertEquals(503, follow(topic, ArticleActivity.class).getIntent().getIntExtra("id", 0));
    }
}
