/*
 * Adds articles, an album and a review for motor 3002 to the Store, then opens the motor from the
 * tab's recommended row. Each of the page's seven ViewPager tabs must list exactly what newest()
 * computes from the same tables. The motor's follow button is also checked: a logged-out tap leads
 * to login. For the logged-in user it toggles a row in the follows table, and the visit is logged
 * in history.
 */
package com.obvevio.x5.choosecar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.recyclerview.widget.RecyclerView;

import com.obvevio.x5.MainActivity;
import com.obvevio.x5.R;
import com.obvevio.x5.bean.MotorAlbum;
import com.obvevio.x5.bean.MotorNews;
import com.obvevio.x5.bean.MotorQuestion;
import com.obvevio.x5.bean.MotorReference;
import com.obvevio.x5.bean.MotorVideo;
import com.obvevio.x5.bean.Timeline;
import com.obvevio.x5.ui.account.LoginActivity;
import com.obvevio.x5.ui.choosecar.MotorActivity;

import org.junit.Test;

import stub.backend.Store;
import stub.backend.Store.Rec;

/** The motor page's seven tabs list the stand-in's items for the motor; following it. */
public class MotorPageTest extends CarTest {

    @Test
    public void tabsListTheMotorsItemsAndTheMotorIsFollowed() throws Exception {
        Store db = store();
        // channelid 1 with lanmu xinwen lands in the news tab, while lanmu pingce would go to tab
        // 2.
        db.add("articles", Rec.of("channelid", 1, "lanmu", "xinwen", "username", "x5editor", "proid", 3002, "title", "450SR S 新配色到店",
                "intro", "星空蓝配色", "photourl", "/img/art-450srs-blue.png", "hits", 10, "dianzan", 1, "verific", 1, "adddate", "2024-05-23 09:00:00"));
        // channelid 7 rows are the videos of tab 4.
        db.add("articles", Rec.of("channelid", 7, "username", "x5editor", "proid", 3002, "title", "450SR S 跑山视频", "intro", "龙井山路",
                "photourl", "/img/video-450srs.png", "spurl", "/UploadFiles/video/450srs.mp4", "hits", 20, "dianzan", 2, "verific", 1,
                "adddate", "2024-05-22 09:00:00"));
        db.add("albums", Rec.of("title", "450SR S 细节", "productid", 3002, "username", "x5editor", "photourl", "/img/album-450srs-d.png",
                "hits", 5, "dianzan", 0, "adddate", "2024-05-21 09:00:00"));
        db.add("koubei", Rec.of("proid", 3002, "username", "13700137000", "score", 9, "jiage", "3.3万", "support", 3, "tftcont", "声浪好听",
                "fftcont", "坐垫硬", "xzcont", "性价比", "content", "半年 6000 公里", "photourl", "", "adddate", "2024-05-10 20:00:00"));
        MotorActivity guest = motorPage(3002);
        guest.dataBinding.head.followTv.performClick(); // logged out: 关注 leads to the login screen
        assertEquals(LoginActivity.class.getName(), next(guest).getComponent().getClassName());
        login("13800138000", "123456");
        MainActivity main = chooseCarTab();
        RecyclerView recommended = motors(main, 0).headerBinding.recMotorRecyclerView;
        // Position 1 of the recommended row is the 450SR S, so at least two items must load before
        // it is scrolled into view.
        waitUntil("the recommended models", () -> recommended.getAdapter().getItemCount() > 1);
        recommended.scrollToPosition(1);
        waitUntil("the second one", () -> recommended.findViewHolderForAdapterPosition(1) != null);
        recommended.findViewHolderForAdapterPosition(1).itemView.performClick(); // 春风 450SR S
        MotorActivity page = follow(main, MotorActivity.class);
        // The header shows brand, series and model name run together.
        waitShown(page, "春风SR系列春风 450SR S");
        waitShown(page, "2024款 高把版"); // its versions

        // Tabs 0 to 6 are news, posts, pingce articles, albums, videos, word-of-mouth and
        // questions. Each one is compared with the matching rows of the Store, newest first.
        assertEquals(newest(db, "articles", a -> a.i("channelid") == 1 && !a.is("lanmu", "pingce")),
                titles(tab(page.dataBinding.viewPager, 0).getList(), n -> ((MotorNews) n).getTitle()));
        assertEquals(newest(db, "posts", p -> true), titles(tab(page.dataBinding.viewPager, 1).getList(), t -> ((Timeline) t).getContent()));
        assertEquals(newest(db, "articles", a -> a.is("lanmu", "pingce")),
                titles(tab(page.dataBinding.viewPager, 2).getList(), n -> ((MotorNews) n).getTitle()));
        assertEquals(newest(db, "albums", a -> true), titles(tab(page.dataBinding.viewPager, 3).getList(), a -> ((MotorAlbum) a).getTitle()));
        assertEquals(newest(db, "articles", a -> a.i("channelid") == 7),
                titles(tab(page.dataBinding.viewPager, 4).getList(), v -> ((MotorVideo) v).getTitle()));
        assertEquals(newest(db, "koubei", k -> true),
                titles(tab(page.dataBinding.viewPager, 5).getList(), k -> ((MotorReference) k).getContent()));
        assertEquals(newest(db, "questions", q -> true), titles(tab(page.dataBinding.viewPager, 6).getList(), q -> ((MotorQuestion) q).getWtitle()));

        android.widget.TextView follow = page.dataBinding.head.followTv;
        waitUntil("followed already", () -> page.getString(R.string.txt_ygz).contentEquals(follow.getText())); // backend-data.json
        follow.performClick();
        waitUntil("unfollowed", () -> page.getString(R.string.txt_gz).contentEquals(follow.getText()));
        assertEquals("取消关注成功", toast());
        // Unfollowing removes the follow row, and following again adds exactly one.
        assertEquals(0, follows(db));
        follow.performClick();
        waitUntil("followed", () -> page.getString(R.string.txt_ygz).contentEquals(follow.getText()));
        assertEquals("关注成功", toast());
        assertEquals(1, follows(db));
        // Opening the page while logged in records a history row for the user and the motor.
        assertNotNull(db.table("history").stream().filter(h -> h.is("username", "13800138000") && h.is("motorid", "3002")).findFirst().orElse(null));
    }

    static long follows(Store db) {
        // Counts this user's follow rows for motor 3002 with classid 2, the kind used for motors
        // here.
        return db.table("follows").stream().filter(f -> f.is("username", "13800138000") && f.is("friend", "3002") && f.i("classid") == 2).count();
    }

    /** The motor's rows of the table, newest first, by the field the tab shows. */
    static String newest(Store db, String table, java.util.function.Predicate<Rec> which) {
        // Albums point to the motor through productid, and every other table through proid.
        String key = table.equals("albums") ? "productid" : "proid";
        String shown = table.equals("posts") || table.equals("koubei") ? "content" : "title";
        // Rows that carry a verific field count only when it is 1, and rows without one always
        // count. adddate strings such as "2024-05-23 09:00:00" sort correctly as text, so
        // reversing puts the 23rd before the 22nd.
        return titles(db.where(table, key, "3002").stream().filter(r -> r.i("verific") == 1 || !r.containsKey("verific")).filter(which)
                .sorted(java.util.Comparator.comparing((Rec r) -> r.s("adddate")).reversed()).collect(java.util.stream.Collectors.toList()),
                r -> ((Rec) r).s(shown));
    }
}
