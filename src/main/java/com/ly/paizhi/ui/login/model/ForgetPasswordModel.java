/*
 * Forwards each contract call unchanged to the matching LoginApi method and returns that method's
 * Observable. The api object is obtained from ServiceFactory once, when the model is created.
 */
package com.ly.paizhi.ui.login.model;

import rx.Observable;

import com.ly.paizhi.api.LoginApi;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.login.bean.LoginBean;
import com.ly.paizhi.ui.login.contract.ForgetPasswordContract;

public class ForgetPasswordModel implements ForgetPasswordContract.Model {

    LoginApi api = ServiceFactory.get(LoginApi.class);

    @Override
    public Observable<ApiResponse> requestCode(String phone) {
        return api.sendSmsCode(phone);
    }

    @Override
    public Observable<LoginBean> register( String phone,String username, String password) {
        return api.registerAccount(phone, username, password);
    }

    @Override
    public Observable<ApiResponse> resetPassword(String phone,String code, String password) {
        return api.resetPassword(phone,code,password);
    }
}
