package com.ly.paizhi.boss;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ly.paizhi.AppRunner;

import java.time.Duration;

import org.robolectric.shadows.ShadowDialog;

/** What a user does on the employer side's screens: taps a text or a view, follows the screen it opens. */
final class BossScreens {

    private BossScreens() {
    }

    static Activity open(Class<? extends Activity> type) throws Exception {
        return AppRunner.launch(new Intent().setClassName("com.ly.paizhi", type.getName()));
    }

    /** Taps the clickable view that holds the given text (or the view itself). */
    static void tapText(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on the screen");
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** Taps the view and lets the screen take the tap in (ButterKnife takes the next tap only after that). */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** The last dialog shown, as the user sees it. */
    static View dialogView() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : dialog.getWindow().getDecorView();
    }

    /** Follows the screen the activity started (waited for), asserting its class. */
    static Activity follow(Activity from, Class<? extends Activity> expected) throws Exception {
        Intent next = AppRunner.awaitStarted(from);
        if (next == null || !next.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + ", started "
                    + (next == null ? "nothing" : next.getComponent().getClassName()));
        }
        return AppRunner.launch(next);
    }

    static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
