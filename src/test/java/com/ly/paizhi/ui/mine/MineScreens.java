package com.ly.paizhi.ui.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ly.paizhi.AppRunner;
import com.ly.paizhi.R;
import com.ly.paizhi.ui.login.view.LoginActivity;
import com.maiml.library.BaseItemLayout;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Helpers of the mine area's screen tests: log-in on the login screen, the 我的 tab and its menu. */
final class MineScreens {

    private MineScreens() {
    }

    /**
     * Types the phone and password on the login screen, taps 登录, and opens the screen it starts;
     * stays on the login screen when the answer is a refusal (a toast).
     */
    static Activity login(String phone, String password) throws Exception {
        Activity login = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ((TextView) login.findViewById(R.id.tv_phone)).setText(phone);
        ((TextView) login.findViewById(R.id.tv_password)).setText(password);
        int toasts = ShadowToast.shownToastCount();
        login.findViewById(R.id.sign_in_button).performClick();
        Intent[] main = new Intent[1];
        AppRunner.until(() -> (main[0] = AppRunner.nextStarted(login)) != null || ShadowToast.shownToastCount() > toasts);
        return main[0] == null ? login : AppRunner.launch(main[0]);
    }

    /** Selects the 我的 tab of the main screen, once it shows the user's profile from the server. */
    static void mineTab(Activity main) {
        BottomNavigationBar bar = main.findViewById(R.id.bottom_main);
        bar.selectTab(3);
        AppRunner.until(() -> ((TextView) main.findViewById(R.id.user_id)).length() > 0);
    }

    /** Taps the menu row at the position of the 我的 tab. */
    static void row(Activity main, int position) {
        BaseItemLayout items = main.findViewById(R.id.bil_item);
        ((ViewGroup) items).getChildAt(position).performClick();
    }

    /** Taps the menu row at the position of the 我的 tab and opens the screen it starts. */
    static Activity menu(Activity main, int position) throws Exception {
        row(main, position);
        return next(main);
    }

    /** Taps a view and lets the screen take the tap in (ButterKnife takes the next tap only after that). */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view and opens the screen it starts. */
    static Activity tap(Activity from, int id) throws Exception {
        from.findViewById(id).performClick();
        return next(from);
    }

    /** The screen that the given one started (waited for), opened; null if none is started. */
    static Activity next(Activity from) throws Exception {
        Intent next = AppRunner.awaitStarted(from);
        return next == null ? null : AppRunner.launch(next);
    }

    static String texts(Activity a) {
        return String.join("|", AppRunner.visibleTexts(a));
    }

    /** Turns the pager of the screen to a page and returns the texts of that page's fragment. */
    static String page(Activity a, int index) {
        List<String> texts = new ArrayList<>();
        collect(pageView(a, index), texts);
        return String.join("|", texts);
    }

    /** Turns the pager of the screen to a page and returns that page's fragment view. */
    static View pageView(Activity a, int index) {
        ViewPager pager = AppRunner.find(a.getWindow().getDecorView(), ViewPager.class);
        pager.setCurrentItem(index, false);
        shadowOf(Looper.getMainLooper()).idle();
        return ((FragmentActivity) a).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + index).getView();
    }

    /**
     * Taps the tab at the index and draws the screen while the pager turns (it drops the pages out of
     * reach once the turn ends); returns that page's fragment view.
     */
    static View tab(Activity a, int index) {
        View window = a.getWindow().getDecorView();
        TabLayout tabs = AppRunner.find(window, TabLayout.class);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(index).performClick();
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            window.draw(canvas);
        }
        return pageView(a, index);
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        } else if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Taps the view and returns the SMS code that the server printed for the phone, once the screen
     * has taken in the answer (its toast).
     */
    static String smsCode(Activity a, int id, String phone) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        Matcher m = Pattern.compile("sms code for " + phone + ": (\\d+)").matcher("");
        int toasts = ShadowToast.shownToastCount();
        try {
            a.findViewById(id).performClick();
            return AppRunner.until(() -> ShadowToast.shownToastCount() > toasts && m.reset(printed.toString()).find())
                    ? m.group(1) : "";
        } finally {
            System.setOut(out);
        }
    }
}
