/*
 * Implements the submit model by binding a bank card through CommunityApi.bindBankCard, with the
 * card number, real name and opening bank after the key and password.
 */
package com.ly.paizhi.ui.dynamic.network;

import rx.Observable;

import com.ly.paizhi.api.CommunityApi;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.dynamic.contract.SubmitContract;

public class ThirdPartyApiImpl implements SubmitContract.Model {
    CommunityApi apiService = ServiceFactory.create(CommunityApi.class);

    @Override
    public Observable<ApiResponse> postSubmit(String key, String password, String cardNum, String realName, String openBank) {
        return apiService.bindBankCard(key, password, cardNum, realName, openBank);
    }
}
