/*
 * Model for the forgot-pay-password page: postCode requests an SMS code for a mobile number, and
 * postResetPassword sends a code with the mobile number and the new password entered twice.
 * Neither call takes the key and password that the other models pass.
 */
package com.ly.paizhi.ui.dynamic.network;

import rx.Observable;

import com.ly.paizhi.api.CommunityApi;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.dynamic.bean.ForgotPasswordBean;
import com.ly.paizhi.ui.dynamic.contract.ForgotPasswordContract;

/**
 * 忘记支付密码页面 Api接口实现
 */

public class ForgotPasswordApiImpl implements ForgotPasswordContract.Model {
    CommunityApi apiService = ServiceFactory.create(CommunityApi.class);

    @Override
    public Observable<ApiResponse> postCode(String mobile) {
        return apiService.sendSmsCode(mobile);
    }

    @Override
    public Observable<ForgotPasswordBean> postResetPassword(String code, String mobile, String password, String passwords) {
        return apiService.resetPayPassword(code, mobile, password, passwords);
    }
}
