/*
 * Declares the punch-record screen's view, model and presenter. The view gets first-page records,
 * more records, messages, errors and page states. Its onRequestStart and onFinish defaults forward
 * to showLoading and hideLoading. The model returns an Observable of PunchRecord for a given type
 * and pape value, and the presenter asks for records by user, token and type.
 */
package com.ly.paizhi.ui.home.contract;

import rx.Observable;

import com.ly.paizhi.base.ResultCallback;
import com.ly.paizhi.ui.home.bean.PunchRecord;

import java.util.List;

public interface PunchRecordContract {
    /**
     * An implementer must supply showLoading and hideLoading; the two defaults below reuse them
     * unless overridden.
     */
    interface PunchRecordView extends ResultCallback{
        void showLoading();
        void hideLoading();
        /**
         * Gives onRequestStart a body that calls showLoading, so the spinner appears whenever this
         * method runs.
         */
        default void onRequestStart() { showLoading(); }
        /**
         * Mirrors onRequestStart: onFinish calls hideLoading.
         */
        default void onFinish() { hideLoading(); }

        /**
         * 显示刷新提示信息
         *
         * @param msg
         */
        void showMessage(String msg);
        /**
         * 显示记录
         * @param list
         */
        void showRecords(List<PunchRecord.DataBean> list);
        /**
         * 显示更多记录
         * @param list
         */
        void showMoreRecords(List<PunchRecord.DataBean> list);

        /**
         * 显示错误信息
         * @param msg 错误信息
         */
        void showError(String msg);


        /**
         * 页面状态改变
         * @param page
         */
        void showPageState(int page);
    }

    /**
     * The last int argument, pape, has no counterpart in requestPunchRecords, so the presenter
     * implementation supplies it.
     */
    interface PunchRecordModel{
        /**
         * 请求记录
         * @param userId
         * @param token
         */
        Observable<PunchRecord> fetchPunchRecords(String userId, String token, int type, int pape);
    }

    /**
     * showRecords and showMoreRecords both exist on the view, so the presenter implementation
     * decides which one a given response goes to.
     */
    interface PunchRecordPresenter{
        /**
         * 请求记录
         * @param userId
         * @param token
         */
        void requestPunchRecords(String userId,String token,int type);

    }
}
