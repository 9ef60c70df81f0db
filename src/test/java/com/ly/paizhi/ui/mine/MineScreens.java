package com.ly.paizhi.ui.mine;

import android.app.Activity;
import android.content.Intent;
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
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.RuntimeEnvironment;

/** Helpers of the mine area's screen tests: log-in on the login screen, the 我的 tab and its menu. */
final class MineScreens {

    private MineScreens() {
    }

    /** Types the phone and password on the login screen, taps 登录, and opens the screen it starts. */
    static Activity login(String phone, String password) throws Exception {
        Activity login = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ((TextView) login.findViewById(R.id.tv_phone)).setText(phone);
        ((TextView) login.findViewById(R.id.tv_password)).setText(password);
        login.findViewById(R.id.sign_in_button).performClick();
        Activity main = next(login);
        return main == null ? login : main;
    }

    /** Selects the 我的 tab of the main screen. */
    static void mineTab(Activity main) {
        BottomNavigationBar bar = main.findViewById(R.id.bottom_main);
        bar.selectTab(3);
        AppRunner.idle(Duration.ofSeconds(1));
    }

    /** Taps the menu row at the position of the 我的 tab and opens the screen it starts. */
    static Activity menu(Activity main, int position) throws Exception {
        BaseItemLayout items = main.findViewById(R.id.bil_item);
        ((ViewGroup) items).getChildAt(position).performClick();
        return next(main);
    }

    /** Lets the looper run until the server's answer has done what is awaited (at most ~10 s). */
    static void until(BooleanSupplier done) {
        for (int i = 0; i < 20 && !done.getAsBoolean(); i++) {
            AppRunner.idle(Duration.ZERO);
        }
    }

    /** Taps a view and lets the screen answer (ButterKnife takes the next tap only after that). */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        AppRunner.idle(Duration.ofSeconds(1));
    }

    /** Taps a view and opens the screen it starts. */
    static Activity tap(Activity from, int id) throws Exception {
        from.findViewById(id).performClick();
        return next(from);
    }

    /** The screen that the given one started, once it has opened; null if none is started. */
    static Activity next(Activity from) throws Exception {
        Intent next = started(from);
        if (next == null) {
            return null;
        }
        Activity a = AppRunner.launch(next);
        AppRunner.idle(Duration.ofSeconds(1));
        return a;
    }

    /** What the given screen asked the system to start, waiting a little for a network answer. */
    static Intent started(Activity from) {
        Intent next = null;
        for (int i = 0; i < 6 && next == null; i++) {
            AppRunner.idle(Duration.ZERO);
            next = AppRunner.nextStarted(from);
        }
        return next;
    }

    static String texts(Activity a) {
        return String.join("|", AppRunner.visibleTexts(a));
    }

    /** Turns the pager of the screen to a page and returns the texts of that page's fragment. */
    static String page(Activity a, int index) {
        ViewPager pager = AppRunner.find(a.getWindow().getDecorView(), ViewPager.class);
        pager.setCurrentItem(index, false);
        AppRunner.idle(Duration.ofSeconds(1));
        View page = ((FragmentActivity) a).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + index).getView();
        List<String> texts = new ArrayList<>();
        collect(page, texts);
        return String.join("|", texts);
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

    /** Taps the view and returns the SMS code that the server printed for the phone. */
    static String smsCode(Activity a, int id, String phone) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            a.findViewById(id).performClick();
            AppRunner.idle(Duration.ZERO);
        } finally {
            System.setOut(out);
        }
        Matcher m = Pattern.compile("sms code for " + phone + ": (\\d+)").matcher(printed.toString());
        return m.find() ? m.group(1) : "";
    }
}
