/*
 * Implements the update model by calling CommunityApi.editPayPassword with the key and password,
 * then the old password, the new one entered twice, and a type.
 */
package com.ly.paizhi.ui.dynamic.network;

import rx.Observable;

import com.ly.paizhi.api.CommunityApi;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.dynamic.contract.UpdateContract;

public class DynamicPublishApiImpl implements UpdateContract.Model {
    CommunityApi apiService = ServiceFactory.create(CommunityApi.class);

    @Override
    public Observable<ApiResponse> postUpdate(String key, String password, String old, String newPwd, String newAgain, int type) {
        return apiService.editPayPassword(key, password, old, newPwd, newAgain, type);
    }
}
