/*
 * Declares the withdrawal contract: fetchWithDraw loads a WithDrawBean, while apply and submit
 * each post a bank string and a double amount and return ApiResponse. View2 shows the data, an
 * error, or ends loading.
 */
package com.ly.paizhi.ui.dynamic.contract;

import rx.Observable;

import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.dynamic.bean.WithDrawBean;

public interface WithDrawContract {

    interface Model {
        Observable<WithDrawBean> fetchWithDraw(String userId, String token);
        /**
         * Has the same parameter list as postWithDrawSubmit, so a call site picks between them by
         * name alone.
         */
        Observable<ApiResponse> postWithDrawApply(String userId, String token, String bank, double amount);
        Observable<ApiResponse> postWithDrawSubmit(String userId, String token, String bank, double amount);
    }

    interface View2 {
        void showWithDraw(WithDrawBean.DataBean dataBean);
        void showError(String error);
        void hideLoading();
    }

    interface Presenter {
        void requestWithDraw(String userId, String token);
        void requestWithDrawApply(String userId, String token, String bank, double amount);
        void requestWithDrawSubmit(String userId, String token, String bank, double amount);
    }
}
