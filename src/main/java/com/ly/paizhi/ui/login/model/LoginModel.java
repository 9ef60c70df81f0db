/*
 * Supplies the login request by passing the phone and password, as given, to
 * LoginApi.loginWithPassword; the api is fetched from ServiceFactory when the model is created.
 */
package com.ly.paizhi.ui.login.model;

import rx.Observable;

import com.ly.paizhi.api.LoginApi;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.ui.login.bean.LoginBean;
import com.ly.paizhi.ui.login.contract.LoginContract;

public class LoginModel implements LoginContract.Model {

    LoginApi api = ServiceFactory.get(LoginApi.class);

    @Override
    public Observable<LoginBean> requestLogin(String username, String password) {
        return api.loginWithPassword(username, password);
    }
}
