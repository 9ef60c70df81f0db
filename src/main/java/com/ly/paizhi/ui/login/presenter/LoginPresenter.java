/*
 * Runs the password login. login subscribes to the model's Observable through the RxSchedulers
 * transformer and a ResponseObserver, starting the view's request state on start and ending it on
 * both error and success. A response code of 1 reports success, passes the phone number to d.c and
 * stores the returned user id and token; any other code shows the server's msg.
 */
package com.ly.paizhi.ui.login.presenter;

import com.blankj.utilcode.util.SPUtils;
import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.ui.login.bean.LoginBean;
import com.ly.paizhi.ui.login.contract.LoginContract;
import com.ly.paizhi.ui.login.model.LoginModel;
import com.umeng.a.d;

public class LoginPresenter implements LoginContract.Presenter {

    private LoginContract.View2 view;
    private LoginContract.Model model;

    public LoginPresenter(LoginContract.View2 view) {
        this.view = view;
        model = new LoginModel();
    }

    @Override
    public void login(String phone,String password) {

        model.requestLogin(phone,password)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<LoginBean>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.onRequestStart();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onFinish();
                        view.onFailure("加载出错" + e.getMessage());
                    }

                    @Override
                    public void onSuccess(LoginBean entity) {
                        view.onFinish();
                        // Example: code 1 calls onLoginSuccess and then saves the credentials;
                        // code 0 with msg X only calls showLoginError(X).
                        if (entity.code == 1) {
                            view.onLoginSuccess();
                            d.c(phone);
                            saveLoginInfo(entity);
                        } else {
                            view.showLoginError(entity.msg);
                        }
                    }
                });
    }

    /**
     * Uses the same keys as the register flow, so a login overwrites whatever a registration
     * stored. Data must be present when code is 1.
     */
    private void saveLoginInfo(LoginBean entity) {
        SPUtils.getInstance().put("user_id", entity.data.user_id);
        SPUtils.getInstance().put("token", entity.data.token);
    }

}
