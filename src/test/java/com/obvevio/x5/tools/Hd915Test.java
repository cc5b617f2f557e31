/*
 * Drives the scanned-code contest screen (Hd915Activity) and reads back what the backend store
 * saved. The contest helper launches the screen with an info id and waits for the contest id to
 * load; each test then taps rows and the bottom button and checks, through next(), which screen
 * that starts. Joining follows a fixed order: before login the bottom button starts only the login
 * screen, after login it starts the image editor, and the editor's result is handed back with
 * returnResult before the screen opens the lottery and lists the new entry. The join test ends by
 * checking the chances and posts tables in the store.
 */
package com.obvevio.x5.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.obvevio.x5.R;
import com.obvevio.x5.bean.UserWork;
import com.obvevio.x5.lib.App;
import com.obvevio.x5.service.DownloadService;
import com.obvevio.x5.ui.SelectPictureActivity;
import com.obvevio.x5.ui.SelectVideoActivity;
import com.obvevio.x5.ui.account.ImageActivity;
import com.obvevio.x5.ui.account.LoginActivity;
import com.obvevio.x5.ui.index.Hd915Activity;
import com.obvevio.x5.ui.index.TimelineActivity;
import com.obvevio.x5.ui.index.VideoPlayerActivity;
import com.obvevio.x5.ui.mall.LotteryActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import stub.backend.Store.Rec;

/** The scanned short-video contest: info and entries (a video one plays); joining (login-gated) uploads; the lottery opens. */
public class Hd915Test extends HomeTools {

    /** The contest screen as the scanned code of the contest opens it. */
    static Hd915Activity contest(int infoid) {
        Hd915Activity screen = launch(Hd915Activity.class, new Intent(App.mContext, Hd915Activity.class).putExtra("id", infoid));
        // A nonzero getHdid means the lookup by info id has answered; callers read entries only
        // after this, and an id with no contest would keep this wait going until it fails.
        waitUntil("the contest", () -> screen.getHdid() != 0);
        return screen;
    }

    @Test
    public void joiningWithAPictureAddsAnEntryAndOpensTheLottery() throws Exception {
        Hd915Activity screen = contest(9001);
        // Info id 9001 resolves to contest id 15, the id later checked on the lottery intent and
        // in the chances record.
        assertEquals(15, screen.getHdid());
        waitUntil("the entries", () -> screen.getList().size() == 1);
        assertEquals("参加活动", screen.getDataBinding().uploadTv.getText().toString());
        // row() skips a list head view if the adapter has one, so index 0 is the first entry;
        // tapping this picture entry starts the timeline screen with post id 611.
        row(screen, screen.findViewById(R.id.recyclerView), 0).performClick(); // a picture entry
        Intent entry = next(screen);
        assertEquals(TimelineActivity.class.getName(), entry.getComponent().getClassName());
        assertEquals(611, entry.getIntExtra("id", 0));

        // Not logged in yet, so the bottom button must start the login screen rather than the
        // editor.
        screen.findViewById(R.id.bottom).performClick();
        assertEquals(LoginActivity.class.getName(), next(screen).getComponent().getClassName());

        login("13800138000", "123456");
        screen.findViewById(R.id.bottom).performClick();
        Intent join = next(screen);
        // The join intent carries dianpuOrweixiu 5 and is launched as an ImageActivity below.
        assertEquals(5, join.getIntExtra("dianpuOrweixiu", 0));
        ImageActivity editor = launch(ImageActivity.class, join);
        // The editor loads its upload host asynchronously, so the test waits for a non-empty host
        // before selecting and uploading.
        waitUntil("the upload host", () -> !editor.getHost().isEmpty());

        // A small file in the cache directory gives the picker result a real path to point at.
        File photo = new File(App.mContext.getCacheDir(), "me-and-my-bike.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        editor.selectImage();
        Intent picker = next(editor);
        assertEquals(SelectPictureActivity.class.getName(), picker.getComponent().getClassName());
        // receiveResult feeds the picker's "result" list of one path back to the editor, as if the
        // user had chosen this picture.
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("result", new ArrayList<>(List.of(photo.getPath()))));
        // UPImage is called with the photo layout view, the way a click on that view would call
        // it.
        editor.UPImage(editor.findViewById(R.id.photoLayout));
        waitUntil("the entry saved", editor::isFinishing);
        assertEquals("参加成功", toast());
        // The editor's finishing result code and intent go back to the contest screen for the join
        // intent it started; the lottery and refresh checks below come after this hand-back.
        returnResult(editor, screen, join);

        Intent lottery = next(screen);
        assertEquals(LotteryActivity.class.getName(), lottery.getComponent().getClassName());
        assertEquals(15, lottery.getIntExtra("hdid", 0));
        // The list grows from the one existing entry to two once the screen reloads.
        waitUntil("the new entry", () -> screen.getList().size() == 2);
        UserWork mine = screen.getList().get(0);
        // The new entry is first in the list and gets number "2", after the single entry already
        // there.
        assertEquals("2", mine.getZpxh());
        // The chances table holds a row per user and contest; this user's row for contest 15 must
        // show one remaining chance (sycs).
        assertEquals(1, store().where("chances", "username", "13800138000").stream().filter(c -> c.i("hdid") == 15).findFirst().get().i("sycs"));
        Rec post = store().first("posts", "id", mine.getId());
        assertEquals("13800138000", post.s("username"));
        // A photourl under /UploadFiles/ shows the uploaded picture's path reached the saved post.
        assertTrue(post.s("photourl"), post.s("photourl").contains("/UploadFiles/"));
    }

    @Test
    public void aVideoContestJoinsThroughTheVideoPicker() {
        Hd915Activity screen = contest(9002);
        waitUntil("the entries", () -> screen.getList().size() == 1);
        row(screen, screen.findViewById(R.id.recyclerView), 0).performClick(); // a video entry plays
        // The player binds DownloadService, so it is started before the player screen is launched.
        service(DownloadService.class); // the player binds it
        VideoPlayerActivity player = launch(VideoPlayerActivity.class, next(screen));
        // Waiting for either outcome ends the wait early if the player closes; the next line then
        // fails on that case instead of a timeout.
        waitUntil("the entry or the player closed", () -> !player.getList().isEmpty() || player.isFinishing());
        assertFalse(player.isFinishing());
        assertEquals(613, player.getList().get(0).getId());
        login("13800138000", "123456");
        screen.findViewById(R.id.bottom).performClick();
        // Already logged in, so the first intent from the bottom button is the video picker, not
        // the login screen.
        Intent picker = next(screen);
        assertEquals(SelectVideoActivity.class.getName(), picker.getComponent().getClassName());
        // A video contest hands the picker type "hd" together with contest id 16 and info id 9002.
        assertEquals("hd", picker.getStringExtra("type"));
        assertEquals(16, picker.getIntExtra("hdid", 0));
        assertEquals(9002, picker.getIntExtra("infoid", 0));
    }

    @Test
    public void anUnknownContestSaysSo() {
        // Launched directly rather than through contest(), because an unknown id never yields a
        // nonzero contest id and contest() would only time out.
        Hd915Activity screen = launch(Hd915Activity.class, new Intent(App.mContext, Hd915Activity.class).putExtra("id", 1));
        waitUntil("the answer", () -> toast() != null);
        assertEquals("活动不存在", toast());
        screen.findViewById(R.id.bottom).performClick(); // nothing to join yet
        // With no contest loaded, the bottom button starts nothing.
        assertEquals(null, next(screen));
    }
}
