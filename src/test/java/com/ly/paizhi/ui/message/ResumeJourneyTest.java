package com.ly.paizhi.ui.message;

import static com.ly.paizhi.ui.message.ResumeScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.ly.paizhi.R;
import com.ly.paizhi.ui.message.view.MineCertificationActivity;
import com.ly.paizhi.ui.message.view.MineResumeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.server.StandInServer;

/** The resume area's jobs, each as a user does it on the screens. */
@RunWith(RobolectricTestRunner.class)
public class ResumeJourneyTest {

    @BeforeClass
    public static void server() {
        System.setProperty("BASE_URL", StandInServer.start());
    }

    @AfterClass
    public static void stop() {
        StandInServer.stop();
    }

    /** The run: certify, then build the resume and see it all in the preview. */
    @Test
    public void certifyThenBuildResumeAndPreviewIt() throws Exception {
        login("13800000002");
        Activity cert = open(MineCertificationActivity.class, new Intent()).get();
        tap(cert, "保存");
        assertEquals("真实姓名不能为空！", toast());
        type(cert, R.id.edit_actual_name, "张小敏");
        click(cert, R.id.rb_female);
        type(cert, R.id.edit_card_id_num, "22");
        type(cert, R.id.edit_emil, "xm@example.com");
        type(cert, R.id.edit_alipay, "13800000002");
        tap(cert, "保存");
        assertEquals("认证成功", toast());

        ActivityController<MineResumeActivity> resume = open(MineResumeActivity.class, new Intent());
        Activity r = resume.get();
        assertTrue(texts(r), texts(r).contains("张小敏|女|22岁"));
        assertTrue(texts(r).contains("邮  箱：xm@example.com"));

        click(r, R.id.tv_education_add);
        Activity edu = next(r);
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
        back(resume);
        assertTrue(texts(r), texts(r).contains("北京大学"));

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
        back(resume);
        assertTrue(texts(r), texts(r).contains("鲜丰超市"));

        RecyclerView works = r.findViewById(R.id.rlv_work);
        works.getChildAt(0).findViewById(R.id.iv_work_edit).performClick();
        work = next(r);
        assertTrue(texts(work), texts(work).contains("收银员|公司名称|鲜丰超市"));
        type(work, R.id.edit_work, "收银和理货");
        tap(work, "保存");
        back(resume);

        click(r, R.id.iv_Evaluation_add);
        Activity eval = next(r);
        tap(eval, "保存");
        assertEquals("内容不能为空！", toast());
        type(eval, R.id.edit_evaluation, "细心，守时。");
        tap(eval, "保存");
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
        back(resume);

        click(r, R.id.tv_preview_resume);
        Activity preview = next(r);
        String seen = texts(preview);
        for (String s : new String[]{"张小敏", "北京大学", "鲜丰超市", "收银和理货", "细心，守时。", "职位类型  家教", "工作区域  海淀区"}) {
            assertTrue(s + " in " + seen, seen.contains(s));
        }
    }
}
