/*
 * Declares the password reset contract: postCode takes only a phone number and postResetPassword
 * sends the reset, both as RxJava Observables; View2 also inherits every ResultCallback member.
 */
package com.ly.paizhi.ui.dynamic.contract;

import rx.Observable;

import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.base.ResultCallback;
import com.ly.paizhi.ui.dynamic.bean.ForgotPasswordBean;

public interface ForgotPasswordContract {

    interface Model {
        Observable<ForgotPasswordBean> postResetPassword(String mobile, String confirmNewPassword, String newPassword, String verifyCode);
        Observable<ApiResponse> postCode(String phoneNumber);
    }

    interface View2 extends ResultCallback {
        void showResetResult(ForgotPasswordBean.DataBean dataBean);
        void showError(String error);
        void showCodeSent(String msgCode);
        void showToast(String message);
    }

    interface Presenter {
        /**
         * Argument order differs from postResetPassword, which puts the confirm password second
         * and the code last, so an implementation has to reorder them.
         */
        void requestResetPassword(String phoneNumber, String password, String authCode, String confirmPasswrod);
        void requestCode(String phoneNumber);
    }
}
