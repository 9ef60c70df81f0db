/*
 * Declares the contract for the code, register and reset-password screens. The Model returns an
 * Observable for each server call, the Presenter takes raw user input, and View2 receives the
 * results as callbacks. register yields a LoginBean, while requestCode and resetPassword yield
 * only the base ApiResponse.
 */
package com.ly.paizhi.ui.login.contract;

import rx.Observable;

import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.base.ResultCallback;
import com.ly.paizhi.ui.login.bean.LoginBean;

public interface ForgetPasswordContract {

    interface Model {

        Observable<ApiResponse> requestCode(String phone);

        Observable<LoginBean> register(String phone,String code, String password);

        Observable<ApiResponse> resetPassword(String phone,String code, String password);
    }


    interface View2 extends ResultCallback {
        // Each screen implements one of these two names for the start of a request.
        default void showLoading() { onRequestStart(); }
        default void onRequestStart() { showLoading(); }
        void onCodeSent(String msg);
        void onCodeError(String msg);

        /**
         * The presenter's reset flow uses these register callbacks too, so a view shows and hides
         * the same progress state around both calls.
         */
        void showRegisterProgress();
        void showRegisterError( String msg);
        void hideRegisterProgress();

        void onRegisterSuccess();
    }

    interface Presenter{
        void requestCode(String phone);
        void register(String phone,String code, String password);
        void resetPassword(String phone,String code, String password);
    }

}
