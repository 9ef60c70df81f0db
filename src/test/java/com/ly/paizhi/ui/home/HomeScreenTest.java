/*
 * Exercises the home tab under Robolectric from the log-in on: the city shown and its job list,
 * the dialog offering a newly located city, the city picker with its pinyin search, and a banner
 * and a category tile. start() starts a server, passes its URL as BASE_URL and grants permissions;
 * stop() stops it after each test. Rows are added straight to the server's Store, as addNewerJobs
 * does, before a pull to refresh, so page sizes and counts can be checked. Answers that arrive
 * later are polled with AppRunner.eventually and AppRunner.until.
 */
package com.ly.paizhi.ui.home;

import static com.ly.paizhi.AppRunner.eventually;
import static com.ly.paizhi.ui.home.HomeScreens.click;
import static com.ly.paizhi.ui.home.HomeScreens.tap;
import static com.ly.paizhi.ui.home.HomeScreens.text;
import static com.ly.paizhi.ui.home.HomeScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.ly.paizhi.AppRunner;
import com.ly.paizhi.app.PaiZhiWApplication;
import com.ly.paizhi.R;
import com.ly.paizhi.ui.home.view.AreaActivity;
import com.ly.paizhi.ui.home.view.EasyWebActivity;
import com.ly.paizhi.ui.home.view.OfficeDetailsActivity;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.ly.paizhi.ui.home.view.TypeJobActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

/** The home tab and the city picker, from the log-in screen on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class HomeScreenTest {

    /**
     * Log-in is left to each test, as one of them stores a city in SPUtils before it.
     */
    @Before
    public void start() throws Exception {
        System.setProperty("BASE_URL", StandInServer.start());
        AppRunner.grantManifestPermissions();
    }

    /** Adds on the server copies of job 1 named 书店店员1 to n, each released after the one before and all jobs seeded. */
    private static void addNewerJobs(int n) {
        // With n = 21 the names run 书店店员1 to 书店店员21 and the seconds 11 to 31, so 书店店员n is the
        // newest; the seconds field stays valid only up to n = 49.
        for (int i = 1; i <= n; i++) {
            // Every other field is job 1's, so the copies land in the same city and category;
            // removing id lets the store give a new one.
            JsonObject job = store().find("parts", "id", 1).deepCopy();
            job.remove("id");
            job.addProperty("positionName", "书店店员" + i);
            job.addProperty("release_time", "2030-01-01 00:00:" + (10 + i));
            store().insert("parts", job);
        }
    }

    private static standin.server.Store store() {
        return StandInServer.get().store;
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    @Test
    public void theListIsOfTheLocatedCityAndRefreshes() throws Exception {
        Activity main = HomeScreens.logIn("13800000001");
        // tv_city shows the located city once location has come.
        eventually(() -> assertEquals("北京市", ((TextView) main.findViewById(R.id.tv_city)).getText().toString()));
        eventually(() -> {
            String list = texts(main.findViewById(R.id.rlv_Part_time_list));
            assertTrue(list, list.contains("超市饮料促销员"));
            // 初中数学家教 belongs to another city, so it must be absent.
            assertFalse(list.contains("初中数学家教"));
        });
        // 21 new jobs show after a pull to refresh, 20 a page; scrolled down, a pull up brings the rest
        addNewerJobs(21);
        RecyclerView jobs = main.findViewById(R.id.rlv_Part_time_list);
        // The pull down reloads page 1.
        AppRunner.pull(jobs, true);
        eventually(() -> assertEquals("书店店员21", texts(jobs).split("\\|")[1]));
        // The refresh replaces the old rows with the first 20 instead of adding to them.
        assertEquals(20, jobs.getAdapter().getItemCount());
        AppRunner.pull(jobs, false);
        // 25 is the 21 added plus the 4 seeded 北京 jobs, 20 on page 1 and 5 on page 2.
        eventually(() -> assertEquals(25, jobs.getAdapter().getItemCount()));
        // the NIM log-in with the account the server gave
        eventually(() -> assertEquals("pz1", SPUtils.getInstance().getString("accid")));
        eventually(() -> assertTrue(PaiZhiWApplication.logEnabled));
    }

    @Test
    public void anotherLocatedCityIsOfferedAndTakenOnOk() throws Exception {
        // A saved city differs from the located one: the list first loads for 上海市, then a dialog
        // asks to switch.
        SPUtils.getInstance().put("city", "上海市");
        Activity main = HomeScreens.logIn("13800000001");
        eventually(() -> assertTrue(texts(main.findViewById(R.id.rlv_Part_time_list)).contains("初中数学家教")));
        // The dialog comes only after location, so its window is polled.
        eventually(() -> assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("定位到您在北京市")));
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        click(text(ask.getWindow().getDecorView(), "确定"));
        // Pressing 确定 saves the located city at once, before the list reloads.
        assertEquals("北京市", SPUtils.getInstance().getString("city"));
        eventually(() -> assertTrue(texts(main.findViewById(R.id.rlv_Part_time_list)).contains("超市饮料促销员")));
    }

    @Test
    public void aCityFoundByItsPinyinReloadsTheList() throws Exception {
        Activity main = HomeScreens.logIn("13800000001");
        Activity area = tap(main, main.findViewById(R.id.tv_city));
        assertTrue(area instanceof AreaActivity);
        // The picker shows the current city, then the hot cities, in that order.
        eventually(() -> assertTrue(texts(area.getWindow().getDecorView()).contains("当前城市|北京市|热门城市|合肥市|北京市|")));
        SearchView search = AppRunner.find(area.getWindow().getDecorView(), SearchView.class);
        // A blank query hides the result list.
        search.setQuery("   ", false);
        // The query is handled on the main looper, which is idled before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(area.findViewById(R.id.rlv_city).isShown());
        // A pinyin prefix finds the city; text waits until 广州市 shows.
        search.setQuery("guangz", false);
        click(text(area.findViewById(R.id.rlv_city), "广州市"));
        assertTrue(area.isFinishing());
        // The picker finishes with result code 2 and a result intent.
        assertEquals(2, shadowOf(area).getResultCode());
        Intent result = shadowOf(area).getResultIntent();
        // Robolectric does not hand the result to main by itself, so it is delivered here with the
        // same code.
        shadowOf(main).receiveResult(new Intent(main, AreaActivity.class), 2, result);
        eventually(() -> assertEquals("广州市", ((TextView) main.findViewById(R.id.tv_city)).getText().toString()));
        eventually(() -> {
            String list = texts(main.findViewById(R.id.rlv_Part_time_list));
            // The list reloads for 广州市 and the 北京 jobs leave it.
            assertTrue(list, list.contains("新媒体运营实习生"));
            assertFalse(list.contains("超市饮料促销员"));
        });
    }

    @Test
    public void theCityDictionaryGivesPolyphonicNamesTheirCityPinyin() throws Exception {
        Activity main = HomeScreens.logIn("13800000001");
        Activity area = tap(main, main.findViewById(R.id.tv_city));
        SearchView search = AppRunner.find(area.getWindow().getDecorView(), SearchView.class);
        // 重庆 is chong qing by the city dictionary (cncity.txt), zhong qing letter by letter; the found
        // city first, as "no result" shows before any search has ended
        search.setQuery("chongq", false);
        eventually(() -> assertEquals("重庆市|", texts(area.findViewById(R.id.rlv_city))));
        search.setQuery("zhongq", false);
        // The letter-by-letter reading finds nothing, and tv_no_result shows.
        eventually(() -> assertTrue(area.findViewById(R.id.tv_no_result).isShown()));
    }

    @Test
    public void aBannerOpensItsLinkAndATileItsCategory() throws Exception {
        Activity main = HomeScreens.logIn("13800000001");
        ViewPager pager = AppRunner.find(main.findViewById(R.id.banner_home), ViewPager.class);
        // Banner pages are added once the banner data arrives; until waits for the first.
        AppRunner.until(() -> pager.getChildCount() > 0);
        Activity web = tap(main, pager.getChildAt(0));
        assertTrue(web instanceof EasyWebActivity);
        BridgeWebView page = AppRunner.find(web.getWindow().getDecorView(), BridgeWebView.class);
        // The banner's link is loaded into the bridge web view.
        assertEquals("https://www.app-site.example/index/index/activity?id=1", shadowOf(page).getLastLoadedUrl());
        // the page hands a job id to the app's "app" handler
        BridgeWebView.JsInterface bridge = (BridgeWebView.JsInterface) shadowOf(page).getJavascriptInterface("AndroidBridge");
        // The string 2 sent to the app handler opens job 2's details, passed as the int extra id.
        bridge.send("app", "2", null);
        Intent job = AppRunner.awaitStarted(web);
        assertEquals(OfficeDetailsActivity.class.getName(), job.getComponent().getClassName());
        assertEquals(2, job.getIntExtra("id", 0));
        // data that is no job id opens nothing
        bridge.send("app", "", null);
        // Idling the looper first lets the null check mean that nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(AppRunner.nextStarted(web));

        // The 日结兼职 tile opens its category's list.
        Activity type = tap(main, text(main, "日结兼职"));
        assertTrue(type instanceof TypeJobActivity);
        eventually(() -> {
            String list = texts(type.findViewById(R.id.rlv_all_part_time));
            assertTrue(list, list.contains("超市饮料促销员") && list.contains("周末传单派发"));
            assertFalse(list.contains("咖啡店服务员"));
        });
        // the list fills the space under the title; a pull down brings new jobs, 10 a page, a pull up the rest
        RecyclerView jobs = type.findViewById(R.id.rlv_all_part_time);
        View title = type.findViewById(R.id.title_type_job);
        View content = type.findViewById(android.R.id.content);
        // getLocationInWindow fills x then y, so index 1 of each array is the top.
        int[] at = new int[2], titleAt = new int[2], contentAt = new int[2];
        jobs.getLocationInWindow(at);
        title.getLocationInWindow(titleAt);
        content.getLocationInWindow(contentAt);
        // The list's top meets the title's bottom.
        assertEquals(titleAt[1] + title.getHeight(), at[1]);
        // The list's bottom meets the content's bottom, so it fills the rest of the screen.
        assertEquals(contentAt[1] + content.getHeight(), at[1] + jobs.getHeight());
        // The copies of job 1 fall in this category, as 书店店员10 shows first after the refresh.
        addNewerJobs(10);
        AppRunner.pull(jobs, true);
        eventually(() -> assertEquals("书店店员10", texts(jobs).split("\\|")[1]));
        // The refresh gives one full page of 10.
        assertEquals(10, jobs.getAdapter().getItemCount());
        AppRunner.pull(jobs, false);
        // 12 is the 10 added plus the 2 seeded jobs this category showed above.
        eventually(() -> assertEquals(12, jobs.getAdapter().getItemCount()));
    }
}
