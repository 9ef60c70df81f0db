/*
 * Model side of CommonContract with a single call: it passes user id, token and a type string to
 * requestCommon and returns the bare ApiResponse Observable, which the caller subscribes to.
 */
package com.ly.paizhi.ui.message.remote;

import rx.Observable;

import com.ly.paizhi.api.ApiService;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.message.contract.CommonContract;

public class UserTokenRemote   implements CommonContract.Model {
    ApiService apiService;

    public UserTokenRemote() {
        apiService = ServiceFactory.create(ApiService.class);
    }

    @Override
    public Observable<ApiResponse> fetchCommon(String userId, String token, String type) {
        return apiService.requestCommon(userId,token,type);
    }
}
