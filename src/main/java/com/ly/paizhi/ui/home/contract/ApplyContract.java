package com.ly.paizhi.ui.home.contract;

import rx.Observable;

import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.base.ResultCallback;

public interface ApplyContract {
    interface ApplyView extends ResultCallback {

        void showApplyState(int state);
        /**
         * 显示错误信息
         * @param msg 错误信息
         */
        void showError(String msg);
        /**
         * 显示刷新提示信息
         * @param msg
         */
        void showMessage(String msg);
    }

    /**
     * Here jobId is an int and type is a String, unlike the String jobId used by the job detail
     * contracts.
     */
    interface ApplyModel{
        /**
         * 请求报名
         * @param userId
         * @param token
         * @param jobId
         */
        Observable<ApiResponse> fetchApply(String userId, String token, int jobId, String type,int jobState,int wage_guarantee);
    }

    /**
     * Parameters are passed in the same order as fetchApply, ending with jobState and
     * wage_guarantee.
     */
    interface ApplyPresenter{
        /**
         *
         * 请求报名
         * @param userId
         * @param token
         * @param jobId
         */
        void requestApply(String userId, String token, int jobId, String type,int jobState,int wage_guarantee);
    }
}
