package com.ly.paizhi.ui.dynamic.contract;

import b.g_2;

import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.dynamic.bean.WithDrawBean;

public interface WithDrawContract {

    interface Model {
        g_2<WithDrawBean> fetchWithDraw(String userId, String token);
        /**
         * Apply and submit share one signature, with bank as a String and amount as a double; only
         * the method called tells them apart.
         */
        g_2<ApiResponse> postWithDrawApply(String userId, String token, String bank, double amount);
        g_2<ApiResponse> postWithDrawSubmit(String userId, String token, String bank, double amount);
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
