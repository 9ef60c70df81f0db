/*
 * Runs the two steps of a password reset. requestCode asks the server to send a verification code
 * to a phone, and requestResetPassword submits the mobile number, the new password, its repeat and
 * that code. Both calls bracket the request the same way: view.onRequestStart when the
 * subscription starts, and view.onFinish in both onSuccess and onError. A progress state opened by
 * the first call is therefore closed in either outcome the observer reports.
 */
package com.ly.paizhi.ui.dynamic.presenter;

import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.dynamic.bean.ForgotPasswordBean;
import com.ly.paizhi.ui.dynamic.contract.ForgotPasswordContract;
import com.ly.paizhi.ui.dynamic.network.ForgotPasswordApiImpl;

public class ForgotPasswordPresenter implements ForgotPasswordContract.Presenter {
    private ForgotPasswordContract.Model model;
    private ForgotPasswordContract.View2 view;

    public ForgotPasswordPresenter(ForgotPasswordContract.View2 view) {
        this.view = view;
        model = new ForgotPasswordApiImpl();
    }

    @Override
    public void requestCode(String phone) {
        model.postCode(phone)
                .compose(RxSchedulers.ioToMain()) //线程转换
                .subscribe(new ResponseObserver<ApiResponse>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Runs after the base onStart, when the subscription begins and before any
                        // response arrives.
                        view.onRequestStart();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onFinish();
                        // The exception message is appended to a fixed prefix; a null message
                        // becomes the text "null" through string concatenation.
                        view.onFailure("加载失败" + e.getMessage());
                    }

                    @Override
                    public void onSuccess(ApiResponse msgBean) {
                        view.onFinish();

                        if (msgBean.code == 1) {
                            // On code 1 the server's own msg is the confirmation text; other codes
                            // show the same field as an error.
                            view.showCodeSent(msgBean.msg);
                        } else {
                            view.showError(msgBean.msg);
                        }
                    }
                });
    }

    @Override
    public void requestResetPassword(String mobile, String password, String repassword, String code) {
        // password and repassword are both forwarded; this presenter does not compare them.
        model.postResetPassword(mobile, password, repassword, code)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResponseObserver<ForgotPasswordBean>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.onRequestStart();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onFinish();
                        view.onFailure("加载失败" + e.getMessage());
                    }

                    @Override
                    public void onSuccess(ForgotPasswordBean bean) {
                        view.onFinish();

                        if (bean.code == 1) {
                            // Code 1 passes bean.data to showResetResult; other codes toast the
                            // server's msg through the view.
                            view.showResetResult(bean.data);
                        } else {
                            view.showToast(bean.msg);
                        }
                    }
                });
    }
}
