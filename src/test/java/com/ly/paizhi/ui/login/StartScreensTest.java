/*
 * Runs the app's start screens end to end under Robolectric against StandInServer, whose URL is
 * put into the BASE_URL system property once for the whole class. Each test launches screens
 * through AppRunner, types and taps, then follows the intent a screen started to the next screen.
 * Along the way it checks toasts, values that SPUtils stores for the session, and rows in the
 * server's store. The server is started only once for the class, so changes one test makes to its
 * store, such as a new account, a reset password or a replaced token, are still there for later
 * tests.
 */
package com.ly.paizhi.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.blankj.utilcode.util.SPUtils;
import com.ly.paizhi.AppRunner;
import com.ly.paizhi.MainActivity;
import com.ly.paizhi.R;
import com.ly.paizhi.app.PaiZhiWApplication;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.ui.dynamic.view.DynamicFragment;
import com.ly.paizhi.ui.dynamic.view.PersonalPageActivity;
import com.ly.paizhi.ui.full_time.view.FullTimeFragment;
import com.ly.paizhi.ui.home.view.HomeFragment;
import com.ly.paizhi.ui.login.view.ForgetPasswordActivity;
import com.ly.paizhi.ui.login.view.LoginActivity;
import com.ly.paizhi.ui.login.view.RegisterActivity;
import com.ly.paizhi.ui.login.view.UserAgreementActivity;
import com.ly.paizhi.ui.mine.MineFragment;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.SessionActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.Store;
import standin.server.StandInServer;

/** Log-in, register, reset, the agreement, the tabs, back twice, session expiry, a new user's chat. */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {

    /**
     * The account most tests log in with; the log-in test expects it to accept 123456 and to have
     * user_id 1.
     */
    private static final String PHONE = "13800000001";

    @BeforeClass
    public static void startServer() {
        // start returns the URL set as BASE_URL before any screen here is opened, so the app's
        // requests reach this server.
        System.setProperty("BASE_URL", StandInServer.start());
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Before
    public void grant() throws Exception {
        AppRunner.grantManifestPermissions();
    }

    /**
     * Builds an explicit intent by class name inside the app's package and lets AppRunner.launch
     * run it, returning the live screen.
     */
    private static Activity open(Class<? extends Activity> type) throws Exception {
        return AppRunner.launch(new Intent().setClassName("com.ly.paizhi", type.getName()));
    }

    /** The screen that the given one started (after the server's answer, where it waits for one). */
    private static Activity follow(Activity from, Class<? extends Activity> expected) throws Exception {
        // Fails unless the started intent targets the expected class, then launches it so the
        // caller can go on with the new screen.
        Intent next = AppRunner.awaitStarted(from);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return AppRunner.launch(next);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** A tap; the looper runs so that the next tap is not taken for a double tap. */
    private static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps "get code" and returns the code as the server printed it (the SMS), once the app has the answer. */
    private static String requestCode(Activity screen) {
        // System.out is swapped for a buffer only while the request runs, and the finally block
        // restores it even when the wait fails.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            screen.findViewById(R.id.btn_get_code).performClick();
            // The sent toast appears only after the server has answered, so by then the server has
            // printed the code into the buffer.
            AppRunner.until(() -> "验证码已发送".equals(toast()));
        } finally {
            System.setOut(out);
        }
        // Parses the server's printed line; for example "sms code for 13900000009: 4821" gives
        // "4821". The group takes every digit that follows, whatever the code's length.
        Matcher m = Pattern.compile("sms code for \\d+: (\\d+)").matcher(printed.toString());
        assertTrue(printed.toString(), m.find());
        return m.group(1);
    }

    /**
     * Each call opens a new LoginActivity and returns it, so the caller can follow what it starts
     * or check that it started nothing.
     */
    private static Activity logIn(String phone, String password) throws Exception {
        Activity login = open(LoginActivity.class);
        type(login, R.id.tv_phone, phone);
        type(login, R.id.tv_password, password);
        tap(login, R.id.sign_in_button);
        return login;
    }

    /**
     * Only the latest toast is read, so each check must come after the action that shows it and
     * before the next toast.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void logInChecksThePhoneRefusesAWrongPasswordAndOpensTheTabsWithTheRightOne() throws Exception {
        // A ten-digit number is refused on the screen itself, so the toast is there at once, with
        // no waiting.
        Activity login = logIn("1380000000", "123456");
        assertEquals("手机号码格式不对！", toast());

        // A wrong password needs the server's answer, hence eventually; afterwards no screen has
        // been started and no token is stored.
        login = logIn(PHONE, "1234567");
        AppRunner.eventually(() -> assertEquals("密码错误", toast()));
        assertEquals(null, AppRunner.nextStarted(login));
        assertEquals("", SPUtils.getInstance().getString("token"));

        login = logIn(PHONE, "123456");
        // With the right password, the log-in screen starts MainActivity and finishes itself.
        follow(login, MainActivity.class);
        assertTrue(login.isFinishing());
        assertEquals(PHONE, SPUtils.getInstance().getString("phone"));
        assertEquals("1", SPUtils.getInstance().getString("user_id"));
        // The stored token must be exactly the one the server's store holds for this user, not
        // just any value.
        assertEquals(Store.str(StandInServer.get().store.find("users", "phone", PHONE), "token"),
                SPUtils.getInstance().getString("token"));
        // page statistics and the profile sign-in
        List<String> events = MobclickAgent.getEvents();
        // The events list is expected to name each call with its argument: the log-in screen's
        // resume and the profile sign-in with the phone.
        assertTrue(events.toString(), events.contains("onResume LoginActivity"));
        assertTrue(events.toString(), events.contains("onProfileSignIn " + PHONE));
    }

    @Test
    public void aNewUserRegistersWithTheCodeFromTheServerAndLogsInWithThatAccountLater() throws Exception {
        Activity register = follow(openAndTap(LoginActivity.class, R.id.tv_sign_up_now), RegisterActivity.class);
        // Registering starts out disabled.
        assertFalse(register.findViewById(R.id.register_button).isEnabled());

        type(register, R.id.edit_phone, "1390000000");
        tap(register, R.id.btn_get_code);
        // A ten-digit phone is refused before any code is requested.
        assertEquals("手机号码格式不对！", toast());

        type(register, R.id.edit_phone, "13900000009");
        // requestCode returns as soon as the sent toast shows, so the countdown below is still at
        // its first value.
        String code = requestCode(register);
        assertEquals("验证码已发送", toast());
        TextView getCode = register.findViewById(R.id.btn_get_code);
        assertEquals("60s", getCode.getText().toString());
        assertFalse(getCode.isEnabled());
        // Idling the main looper through 60 seconds runs the countdown to its end, which restores
        // the label and enables the button again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", getCode.getText().toString());
        assertTrue(getCode.isEnabled());
        // the loading dialog was shown for the request and is gone after the answer
        assertFalse(((BaseActivity) register).getProgressDialog().isShowing());

        EditText password = register.findViewById(R.id.edit_password);
        type(register, R.id.edit_password, "abc123");
        // The password field masks its text by default, and tapping iv_show shows it as plain
        // text.
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        tap(register, R.id.iv_show);
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);

        // Each tap on iv_rect flips the register button: tap one enables it, tap two disables it
        // again, tap three enables it.
        tap(register, R.id.iv_rect);
        tap(register, R.id.iv_rect);
        assertFalse(register.findViewById(R.id.register_button).isEnabled());
        tap(register, R.id.iv_rect);
        assertTrue(register.findViewById(R.id.register_button).isEnabled());
        // A three-digit code is refused on the screen with the format toast, before any request.
        type(register, R.id.edit_code, code.substring(0, 3));
        tap(register, R.id.register_button);
        assertEquals("验证码格式不正确！", toast());

        type(register, R.id.edit_code, code);
        tap(register, R.id.register_button);
        follow(register, MainActivity.class);
        assertEquals(Store.str(StandInServer.get().store.find("users", "phone", "13900000009"), "token"),
                SPUtils.getInstance().getString("token"));

        // With the token cleared, this log-in has to go through the server, using the new
        // account's phone and password.
        SPUtils.getInstance().put("token", "");
        follow(logIn("13900000009", "abc123"), MainActivity.class);
    }

    /** A new user's home tab logs in to NIM, and another user's 聊 Ta on the new user's page opens the chat. */
    @Test
    public void aNewUserLogsInToChatAndOthersCanChatWithThem() throws Exception {
        PaiZhiWApplication.logEnabled = false; // as in a freshly started app
        Activity register = open(RegisterActivity.class);
        type(register, R.id.edit_phone, "13900000008");
        type(register, R.id.edit_code, requestCode(register));
        type(register, R.id.edit_password, "abc123");
        tap(register, R.id.iv_rect);
        tap(register, R.id.register_button);
        follow(register, MainActivity.class);
        String failed = register.getString(R.string.login_failed);
        // The wait ends on either outcome, the flag set or the login_failed toast, and the next
        // line then rejects the failure.
        AppRunner.until(() -> PaiZhiWApplication.logEnabled || failed.equals(toast()));
        assertNotEquals(failed, toast());
        String newUser = SPUtils.getInstance().getString("user_id");
        String accid = SPUtils.getInstance().getString("accid");
        // NIM is logged in with the accid that was saved for the new user.
        assertEquals(accid, NimUIKit.getAccount());

        // The flag is reset so that the wait below sees the second user's log-in and not the first
        // one's.
        PaiZhiWApplication.logEnabled = false;
        loggedInMain();
        assertTrue(AppRunner.until(() -> PaiZhiWApplication.logEnabled));
        Activity page = AppRunner.launch(new Intent().setClassName("com.ly.paizhi", PersonalPageActivity.class.getName())
                .putExtra("user_id", newUser));
        // Waiting for the new user's name means the profile has loaded before 聊 Ta is tapped.
        AppRunner.until(() -> "用户0008".equals(((TextView) page.findViewById(R.id.tv_name)).getText().toString()));
        tap(page, R.id.btn_private_letter);
        Intent chat = AppRunner.awaitStarted(page);
        // If no chat was started, the latest toast becomes the failure message and shows why.
        assertNotNull(toast(), chat);
        assertEquals(SessionActivity.class.getName(), chat.getComponent().getClassName());
        // The chat opens with the new user's accid as the session account.
        assertEquals(accid, chat.getStringExtra(SessionActivity.EXTRA_ACCOUNT));
    }

    private static Activity openAndTap(Class<? extends Activity> type, int id) throws Exception {
        Activity screen = open(type);
        tap(screen, id);
        return screen;
    }

    @Test
    public void theAgreementAndTheAboutPageShowWhatShipsWithTheApp() throws Exception {
        Activity register = open(RegisterActivity.class);
        tap(register, R.id.tv_agreement);
        // The agreement link on the register screen opens UserAgreementActivity, which loads the
        // bundled user_agreement.html into its WebView.
        Activity agreement = follow(register, UserAgreementActivity.class);
        assertEquals("file:///android_asset/user_agreement.html",
                shadowOf((WebView) agreement.findViewById(R.id.wv_user_agreement)).getLastLoadedUrl());
        assertTrue(AppRunner.visibleTexts(agreement).contains("用户协议"));

        // With the extra user set to 1, the same activity loads about.html and shows a different
        // title.
        Activity about = AppRunner.launch(new Intent().setClassName("com.ly.paizhi",
                UserAgreementActivity.class.getName()).putExtra("user", 1));
        String url = shadowOf((WebView) about.findViewById(R.id.wv_user_agreement)).getLastLoadedUrl();
        assertEquals("file:///android_asset/about.html", url);
        assertTrue(AppRunner.visibleTexts(about).contains("关于我们"));
        // The shadow WebView only records the URL it is given, so both assets are opened here to
        // fail the test if either one is not packaged.
        about.getAssets().open("about.html").close();
        about.getAssets().open("user_agreement.html").close();
    }

    @Test
    public void aPasswordResetWithTheSmsCodeLetsTheUserLogInWithTheNewOne() throws Exception {
        // A second account is used, so PHONE keeps its password for the other tests.
        String phone = "13800000002";
        Activity reset = follow(openAndTap(LoginActivity.class, R.id.tv_forget_password), ForgetPasswordActivity.class);
        type(reset, R.id.edit_phone, phone);
        String code = requestCode(reset);
        type(reset, R.id.edit_password, "654321");
        // The code typed must differ from the one that was sent: 1111 if the sent code happens to
        // be 0000, otherwise 0000.
        type(reset, R.id.edit_code, code.equals("0000") ? "1111" : "0000");
        tap(reset, R.id.register_button);
        AppRunner.eventually(() -> assertEquals("验证码错误", toast()));

        // A new code is requested and typed, and a reset with it returns to LoginActivity.
        code = requestCode(reset);
        type(reset, R.id.edit_code, code);
        tap(reset, R.id.register_button);
        follow(reset, LoginActivity.class);

        // Afterwards the server refuses the old password 123456, while the new one opens the tabs.
        logIn(phone, "123456");
        AppRunner.eventually(() -> assertEquals("密码错误", toast()));
        follow(logIn(phone, "654321"), MainActivity.class);
    }

    private static Activity loggedInMain() throws Exception {
        return follow(logIn(PHONE, "123456"), MainActivity.class);
    }

    /**
     * Returns the one fragment in content_main that is not hidden, or null if none is. The inner
     * assertion fails if two are visible at once.
     */
    private static Fragment shownTab(AppCompatActivity main) {
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.content_main && !f.isHidden()) {
                assertEquals(null, shown);
                shown = f;
            }
        }
        return shown;
    }

    @Test
    public void theFourTabsAreShownAndHiddenEachWithTheServersData() throws Exception {
        // MainActivity is built through an ActivityController from the intent the log-in started,
        // so that it can be recreated at the end.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class,
                AppRunner.awaitStarted(logIn(PHONE, "123456"))).setup();
        AppCompatActivity main = screen.get();
        BottomNavigationBar bar = main.findViewById(R.id.bottom_main);
        Store store = StandInServer.get().store;
        Class<?>[] tabs = {HomeFragment.class, FullTimeFragment.class, DynamicFragment.class, MineFragment.class};
        // One value from the server's store for each tab, in tab order: the first part's position
        // name, the first company's school name, the first post's content, and the user's name.
        String[] shows = {Store.str(store.table("parts").get(0), "positionName"),
                Store.str(store.table("companies").get(0), "schoolName"),
                Store.str(store.table("posts").get(0), "content"),
                Store.str(store.find("users", "phone", PHONE), "name")};
        Fragment home = shownTab(main);
        for (int t = 0; t < tabs.length; t++) {
            bar.selectTab(t);
            int tab = t;
            // eventually retries while the tab loads. Tab t must show its own fragment class and
            // its own value, and none of the other tabs' values.
            AppRunner.eventually(() -> {
                assertEquals(tabs[tab], shownTab(main).getClass());
                List<String> texts = AppRunner.visibleTexts(main);
                assertTrue(shows[tab] + " in " + texts, texts.contains(shows[tab]));
                for (int other = 0; other < tabs.length; other++) {
                    assertTrue(other == tab || !texts.contains(shows[other]));
                }
            });
        }
        // Going back to tab 0 brings back the very same home fragment instance, so switching tabs
        // hides and shows fragments without replacing them.
        bar.selectTab(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(home, shownTab(main));
        // recreated, as a rotation does, it shows the home tab alone
        screen.recreate();
        // Idling after recreate lets the fragments restore before the tab check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HomeFragment.class, shownTab(screen.get()).getClass());
    }

    @Test
    public void backTwiceClosesEveryScreenOnTheStack() throws Exception {
        // A screen opened first stays below MainActivity, so the test can check that the exit
        // closes it too.
        Activity below = open(RegisterActivity.class);
        Activity main = loggedInMain();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        // The first back is consumed and shows the press-again toast with the app name, and the
        // screen stays open.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出程序" + main.getString(R.string.app_name), toast());
        assertFalse(main.isFinishing());

        // A second back right after finishes both the main screen and the screen below it.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertTrue(main.isFinishing());
        assertTrue(below.isFinishing());
    }

    /**
     * Clicks OK on the dialog that the screen's home tab shows after the server's answer and returns its text.
     * A screen closed before shows its own late answers; those dialogs are not this screen's.
     */
    private static String confirmDialog(Activity screen) {
        // A one-element array lets the lambda hand back the dialog it found.
        MaterialDialog[] shown = new MaterialDialog[1];
        AppRunner.until(() -> (shown[0] = dialogOf(screen)) != null);
        MaterialDialog dialog = shown[0];
        assertNotNull(dialog);
        String text = dialog.getContentView().getText().toString();
        // Clicking the positive button and idling runs the dialog's action; the callers then
        // follow it to LoginActivity.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return text;
    }

    /**
     * Unwraps each shown dialog's context through ContextWrapper layers until it reaches screen or
     * something that is not a wrapper. That way a dialog built on a wrapped context still counts
     * as the screen's own. Only a MaterialDialog that is showing counts, and the first match wins.
     */
    private static MaterialDialog dialogOf(Activity screen) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context context = dialog.getContext();
            while (context != screen && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context == screen && dialog.isShowing() && dialog instanceof MaterialDialog) {
                return (MaterialDialog) dialog;
            }
        }
        return null;
    }

    @Test
    public void aLogInElsewhereOrAnUnknownTokenLeadsBackToLogInWithTheSessionCleared() throws Exception {
        Intent next = AppRunner.awaitStarted(logIn(PHONE, "123456"));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Store store = StandInServer.get().store;
        // The server's token is replaced after log-in but before MainActivity is launched, so the
        // first request the screen sends carries the old token.
        store.newToken(store.find("users", "phone", PHONE));
        Activity main = AppRunner.launch(next);
        // Confirming the signed-in-elsewhere dialog returns to log-in, finishes MainActivity, and
        // clears both token and user_id.
        assertEquals("您的账号在另一台手机设备上登录，确认安全，是否重新登录", confirmDialog(main));
        follow(main, LoginActivity.class);
        assertTrue(main.isFinishing());
        assertEquals("", SPUtils.getInstance().getString("token"));
        assertEquals("", SPUtils.getInstance().getString("user_id"));

        // A token the server never issued, alongside a user_id, gives the timeout dialog instead.
        SPUtils.getInstance().put("user_id", "1");
        SPUtils.getInstance().put("token", "no-such-token");
        main = open(MainActivity.class);
        assertEquals("您的账号登录超时", confirmDialog(main));
        follow(main, LoginActivity.class);
        assertEquals("", SPUtils.getInstance().getString("token"));
    }
}
