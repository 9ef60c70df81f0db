package com.ly.paizhi.ui.message;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ly.paizhi.AppRunner;
import com.ly.paizhi.R;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.ui.login.view.LoginActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What a user does on the resume screens: log in, open, tap, type into dialogs, pick, come back. */
final class ResumeScreens {

    private ResumeScreens() {
    }

    /** Lets the screen lay out what a tap opened (no server call). */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Logs in on the login screen; returns the screen it opens (the main screen). */
    static Intent login(String phone) throws Exception {
        Activity login = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ((TextView) login.findViewById(R.id.tv_phone)).setText(phone);
        ((TextView) login.findViewById(R.id.tv_password)).setText("123456");
        login.findViewById(R.id.sign_in_button).performClick();
        return AppRunner.awaitStarted(login);
    }

    static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type,
                intent.setClass(RuntimeEnvironment.getApplication(), type)).setup();
        settle();
        return controller;
    }

    /** The screen that the given one started, opened. */
    static Activity next(Activity from) throws Exception {
        Intent intent = AppRunner.nextStarted(from);
        return intent == null ? null : AppRunner.launch(intent);
    }

    /** Back on a screen that another covered, once the reload that it asks for (its loading dialog) is done. */
    static void back(ActivityController<? extends BaseActivity> controller) {
        controller.pause().resume();
        AppRunner.until(() -> controller.get().getProgressDialog() == null || !controller.get().getProgressDialog().isShowing());
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        settle();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Taps the visible text (a title bar's 保存 / 提交, a tag), once the screen shows it. */
    static void tap(Activity a, String text) {
        assertTrue("no " + text, AppRunner.until(() -> tap(a.getWindow().getDecorView(), text)));
        settle();
    }

    private static boolean tap(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v.performClick();
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (tap(((android.view.ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Types into the input dialog on top and confirms it. */
    static void input(String text) {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText(text);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        settle();
    }

    /** Turns the picker's first wheels to the given rows (none: as shown) and confirms it. */
    static void pick(int... rows) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> views = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), views);
        for (int i = 0, w = 0; i < views.size() && w < rows.length; i++) {
            if (views.get(i) instanceof NumberPicker) {
                ((NumberPicker) views.get(i)).setValue(rows[w++]);
            }
        }
        Button ok = null;
        for (View v : views) {
            ok = v instanceof Button ? (Button) v : ok;
        }
        ok.performClick();
        settle();
    }

    private static void collect(View v, List<View> out) {
        out.add(v);
        if (v instanceof android.view.ViewGroup && !(v instanceof NumberPicker)) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** What the image selector hands back for one picked file. */
    static Intent picked(File file) throws Exception {
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getPath());
        return new Intent().putStringArrayListExtra("result", paths);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String texts(Activity a) {
        return String.join("|", AppRunner.visibleTexts(a));
    }
}
