package com.ly.paizhi.ui.dynamic;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.ly.paizhi.AppRunner;
import com.ly.paizhi.R;
import com.ly.paizhi.app.PaiZhiWApplication;
import com.ly.paizhi.ui.login.view.LoginActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;
import standin.server.Store;

/** Area 9's screen steps: log in on the login screen, tap, type, follow the started screens. */
final class WalletScreens {

    private WalletScreens() {
    }

    /** Logs in on LoginActivity; returns the MainActivity it starts (its home tab logs in to NIM). */
    static Intent signIn(String phone) throws Exception {
        PaiZhiWApplication.logEnabled = false; // as in a freshly started app
        Activity login = open(LoginActivity.class);
        type(login, R.id.tv_phone, phone);
        type(login, R.id.tv_password, "123456");
        login.findViewById(R.id.sign_in_button).performClick();
        AppRunner.idle(Duration.ZERO);
        return AppRunner.nextStarted(login);
    }

    static Activity open(Class<? extends Activity> type) throws Exception {
        return AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The screen comes back to the front, as when the one above it finishes. */
    static Activity resume(Activity activity) {
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        AppRunner.idle(Duration.ZERO);
        return activity;
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks a view and opens the screen it starts, if any (else null). */
    static Activity tap(Activity from, View view) throws Exception {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppRunner.idle(Duration.ofMillis(1100)); // past the 1 s debounce of the pay button
        Intent next = AppRunner.nextStarted(from);
        return next == null ? null : AppRunner.launch(next);
    }

    /** The view showing the given text in the screen or its latest dialog. */
    static View text(Activity activity, String text) {
        Dialog dialog = dialog();
        View found = dialog == null ? null : withText(dialog.getWindow().getDecorView(), text);
        if (found == null) {
            found = withText(activity.getWindow().getDecorView(), text);
        }
        assertNotNull("no view shows " + text, found);
        return found;
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types six digits on the pay password pad of the latest dialog. */
    static void payPassword(Activity activity, String digits) {
        for (char c : digits.toCharArray()) {
            text(activity, String.valueOf(c)).performClick();
        }
        AppRunner.idle(Duration.ZERO);
    }

    /** Turns the wheel of the latest picker to the given row and confirms. */
    static void pick(int row) {
        View root = dialog().getWindow().getDecorView();
        AppRunner.find(root, NumberPicker.class).setValue(row);
        withText(root, RuntimeEnvironment.getApplication().getString(android.R.string.ok)).performClick();
        AppRunner.idle(Duration.ZERO);
    }

    /** A view of the latest dialog. */
    static View inDialog(int id) {
        return dialog().findViewById(id);
    }

    /** The dialog shown last that is still showing. */
    static Dialog dialog() {
        Dialog top = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            top = d.isShowing() ? d : top;
        }
        return top;
    }

    /** The SMS code that the server sent to the phone. */
    @SuppressWarnings("unchecked")
    static String smsCode(String phone) throws Exception {
        Field sms = Store.class.getDeclaredField("sms");
        sms.setAccessible(true);
        return ((Map<String, String>) sms.get(StandInServer.get().store)).get(phone);
    }

    /** Types each entry into the six-cell password grid of the screen. */
    static void grid(Activity activity, String... entries) {
        EditText digits = AppRunner.find(activity.findViewById(R.id.pswView), EditText.class);
        for (String entry : entries) {
            digits.setText(entry);
        }
    }

    /** Pulls the screen's refresh layout down, as a finger does. */
    static void pullDown(Activity activity) {
        View layout = activity.findViewById(R.id.refresh_layout);
        long t = SystemClock.uptimeMillis();
        for (int[] step : new int[][] {{MotionEvent.ACTION_DOWN, 100}, {MotionEvent.ACTION_MOVE, 300},
                {MotionEvent.ACTION_MOVE, 600}, {MotionEvent.ACTION_UP, 600}}) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, step[0], 50, step[1], 0));
        }
        AppRunner.idle(Duration.ZERO);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String shown(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String shown(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
