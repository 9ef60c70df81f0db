package com.ly.paizhi.ui.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ly.paizhi.AppRunner;
import com.ly.paizhi.R;
import com.ly.paizhi.ui.login.view.LoginActivity;


import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.server.Store;

/** Area test helper: a user's log-in, taps on views and texts, rows added on the server, and the screen a tap opens. */
final class HomeScreens {

    private HomeScreens() {
    }

    /** Types the phone and password 123456 on LoginActivity, taps 登录, and returns the screen it opens. */
    static Activity logIn(String phone) throws Exception {
        Activity login = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ((TextView) login.findViewById(R.id.tv_phone)).setText(phone);
        ((TextView) login.findViewById(R.id.tv_password)).setText("123456");
        return tap(login, login.findViewById(R.id.sign_in_button));
    }

    /** Clicks the view and starts the screen it asks for, waited for (a server's answer may come first), or null. */
    static Activity tap(Activity from, View view) throws Exception {
        view.performClick();
        Intent next = AppRunner.awaitStarted(from);
        return next == null ? null : AppRunner.launch(next);
    }

    /** A tap: the click, then one run of the looper (ButterKnife's clicks take one tap a frame). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The topmost shown view holding this text, or its nearest clickable parent; waited for until it shows. */
    static View text(View root, String text) {
        View[] shown = new View[1];
        if (!AppRunner.until(() -> (shown[0] = find(root, text)) != null)) {
            throw new AssertionError("no \"" + text + "\" shown");
        }
        View found = shown[0];
        while (!found.isClickable() && found.getParent() instanceof View && found != root) {
            found = (View) found.getParent();
        }
        return found;
    }

    static View text(Activity activity, String text) {
        return text(activity.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // the last drawn child first: the view on top, which a finger meets
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Adds n copies of the row to the server's table, each under a new id. */
    static void addCopies(Store store, String table, JsonObject row, int n) {
        for (int i = 0; i < n; i++) {
            JsonObject copy = row.deepCopy();
            copy.remove("id");
            store.insert(table, copy);
        }
    }

    /** The texts shown under the view (a dialog's window, a list). */
    static String texts(View root) {
        StringBuilder all = new StringBuilder();
        collect(root, all);
        return all.toString();
    }

    private static void collect(View view, StringBuilder all) {
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                all.append(((TextView) view).getText()).append('|');
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), all);
            }
        }
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
