/*
 * Implements the toggle model by sending only the key and password to CommunityApi.unbindBankCard.
 */
package com.ly.paizhi.ui.dynamic.network;

import rx.Observable;

import com.ly.paizhi.api.CommunityApi;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.dynamic.contract.ToggleContract;

/**
 * 银行卡页面 Api接口实现
 */

public class FocusApiImpl implements ToggleContract.Model {
    CommunityApi apiService = ServiceFactory.create(CommunityApi.class);

    @Override
    public Observable<ApiResponse> postToggle(String key, String password) {
        return apiService.unbindBankCard(key, password);
    }
}
