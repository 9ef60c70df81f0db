package com.ly.paizhi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.platform.app.InstrumentationRegistry;
import com.chad.library.adapter.base.a_2;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The host's part, for the start and the tests: grants what the manifest asks for (a user tapping
 * Allow), starts activities as the system would, lets the main looper run, and follows each activity
 * that a screen starts.
 */
public final class AppRunner {

    private AppRunner() {
    }

    /** Grants every permission the manifest declares as used. */
    public static void grantManifestPermissions() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        PackageInfo info = pm.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(),
                PackageManager.GET_PERMISSIONS);
        if (info.requestedPermissions != null) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(info.requestedPermissions);
        }
    }

    /** Starts the activity an intent names, through create, start, resume and its first layout. */
    public static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** The launcher activity of the manifest. */
    public static Intent launcherIntent() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return launch != null ? launch : main;
    }

    /** Runs the main looper, letting the given time pass, and waits a little for network answers. */
    public static void idle(Duration time) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        looper.idleFor(time);
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            looper.idle();
        }
    }

    /** How long a test waits for a result that comes from the server or another thread. */
    public static final Duration DEADLINE = Duration.ofSeconds(20);

    /**
     * Runs the main looper and polls until the condition holds (an answer of the server, work on another
     * thread), for at most DEADLINE. Returns whether it held.
     */
    public static boolean until(BooleanSupplier done) {
        long end = System.nanoTime() + DEADLINE.toNanos();
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            if (System.nanoTime() > end) {
                return false;
            }
            pause();
        }
    }

    /** Runs the main looper and repeats the check until it passes; past DEADLINE its last failure stands. */
    public static void eventually(Runnable check) {
        long end = System.nanoTime() + DEADLINE.toNanos();
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                check.run();
                return;
            } catch (AssertionError | RuntimeException e) {
                if (System.nanoTime() > end) {
                    throw e;
                }
            }
            pause();
        }
    }

    /** The activity that the given one asked the system to start, waited for until DEADLINE; else null. */
    public static Intent awaitStarted(Activity from) {
        Intent[] next = new Intent[1];
        until(() -> (next[0] = nextStarted(from)) != null);
        return next[0];
    }

    private static void pause() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The activity the given one asked the system to start, or null. */
    public static Intent nextStarted(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (next != null && next.getComponent() == null) {
            ComponentName resolved = next.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager());
            if (resolved == null) {
                return null;
            }
            next.setComponent(resolved);
        }
        return next;
    }

    /**
     * What a user does on a screen that only pages (the guide): swipes to the last page.
     * Returns false where the screen has no pager left to swipe.
     */
    public static boolean swipeToLastPage(Activity activity) {
        ViewPager pager = find(activity.getWindow().getDecorView(), ViewPager.class);
        if (pager == null || pager.getAdapter() == null
                || pager.getCurrentItem() >= pager.getAdapter().getCount() - 1) {
            return false;
        }
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        idle(Duration.ZERO);
        return true;
    }

    /**
     * A finger on the list swiping it back to its first row and pulling on down (refresh), or swiping it to
     * its end and pulling on up past the last row (load more). The touches go to the list's window at the
     * list's place on the screen, as the system sends them, so they reach whichever view is there.
     */
    public static void pull(View list, boolean down) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        int stroke = down ? 1 : -1;
        looper.idle();
        for (int swipes = 0; swipes < 200 && scrollsOn(list, -stroke); swipes++) {
            swipe(list, stroke);
            looper.idle();
        }
        swipe(list, stroke);
        looper.idle();
    }

    /** Whether the view, or a view around it, can still scroll its content on that way (1 down, -1 up). */
    private static boolean scrollsOn(View view, int direction) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (((View) v).canScrollVertically(direction)) {
                return true;
            }
        }
        return false;
    }

    /** One slow stroke of 300 px from the middle of the view's shown part, down (1) or up (-1). */
    private static void swipe(View view, int direction) {
        Rect shown = new Rect();
        if (!view.getGlobalVisibleRect(shown)) {
            throw new AssertionError("the list is not on the screen");
        }
        View window = view.getRootView();
        long start = SystemClock.uptimeMillis();
        float x = shown.exactCenterX();
        float y = shown.exactCenterY();
        for (int step = 0; step <= 7; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 7 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float at = y + direction * 50 * Math.min(step, 6);
            MotionEvent event = MotionEvent.obtain(start, start + step * 100, action, x, at, 0);
            window.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** The rows that the list's adapter holds. */
    public static List<?> rows(RecyclerView list) {
        return ((a_2<?, ?>) list.getAdapter()).q();
    }

    /** Back on the screen from one that it started: it pauses, stops, restarts, starts and resumes. */
    public static void comeBack(Activity screen) {
        Instrumentation back = InstrumentationRegistry.getInstrumentation();
        back.callActivityOnPause(screen);
        back.callActivityOnStop(screen);
        back.callActivityOnRestart(screen);
        back.callActivityOnStart(screen);
        back.callActivityOnResume(screen);
    }

    /** The first view of the given type in the tree. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts that the screen shows. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            } else if (((TextView) view).getHint() != null) {
                texts.add("[" + ((TextView) view).getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the screen into a PNG file. */
    public static void screenshot(Activity activity, File file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()),
                Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
