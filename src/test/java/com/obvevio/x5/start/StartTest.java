/*
 * Covers the app's start: the splash ad and its countdown, the splash without an ad, the first-run
 * agreement and its links, the version check, the bottom tabs, and the double back press. Tests
 * change the backend's data through store(). The base class resets that data before each test and
 * saves is_first as false, so tests that need the agreement set it to true again.
 */
package com.obvevio.x5.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.obvevio.x5.MainActivity;
import com.obvevio.x5.R;
import com.obvevio.x5.lib.AppKt;
import com.obvevio.x5.testing.AppTest;
import com.obvevio.x5.ui.SplashActivity;
import com.obvevio.x5.ui.account.UserAgreementActivity;
import com.obvevio.x5.ui.account.UserPrivacyAgreementActivity;
import com.obvevio.x5.utils.FileUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;
import stub.backend.Store;

/** The splash, the first-run consent, the update prompt, the tabs. */
public class StartTest extends AppTest {

    /**
     * Each call returns the data of the backend that BackendServer.start() gives back.
     */
    private static Store store() throws Exception {
        return BackendServer.start().store;
    }

    @Test
    public void splashAdCountsDownAndSkipOpensMain() {
        SplashActivity splash = launch(SplashActivity.class);
        TextView jump = splash.findViewById(R.id.jumpBtn);
        // The countdown text must be one digit followed by 秒跳过, so a two-digit count would not
        // match.
        waitUntil("the ad's countdown", () -> jump.getVisibility() == View.VISIBLE && jump.getText().toString().matches("\\d秒跳过"));
        assertEquals(View.VISIBLE, splash.findViewById(R.id.adIv).getVisibility());
        jump.performClick();
        follow(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void tappingAnAdWithoutAnInfoTypeKeepsTheCountdown() throws Exception {
        // Without ks_zxlb, banner 1 gives the tap nothing to open. The splash stays, nothing is
        // started, and skipping still works.
        store().first("banners", "id", 1).remove("ks_zxlb");
        SplashActivity splash = launch(SplashActivity.class);
        TextView jump = splash.findViewById(R.id.jumpBtn);
        waitUntil("the ad's countdown", () -> jump.getVisibility() == View.VISIBLE);
        splash.findViewById(R.id.adIv).performClick();
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).peekNextStartedActivity());
        jump.performClick();
        follow(splash, MainActivity.class);
    }

    @Test
    public void anObjectSavedInAFolderIsReadBack() {
        // saveFile and readDataFromFile work only once the splash has readied the folders.
        launch(SplashActivity.class); // it readies the cache folders
        FileUtils.INSTANCE.saveFile("drafts", "search.dat", new java.util.ArrayList<>(java.util.List.of("CB400F")));
        assertEquals(java.util.List.of("CB400F"), FileUtils.INSTANCE.readDataFromFile("drafts", "search.dat"));
    }

    @Test
    public void splashWithoutAdFallsBackToMainAfterThreeSeconds() throws Exception {
        store().table("banners").removeIf(b -> b.is("position", "splash"));
        SplashActivity splash = launch(SplashActivity.class);
        // Each poll moves the app's clock by 100 ms, so the fallback delay passes without real
        // waiting.
        waitUntil("the ad request", () -> {
            advance(100);
            return shadowOf(splash).peekNextStartedActivity() != null;
        });
        assertTrue(splash.findViewById(R.id.adIv).getVisibility() != View.VISIBLE);
        follow(splash, MainActivity.class);
    }

    @Test
    public void backOnTheSplashOpensNothingLater() throws Exception {
        store().table("banners").removeIf(b -> b.is("position", "splash"));
        // setup runs the splash to its resumed state. Back and destroy come before the 3000 ms
        // advance, so any pending fallback would fire within it.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        advance(3000);
        assertNull(shadowOf(splash.get()).peekNextStartedActivity());
    }

    @Test
    public void firstRunAgreementSavesConsentAndAsksPermissions() {
        AppKt.getPrefs().save("is_first", true);
        MainActivity main = launch(MainActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        withText(dialog.getWindow().getDecorView(), "同意").performClick();
        // The read passes true as the default, so false proves consent was saved.
        assertFalse(AppKt.getPrefs().getBooleanValue("is_first", true));
        assertNotNull(shadowOf(main).getLastRequestedPermission());
        assertTrue(java.util.Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.ACCESS_FINE_LOCATION));
    }

    @Test
    public void declinedAgreementClosesAndItsLinksOpenTheTexts() {
        AppKt.getPrefs().save("is_first", true);
        MainActivity main = launch(MainActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = dialog.findViewById(R.id.text);
        android.text.Spanned spanned = (android.text.Spanned) text.getText();
        android.text.style.ClickableSpan[] links = spanned.getSpans(0, spanned.length(), android.text.style.ClickableSpan.class);
        // The first span opens the user agreement and the second opens the privacy text.
        assertEquals(2, links.length);
        links[0].onClick(text);
        assertEquals(UserAgreementActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        links[1].onClick(text);
        assertEquals(UserPrivacyAgreementActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        withText(dialog.getWindow().getDecorView(), "不同意").performClick();
        assertTrue(main.isFinishing());
        // This read passes false as the default, so true proves the flag still holds after
        // declining.
        assertTrue(AppKt.getPrefs().getBooleanValue("is_first", false));
    }

    @Test
    public void newerForcedVersionPromptsAndCannotBeDismissed() throws Exception {
        // Version 9.9.9 is newer than the app, and isqz of 1 makes the prompt forced: it has no
        // visible negative button and back leaves it showing.
        store().add("versions", Store.Rec.of("id", 2, "version", "9.9.9", "appurl", "/UploadFiles/app/x5-9.9.9.apk", "isqz", 1));
        launch(MainActivity.class);
        waitUntil("the update prompt", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals("发现新版本，建议立刻更新", ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        assertEquals(View.GONE, prompt.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        prompt.onBackPressed();
        assertTrue(prompt.isShowing());
    }

    @Test
    public void sameVersionPromptsNothing() {
        MainActivity main = launch(MainActivity.class);
        long t = System.currentTimeMillis();
        // The loop runs for 1.5 s of real time so the version check can answer.
        waitUntil("the version check", () -> System.currentTimeMillis() - t > 1500);
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertFalse(main.isFinishing());
    }

    @Test
    public void tabsShowTheirScreensAndTheCurrentTabRefreshes() throws Exception {
        MainActivity main = launch(MainActivity.class);
        View root = main.getWindow().getDecorView();
        waitUntil("the home feed", () -> texts(root).contains("今天带新车去龙井山路跑了一圈"));
        // Post 601 is edited after the feed shows. Tapping the current tab must reload it to show
        // the new text.
        store().first("posts", "id", 601).put("content", "刚刚更新的动态");
        main.findViewById(R.id.radio1).performClick();
        waitUntil("the refreshed feed", () -> texts(root).contains("刚刚更新的动态"));

        main.findViewById(R.id.radio2).performClick();
        waitUntil("the choose-car tab", () -> texts(root).contains("更多条件选车") && texts(root).contains("本田 CB400F"));
        main.findViewById(R.id.radio3).performClick();
        waitUntil("the mall tab", () -> texts(root).contains("Shoei GT-Air II 全盔"));
        main.findViewById(R.id.radio4).performClick();
        waitUntil("the me tab", () -> texts(root).contains("登录|注册"));
    }

    @Test
    public void backTwiceExitsAndTheFirstBackToasts() {
        MainActivity main = launch(MainActivity.class);
        // The two presses come back to back: the first only toasts, and the second, right after,
        // finishes the screen.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
