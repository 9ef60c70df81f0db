package com.ly.paizhi.ui.dynamic;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ly.paizhi.AppRunner;
import com.ly.paizhi.R;
import com.ly.paizhi.ui.login.view.LoginActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** Community test steps a user takes: log in on the login screen, open the 社区 tab. */
final class CommunityScreens {

    private CommunityScreens() {
    }

    /** Logs a seeded user in on the login screen (password 123456) and returns the main screen. */
    static Activity logIn(String phone) throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.tv_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.tv_password)).setText("123456");
        login.findViewById(R.id.sign_in_button).performClick();
        return started(login);
    }

    /** Logs in and opens the 社区 tab, once its posts are listed. */
    static Activity feed(String phone) throws Exception {
        Activity main = logIn(phone);
        AppRunner.find(main.getWindow().getDecorView(), BottomNavigationBar.class).selectTab(2);
        AppRunner.until(() -> main.findViewById(R.id.recyclerView_one) != null
                && ((RecyclerView) main.findViewById(R.id.recyclerView_one)).getChildCount() > 0);
        return main;
    }

    /** Taps a view and starts the activity it asks for. */
    static Activity open(Activity from, View view) throws Exception {
        view.performClick();
        return started(from);
    }

    /** The screen that the given one started (waited for), now open. */
    static Activity started(Activity from) {
        Intent next = AppRunner.awaitStarted(from);
        assertNotNull("no screen started from " + from, next);
        return start(next);
    }

    private static final Map<Activity, ActivityController<? extends Activity>> OPEN = new HashMap<>();

    /** Starts a screen as the system would, keeping it to close later. */
    static Activity start(Intent intent) {
        try {
            ActivityController<? extends Activity> c = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
            OPEN.put(c.get(), c);
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    static String texts(Activity a) {
        return String.join("|", AppRunner.visibleTexts(a));
    }

    /** Hands the result of a finished screen back to the screen that started it. */
    static void back(Activity parent, Activity child) {
        if (shadowOf(child).getResultIntent() != null) {
            shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(),
                    shadowOf(child).getResultIntent());
        }
        OPEN.remove(child).pause().stop().destroy();
        OPEN.get(parent).pause().stop().restart().start().resume();
    }

    /** Taps the row of a list at the given child index, once the list shows it. */
    static void tapRow(Activity a, int listId, int index) {
        RecyclerView list = a.findViewById(listId);
        AppRunner.until(() -> list.getChildCount() > index);
        list.getChildAt(index).performClick();
    }

    /** Two PNGs in a temp folder that the image picker lists: a small red one and a 640x480 photo of noise (over 100 KB). */
    static void pictures() throws Exception {
        File dir = Files.createTempDirectory("imgsel").toFile();
        Random noise = new Random(1);
        for (int k = 0; k < 2; k++) {
            Bitmap b = Bitmap.createBitmap(k == 0 ? 40 : 640, k == 0 ? 30 : 480, Bitmap.Config.ARGB_8888);
            b.eraseColor(Color.RED);
            for (int y = 0; k == 1 && y < 480; y++) {
                for (int x = 0; x < 640; x++) {
                    b.setPixel(x, y, 0xff000000 | noise.nextInt());
                }
            }
            try (FileOutputStream out = new FileOutputStream(new File(dir, "p" + k + ".png"))) {
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        System.setProperty("imgsel.dir", dir.getPath());
    }

    /** The title bar's action on the right (an icon or a word), as a user taps it. */
    static View barAction(Activity a, int barId) {
        ViewGroup bar = a.findViewById(barId);
        for (int k = bar.getChildCount() - 1; k >= 0; k--) {
            View v = bar.getChildAt(k);
            if (v.getVisibility() == View.VISIBLE && v.hasOnClickListeners() && !(v instanceof ImageButton)) {
                return v;
            }
        }
        return null;
    }

    /** The latest toast's text. */
    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Types into the open bottom comment dialog and taps send. */
    static void dialogSend(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edit_dialog_comment)).setText(text);
        d.findViewById(R.id.tv_dialog_comment_send).performClick();
    }

    static JsonObject newestPost() {
        List<JsonObject> posts = StandInServer.get().store.table("posts");
        return posts.get(posts.size() - 1);
    }

    /** The view of that id that is on screen (tabs keep hidden ones with the same ids). */
    static View shown(View v, int id) {
        if (v.getId() == id && v.isShown()) {
            return v;
        }
        for (int k = 0; v instanceof ViewGroup && k < ((ViewGroup) v).getChildCount(); k++) {
            View found = shown(((ViewGroup) v).getChildAt(k), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
