/*
 * Drives the code, register and reset flows. Each method takes the model's Observable, applies the
 * RxSchedulers transformer and subscribes a ResponseObserver that maps its events onto the view.
 * onStart shows a progress state and onError clears it and reports a failure. onSuccess clears it
 * and branches on the response code: 1 takes the success path, and any other value shows the
 * server's msg. The presenter builds its own ForgetPasswordModel, and only register stores the
 * returned user id and token.
 */
package com.ly.paizhi.ui.login.presenter;

import com.blankj.utilcode.util.SPUtils;
import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.login.bean.LoginBean;
import com.ly.paizhi.ui.login.contract.ForgetPasswordContract;
import com.ly.paizhi.ui.login.model.ForgetPasswordModel;

public class ForgetPasswordPresenter implements ForgetPasswordContract.Presenter {

    private ForgetPasswordContract.View2 view;
    private ForgetPasswordContract.Model model;

    public ForgetPasswordPresenter(ForgetPasswordContract.View2 view) {
        this.view = view;
        model = new ForgetPasswordModel();
    }

    @Override
    public void requestCode(String phone) {

        model.requestCode(phone)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<ApiResponse>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // requestCode uses the general loading state, while register and
                        // resetPassword use the form's progress callbacks.
                        view.showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onFinish();
                        // The exception message is appended directly, so a null message shows as
                        // the text null after the prefix.
                        view.onFailure("加载失败" + e.getMessage());
                    }

                    @Override
                    public void onSuccess(ApiResponse entity) {
                        view.onFinish();
                        // Example: a reply with code 1 and msg X calls onCodeSent(X), which starts
                        // the button countdown on the screen; code 0 with msg X only passes X to
                        // onCodeError.
                        if (entity.code == 1) {
                            view.onCodeSent(entity.msg);
                        } else {
                            view.onCodeError(entity.msg);
                        }
                    }
                });
    }

    @Override
    public void register(String phone,String username, String password) {
        model.register(phone,username, password)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<LoginBean>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showRegisterProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideRegisterProgress();
                        view.onFailure("加载出错" + e.getMessage());
                    }

                    @Override
                    public void onSuccess(LoginBean entity) {
                        view.hideRegisterProgress();
                        // onRegisterSuccess is called before the user id and token are written, so
                        // the view is notified first and storage follows.
                        if (entity.code == 1){
                            view.onRegisterSuccess();
                            saveLoginInfo(entity);
                        }else {
                            view.showRegisterError(entity.msg);
                        }
                    }
                });
    }

    @Override
    public void resetPassword(String phone,String code, String password) {
        model.resetPassword(phone,code, password)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<ApiResponse>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showRegisterProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideRegisterProgress();
                        view.onFailure("加载出错" + e.getMessage());
                    }

                    @Override
                    public void onSuccess(ApiResponse entity) {
                        view.hideRegisterProgress();
                        if (entity.code == 1){
                            // Reset reuses the register success callback, so a successful reset
                            // ends exactly like a sign-up on the view but stores nothing.
                            view.onRegisterSuccess();
                        }else {
                            view.showRegisterError(entity.msg);
                        }
                    }
                });
    }

    /**
     * Expects data to be present whenever code is 1; a reply without it would throw a
     * NullPointerException here. Both values go under the keys user_id and token in the SPUtils
     * instance.
     */
    private void saveLoginInfo (LoginBean entity) {
        SPUtils.getInstance().put("user_id", entity.data.user_id);
        SPUtils.getInstance().put("token", entity.data.token);
    }

}
