package com.ly.paizhi.ui.login.model;

import b.g_2;

import com.ly.paizhi.api.LoginApi;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.ui.login.bean.LoginBean;
import com.ly.paizhi.ui.login.contract.LoginContract;

public class LoginModel implements LoginContract.Model {

    LoginApi api = ServiceFactory.get(LoginApi.class);

    @Override
    public g_2<LoginBean> requestLogin(String username, String password) {
        return api.loginWithPassword(username, password);
    }
}
