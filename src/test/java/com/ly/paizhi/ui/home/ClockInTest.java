/*
 * Starts the test server before each test, points BASE_URL at it, and logs in 13800000001 to reach
 * the main screen. The sign-in screen is opened with a location fixed through the amap.lat and
 * amap.lng system properties. Tests edit the server's store directly to set dates, times and punch
 * state, and read it back after punches. After each test the location properties are cleared and
 * the server is stopped.
 */
package com.ly.paizhi.ui.home;

import static com.ly.paizhi.AppRunner.eventually;
import static com.ly.paizhi.AppRunner.until;
import static com.ly.paizhi.ui.home.HomeScreens.click;
import static com.ly.paizhi.ui.home.HomeScreens.tap;
import static com.ly.paizhi.ui.home.HomeScreens.text;
import static com.ly.paizhi.ui.home.HomeScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import com.ly.paizhi.AppRunner;
import com.ly.paizhi.R;
import com.ly.paizhi.common.DateUtils;
import com.ly.paizhi.ui.home.view.PunchDetailsActivity;
import com.ly.paizhi.ui.home.view.PunchRecordActivity;
import com.ly.paizhi.ui.home.view.SignInActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.server.StandInServer;
import standin.server.Store;

/**
 * Clock-in and its records: 13800000001 is hired for job 1, whose gather place
 * is 国贸地铁站C口 (39.9087, 116.46).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ClockInTest {

    /**
     * The running server's data; tests change its rows to set up a case and read them to check a
     * punch.
     */
    private Store store;
    private Activity main;

    @Before
    public void start() throws Exception {
        // Set before logging in, so that every request in the test goes to this server.
        System.setProperty("BASE_URL", StandInServer.start());
        store = StandInServer.get().store;
        AppRunner.grantManifestPermissions();
        main = HomeScreens.logIn("13800000001");
    }

    @After
    public void stop() {
        System.clearProperty("amap.lat");
        System.clearProperty("amap.lng");
        StandInServer.stop();
    }

    private Activity signInAt(double lat, double lng) throws Exception {
        // The location is set before the screen opens; the screen then waits until the collection
        // time is filled from the server's answer.
        System.setProperty("amap.lat", String.valueOf(lat));
        System.setProperty("amap.lng", String.valueOf(lng));
        main.findViewById(R.id.tv_Sign_in).performClick();
        ActivityController<SignInActivity> screen = Robolectric.buildActivity(SignInActivity.class,
                AppRunner.awaitStarted(main)).setup();
        TextView time = screen.get().findViewById(R.id.tv_Collection_time);
        until(() -> time.length() > 0);
        return screen.get();
    }

    /** Waits until the view shows the text (an answer of the server, a location fix). */
    private static void shows(Activity screen, int id, String text) {
        eventually(() -> assertEquals(text, ((TextView) screen.findViewById(id)).getText().toString()));
    }

    @Test
    public void theGatherPunchNeedsTodayAndFourHundredMetres() throws Exception {
        // the gather date 2018-04-01 is not today
        Activity signIn = signInAt(39.9087, 116.4600);
        shows(signIn, R.id.tv_sign_in_prompt_1, "你不在打卡时间范围内");
        assertFalse(signIn.findViewById(R.id.rl_Sign_in_collection).isEnabled());
        signIn.finish();

        // With the gather date made today, the date check passes, and the next cases differ only
        // in distance.
        store.find("parts", "id", 1).addProperty("gather_date", DateUtils.getCurrentDate());
        // 0.0045 degrees of latitude north: about 500 m away
        signIn = signInAt(39.9132, 116.4600);
        shows(signIn, R.id.tv_sign_in_prompt_1, "你不在打卡范围内");
        assertFalse(signIn.findViewById(R.id.rl_Sign_in_collection).isEnabled());
        signIn.finish();

        // about 300 m away: the punch is taken, and the work place sign-in comes next
        Activity near = signInAt(39.9114, 116.4600);
        shows(near, R.id.tv_sign_in_prompt_1, "你以在打卡范围内");
        click(near.findViewById(R.id.rl_Sign_in_collection));
        // The gather punch sets gathered to 1 on enrolment 1.
        eventually(() -> assertEquals(1, Store.num(store.find("enrolls", "id", 1), "gathered")));
        eventually(() -> assertTrue(near.findViewById(R.id.rl_Sign_in_am).isShown()));
        shows(near, R.id.tv_prompt_am, "你以在打卡范围内");
    }

    @Test
    public void signingInAndOutAtTheWorkPlaceEndsTheDay() throws Exception {
        // Marking the gather punch as done beforehand takes the screen straight to the work-place
        // sign-in.
        store.find("enrolls", "id", 1).addProperty("gathered", 1);
        Activity signIn = signInAt(39.9087, 116.4600);
        click(signIn.findViewById(R.id.rl_Sign_in_am));
        eventually(() -> assertTrue(signIn.findViewById(R.id.rl_Sign_in_pm).isShown()));
        shows(signIn, R.id.tv_prompt_pm, "你已在打卡范围内");
        click(signIn.findViewById(R.id.rl_Sign_in_pm));
        eventually(() -> {
            assertTrue(signIn.findViewById(R.id.ll_Off_work).isShown());
            assertFalse(signIn.findViewById(R.id.rl_Sign_in_pm).isShown());
        });
        // Signing in and out leaves exactly one sign-in row for enrolment 1.
        assertEquals(1, store.where("signins", "enroll_id", 1).size());
    }

    @Test
    public void theRecordTellsAnOnTimeGatherPunchFromALateOneAndOpensTheDetails() throws Exception {
        JsonObject part = store.find("parts", "id", 1);
        part.addProperty("gather_date", DateUtils.getCurrentDate());
        // a gather punch at or before the part's gather time is 正常, a later one 迟到; the first row
        // of the record is this enrolment (超市饮料促销员)
        Activity record = null;
        // A gather time of 23:59 makes any punch today on time, and one of 00:00 makes it late;
        // gathered is removed on each pass so the gather punch is offered again.
        for (String[] punch : new String[][]{{"23:59", "正常"}, {"00:00", "迟到"}}) {
            part.addProperty("gather_time", punch[0]);
            store.find("enrolls", "id", 1).remove("gathered");
            Activity signIn = signInAt(39.9087, 116.4600);
            shows(signIn, R.id.tv_sign_in_prompt_1, "你以在打卡范围内");
            click(signIn.findViewById(R.id.rl_Sign_in_collection));
            eventually(() -> assertTrue(signIn.findViewById(R.id.rl_Sign_in_am).isShown()));
            record = tap(signIn, text(signIn, "记录"));
            assertTrue(record instanceof PunchRecordActivity);
            shows(record, R.id.tv_normally_class, punch[1]);
        }
        // The record kept from the last pass opens the details of enrolment 2, the 咖啡店服务员 row.
        Activity details = tap(record, text(record.findViewById(R.id.rlv_punch_record), "咖啡店服务员"));
        assertTrue(details instanceof PunchDetailsActivity);
        assertEquals(2, details.getIntent().getIntExtra("enroll_id", 0));
        shows(details, R.id.tv_collection_place, "邀约地点：门店");
        eventually(() -> {
            String days = texts(details.findViewById(R.id.rlv_punch_details));
            assertTrue(days, days.startsWith("2018年|01.02|"));
        });
        // back on the record, 8 more worked jobs: a pull down brings the first page of 10 records, a pull up the 11th
        HomeScreens.addCopies(store, "enrolls", store.find("enrolls", "id", 4), 8);
        RecyclerView records = record.findViewById(R.id.rlv_punch_record);
        AppRunner.pull(records, true);
        eventually(() -> assertEquals(10, records.getAdapter().getItemCount()));
        AppRunner.pull(records, false);
        eventually(() -> assertEquals(11, records.getAdapter().getItemCount()));
    }

    @Test
    public void withNoShiftTheScreenSaysSo() throws Exception {
        // 13800000002 is hired for no job
        Activity other = HomeScreens.logIn("13800000002");
        // tap clicks the view and gives back the screen that the click started.
        Activity signIn = tap(other, other.findViewById(R.id.tv_Sign_in));
        eventually(() -> assertTrue(AppRunner.visibleTexts(signIn).contains("暂无签到信息~")));
    }
}
