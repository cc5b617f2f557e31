/*
 * Tests the QR scanner started from the home screen. scan() taps the scan icon, launches
 * ScanActivity with the started intent, feeds text to its ZXingView, lets the looper run and
 * expects the scanner to finish with that text as its "result", then hands the result back to
 * home. A code of type 3 makes home start nothing, while type 12 opens the contest with the code's
 * infoid. Without the camera permission the scan icon must not start the scanner.
 */
package com.obvevio.x5.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.obvevio.x5.MainActivity;
import com.obvevio.x5.R;
import com.obvevio.x5.lib.App;
import com.obvevio.x5.ui.index.Hd915Activity;
import com.obvevio.x5.ui.index.ScanActivity;

import org.junit.Test;

/** The scanner hands over the text it reads; a code of type 12 opens the contest. */
public class ScanTest extends HomeTools {

    /** Scans the text from the home screen and hands the scanner's result back to it. */
    static void scan(MainActivity main, String text) {
        layout(main);
        main.findViewById(R.id.scanIv).performClick();
        Intent started = next(main);
        ScanActivity scanner = launch(ScanActivity.class, started);
        // deliverDecodedText returning true means the scanner view accepted the text as if it had
        // decoded it.
        assertTrue(((ZXingView) scanner.findViewById(R.id.zxingview)).deliverDecodedText(text));
        // idle() runs queued work so the scanner can set its result and finish before the checks
        // below.
        idle();
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertEquals(text, shadowOf(scanner).getResultIntent().getStringExtra("result"));
        // Home receives the result for the intent it started, as it would when the scanner closes.
        returnResult(scanner, main, started);
    }

    @Test
    public void aContestCodeOpensTheContest() {
        // The camera permission is granted before home opens, so the scan icon starts the scanner
        // directly.
        shadowOf((Application) App.mContext).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = home();

        scan(main, "{\"type\":3,\"infoid\":501}");
        // A type 3 code starts no screen from home.
        assertNull(next(main));

        scan(main, "{\"type\":12,\"infoid\":9001}");
        Hd915Activity contest = follow(main, Hd915Activity.class);
        assertEquals(9001, contest.getInfoid());
        waitShown(contest, "参加活动");
        // Info id 9001 loads contest 15, the same mapping the contest tests use.
        waitUntil("the contest", () -> contest.getHdid() == 15);
    }

    @Test
    public void withoutTheCameraTheScannerWaitsForPermission() {
        MainActivity main = home();
        layout(main);
        main.findViewById(R.id.scanIv).performClick();
        Intent asked = next(main); // the permission prompt, not the scanner
        // next() skips permission request intents, so the result may be null; any intent other
        // than the scanner also passes.
        assertTrue(asked == null || asked.getComponent() == null || !asked.getComponent().getClassName().equals(ScanActivity.class.getName()));
    }
}
