package com.ly.paizhi.ui.home.contract;

import rx.Observable;

import com.ly.paizhi.ui.home.bean.EnrollBean;

import java.util.List;

public interface EnrollContract {
    /**
     * EnrollView does not extend ResultCallback.
     */
    interface EnrollView {

        /**
         * 显示报名列表
         */
        void showEnrollList(List<EnrollBean.DataBean> data);

        /**
         * 显示刷新提示
         *
         * @param msg 刷新提示
         */
        void showMessage(String msg);

        /**
         * 显示更多数据
         *
         * @param data 数据
         */
        void showMoreEnrollList(List<EnrollBean.DataBean> data);

        /**
         * 显示错误界面
         *
         * @param msg 错误信息
         */
        void showError(String msg);
    }

    /**
     * fetchEnrollList takes a type that requestEnroll lacks, so the presenter chooses it. jobId
     * comes first, before userId.
     */
    interface EnrollModel {
        /**
         * 请求报名列表
         *
         * @param jobId
         * @param userId
         * @param token
         * @param page
         */
        Observable<EnrollBean> fetchEnrollList(int jobId, String userId, String token, int page, int type);

    }

    interface EnrollPresenter {
        /**
         * 请求报名列表
         *
         * @param jobId
         * @param userId
         * @param token
         * @param page
         */
        void requestEnroll(int jobId, String userId, String token, int page);
    }
}
