package com.obvevio.x5;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.obvevio.x5.testing.AppTest;
import com.obvevio.x5.ui.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start command (README), not a test: the launcher activity as Android starts it,
 * against the backend stand-in, until MainActivity shows its tabs; prints the activity shown and
 * its texts and writes a PNG of the screen to target/screenshots/start.png.
 * Run: mvn test -Dtest=StartProgram
 */
public class StartProgram extends AppTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void start() throws Exception {
        SplashActivity splash = launch(SplashActivity.class);
        // the splash ad's countdown, or the splash's own fallback when no ad shows
        waitUntil("the splash to go on", () -> {
            advance(100);
            return shadowOf(splash).peekNextStartedActivity() != null;
        });
        MainActivity main = follow(splash, MainActivity.class);
        long shown = System.currentTimeMillis();
        waitUntil("the tabs' first lists", () -> System.currentTimeMillis() - shown > 3000);
        show(main);
    }

    static void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        System.out.println("Activity shown: " + activity.getClass().getName());
        System.out.println("Texts on screen: " + texts(root));
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/start.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }
}
