/*
 * Drives the search screen and the all-part-time list end to end under Robolectric, against a
 * server started for each test whose URL reaches the app through the BASE_URL system property.
 * Each test starts from the screen the log-in opens, reaches a screen by tapping a home view, then
 * types, clicks and reads back the '|'-joined texts of flows and lists with HomeScreens helpers.
 * Results that come from the server are polled with AppRunner.eventually. One test first adds job
 * rows to the server's Store so that paging and the area and type filters have data to narrow.
 */
package com.ly.paizhi.ui.home;

import static com.ly.paizhi.AppRunner.eventually;
import static com.ly.paizhi.ui.home.HomeScreens.click;
import static com.ly.paizhi.ui.home.HomeScreens.tap;
import static com.ly.paizhi.ui.home.HomeScreens.text;
import static com.ly.paizhi.ui.home.HomeScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import com.ly.paizhi.AppRunner;
import com.ly.paizhi.R;
import com.ly.paizhi.ui.home.view.AllPartTimeActivity;
import com.ly.paizhi.ui.home.view.OfficeDetailsActivity;
import com.ly.paizhi.ui.home.view.SearchOfficeActivity;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.StandInServer;
import standin.server.Store;

/** Keyword search with hot words and history, and all part-time jobs with filters. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class FindJobsTest {

    /**
     * The screen LoginActivity opens after the log-in in start(); every test begins from it.
     */
    private Activity main;

    @Before
    public void start() throws Exception {
        // The property is set before any screen is launched, so the log-in below already goes to
        // this server.
        System.setProperty("BASE_URL", StandInServer.start());
        AppRunner.grantManifestPermissions();
        main = HomeScreens.logIn("13800000001");
    }

    @After
    public void stop() {
        // Runs even when a test fails, so the next test's start() can start the server again.
        StandInServer.stop();
    }

    /**
     * Sets the keyword in the box and taps search, idling the looper once; results come later, so
     * callers wait with eventually.
     */
    private static void search(Activity screen, String keyword) {
        ((TextView) screen.findViewById(R.id.edit_search)).setText(keyword);
        click(screen.findViewById(R.id.tv_search));
    }

    @Test
    public void aKeywordFindsJobsAndStaysInTheHistory() throws Exception {
        Activity screen = tap(main, main.findViewById(R.id.iv_home_search));
        assertTrue(screen instanceof SearchOfficeActivity);
        // Hot words come from the server, so the flow is polled until 家教 shows.
        eventually(() -> assertTrue(texts(screen.findViewById(R.id.flow_hot)).contains("家教|")));
        // A keyword of spaces is refused with a toast, and it does not enter the history, which
        // later holds only 传单.
        search(screen, "  ");
        assertEquals("请输入关键词，再进行搜索", HomeScreens.toast());

        search(screen, "传单");
        // The second shown text of the result list must be the first job's name.
        eventually(() -> assertEquals("周末传单派发", texts(screen.findViewById(R.id.rlv_office)).split("\\|")[1]));
        // The history shows each searched word once, with '|' after each.
        assertEquals("传单|", texts(screen.findViewById(R.id.flow_recent)));
        // a hot word searches too, and goes first in the history
        click(text(screen.findViewById(R.id.flow_hot), "促销"));
        eventually(() -> assertTrue(texts(screen.findViewById(R.id.rlv_office)).contains("超市饮料促销员")));
        assertEquals("促销|传单|", texts(screen.findViewById(R.id.flow_recent)));

        // Opening a result starts OfficeDetailsActivity while the search screen stays usable
        // below.
        Activity job = tap(screen, text(screen.findViewById(R.id.rlv_office), "超市饮料促销员"));
        assertTrue(job instanceof OfficeDetailsActivity);

        // Clearing the history swaps the word flow for the tv_no_history text.
        click(screen.findViewById(R.id.tv_clear_history));
        assertTrue(screen.findViewById(R.id.tv_no_history).isShown());
    }

    @Test
    public void theHistoryKeepsTheTenLatestWordsOnceEach() throws Exception {
        Activity screen = tap(main, main.findViewById(R.id.iv_home_search));
        // Eleven searches, w1 to w11, are one more than the history keeps.
        for (int i = 1; i <= 11; i++) {
            search(screen, "w" + i);
        }
        // Repeating w5 moves it to the front instead of adding it twice, and w1, the oldest, has
        // been dropped, leaving ten words newest first.
        search(screen, "w5");
        assertEquals("w5|w11|w10|w9|w8|w7|w6|w4|w3|w2|", texts(screen.findViewById(R.id.flow_recent)));
    }

    @Test
    public void theFiltersNarrowAllPartTimeJobs() throws Exception {
        Store store = StandInServer.get().store;
        for (int i = 1; i <= 8; i++) {
            // Copies of job 3 lose their id so that the store gives each a new one.
            JsonObject job = store.find("parts", "id", 3).deepCopy();
            job.remove("id");
            store.insert("parts", job);
        }
        Activity all = tap(main, main.findViewById(R.id.tv_home_more));
        assertTrue(all instanceof AllPartTimeActivity);
        RecyclerView list = all.findViewById(R.id.rlv_all_part_time);
        // The message argument prints the list's texts if the wait times out.
        eventually(() -> assertTrue(texts(list), texts(list).contains("超市饮料促销员") && texts(list).contains("周末传单派发")));
        // 12 jobs in 北京, 10 a page: a pull up at the end brings the other 2
        assertEquals(10, list.getAdapter().getItemCount());
        // The pull up asks for page 2.
        AppRunner.pull(list, false);
        eventually(() -> assertEquals(12, list.getAdapter().getItemCount()));

        click(text(all, "选择地区"));
        eventually(() -> {
            String areas = texts(all.findViewById(R.id.dropDownMenu));
            // The area menu lists the districts after the city, 北京市.
            assertTrue(areas, areas.contains("北京市|朝阳区|海淀区|东城区|"));
        });
        click(text(all, "海淀区"));
        // Picking 海淀区 reloads the list with that district's jobs, 周末传单派发 first.
        eventually(() -> assertEquals("周末传单派发", texts(all.findViewById(R.id.rlv_all_part_time)).split("\\|")[1]));

        click(text(all, "类型"));
        click(text(all, "促销"));
        // Type 促销 on top of 海淀区 matches no job, so the empty message is the list's only text.
        eventually(() -> assertEquals("暂无兼职职位列表！|", texts(all.findViewById(R.id.rlv_all_part_time))));
    }
}
