/*
 * Declares the login contract: the Model turns a phone and password into an Observable of
 * LoginBean, the Presenter starts it, and View2 receives error or success.
 */
package com.ly.paizhi.ui.login.contract;

import rx.Observable;

import com.ly.paizhi.base.ResultCallback;
import com.ly.paizhi.ui.login.bean.LoginBean;

public interface LoginContract {

    interface Model {

        Observable<LoginBean> requestLogin(String phone,String password);

    }


    interface View2 extends ResultCallback {
        void showLoginError(String msg);
        void onLoginSuccess();
    }

    interface Presenter{
        void login(String phone,String password);
    }

}
