package com.ly.paizhi.ui.dynamic.contract;

import b.g_2;

import com.ly.paizhi.base.ApiResponse;

public interface ToggleContract {

    interface Model {
        /**
         * Sends only the user id and token; the outcome arrives through onToggleSuccess or
         * showError.
         */
        g_2<ApiResponse> postToggle(String userId, String token);
    }

    interface View2 {
        void onToggleSuccess();
        void showError(String error);
    }

    interface Presenter {
        void requestToggle(String userId, String token);
    }
}
