/*
 * Declares the update contract: postUpdate sends avatar, nick name and signature strings and an
 * int gender, returning ApiResponse; View2 only shows errors or ends loading.
 */
package com.ly.paizhi.ui.dynamic.contract;

import rx.Observable;

import com.ly.paizhi.base.ApiResponse;

public interface UpdateContract {

    interface Model {
        Observable<ApiResponse> postUpdate(String userId, String token, String avatar, String nickName, String signature, int gender);
    }

    interface View2 {
        void showError(String error);
        void hideLoading();
    }

    interface Presenter {
        void requestUpdate(String userId, String token, String avatar, String nickName, String signature, int gender);
    }
}
