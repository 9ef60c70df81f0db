/*
 * Declares the submit contract: one Model call posts name, phone and id card strings with the user
 * id and token, and View2 reports success or an error.
 */
package com.ly.paizhi.ui.dynamic.contract;

import rx.Observable;

import com.ly.paizhi.base.ApiResponse;

public interface SubmitContract {

    interface Model {
        Observable<ApiResponse> postSubmit(String userId, String token, String name, String phone, String idCard);
    }

    interface View2 {
        void onSubmitSuccess();
        void showError(String error);
    }

    interface Presenter {
        void requestSubmit(String userId, String token, String name, String phone, String idCard);
    }
}
