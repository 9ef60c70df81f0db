package com.ly.paizhi.ui.message.contract;

import b.g_2;

import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.base.ResultCallback;
import com.ly.paizhi.ui.message.bean.ResumeBean;

import java.util.List;

/**
 * The view has one callback per resume section, while the model returns the whole ResumeBean in
 * one fetch.
 */
public interface ResumeContract {

    interface ResumeView extends View2 {
    }

    interface View2 extends ResultCallback {

        void showBaseInfo(ResumeBean.DataBean.BaseinfoBean bean);

        void showResume(ResumeBean.DataBean bean);

        void showEducation(List<ResumeBean.DataBean.EducationBean> e);

        void showSaveResult(boolean success);

        void showWork(List<ResumeBean.DataBean.WorkBean> w);

        void showMessage(String s);

        void showSkill(List<ResumeBean.DataBean.SkillBean> s);

        void showError(String s);

        void dismissLoading();

    }

    interface Model {

        /**
         * Takes userId before token, the reverse of saveResume and requestResume.
         */
        g_2<ResumeBean> fetchResume(String userId, String token);

        /**
         * The status is passed as a string.
         */
        g_2<ApiResponse> saveResume(String token, String userId, String status);

    }

    interface Presenter {

        void requestResume(String token, String userId);

        void requestSaveResume(String token, String userId, String status);

        void loadResume();

    }
}
