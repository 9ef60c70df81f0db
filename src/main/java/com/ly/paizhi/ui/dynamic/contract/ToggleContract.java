/*
 * Declares the toggle contract: one call with only the user id and token returns ApiResponse, and
 * View2 reports success or an error.
 */
package com.ly.paizhi.ui.dynamic.contract;

import rx.Observable;

import com.ly.paizhi.base.ApiResponse;

public interface ToggleContract {

    interface Model {
        Observable<ApiResponse> postToggle(String userId, String token);
    }

    interface View2 {
        void onToggleSuccess();
        void showError(String error);
    }

    interface Presenter {
        void requestToggle(String userId, String token);
    }
}
