/*
 * Declares the view, model and presenter roles for loading a resume and saving its status.
 * ResumeView implements most View2 callbacks as defaults that forward to its own setter and
 * loading methods, so an implementing screen supplies those methods plus showMessage and
 * setEvaluation. The model fetches by userId then token, while the presenter takes token first.
 */
package com.ly.paizhi.ui.message.contract;

import rx.Observable;

import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.base.ResultCallback;
import com.ly.paizhi.ui.message.bean.ResumeBean;

import java.util.List;

public interface ResumeContract {

    interface ResumeView extends View2 {
        void setResumeData(ResumeBean.DataBean data);
        void setBaseInfo(ResumeBean.DataBean.BaseinfoBean data);
        void setEducationList(List<ResumeBean.DataBean.EducationBean> data);
        void setWorkList(List<ResumeBean.DataBean.WorkBean> data);
        void setSkillList(List<ResumeBean.DataBean.SkillBean> data);
        void setCompleted(boolean isOwn);
        void setScore(String data);
        void showAvatar();
        void showLoading();
        void hideLoading();
        /**
         * Each default maps one View2 call onto one ResumeView method; for example showError(s)
         * ends in showMessage(s) and dismissLoading() in showAvatar().
         */
        default void showResume(ResumeBean.DataBean bean) { setResumeData(bean); }
        default void showBaseInfo(ResumeBean.DataBean.BaseinfoBean bean) { setBaseInfo(bean); }
        default void showEducation(List<ResumeBean.DataBean.EducationBean> e) { setEducationList(e); }
        default void showWork(List<ResumeBean.DataBean.WorkBean> w) { setWorkList(w); }
        default void showSkill(List<ResumeBean.DataBean.SkillBean> s) { setSkillList(s); }
        default void showSaveResult(boolean success) { setCompleted(success); }
        default void showError(String s) { showMessage(s); }
        default void dismissLoading() { showAvatar(); }
        /**
         * These three give bodies for onRequestStart, onFinish and onFailure, tying request
         * progress to showLoading, hideLoading and showMessage.
         */
        default void onRequestStart() { showLoading(); }
        default void onFinish() { hideLoading(); }
        default void onFailure(String message) { showMessage(message); }
    }

    interface View2 extends ResultCallback {

        void showBaseInfo(ResumeBean.DataBean.BaseinfoBean bean);

        void showResume(ResumeBean.DataBean bean);

        void showEducation(List<ResumeBean.DataBean.EducationBean> e);

        void showSaveResult(boolean success);

        void showWork(List<ResumeBean.DataBean.WorkBean> w);

        void showMessage(String s);

        /**
         * Has no default in ResumeView, so every implementer must write it.
         */
        void setEvaluation(String data);

        void showSkill(List<ResumeBean.DataBean.SkillBean> s);

        void showError(String s);

        void dismissLoading();

    }

    interface Model {

        Observable<ResumeBean> fetchResume(String userId, String token);

        /**
         * status is passed as a string; model and presenter both take token, userId, status in
         * that order.
         */
        Observable<ApiResponse> saveResume(String token, String userId, String status);

    }

    interface Presenter {

        void requestResume(String token, String userId);

        void requestSaveResume(String token, String userId, String status);

        void loadResume();

    }
}
