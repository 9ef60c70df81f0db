package com.ly.paizhi.ui.dynamic;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.ly.paizhi.AppRunner;
import com.ly.paizhi.R;
import com.ly.paizhi.app.PaiZhiWApplication;
import com.ly.paizhi.ui.dynamic.view.PersonalPageActivity;
import com.ly.paizhi.ui.dynamic.view.PersonalSettingActivity;
import com.ly.paizhi.ui.login.view.LoginActivity;

import java.lang.reflect.Field;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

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
        return AppRunner.awaitStarted(login);
    }

    static Activity open(Class<? extends Activity> type) throws Exception {
        return AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The screen comes back to the front, as when the one above it finishes. */
    static Activity resume(Activity activity) {
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        return activity;
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks a view (or the nearest parent that takes clicks); ButterKnife takes one click a looper frame. */
    static void tap(View view) {
        while (!view.hasOnClickListeners() && !view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a view and opens the screen it starts, waited for (it may start on a server answer). */
    static Activity tap(Activity from, View view) throws Exception {
        tap(view);
        Intent next = AppRunner.awaitStarted(from);
        assertNotNull("no screen started from " + from, next);
        return AppRunner.launch(next);
    }

    /** The view showing the given text in the screen or its latest dialog, waited for. */
    static View text(Activity activity, String text) {
        View[] found = new View[1];
        AppRunner.until(() -> (found[0] = showing(activity, text)) != null);
        assertNotNull("no view shows " + text, found[0]);
        return found[0];
    }

    private static View showing(Activity activity, String text) {
        Dialog dialog = dialog();
        View found = dialog == null ? null : withText(dialog.getWindow().getDecorView(), text);
        return found != null ? found : withText(activity.getWindow().getDecorView(), text);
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
    }

    /** Turns the wheel of the latest picker to the given row and confirms. */
    static void pick(int row) {
        View root = dialog().getWindow().getDecorView();
        AppRunner.find(root, NumberPicker.class).setValue(row);
        tap(withText(root, RuntimeEnvironment.getApplication().getString(android.R.string.ok)));
    }

    /** A view of the latest dialog, once a dialog with it shows. */
    static View inDialog(int id) {
        AppRunner.until(() -> dialog() != null && dialog().findViewById(id) != null);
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

    /** The SMS code that the server sent to the phone, waited for. */
    @SuppressWarnings("unchecked")
    static String smsCode(String phone) throws Exception {
        Field sms = Store.class.getDeclaredField("sms");
        sms.setAccessible(true);
        Store store = StandInServer.get().store;
        Map<String, String> codes = (Map<String, String>) sms.get(store);
        String[] code = new String[1];
        AppRunner.until(() -> {
            synchronized (store) {
                return (code[0] = codes.get(phone)) != null;
            }
        });
        return code[0];
    }

    /** Types each entry into the six-cell password grid of the screen. */
    static void grid(Activity activity, String... entries) {
        EditText digits = AppRunner.find(activity.findViewById(R.id.pswView), EditText.class);
        for (String entry : entries) {
            digits.setText(entry);
        }
    }

    /** Whether the user's paid private messages are on (1) at the server. */
    static int messagePay(String userId) {
        Store store = StandInServer.get().store;
        synchronized (store) {
            return Store.num(store.find("settings", "user_id", userId), "ismessagePay");
        }
    }

    /** The private-message settings, once they have come (with paid messages off the screen shows no sign of it). */
    static Activity settings() throws Exception {
        Activity settings = open(PersonalSettingActivity.class);
        AppRunner.until(() -> ReflectionHelpers.getField(settings, "userData") != null);
        return settings;
    }

    /** A user's page, once it shows the user. */
    static Activity page(String userId) throws Exception {
        Activity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), PersonalPageActivity.class)
                .putExtra("user_id", userId));
        AppRunner.until(() -> !shown(page, R.id.tv_name).isEmpty());
        return page;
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
