/*
 * Opens a job's detail screen from the home list and checks what its actions do against rows held
 * in the server's Store. open() logs in, taps the job by name and waits until the detail's texts
 * hold that name. The tests then click views, texts in the latest dialog found by dialogText, and
 * the screens those clicks start, and check toasts, view state and the rows written to the Store.
 * Rows are also changed in the Store directly, before a screen is opened or between openings, to
 * set a user's certification, collections and applicants.
 */
package com.ly.paizhi.ui.home;

import static com.ly.paizhi.AppRunner.eventually;
import static com.ly.paizhi.ui.home.HomeScreens.click;
import static com.ly.paizhi.ui.home.HomeScreens.tap;
import static com.ly.paizhi.ui.home.HomeScreens.text;
import static com.ly.paizhi.ui.home.HomeScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ly.paizhi.AppRunner;
import com.ly.paizhi.R;
import com.ly.paizhi.ui.home.view.ComplaintsActivity;
import com.ly.paizhi.ui.home.view.OfficeDetailsActivity;
import com.ly.paizhi.ui.home.view.SignUpListActivity;
import com.ly.paizhi.ui.home.view.WorkPlaceActivity;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;
import standin.server.Store;

/** A job opened from the home list: apply, collect, insurance, share, complain, applicants, work place. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class JobDetailTest {

    /**
     * The store of the server started in start(), used to set up rows and read what the app wrote.
     */
    private Store store;

    @Before
    public void start() throws Exception {
        System.setProperty("BASE_URL", StandInServer.start());
        // Read after start(), which creates the server holding it.
        store = StandInServer.get().store;
        AppRunner.grantManifestPermissions();
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    private static Activity open(String phone, String job) throws Exception {
        Activity main = HomeScreens.logIn(phone);
        Activity detail = tap(main, text(main.findViewById(R.id.rlv_Part_time_list), job));
        assertTrue(detail instanceof OfficeDetailsActivity);
        // the job's detail has come
        AppRunner.until(() -> texts(detail.getWindow().getDecorView()).contains("|" + job + "|"));
        return detail;
    }

    /**
     * Looks only in the latest dialog's window, waiting until the text shows.
     */
    private static View dialogText(String text) {
        return text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    @Test
    public void applyingIsRefusedUntilCertifiedThenAccepted() throws Exception {
        // 13800000002 is not yet certified, so applying is refused with a toast.
        Activity detail = open("13800000002", "周末传单派发");
        TextView signUp = detail.findViewById(R.id.tv_sign_up);
        click(signUp);
        eventually(() -> assertEquals("请实名认证", HomeScreens.toast()));
        // The meeting place stays hidden until the user has applied.
        assertTrue(texts(detail.findViewById(R.id.tv_place_assembly)).contains("报名后可查看"));

        // Certification is set on the user row directly; the screen is reopened so that the detail
        // is fetched again.
        store.find("users", "phone", "13800000002").addProperty("certification", 1);
        detail.finish();
        detail = open("13800000002", "周末传单派发");
        click(detail.findViewById(R.id.tv_sign_up));
        // Applying asks for a confirmation in a dialog first.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sign_up_ok));
        eventually(() -> assertEquals("报名成功", HomeScreens.toast()));
        TextView applied = detail.findViewById(R.id.tv_sign_up);
        assertEquals("已报名", applied.getText().toString());
        // Once applied, the button reads 已报名 and is disabled, and the reloaded detail shows the
        // meeting place.
        assertFalse(applied.isEnabled());
        Activity reloaded = detail;
        eventually(() -> assertTrue(texts(reloaded.findViewById(R.id.tv_place_assembly)).contains("中关村地铁站A口")));
    }

    @Test
    public void collectingTogglesAndTheIconFollows() throws Exception {
        // 13800000001 has collected job 2 (seed): the icon starts selected
        Activity detail = open("13800000001", "周末传单派发");
        ImageView icon = detail.findViewById(R.id.iv_detail_Collection);
        // getCreatedFromResId tells which drawable the icon was set from.
        eventually(() -> assertEquals(R.drawable.ic_collection_selected, shadowOf(icon.getDrawable()).getCreatedFromResId()));
        click(icon);
        eventually(() -> assertEquals("取消收藏成功", HomeScreens.toast()));
        // The first click removes the server's collect row for job 2.
        assertEquals(0, store.where("collects", "part_id", 2).size());
        assertEquals(R.drawable.ic_collection_normal, shadowOf(icon.getDrawable()).getCreatedFromResId());
        click(icon);
        eventually(() -> assertEquals("收藏成功", HomeScreens.toast()));
        // The second click adds it back, and the icon follows each time.
        assertEquals(1, store.where("collects", "part_id", 2).size());
        assertEquals(R.drawable.ic_collection_selected, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theInsuranceSheetDialsTheClaimsLineAndShareOffersThePlatforms() throws Exception {
        Activity detail = open("13800000001", "超市饮料促销员");
        click(detail.findViewById(R.id.ll_protection));
        // The claims line in the insurance sheet starts a dial intent, not a call.
        click(dialogText("理赔电话"));
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:055100000000", dial.getDataString());

        click(detail.findViewById(R.id.tv_detail_share));
        // The share board lists the platforms.
        String board = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(board, board.contains("QQ") && board.contains("微信"));
    }

    @Test
    public void aComplaintNeedsANoteAndAReason() throws Exception {
        Activity detail = open("13800000001", "超市饮料促销员");
        Activity complaint = tap(detail, detail.findViewById(R.id.tv_detail_complaints));
        assertTrue(complaint instanceof ComplaintsActivity);
        click(complaint.findViewById(R.id.btn_information_note));
        // The empty note is checked before the reason type.
        assertEquals("投诉说明不能为空！", HomeScreens.toast());
        ((TextView) complaint.findViewById(R.id.edit_content)).setText("工资没有按时发放");
        click(complaint.findViewById(R.id.btn_information_note));
        assertEquals("请选择投诉类型", HomeScreens.toast());
        // rb_complaint_2 is saved as title 2.
        click(complaint.findViewById(R.id.rb_complaint_2));
        click(complaint.findViewById(R.id.btn_information_note));
        eventually(() -> assertEquals("举报成功", HomeScreens.toast()));
        // A successful complaint closes the screen.
        assertTrue(complaint.isFinishing());
        // The first complaint row holds the reason, part_id 1 for 超市饮料促销员, and the note.
        JsonObject row = store.table("complaints").get(0);
        assertEquals(2, Store.num(row, "title"));
        assertEquals(1, Store.num(row, "part_id"));
        assertEquals("工资没有按时发放", Store.str(row, "content"));
    }

    @Test
    public void theCompanyPageAndTheApplicantsAndTheWorkPlace() throws Exception {
        // Three users apply to job 2 with status 0, so its applicant list has rows.
        for (String phone : new String[]{"13800000001", "13800000002", "13800000003"}) {
            JsonObject e = new JsonObject();
            e.addProperty("user_id", Store.str(store.find("users", "phone", phone), "user_id"));
            e.addProperty("part_id", 2);
            e.addProperty("status", 0);
            store.insert("enrolls", e);
        }
        Activity detail = open("13800000002", "周末传单派发");
        ViewPager pager = detail.findViewById(R.id.viewpager_office_details);
        // Page 1 of the pager shows the company; the test returns to page 0 after.
        pager.setCurrentItem(1, false);
        eventually(() -> assertTrue(AppRunner.visibleTexts(detail).contains("学而教育科技有限公司")));
        pager.setCurrentItem(0, false);

        Activity list = tap(detail, text(detail.findViewById(R.id.rlv_SignUp_list), "查看全部"));
        assertTrue(list instanceof SignUpListActivity);
        eventually(() -> assertTrue(AppRunner.visibleTexts(list).contains("老王")));
        // 8 more applicants: a pull down brings the first page of 10, a pull up the 11th
        HomeScreens.addCopies(store, "enrolls", store.find("enrolls", "part_id", 2), 8);
        RecyclerView people = list.findViewById(R.id.rlv_SignUp_list);
        AppRunner.pull(people, true);
        // A page holds 10, so the first pull down shows 10 of the 11.
        eventually(() -> assertEquals(10, people.getAdapter().getItemCount()));
        AppRunner.pull(people, false);
        eventually(() -> assertEquals(11, people.getAdapter().getItemCount()));
        AppRunner.pull(people, true); // the first refresh has finished: a second one starts again at page 1
        eventually(() -> assertEquals(10, people.getAdapter().getItemCount()));

        // The detail screen is still open behind the applicants list and is tapped again.
        Activity place = tap(detail, detail.findViewById(R.id.ll_address));
        assertTrue(place instanceof WorkPlaceActivity);
        eventually(() -> {
            String shown = AppRunner.visibleTexts(place).toString();
            // Only the start of the distance is matched, so its decimals may differ.
            assertTrue(shown, shown.contains("位置：中关村广场") && shown.contains("距离该位置11."));
        });
        // navigation: no map app here, then Baidu Map installed
        click(place.findViewById(R.id.btn_to_place));
        click(dialogText("高德地图"));
        // Without that app, choosing it gives a toast and starts nothing.
        assertEquals("高德地图未安装", HomeScreens.toast());
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        shadowOf(place.getPackageManager()).installPackage(baidu);
        click(place.findViewById(R.id.btn_to_place));
        click(dialogText("百度地图"));
        assertTrue(shadowOf(place).getNextStartedActivity().getDataString().startsWith("baidumap://map/direction?"));
        // a job without coordinates: the place screen closes
        assertTrue(AppRunner.launch(new Intent(detail, WorkPlaceActivity.class)).isFinishing());
    }
}
