/*
 * Walks the app as a user would see it. It starts StandInServer, points BASE_URL at it, and
 * launches the launcher activity or the class named by the activity system property. For up to ten
 * screens it idles three seconds, prints the class and its visible texts, and saves a PNG. The
 * next screen is whatever the current one started; if nothing started and swipeToLastPage
 * succeeds, it looks once more, and the walk ends when nothing starts.
 */
package com.ly.paizhi;

import android.app.Activity;
import android.content.Intent;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.server.StandInServer;

/**
 * The start (README): the stand-in server, then the manifest's launcher activity (or -Dactivity=class)
 * under Robolectric; each screen that opens is printed with its texts and drawn to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        System.setProperty("BASE_URL", StandInServer.start());
        AppRunner.grantManifestPermissions();
        String name = System.getProperty("activity", "");
        Intent intent = name.isEmpty() ? AppRunner.launcherIntent()
                : new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
        Activity activity = AppRunner.launch(intent);
        for (int n = 1; activity != null && n <= 10; n++) {
            AppRunner.idle(Duration.ofSeconds(3));
            String screen = activity.getClass().getSimpleName();
            System.out.println("screen " + n + ": " + activity.getClass().getName());
            for (String text : AppRunner.visibleTexts(activity)) {
                System.out.println("    " + text);
            }
            // Two-digit numbering keeps the files in walk order, e.g. n=3 on GuideActivity gives
            // 03-GuideActivity.png.
            AppRunner.screenshot(activity, new File("target/screens", String.format("%02d-%s.png", n, screen)));
            Intent next = AppRunner.nextStarted(activity);
            if (next == null && AppRunner.swipeToLastPage(activity)) {
                next = AppRunner.nextStarted(activity);
            }
            activity = next == null ? null : AppRunner.launch(next);
        }
    }
}
