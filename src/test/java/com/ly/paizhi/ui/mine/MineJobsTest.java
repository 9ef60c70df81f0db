/*
 * Runs the mine area's screens end to end against the server. Each test logs in through
 * MineScreens, opens a screen from the 我的 tab's menu or directly by intent, drives it with taps,
 * pulls, dialogs and tabs, and checks what it shows. The enroll and addEnroll helpers read and
 * write the server store's enrolls table directly, so a test can change server state while a
 * screen is open and then pull down to see it. Screens answer asynchronously, so checks wait
 * through until and eventually from AppRunner before asserting.
 */
package com.ly.paizhi.ui.mine;

import static com.ly.paizhi.AppRunner.eventually;
import static com.ly.paizhi.AppRunner.rows;
import static com.ly.paizhi.AppRunner.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.ly.paizhi.AppRunner;
import com.ly.paizhi.MainActivity;
import com.ly.paizhi.R;
import com.ly.paizhi.app.PaiZhiWApplication;
import com.ly.paizhi.ServerCase;
import com.ly.paizhi.ui.dynamic.view.ContactsActivity;
import com.ly.paizhi.ui.home.view.OfficeDetailsActivity;
import com.ly.paizhi.ui.login.view.LoginActivity;
import com.ly.paizhi.ui.login.view.UserAgreementActivity;
import com.ly.paizhi.ui.mine.view.ChangePasswordActivity;
import com.ly.paizhi.ui.mine.view.CompanyRegisterActivity;
import com.ly.paizhi.ui.mine.view.SwitchIdentityActivity;
import com.ly.paizhi.ui.mine.view.WageCalculationDetailsActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import standin.server.Store;
import standin.server.StandInServer;

/** The mine area's jobs, from the login screen through the 我的 tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MineJobsTest extends ServerCase {

    /**
     * Looks up one enrolment row by its id in the server store, so a test can check what a screen
     * wrote back, such as isopen after the switch or score after a rating.
     */
    private static JsonObject enroll(int id) {
        return StandInServer.get().store.find("enrolls", "id", id);
    }

    /** Adds, on the server, the user's enrolment in the job in the given state. */
    private static void addEnroll(String userId, int partId, int status) {
        // The status chooses where the job is listed in these tests: 0 under registered, 1 under
        // 已邀约, 2 under 未录用, and 3 among the worked jobs on the abilities and wage screens.
        JsonObject e = new JsonObject();
        e.addProperty("user_id", userId);
        e.addProperty("part_id", partId);
        e.addProperty("status", status);
        // The three counters all start at 0 on a new row.
        for (String k : new String[]{"isopen", "isbalance", "score"}) {
            e.addProperty(k, 0);
        }
        Store store = StandInServer.get().store;
        // The insert holds the store's lock, as the server may read or write the same store from
        // another thread while the test runs.
        synchronized (store) {
            store.insert("enrolls", e);
        }
    }

    /** Waits for the rows of a list that a tab tap rebuilt, and checks they are the first page's 10. */
    private static void firstPage(RecyclerView list) {
        // The rebuilt list starts empty, so this first waits for any row; asserting at once could
        // read the list before its page arrives.
        until(() -> rows(list).size() > 0);
        // Exactly 10 means page 1 alone, since pages hold 10 rows; a list kept from before would
        // hold more, such as the 13 rows reached in the jobs test.
        assertEquals(10, rows(list).size());
    }

    /** The bottom of the view in its window. */
    private static int bottom(View view) {
        // getLocationInWindow fills x and then y of the view's top-left corner, so at[1] plus the
        // height is the bottom edge; a view at y 100 that is 50 high ends at 150.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1] + view.getHeight();
    }

    @Test
    public void theSummaryShowsThePhoneWithoutANameAndTheResumeWaitsForCertification() throws Exception {
        // 13800000002 is the account without a name, so the summary shows its phone instead.
        Activity main = MineScreens.login("13800000002", "123456");
        MineScreens.mineTab(main);
        assertTrue(MineScreens.texts(main), MineScreens.texts(main).contains("13800000002"));

        MineScreens.click(main, R.id.rl_my_resume);
        // No screen is started for the resume row; the toast is the only answer.
        assertNull(AppRunner.nextStarted(main));
        assertEquals("请实名认证后再来查看简历！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void customerServiceOpensTheDialerWithTheNumber() throws Exception {
        Activity main = MineScreens.login("13800000001", "123456");
        MineScreens.mineTab(main);
        // Row 5 of the menu opens a confirm dialog, and its positive button starts the dialer.
        MineScreens.row(main, 5);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();

        Intent dial = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL only fills in the number, which arrives as a tel: URI.
        assertEquals("tel:000-00000000", dial.getDataString());
    }

    @Test
    public void myJobsAreListedByStateAndAWorkedJobsSwitchFlips() throws Exception {
        Activity main = MineScreens.login("13800000001", "123456");
        MineScreens.mineTab(main);
        Activity jobs = MineScreens.menu(main, 0);

        // User 1 has no enrolment in page 0's state, so that page shows its empty text.
        eventually(() -> assertEquals("暂无报名信息~", MineScreens.page(jobs, 0)));
        eventually(() -> assertTrue(MineScreens.page(jobs, 1).startsWith("超市饮料促销员")));
        addEnroll("1", 2, 1); // invited since: shown on 已邀约 after a pull down
        // Passing true pulls down, which reloads from page 1 and so picks up the row just added.
        AppRunner.pull(MineScreens.pageView(jobs, 1).findViewById(R.id.rv_my_invited), true);
        eventually(() -> assertTrue(MineScreens.page(jobs, 1), MineScreens.page(jobs, 1).contains("周末传单派发")));
        eventually(() -> assertTrue(MineScreens.page(jobs, 3).startsWith("初中数学家教")));
        addEnroll("1", 2, 2); // refused since: shown on 未录用 after a pull down
        AppRunner.pull(MineScreens.pageView(jobs, 3).findViewById(R.id.rlv_already_registered), true);
        eventually(() -> assertTrue(MineScreens.page(jobs, 3), MineScreens.page(jobs, 3).contains("周末传单派发")));
        eventually(() -> assertTrue(MineScreens.page(jobs, 2).startsWith("咖啡店服务员")));
        // Enrolment 2 starts with isopen at 0; the SwitchView click must write 1 to the server.
        assertEquals(0, Store.num(enroll(2), "isopen"));
        // The switch is found by class from the root of the view that holds drawableSwitch, then
        // clicked.
        AppRunner.find(jobs.findViewById(R.id.drawableSwitch).getRootView(), com.ly.paizhi.view.SwitchView.class).performClick();
        // The click's request completes asynchronously, so the store is polled until it shows 1.
        until(() -> Store.num(enroll(2), "isopen") == 1);
        assertEquals(1, Store.num(enroll(2), "isopen"));

        // 已邀约 past its last page: the empty page ends the load more, so a later pull up loads on
        RecyclerView invited = MineScreens.pageView(jobs, 1).findViewById(R.id.rv_my_invited);
        RxJavaHooks.setOnIOScheduler(io -> Schedulers.immediate()); // the empty page is answered before the pull returns
        try {
            AppRunner.pull(invited, false);
        } finally {
            // The hook is cleared in finally, so later requests go back to the normal IO scheduler
            // even if the pull fails.
            RxJavaHooks.setOnIOScheduler(null);
        }
        // With two invited rows already listed, 11 more make 13 on the server. The repeated page 2
        // brings rows 11 to 13 onto the two shown, for 5; a pull down resets to page 1's 10; a
        // pull up adds page 2's 3, for 13.
        for (int i = 0; i < 11; i++) {
            addEnroll("1", 2, 1);
        }
        AppRunner.pull(invited, false); // without a pull down, the page that came back empty is asked for again
        eventually(() -> assertEquals(5, rows(invited).size()));
        AppRunner.pull(invited, true);
        eventually(() -> assertEquals(10, rows(invited).size()));
        AppRunner.pull(invited, false);
        eventually(() -> assertEquals(13, rows(invited).size()));
        // a list that a tab switch rebuilds starts again at page 1
        MineScreens.tab(jobs, 3);
        // Going to tab 3 and back to tab 1 rebuilds the invited list, so it again shows only page
        // 1's 10 of its 13 rows.
        firstPage(MineScreens.tab(jobs, 1).findViewById(R.id.rv_my_invited));
        // The refused list gets the same 11 rows and reaches 13: page 1 shows 10, and a pull up
        // adds the last 3.
        for (int i = 0; i < 11; i++) {
            addEnroll("1", 2, 2);
        }
        RecyclerView refused = MineScreens.tab(jobs, 3).findViewById(R.id.rlv_already_registered);
        firstPage(refused);
        AppRunner.pull(refused, false);
        eventually(() -> assertEquals(13, rows(refused).size()));
        // Leaving for tab 0 and coming back rebuilds the refused list, which again starts at page
        // 1 with 10 rows.
        MineScreens.tab(jobs, 0);
        firstPage(MineScreens.tab(jobs, 3).findViewById(R.id.rlv_already_registered));
    }

    @Test
    public void aJobAppliedForShowsUnderRegistered() throws Exception {
        Activity main = MineScreens.login("13800000002", "123456");
        MineScreens.mineTab(main);
        Activity jobs = MineScreens.menu(main, 0);

        eventually(() -> assertTrue(MineScreens.page(jobs, 0).startsWith("超市饮料促销员")));
        // A status 0 enrolment belongs on this page, so a pull down shows the new job there.
        addEnroll("2", 2, 0);
        AppRunner.pull(MineScreens.pageView(jobs, 0).findViewById(R.id.rlv_already_registered), true);
        eventually(() -> assertTrue(MineScreens.page(jobs, 0), MineScreens.page(jobs, 0).contains("周末传单派发")));
    }

    @Test
    public void aCollectedJobShowsInMyCollection() throws Exception {
        Activity main = MineScreens.login("13800000001", "123456");
        // Opens job 4's details by id and collects it.
        Activity details = AppRunner.launch(new Intent(main, OfficeDetailsActivity.class).putExtra("id", 4));
        details.findViewById(R.id.iv_detail_Collection).performClick();
        // The collect request is asynchronous, so the test waits until the server holds exactly
        // one collects row for part 4.
        until(() -> StandInServer.get().store.where("collects", "part_id", 4).size() == 1);
        MineScreens.mineTab(main);

        Activity collection = MineScreens.menu(main, 2);
        eventually(() -> assertTrue(MineScreens.texts(collection),
                MineScreens.texts(collection).contains("周末传单派发") && MineScreens.texts(collection).contains("初中数学家教")));
        RecyclerView list = collection.findViewById(R.id.rlv_collection);
        // The list's top sits on the title bar's bottom, and its bottom on the content area's
        // bottom, so it fills the space under the title.
        assertEquals(bottom(collection.findViewById(R.id.title_collection)), bottom(list) - list.getHeight());
        assertEquals(bottom(collection.findViewById(android.R.id.content)), bottom(list));

        // nine more collected jobs, 10 a page: a pull down brings them in, a pull up past the last row the eleventh
        Store store = StandInServer.get().store;
        synchronized (store) {
            for (int i = 1; i <= 9; i++) {
                // Each copy of part 1 drops its id so that the insert gives it a new one, and the
                // collect row for user 1 then points to that id.
                JsonObject job = store.find("parts", "id", 1).deepCopy();
                job.remove("id");
                job.addProperty("positionName", "书店店员" + i);
                JsonObject collect = new JsonObject();
                collect.addProperty("user_id", "1");
                collect.addProperty("part_id", Store.num(store.insert("parts", job), "id"));
                store.insert("collects", collect);
            }
        }
        AppRunner.pull(list, true);
        eventually(() -> assertTrue(MineScreens.texts(collection), MineScreens.texts(collection).contains("书店店员1")));
        // With two collected before, the nine make 11, and page 1 stops at 10.
        assertEquals(10, list.getAdapter().getItemCount());
        AppRunner.pull(list, false);
        // The pull up fetches page 2, which holds only the 11th job.
        eventually(() -> assertEquals(11, list.getAdapter().getItemCount()));

        // a row opens the job; back on the list, it starts again at page 1
        list.getChildAt(0).performClick();
        // next waits for the started screen and opens it; the first row leads to a job's details.
        assertEquals(OfficeDetailsActivity.class, MineScreens.next(collection).getClass());
        AppRunner.comeBack(collection);
        // Coming back reloads from page 1; waiting for the count to leave 11 avoids reading the
        // list before that reload lands.
        until(() -> list.getAdapter().getItemCount() != 11);
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void myAbilitiesListTheWorkedJobs() throws Exception {
        Activity main = MineScreens.login("13800000001", "123456");
        MineScreens.mineTab(main);

        Activity abilities = MineScreens.tap(main, R.id.rl_my_ability);
        // Visible texts are joined with |, so the row's name and its two numbers show as one run.
        eventually(() -> assertTrue(MineScreens.texts(abilities), MineScreens.texts(abilities).contains("咖啡店服务员|1|5")));
        addEnroll("1", 2, 3);
        AppRunner.pull(abilities.findViewById(R.id.rlv_already_registered), true);
        // The enrolment just added with status 3 is listed with 0 for both numbers.
        eventually(() -> assertTrue(MineScreens.texts(abilities), MineScreens.texts(abilities).contains("周末传单派发|0|0")));
    }

    @Test
    public void aSettlementIsRatedOnceAndThenOnlyShown() throws Exception {
        Activity main = MineScreens.login("13800000001", "123456");
        MineScreens.mineTab(main);
        Activity wages = MineScreens.menu(main, 1);
        eventually(() -> assertTrue(MineScreens.texts(wages), MineScreens.texts(wages).contains("旅游展会讲解员")));
        RecyclerView list = wages.findViewById(R.id.rv_wage_calaulation);
        addEnroll("1", 2, 3);
        AppRunner.pull(list, true);
        eventually(() -> assertTrue(MineScreens.texts(wages), MineScreens.texts(wages).contains("周末传单派发")));
        // Position 1 opens enrolment 4, whose score is checked after the rating.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity detail = MineScreens.next(wages);
        eventually(() -> assertTrue(MineScreens.texts(detail), MineScreens.texts(detail).contains("1天")));

        // click idles the main looper after the tap, so the screen takes it in before the next
        // tap; without a rating, the grade button only shows a toast.
        MineScreens.click(detail, R.id.btn_grade);
        assertEquals("请打分", ShadowToast.getTextOfLatestToast());
        ((SimpleRatingBar) detail.findViewById(R.id.ratingBar)).setRating(4);
        detail.findViewById(R.id.btn_grade).performClick();
        // The submit answer arrives asynchronously, and the screen finishes once the rating is
        // accepted.
        until(detail::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        // The 4-star rating is stored as score 4 on enrolment 4.
        assertEquals(4, Store.num(enroll(4), "score"));

        Activity again = AppRunner.launch(new Intent(main, WageCalculationDetailsActivity.class).putExtra("id", 4));
        // Reopened after the rating, the screen hides the grade button, so a settlement can be
        // rated only once.
        eventually(() -> assertEquals(View.GONE, again.findViewById(R.id.btn_grade).getVisibility()));
    }

    @Test
    public void settingsShowTheVersionAndClearTheCache() throws Exception {
        // Writes 2048 bytes into the cache directory, which the settings screen shows as 2048 /
        // 1024 = 2.0KB.
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "a.tmp"))) {
            out.write(new byte[2048]);
        }
        Activity main = MineScreens.login("13800000001", "123456");
        MineScreens.mineTab(main);
        Activity settings = MineScreens.menu(main, 6);
        TextView cache = settings.findViewById(R.id.tv_cache);
        assertEquals("2.0KB", cache.getText().toString());
        assertEquals("1.0", ((TextView) settings.findViewById(R.id.tv_version)).getText().toString());

        settings.findViewById(R.id.rl_cache).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Clearing runs asynchronously; its toast marks the end, after which the size reads 0.0B.
        eventually(() -> assertEquals("清理完成", ShadowToast.getTextOfLatestToast()));
        assertEquals("0.0B", cache.getText().toString());
    }

    @Test
    public void aboutAndSwitchingIdentityOpenTheirScreens() throws Exception {
        Activity main = MineScreens.login("13800000001", "123456");
        MineScreens.mineTab(main);
        Activity settings = MineScreens.menu(main, 6);
        Activity about = MineScreens.tap(settings, R.id.rl_about);
        assertEquals(UserAgreementActivity.class, about.getClass());
        // The about screen is the agreement screen, opened with user set to 1.
        assertEquals(1, about.getIntent().getIntExtra("user", -1));

        Activity identity = MineScreens.tap(settings, R.id.rl_change_name);
        assertEquals(SwitchIdentityActivity.class, identity.getClass());
        assertTrue(MineScreens.texts(identity).contains("个人用户"));
        identity.findViewById(R.id.btn_switch_identity).performClick();
        // The dialog's register button starts company registration; only the started intent is
        // checked, and the screen is not launched.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_register).performClick();
        assertEquals(CompanyRegisterActivity.class.getName(), AppRunner.awaitStarted(identity).getComponent().getClassName());
    }

    @Test
    public void theNewPasswordLogsIn() throws Exception {
        Activity main = MineScreens.login("13800000001", "123456");
        MineScreens.mineTab(main);
        Activity change = MineScreens.tap(MineScreens.menu(main, 6), R.id.rl_change_password);
        assertEquals(ChangePasswordActivity.class, change.getClass());
        // smsCode taps the code button and reads, from standard output, the code the server prints
        // for this phone.
        String code = MineScreens.smsCode(change, R.id.btn_get_code, "13800000001");
        ((TextView) change.findViewById(R.id.edit_code)).setText("12");
        ((TextView) change.findViewById(R.id.edit_password)).setText("654321");
        // A code of 12 is refused with this toast; click idles the looper so that the next tap on
        // the button is taken.
        MineScreens.click(change, R.id.register_button);
        assertEquals("请输入验证码！", ShadowToast.getTextOfLatestToast());

        ((TextView) change.findViewById(R.id.edit_code)).setText(code);
        change.findViewById(R.id.register_button).performClick();
        until(change::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The login helper stays on the login screen when refused, so the old password now returns
        // LoginActivity and the new one returns the main screen.
        assertEquals(LoginActivity.class, MineScreens.login("13800000001", "123456").getClass());
        assertEquals(MainActivity.class, MineScreens.login("13800000001", "654321").getClass());
    }

    @Test
    public void theNewPhoneLogsIn() throws Exception {
        Activity main = MineScreens.login("13800000002", "123456");
        MineScreens.mineTab(main);
        Activity change = MineScreens.tap(MineScreens.menu(main, 6), R.id.rl_change_phone);
        ((TextView) change.findViewById(R.id.edit_phone)).setText("13900000009");
        String code = MineScreens.smsCode(change, R.id.btn_get_code, "13900000009");
        ((TextView) change.findViewById(R.id.edit_code)).setText(code);
        ((TextView) change.findViewById(R.id.edit_password)).setText("654321");
        // A wrong password refuses the change and leaves the stored phone as it was.
        MineScreens.click(change, R.id.register_button);
        until(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("13800000002", SPUtils.getInstance().getString("phone"));

        ((TextView) change.findViewById(R.id.edit_password)).setText("123456");
        // With the right password the change goes through, and the new phone replaces the stored
        // one.
        change.findViewById(R.id.register_button).performClick();
        until(change::isFinishing);

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13900000009", SPUtils.getInstance().getString("phone"));
        // The new phone logs in with the unchanged password.
        assertEquals(MainActivity.class, MineScreens.login("13900000009", "123456").getClass());
    }

    @Test
    public void chatOpensWhileLoggedInAndLoggingOutClearsTheAccount() throws Exception {
        Activity main = MineScreens.login("13800000001", "123456");
        MineScreens.mineTab(main);
        // logEnabled turns true some time after login, so the test waits for it before the checks.
        until(() -> PaiZhiWApplication.logEnabled);
        assertEquals(ContactsActivity.class, MineScreens.menu(main, 4).getClass());
        Activity settings = MineScreens.menu(main, 6);

        // btn_information_note on the settings screen logs out and starts the login screen.
        Activity login = MineScreens.tap(settings, R.id.btn_information_note);
        assertFalse(PaiZhiWApplication.logEnabled);
        assertEquals(LoginActivity.class, login.getClass());
        assertEquals("", SPUtils.getInstance().getString("user_id"));
        // FirstInstall reads false even though the default given is true, so a false value is
        // stored.
        assertFalse(SPUtils.getInstance().getBoolean("FirstInstall", true));
        // Logging out finishes both the main screen and the settings screen.
        assertTrue(main.isFinishing() && settings.isFinishing());
    }

    @Test
    public void feedbackIsSentOnlyWithText() throws Exception {
        Activity main = MineScreens.login("13800000001", "123456");
        MineScreens.mineTab(main);
        Activity feedback = MineScreens.menu(main, 7);
        // With the note empty, the tap does not finish the screen.
        MineScreens.click(feedback, R.id.btn_information_note);
        assertFalse(feedback.isFinishing());

        ((TextView) feedback.findViewById(R.id.et_information_note)).setText("列表能按距离排序吗");
        feedback.findViewById(R.id.btn_information_note).performClick();
        // With text, the screen finishes once the server accepts the note, and the store's first
        // feedback row holds that text.
        until(feedback::isFinishing);
        assertTrue(feedback.isFinishing());
        assertEquals("列表能按距离排序吗", Store.str(StandInServer.get().store.table("feedbacks").get(0), "content"));
    }
}
