/*
 * Walks the resume area's screens under Robolectric with StandInServer started before each test
 * and stopped after it, and BASE_URL set to its URL. The helpers login, open, next, click, tap,
 * type, input, pick, back, texts and picked come from ResumeScreens. The tests chain them as a
 * user would, then check toasts, a screen's texts and rows in the server's store. texts gives one
 * string that the expected values show joined by |, so a single contains check can cover several
 * neighbouring labels at once.
 */
package com.ly.paizhi.ui.message;

import static com.ly.paizhi.AppRunner.eventually;
import static com.ly.paizhi.AppRunner.until;
import static com.ly.paizhi.ui.message.ResumeScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.google.gson.JsonObject;
import com.ly.paizhi.AppRunner;
import com.ly.paizhi.MainActivity;
import com.ly.paizhi.R;
import com.ly.paizhi.boss.EnterPriseActivity;
import com.ly.paizhi.ui.message.view.AddPersonalGoodAtActivity;
import com.ly.paizhi.ui.message.view.EditBasicInfoActivity;
import com.ly.paizhi.ui.message.view.LightingPositionsActivity;
import com.ly.paizhi.ui.message.view.MineCertificationActivity;
import com.ly.paizhi.ui.message.view.MineResumeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.server.StandInServer;

/** The resume area's jobs, each as a user does it on the screens. */
@RunWith(RobolectricTestRunner.class)
public class ResumeJourneyTest {

    /**
     * Image files for the pickers are made here, and JUnit deletes the folder after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void server() {
        // The server is started per test here, while StartScreensTest starts one for its whole
        // class.
        System.setProperty("BASE_URL", StandInServer.start());
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    /** Certify, then build the resume and see it all in the preview. */
    @Test
    public void certifyThenBuildResumeAndPreviewIt() throws Exception {
        // Account 13800000002 starts uncertified, so the resume row is refused until
        // certification.
        ActivityController<MainActivity> main = open(MainActivity.class, login("13800000002"));
        Activity m = main.get();
        // Tab index 3 holds the resume and certification rows.
        AppRunner.find(m.getWindow().getDecorView(), BottomNavigationBar.class).selectTab(3);
        settle();
        click(m, R.id.rl_my_resume);
        assertEquals("请实名认证后再来查看简历！", toast());
        click(m, R.id.rl_certificated_information);
        Activity cert = next(m);
        // An empty save is refused, and the real name is the field it names.
        tap(cert, "保存");
        assertEquals("真实姓名不能为空！", toast());
        type(cert, R.id.edit_actual_name, "张小敏");
        click(cert, R.id.rb_female);
        // The card-id field gets 22, and the resume later shows 22岁, so this is the value the age
        // comes from.
        type(cert, R.id.edit_card_id_num, "22");
        type(cert, R.id.edit_emil, "xm@example.com");
        type(cert, R.id.edit_alipay, "13800000002");
        tap(cert, "保存");
        eventually(() -> assertEquals("认证成功", toast()));

        // Back on the main screen, the certified name must appear before the resume row is tapped
        // again.
        back(main);
        until(() -> texts(m).contains("张小敏"));
        click(m, R.id.rl_my_resume);
        // The resume is opened through a controller so that back(resume) can return to it after
        // each editor finishes.
        ActivityController<MineResumeActivity> resume = open(MineResumeActivity.class, AppRunner.nextStarted(m));
        Activity r = resume.get();
        eventually(() -> assertTrue(texts(r), texts(r).contains("张小敏|女|22岁")));
        assertTrue(texts(r).contains("邮  箱：xm@example.com"));

        click(r, R.id.tv_education_add);
        Activity edu = next(r);
        tap(edu, "保存");
        assertEquals("请输入学校名称", toast());
        // School name, education and dates are not typed on the screen: each click is followed by
        // input or pick.
        click(edu, R.id.edit_edu_schoolName);
        input("北京大学");
        click(edu, R.id.edit_edu_Education);
        pick();
        click(edu, R.id.tv_edu_choose_Admission_time);
        pick();
        click(edu, R.id.tv_edu_choose_graduation_time);
        pick();
        type(edu, R.id.edit_input, "社团活动");
        tap(edu, "保存");
        until(edu::isFinishing);
        back(resume);
        // no major given: the list says 无
        eventually(() -> assertTrue(texts(r), texts(r).contains("北京大学|初中及以下 | 无")));

        click(r, R.id.tv_work_add);
        Activity work = next(r);
        click(work, R.id.edit_ProfessionalName);
        input("收银员");
        click(work, R.id.edit_companyName);
        input("鲜丰超市");
        click(work, R.id.edit_start_time);
        pick();
        click(work, R.id.edit_end_time);
        pick();
        type(work, R.id.edit_work, "收银");
        tap(work, "保存");
        until(work::isFinishing);
        back(resume);
        eventually(() -> assertTrue(texts(r), texts(r).contains("鲜丰超市")));

        RecyclerView works = r.findViewById(R.id.rlv_work);
        // The first work row's edit icon opens the editor already filled with the saved job, label
        // and company.
        works.getChildAt(0).findViewById(R.id.iv_work_edit).performClick();
        Activity edit = next(r);
        eventually(() -> assertTrue(texts(edit), texts(edit).contains("收银员|公司名称|鲜丰超市")));
        type(edit, R.id.edit_work, "收银和理货");
        tap(edit, "保存");
        until(edit::isFinishing);
        back(resume);

        click(r, R.id.iv_Evaluation_add);
        Activity eval = next(r);
        tap(eval, "保存");
        assertEquals("内容不能为空！", toast());
        type(eval, R.id.edit_evaluation, "细心，守时。");
        tap(eval, "保存");
        until(eval::isFinishing);
        back(resume);

        click(r, R.id.rl_lighting_position);
        Activity light = next(r);
        tap(light, "家教");
        tap(light, "海淀区");
        click(light, R.id.rl_job_search_status);
        pick();
        click(light, R.id.rl_salary_requirements);
        pick();
        click(light, R.id.rl_working_life);
        pick();
        tap(light, "提交");
        until(light::isFinishing);
        back(resume);

        click(r, R.id.tv_preview_resume);
        Activity preview = next(r);
        String seen = texts(preview);
        // The preview must show every part entered above, including the edited work text.
        for (String s : new String[]{"张小敏", "北京大学", "鲜丰超市", "收银和理货", "细心，守时。", "职位类型  家教", "工作区域  海淀区"}) {
            assertTrue(s + " in " + seen, seen.contains(s));
        }
    }

    /** The employer shell's 消息 tab shows the dashboard, whose shortcuts open certification and resume. */
    @Test
    public void messageTabShortcutsOpenCertificationAndResume() throws Exception {
        login("13800000003");
        // EnterPriseActivity is opened after logging in as 13800000003, and its tab 1 must show
        // dash_view.
        Activity shell = open(EnterPriseActivity.class, new Intent()).get();
        AppRunner.find(shell.getWindow().getDecorView(), BottomNavigationBar.class).selectTab(1);
        settle();
        assertTrue(shell.findViewById(R.id.dash_view).isShown());
        tap(shell, "实名认证");
        assertEquals(MineCertificationActivity.class.getName(), AppRunner.nextStarted(shell).getComponent().getClassName());
        tap(shell, "我的简历");
        assertEquals(MineResumeActivity.class.getName(), AppRunner.nextStarted(shell).getComponent().getClassName());
    }

    /** The picked avatar is uploaded as the user's new head image. */
    @Test
    public void pickedAvatarIsUploaded() throws Exception {
        login("13800000001");
        Activity r = open(MineResumeActivity.class, new Intent()).get();
        click(r, R.id.iv_mine_avatar);
        // The picker's result is delivered straight to the screen with the data that picked builds
        // from a new file.
        shadowOf(r).receiveResult(AppRunner.nextStarted(r), Activity.RESULT_OK, picked(folder.newFile("me.png")));
        eventually(() -> {
            JsonObject user = StandInServer.get().store.find("users", "user_id", "1");
            // The user's head image on the server ends with _me.png, the picked file's name.
            assertTrue(user.toString(), user.get("headimgurl").getAsString().endsWith("_me.png"));
        });
    }

    /** A skill with one image (a second is refused until the first is removed) shows in the resume. */
    @Test
    public void skillWithOneImageIsAdded() throws Exception {
        login("13800000001");
        ActivityController<MineResumeActivity> resume = open(MineResumeActivity.class, new Intent());
        Activity r = resume.get();
        click(r, R.id.tv_Skills_certificate_add);
        Activity skill = next(r);
        tap(skill, "保存");
        assertEquals("请输入技能名！", toast());
        click(skill, R.id.edit_Skill_name);
        input("驾驶证C1");
        type(skill, R.id.edit_description, "三年驾龄");
        click(skill, R.id.iv_add_image);
        shadowOf(skill).receiveResult(AppRunner.nextStarted(skill), Activity.RESULT_OK, picked(folder.newFile("a.png")));
        // A second add while an image is set is refused with a toast. Deleting hides the delete
        // icon, and adding then works again.
        click(skill, R.id.iv_add_image);
        assertEquals("暂不知足", toast());
        click(skill, R.id.iv_delete_image);
        assertEquals(View.GONE, skill.findViewById(R.id.iv_delete_image).getVisibility());
        click(skill, R.id.iv_add_image);
        shadowOf(skill).receiveResult(AppRunner.nextStarted(skill), Activity.RESULT_OK, picked(folder.newFile("b.png")));
        tap(skill, "保存");
        until(skill::isFinishing);
        back(resume);
        eventually(() -> assertTrue(texts(r), texts(r).contains("驾驶证C1")));
        JsonObject row = StandInServer.get().store.find("skills", "skillName", "驾驶证C1");
        // The saved image ends with _b.png, so the skill keeps the second file and not the removed
        // one.
        assertTrue(row.toString(), row.get("image").getAsString().endsWith("_b.png"));
    }

    /** The saved intention is shown; saving it with "在职-暂不考虑" closes the search, the working life kept. */
    @Test
    public void intentionIsShownAndClosingItIsTold() throws Exception {
        login("13800000001");
        Activity light = open(LightingPositionsActivity.class, new Intent()).get();
        // Account 13800000001 has a saved intention, which appears once the screen has loaded.
        eventually(() -> assertTrue(texts(light), texts(light).contains("想找周末的促销兼职|9/100|求职状态|离职-随时到岗")));
        assertTrue(texts(light).contains("3k ~ 5k"));
        click(light, R.id.rl_job_search_status);
        // The choice pick(3) makes is the status that closes the search, as the toast after
        // submitting shows.
        pick(3);
        tap(light, "提交");
        eventually(() -> assertEquals("您的求职已关闭，将不对企业开放", toast()));
        assertTrue(light.isFinishing());
        // the working life, untouched, keeps its saved value
        JsonObject saved = StandInServer.get().store.find("users", "user_id", "1").getAsJsonObject("light");
        assertEquals("1年以下", saved.get("experience").getAsString());
    }

    /** A certified user sees the certification, locked. */
    @Test
    public void certificationIsShownLocked() throws Exception {
        login("13800000001");
        Activity cert = open(MineCertificationActivity.class, new Intent()).get();
        eventually(() -> assertTrue(texts(cert), texts(cert).contains("李明")));
        assertTrue(texts(cert).contains("年龄|21|邮箱|liming@example.com|支付宝账号|13800000001"));
        // For a certified user the name cannot be focused and no save action is shown.
        assertFalse(cert.findViewById(R.id.edit_actual_name).isFocusable());
        assertFalse(texts(cert).contains("保存"));
    }

    /** The personal data's checks after the empty ones: a Chinese name of 2 to 7, an email, an Alipay phone or email. */
    @Test
    public void certificationFormatChecks() throws Exception {
        login("13800000002");
        Activity cert = open(MineCertificationActivity.class, new Intent()).get();
        type(cert, R.id.edit_actual_name, "Tom");
        click(cert, R.id.rb_male);
        type(cert, R.id.edit_card_id_num, "22");
        type(cert, R.id.edit_emil, "tom");
        type(cert, R.id.edit_alipay, "123");
        tap(cert, "保存");
        // Every field is wrong at first, yet only the name is named. The checks run in order
        // (name, email, Alipay), and only the first failure is shown.
        assertEquals("请输入真实姓名！", toast());
        type(cert, R.id.edit_actual_name, "汤姆");
        tap(cert, "保存");
        assertEquals("请输入正确的邮箱地址", toast());
        type(cert, R.id.edit_emil, "tom@example.com");
        tap(cert, "保存");
        assertEquals("请输入正确的支付宝号", toast());
    }

    /** The two orphans open on their own layouts. */
    @Test
    public void orphansOpen() throws Exception {
        // Each screen only has to open without finishing; no data is checked.
        assertFalse(open(AddPersonalGoodAtActivity.class, new Intent()).get().isFinishing());
        assertFalse(open(EditBasicInfoActivity.class, new Intent()).get().isFinishing());
    }
}
