/*
 * Walks a ride through the real screens. startRide logs in, feeds a first fix and opens the riding
 * screen from the panel. stopRide pauses the ride, confirms the end dialog and follows to the
 * analysis screen. Every wait polls the binder's status, 1 while riding and 0 while paused, so
 * stopRide needs a ride that has started.
 */
package com.obvevio.x5.release;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;
import com.baidu.trace.LBSTraceClient;
import com.obvevio.x5.R;
import com.obvevio.x5.lib.AppKt;
import com.obvevio.x5.service.RidingService;
import com.obvevio.x5.ui.ShareDialog;
import com.obvevio.x5.ui.release.ReleaseActivity;
import com.obvevio.x5.ui.release.RidingActivity;
import com.obvevio.x5.ui.release.RidingAnalysisActivity;
import com.obvevio.x5.ui.release.RidingMapActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.Store.Rec;

/** Track a ride (start, pause, resume, stop) and review, share and save it. */
public class RidingTest extends ReleaseTest {
    /**
     * Only latitude moves. Four fixes cover 4 × 0.0002 = 0.0008 degrees, about 89 m, which the
     * screens show as 0.09.
     */
    static final double LAT = 30.274085, LNG = 120.155070, STEP = 0.0002; // about 22 m north a step

    /**
     * The first fix is fed before the panel opens, so the ride begins at LAT, LNG. The wait checks
     * for a binder before reading its status, since the screen may not have one yet.
     */
    RidingActivity startRide() {
        login("13800138000", "123456");
        LBSTraceClient.feedLocation(LAT, LNG);
        ReleaseActivity panel = launch(ReleaseActivity.class);
        panel.findViewById(R.id.bg).performClick();
        RidingActivity ride = follow(panel, RidingActivity.class);
        waitUntil("the ride to start", () -> ride.getRidingBinder() != null && ride.getRidingBinder().getRidingStatus() == 1);
        return ride;
    }

    /**
     * The ride is paused first, so the status is 0 before the end button is pressed. idle runs the
     * dialog's handler, so the riding screen is finishing and has started the analysis screen
     * before it is followed.
     */
    static RidingAnalysisActivity stopRide(RidingActivity ride) {
        ride.dataBinding.pause.performClick();
        waitUntil("the pause", () -> ride.getRidingBinder().getRidingStatus() == 0);
        click(ride, "结束");
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(ride.isFinishing());
        RidingAnalysisActivity analysis = follow(ride, RidingAnalysisActivity.class);
        advance(2000); // the analysis asks the trace after two seconds
        return analysis;
    }

    @Test
    public void rideIsTrackedReviewedSharedAndSaved() throws Exception {
        RidingActivity ride = startRide();
        // The fixes are fed more than a second apart in real time, and waitUntil moves the app's
        // clock with real time.
        for (int i = 1; i <= 4; i++) {
            Thread.sleep(1100);
            LBSTraceClient.feedLocation(LAT + i * STEP, LNG);
        }
        waitUntil("the distance", () -> ride.dataBinding.distanceTv.getText().toString().equals("0.09"));
        assertNotEquals("00:00:00", ride.dataBinding.timeTv.getText().toString());
        assertNotEquals("0.00", ride.dataBinding.highSpeed.getText().toString());

        // paused, the clock stands still; resumed, it goes on
        ride.dataBinding.pause.performClick();
        waitUntil("the pause", () -> ride.getRidingBinder().getRidingStatus() == 0);
        assertEquals(View.VISIBLE, ride.dataBinding.resume.getVisibility());
        // The time is read only once the pause is seen. 1.2 s then passes and the looper runs, so
        // an unchanged text shows the clock stopped.
        String time = ride.dataBinding.timeTv.getText().toString();
        Thread.sleep(1200);
        idle();
        assertEquals(time, ride.dataBinding.timeTv.getText().toString());
        click(ride, "继续");
        waitUntil("riding again", () -> ride.getRidingBinder().getRidingStatus() == 1);
        waitUntil("the clock", () -> !time.equals(ride.dataBinding.timeTv.getText().toString()));

        // the map shows the track's points
        ride.dataBinding.currentSpeed.performClick();
        RidingMapActivity map = follow(ride, RidingMapActivity.class);
        // Exact equality holds because the fed latitude came from the same expression, LAT + 4 *
        // STEP.
        waitUntil("the track on the map", () -> end(map.getBaiduMap().getOverlays()) == LAT + 4 * STEP);
        int n = ride.getRidingBinder().getPoints().size();
        // Growth past the current count shows the ride keeps recording after the track is first
        // drawn.
        waitUntil("a later update", () -> ride.getRidingBinder().getPoints().size() > n);
        assertEquals(2, map.getBaiduMap().getOverlays().stream().filter(o -> o instanceof Marker).count()); // start, rider

        RidingAnalysisActivity analysis = stopRide(ride);
        waitUntil("the ride's figures", () -> analysis.dataBinding.distance.getText().toString().equals("0.09"));
        // These patterns check only the form. The speed's integer part must start with 1 to 9, so
        // the speed is at least 1.00.
        assertTrue(analysis.dataBinding.harshStop.getText().toString().matches("\\d+次"));
        assertTrue(analysis.dataBinding.highSpeed.getText().toString().matches("[1-9]\\d*\\.\\d\\d"));
        assertNotEquals("00:00:00", analysis.dataBinding.timeTv.getText().toString());
        assertEquals(LAT + 4 * STEP, end(analysis.getBaiduMap().getOverlays()), 1e-9);

        // idle runs the click, and the 200 ms advance lets the share dialog appear.
        byDescription(analysis.getWindow().getDecorView(), "分享").performClick();
        idle();
        advance(200);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        ShadowDialog.getLatestDialog().dismiss();

        click(analysis, "保存");
        waitUntil("the ride to be saved", analysis::isFinishing);
        assertEquals("保存成功", toast());
        java.util.List<Rec> rides = store().where("rides", "username", "13800138000");
        // The last record the query returns for this user is taken as the ride just saved.
        Rec saved = rides.get(rides.size() - 1);
        assertEquals("0.09", saved.s("ks_qxlc"));
        assertTrue(saved.s("photourl"), saved.s("photourl").contains("/UploadFiles/"));
    }

    @Test
    public void tooShortARideCannotBeReviewed() {
        // This ride stops right after it starts, with no fixes fed after the first.
        RidingActivity ride = startRide();
        // the map opens at once, before the track has a point; the panel tells of the ride
        ride.dataBinding.currentSpeed.performClick();
        RidingMapActivity map = follow(ride, RidingMapActivity.class);
        assertFalse(map.isFinishing());
        ReleaseActivity panel = launch(ReleaseActivity.class);
        waitUntil("the riding link", () -> panel.findViewById(R.id.txt_ranking).getVisibility() == View.VISIBLE);
        RidingAnalysisActivity analysis = stopRide(ride);
        waitUntil("the verdict", analysis::isFinishing);
        assertEquals("骑行距离太短了无法查看", toast());
    }

    @Test
    public void aPausedRideKeepsItsTimeAndStartWhenTheServiceStartsAgain() {
        login("13800138000", "123456");
        // This seeds a paused ride with a count of 100 and a start 600 s ago. The service is
        // created before the screen, so the screen binds to it.
        long start = System.currentTimeMillis() / 1000 - 600;
        AppKt.getPrefs().save("riding", 0);
        AppKt.getPrefs().save("riding_count", 100);
        AppKt.getPrefs().save("riding_start_time", start);
        service(RidingService.class); // the app's process started again during the ride
        RidingActivity ride = launch(RidingActivity.class);
        waitUntil("the ride", () -> ride.getRidingBinder() != null);
        // The shown time follows the count, not the start: 100 s reads 00:01:40, while 600 s would
        // read 00:10:00.
        assertEquals("00:01:40", ride.dataBinding.timeTv.getText().toString());
        idle();
        assertEquals(start, ride.getRidingBinder().getStartTime());
    }

    /**
     * This is a depth-first search that ignores visibility. A missing description becomes "null"
     * through String.valueOf, and the method returns null when nothing matches.
     */
    static View byDescription(View v, String description) {
        if (description.contentEquals(String.valueOf(v.getContentDescription()))) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = byDescription(((android.view.ViewGroup) v).getChildAt(i), description);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The latitude where the drawn track ends (0 when none is drawn). */
    static double end(java.util.List<Overlay> overlays) {
        // Only the first Polyline counts; markers are skipped.
        for (Overlay o : overlays) {
            if (o instanceof Polyline) {
                java.util.List<com.baidu.mapapi.model.LatLng> points = ((Polyline) o).getPoints();
                return points.get(points.size() - 1).latitude;
            }
        }
        return 0;
    }
}
