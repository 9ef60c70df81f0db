/*
 * Walks the 全职 screens under Robolectric against the server that ServerCase provides: the main
 * screen's tab with its position and company pages, the search screen with its hot words and
 * per-tab histories, the results list, the company screen and the position detail. Many tests
 * reach the tab through fullTimeTab, which logs in on the real login screen; the rest log in with
 * login() and launch a screen directly. The helpers find pages by fragment index and filter lists
 * by child position inside the drop-down menu. They wait with AppRunner.until or eventually
 * because the server's answers arrive asynchronously.
 */
package com.ly.paizhi.ui.full_time;

import static com.ly.paizhi.AppRunner.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ly.paizhi.AppRunner;
import com.ly.paizhi.MainActivity;
import com.ly.paizhi.R;
import com.ly.paizhi.ServerCase;
import com.ly.paizhi.ui.full_time.bean.PositionDetailBean;
import com.ly.paizhi.ui.full_time.view.FullTimeFragment;
import com.ly.paizhi.ui.full_time.view.FullTimeSearchActivity;
import com.ly.paizhi.ui.full_time.view.FullTimeSearchListActivity;
import com.ly.paizhi.ui.full_time.view.HotJobPositionActivity;
import com.ly.paizhi.ui.full_time.view.PositionDetailActivity;
import com.ly.paizhi.ui.full_time.view.SearchCompanyFragment;
import com.ly.paizhi.ui.home.view.ComplaintsActivity;
import com.ly.paizhi.ui.home.view.WorkPlaceActivity;
import com.ly.paizhi.ui.login.view.LoginActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The full-time jobs, one each, through the screens as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class FullTimeJobsTest extends ServerCase {

    @Before
    public void grant() throws Exception {
        AppRunner.grantManifestPermissions();
        // ButterKnife takes one click a frame; a frame that an earlier test left unrun would keep it off.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        // The field isn't public, so it has to be made accessible first; the null target works
        // only because the field is static.
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @Test
    public void f1_theRadioButtonsAndThePagerFollowEachOther() throws Exception {
        Activity main = fullTimeTab();
        ViewPager pager = main.findViewById(R.id.vp_full_time);
        // The binding goes both ways: the 公司 button moves the pager to page 1, and moving the
        // pager back to 0 checks 职位.
        main.findViewById(R.id.rb_company).performClick();
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_position)).isChecked());
    }

    @Test
    public void f2_theSearchIconOpensTheFullTimeSearch() throws Exception {
        Activity main = fullTimeTab();
        main.findViewById(R.id.iv_full_time_search).performClick();
        // nextStarted gives the intent the activity started, which is compared by its target class
        // name.
        assertEquals(FullTimeSearchActivity.class.getName(), AppRunner.nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void f3_positionFiltersOfferTheCityAreasAndNoLimit() throws Exception {
        View page = page(fullTimeTab(), 0);
        // Tab 0 offers places and not 不限, while tabs 1 and 3 start with 不限; tab 2, experience, is
        // covered by theNoLimitExperienceShowsEveryPosition.
        assertEquals("[北京市, 朝阳区, 海淀区, 东城区]", options(page, 0).toString());
        assertEquals("[不限, 商超零售, 教育培训, 新媒体]", options(page, 1).toString());
        assertEquals("[不限, 5k以下, 5k-10k, 10k以上]", options(page, 3).toString());
    }

    @Test
    public void f4_positionsFilterByAreaAndSalaryAndPageOn() throws Exception {
        Activity main = fullTimeTab();
        View page = page(main, 0);
        // Taking the option lists of f3, row 2 of tab 0 is 海淀区 and row 2 of tab 3 is 5k-10k.
        pick(page, 0, 2);
        pick(page, 3, 2);
        RecyclerView list = page.findViewById(R.id.rlv_all_part_time);
        // The first page holds 10 rows, and pulling up loads a second page of 2 for 12 in all.
        assertEquals(10, rows(list).size());
        AppRunner.pull(list, false);
        AppRunner.eventually(() -> assertEquals(12, rows(list).size()));
        // Row 3 of the salary tab is 10k以上; no position matches it together with the area filter,
        // so the empty-list text appears.
        pick(page, 3, 3);
        AppRunner.eventually(() -> assertTrue(AppRunner.visibleTexts(main).contains("暂无全职职位列表！")));
    }

    /** The experience 不限 filters nothing. */
    @Test
    public void theNoLimitExperienceShowsEveryPosition() throws Exception {
        View page = page(fullTimeTab(), 0);
        // Row 0 of the experience tab is 不限, and the full list of 13 (10 plus 3 after a pull up)
        // still comes back.
        pick(page, 2, 0);
        RecyclerView list = page.findViewById(R.id.rlv_all_part_time);
        AppRunner.pull(list, false);
        AppRunner.eventually(() -> assertEquals(13, rows(list).size()));
    }

    /** After loading more, a return from a position starts the list again; loaded on, each row is once. */
    @Test
    public void aReturnFromAPositionShowsEachRowOnce() throws Exception {
        Activity main = fullTimeTab();
        View page = page(main, 0);
        RecyclerView list = page.findViewById(R.id.rlv_all_part_time);
        AppRunner.pull(list, false);
        AppRunner.eventually(() -> assertEquals(13, rows(list).size()));
        list.getChildAt(0).performClick();
        assertEquals(PositionDetailActivity.class.getName(), AppRunner.nextStarted(main).getComponent().getClassName());
        Object first = first(list);
        AppRunner.comeBack(main);
        // The first row is compared by identity: a reloaded list holds new objects even when the
        // same position comes first, so either a new object or a changed size shows that the list
        // started again.
        assertTrue(AppRunner.until(() -> first(list) != first || rows(list).size() != 13));
        AppRunner.pull(list, false);
        AppRunner.eventually(() -> assertEquals(13, rows(list).size()));
        // Counting distinct ids over all 13 rows shows that loading more after the reset appended
        // no duplicates.
        assertEquals(13, rows(list).stream().map(r -> ((PositionDetailBean.DataBean) r).getId()).distinct().count());
    }

    @Test
    public void f5_aPositionOpensItsDetail() throws Exception {
        Activity main = fullTimeTab();
        RecyclerView list = page(main, 0).findViewById(R.id.rlv_all_part_time);
        list.getChildAt(0).performClick();
        Intent next = AppRunner.nextStarted(main);
        assertEquals(PositionDetailActivity.class.getName(), next.getComponent().getClassName());
        // The first row of the unfiltered list is position 3, and its id travels as the int extra
        // "id".
        assertEquals(3, next.getIntExtra("id", 0));
    }

    @Test
    public void f6_companyFiltersOfferSizesIndustriesAndAreas() throws Exception {
        View page = page(fullTimeTab(), 1);
        assertEquals("[不限, 20-99人, 100-499人, 500人以上]", options(page, 0).toString());
        assertEquals("[北京市, 朝阳区, 海淀区, 东城区]", options(page, 2).toString());
    }

    @Test
    public void f7_companiesFilterBySizeAndOpenTheirPositions() throws Exception {
        Activity main = fullTimeTab();
        View page = page(main, 1);
        // Row 3 of the size tab is 500人以上, which leaves one company; its account travels as
        // "schoolAccount".
        pick(page, 0, 3);
        RecyclerView list = page.findViewById(R.id.rlv_all_part_time);
        assertEquals(1, rows(list).size());
        list.getChildAt(0).performClick();
        Intent next = AppRunner.nextStarted(main);
        assertEquals(HotJobPositionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("xianguo", next.getStringExtra("schoolAccount"));
    }

    @Test
    public void f8_aKeywordSearchesTheOpenTabAndAnEmptyOneNothing() throws Exception {
        login("13800000001");
        Activity search = Robolectric.buildActivity(FullTimeSearchActivity.class).setup().get();
        // With the search field empty, the click starts nothing.
        search.findViewById(R.id.tv_search).performClick();
        assertNull(AppRunner.nextStarted(search));
        // Running the main looper lets a frame pass, so the later click on tv_search inside
        // searchFor is taken rather than debounced.
        shadowOf(Looper.getMainLooper()).idle();
        ((TabLayout) search.findViewById(R.id.tab_layout_office_details)).getTabAt(1).select();
        Intent next = searchFor(search, "学而");
        assertEquals(FullTimeSearchListActivity.class.getName(), next.getComponent().getClassName());
        // With tab 1 (companies) selected, the search is started with type 2.
        assertEquals(2, next.getIntExtra("type", 0));
    }

    @Test
    public void f9_aPositionSearchGoesToThePositionHistoryOnly() throws Exception {
        login("13800000001");
        ActivityController<FullTimeSearchActivity> controller = Robolectric.buildActivity(FullTimeSearchActivity.class).setup();
        Activity search = controller.get();
        View positions = searchPage(search, 0);
        AppRunner.eventually(() -> assertTrue(AppRunner.visibleTexts(search).contains("门店店长")));
        searchFor(search, "老师");
        // The screen is taken through pause, stop, restart and resume before the histories are
        // read. Only the positions page should hold 老师; the companies page must still show its
        // no-history hint.
        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("老师", texts(positions.findViewById(R.id.flow_recent)).get(0));
        assertEquals(View.VISIBLE, searchPage(search, 1).findViewById(R.id.tv_no_history).getVisibility());
        ((ViewGroup) positions.findViewById(R.id.flow_recent)).getChildAt(0).performClick();
        Intent next = AppRunner.nextStarted(search);
        assertEquals("老师", next.getStringExtra("content"));
        // Tapping a history entry searches again for that word, with type 1 for positions.
        assertEquals(1, next.getIntExtra("type", 0));
    }

    @Test
    public void f10_companyHotWordsSearchCompanies() throws Exception {
        login("13800000001");
        Activity search = Robolectric.buildActivity(FullTimeSearchActivity.class).setup().get();
        ViewGroup hot = searchPage(search, 1).findViewById(R.id.flow_hot);
        // The hot words are filled from the server's answer, so the check retries until they
        // appear.
        AppRunner.eventually(() -> assertEquals("[学而教育科技有限公司, 鲜果超市有限公司, 南方新媒文化传播有限公司]", texts(hot).toString()));
        hot.getChildAt(0).performClick();
        Intent next = AppRunner.nextStarted(search);
        assertEquals("学而教育科技有限公司", next.getStringExtra("content"));
        assertEquals(2, next.getIntExtra("type", 0));
    }

    @Test
    public void f11_theCompanyHistoryKeepsAKeywordOnceAndClears() throws Exception {
        login("13800000001");
        ActivityController<FullTimeSearchActivity> controller = Robolectric.buildActivity(FullTimeSearchActivity.class).setup();
        Activity search = controller.get();
        ((TabLayout) search.findViewById(R.id.tab_layout_office_details)).getTabAt(1).select();
        View companies = searchPage(search, 1);
        // The history is newest first, so after 学而, 鲜果, 学而 the repeated word sits at the front
        // once, giving [学而, 鲜果].
        for (String word : new String[] {"学而", "鲜果", "学而"}) {
            searchFor(search, word);
            controller.pause().resume();
        }
        assertEquals("[学而, 鲜果]", texts(companies.findViewById(R.id.flow_recent)).toString());
        // Clearing shows the empty hint and hides the flow of recent words.
        companies.findViewById(R.id.tv_clear_history).performClick();
        assertEquals(View.VISIBLE, companies.findViewById(R.id.tv_no_history).getVisibility());
        assertEquals(View.GONE, companies.findViewById(R.id.flow_recent).getVisibility());
    }

    @Test
    public void f12_resultsListPositionsAndPageOn() throws Exception {
        login("13800000001");
        Activity list = results("老师", 1);
        RecyclerView rows = list.findViewById(R.id.rlv_office);
        // A positions search for 老师 gives a first page of 10, and pulling up adds the 11th result.
        assertEquals(10, rows(rows).size());
        AppRunner.pull(rows, false);
        AppRunner.eventually(() -> assertEquals(11, rows(rows).size()));
        Activity companies = results("鲜果", 2);
        AppRunner.eventually(() -> assertTrue(AppRunner.visibleTexts(companies).contains("鲜果超市有限公司")));
    }

    @Test
    public void f13_aResultOpensThePositionOrTheCompany() throws Exception {
        login("13800000001");
        Activity positions = results("店长", 1);
        ((RecyclerView) positions.findViewById(R.id.rlv_office)).getChildAt(0).performClick();
        // The first result for 店长 is position 1; the first company for 鲜果 has the account xianguo.
        assertEquals(1, AppRunner.nextStarted(positions).getIntExtra("id", 0));
        Activity companies = results("鲜果", 2);
        ((RecyclerView) companies.findViewById(R.id.rlv_office)).getChildAt(0).performClick();
        assertEquals("xianguo", AppRunner.nextStarted(companies).getStringExtra("schoolAccount"));
    }

    @Test
    public void f14_aCompanyShowsItselfAndItsPositions() throws Exception {
        login("13800000001");
        Activity company = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), HotJobPositionActivity.class)
                .putExtra("schoolAccount", "xianguo"));
        // The company's name, size, ownership and one of its positions all have to be on screen;
        // the first position opens detail id 1.
        AppRunner.eventually(() -> assertTrue(AppRunner.visibleTexts(company)
                .containsAll(java.util.Arrays.asList("鲜果超市有限公司", "500人以上", "民营", "门店店长"))));
        ((RecyclerView) company.findViewById(R.id.rv_hot_job)).getChildAt(0).performClick();
        assertEquals(1, AppRunner.nextStarted(company).getIntExtra("id", 0));
    }

    @Test
    public void f15_thePositionDetailShowsItsFields() throws Exception {
        login("13800000001");
        List<String> texts = AppRunner.visibleTexts(detail(2));
        // The list of all visible texts is the failure message, so a missing field shows what was
        // drawn instead.
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("数学老师", "1-3年", "本科", "北京",
                "浏览: 16", "申请: 3人", "6k~10k", "师范类优先。", "初高中数学辅导。", "双休,带薪年假", "海淀区中关村大街1号")));
    }

    @Test
    public void f16_markingInterestedDisablesTheButtonAndRaisesTheCount() throws Exception {
        login("13800000001");
        Activity detail = detail(3);
        // Position 3 starts with 2 applications.
        assertTrue(AppRunner.visibleTexts(detail).contains("申请: 2人"));
        detail.findViewById(R.id.btn_information_note).performClick();
        AppRunner.eventually(() -> assertFalse(detail.findViewById(R.id.btn_information_note).isEnabled()));
        Activity again = detail(3);
        // A fresh detail screen shows 3 and a disabled button, so the mark is kept by the server
        // and not only in the first screen.
        assertTrue(AppRunner.visibleTexts(again).contains("申请: 3人"));
        assertFalse(again.findViewById(R.id.btn_information_note).isEnabled());
    }

    @Test
    public void f17_shareOffersTheBoardAndReportsAFailedShare() throws Exception {
        login("13800000001");
        ViewGroup titleBar = detail(1).findViewById(R.id.title_bar);
        for (int i = 0; i < titleBar.getChildCount(); i++) {
            View child = titleBar.getChildAt(i);
            // ImageButton extends ImageView, so this clicks only the plain ImageViews of the title
            // bar, which include the share icon.
            if (child instanceof ImageView && !(child instanceof ImageButton)) {
                child.performClick();
            }
        }
        AlertDialog board = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(4, board.getListView().getAdapter().getCount());
        // Item 2 of the 4-item board is chosen; the share fails under the test and the failure
        // toast is expected.
        board.getListView().performItemClick(null, 2, 2);
        AppRunner.eventually(() -> assertEquals("分享失败啦", ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void f18_complainAndLocationOpenTheirScreens() throws Exception {
        login("13800000001");
        Activity detail = detail(1);
        detail.findViewById(R.id.iv_complain).performClick();
        Intent complain = AppRunner.nextStarted(detail);
        assertEquals(ComplaintsActivity.class.getName(), complain.getComponent().getClassName());
        assertEquals(1, complain.getIntExtra("type", 0));
        // Lets a frame pass so the second click, on the address, gets past ButterKnife's
        // one-click-a-frame rule.
        shadowOf(Looper.getMainLooper()).idle();
        detail.findViewById(R.id.ll_address).performClick();
        Intent place = AppRunner.nextStarted(detail);
        assertEquals(WorkPlaceActivity.class.getName(), place.getComponent().getClassName());
        // The address shown in the detail of position 1 is passed to the map screen.
        assertEquals("朝阳区建国路88号", place.getStringExtra("address"));
    }

    @Test
    public void theCompanyHistoryKeepsTheTenNewest() throws Exception {
        login("13800000001");
        ActivityController<FullTimeSearchActivity> controller = Robolectric.buildActivity(FullTimeSearchActivity.class).setup();
        for (int i = 1; i <= 11; i++) {
            // Each keyword goes in through the static setter, and a pause and resume follows each
            // one; after 11 words, the newest 10 remain.
            SearchCompanyFragment.setSearchKeyword("k" + i);
            controller.pause().resume();
        }
        List<String> recent = texts(searchPage(controller.get(), 1).findViewById(R.id.flow_recent));
        assertEquals(10, recent.size());
        // Newest first: k11 leads and k1, the oldest, has been dropped.
        assertEquals("k11", recent.get(0));
        assertFalse(recent.contains("k1"));
    }

    /** Logs in on the login screen and opens the 全职 tab of the main screen. */
    private static Activity fullTimeTab() throws Exception {
        // Fills in phone and password, signs in, launches the intent the login screen started, and
        // picks bottom tab 1.
        Activity login = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ((EditText) login.findViewById(R.id.tv_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.tv_password)).setText("123456");
        login.findViewById(R.id.sign_in_button).performClick();
        Activity main = AppRunner.launch(AppRunner.awaitStarted(login));
        AppRunner.find(main.getWindow().getDecorView(), BottomNavigationBar.class).selectTab(1);
        // both pages have their filter options and their first rows
        assertTrue(AppRunner.until(() -> loaded(page(main, 0)) && loaded(page(main, 1))));
        return main;
    }

    private static boolean loaded(View page) {
        // A page counts as loaded once its first filter list has options and its position list has
        // a first row.
        return popup(page, 0).getAdapter().getItemCount() > 0 && first(page.findViewById(R.id.rlv_all_part_time)) != null;
    }

    /** Page 0 (职位) or 1 (公司) of the 全职 tab. */
    private static View page(Activity main, int index) {
        // The tab's two pages are child fragments of FullTimeFragment; if no such fragment is
        // attached, the test fails with an AssertionError.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof FullTimeFragment) {
                return f.getChildFragmentManager().getFragments().get(index).getView();
            }
        }
        throw new AssertionError("no 全职 tab");
    }

    private static View searchPage(Activity search, int index) {
        // Indexes the search screen's top-level fragments, where 0 holds positions and 1
        // companies.
        return ((FragmentActivity) search).getSupportFragmentManager().getFragments().get(index).getView();
    }

    /** The list that a filter tab of the page's drop-down menu opens. */
    private static RecyclerView filter(View page, int tab) {
        ViewGroup menu = page.findViewById(R.id.dropDownMenu);
        ((ViewGroup) menu.getChildAt(0)).getChildAt(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return popup(page, tab);
    }

    private static RecyclerView popup(View page, int tab) {
        ViewGroup menu = page.findViewById(R.id.dropDownMenu);
        // The lists sit one per tab, in tab order, at child 2 of the menu's child 1, so they are
        // read by position rather than by id.
        return (RecyclerView) ((ViewGroup) ((ViewGroup) menu.getChildAt(1)).getChildAt(2)).getChildAt(tab);
    }

    private static List<String> options(View page, int tab) {
        List<String> texts = texts(filter(page, tab));
        ((ViewGroup) ((ViewGroup) page.findViewById(R.id.dropDownMenu)).getChildAt(0)).getChildAt(tab).performClick();
        return texts;
    }

    /** Picks a filter option and waits for the list's answer (a new first row, or none). */
    private static void pick(View page, int tab, int row) {
        RecyclerView list = page.findViewById(R.id.rlv_all_part_time);
        // The old first row is kept so the wait can tell when the list has answered the filter; a
        // null first row counts as an answer too.
        Object first = first(list);
        filter(page, tab).getChildAt(row).performClick();
        assertTrue(AppRunner.until(() -> first(list) != first));
    }

    private static List<String> texts(View view) {
        List<String> texts = new java.util.ArrayList<>();
        // Depth-first over the view tree, so texts come in child order; EditTexts and Buttons
        // count too, since they extend TextView.
        if (view instanceof android.widget.TextView) {
            texts.add(((android.widget.TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static Object first(RecyclerView list) {
        // Returns null for an empty list, so the waits can also treat an empty answer as a change.
        return rows(list).isEmpty() ? null : rows(list).get(0);
    }

    private static Intent searchFor(Activity search, String word) {
        ((EditText) search.findViewById(R.id.edit_search)).setText(word);
        search.findViewById(R.id.tv_search).performClick();
        // Idles after the click so a later click on the same screen isn't debounced; the result is
        // null if nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        return AppRunner.nextStarted(search);
    }

    /** The results screen, once its first rows are shown. */
    private static Activity results(String word, int type) throws Exception {
        Activity list = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), FullTimeSearchListActivity.class)
                .putExtra("content", word).putExtra("type", type));
        // Waits for a first row, so callers can click child 0 right away.
        assertTrue(AppRunner.until(() -> first(list.findViewById(R.id.rlv_office)) != null));
        return list;
    }

    /** The position's detail screen, once the server's detail is shown. */
    private static Activity detail(int id) throws Exception {
        Activity detail = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), PositionDetailActivity.class)
                .putExtra("id", id));
        // The apply-count label reads 申请: only once the server's detail has been bound, so the
        // field checks that follow see real values.
        assertTrue(AppRunner.until(() -> ((TextView) detail.findViewById(R.id.tv_apply)).getText().toString().startsWith("申请:")));
        return detail;
    }
}
