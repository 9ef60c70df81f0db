/*
 * Model for the personal wallet page; fetchOverage reads the balance through
 * CommunityApi.getBalance using the key and password.
 */
package com.ly.paizhi.ui.dynamic.network;

import rx.Observable;

import com.ly.paizhi.api.CommunityApi;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.ui.dynamic.bean.OverageBean;
import com.ly.paizhi.ui.dynamic.contract.OverageContract;

/**
 * 个人钱包页面 Api接口实现
 */

public class OverageApiImpl implements OverageContract.Model {
    CommunityApi apiService = ServiceFactory.create(CommunityApi.class);
    @Override
    public Observable<OverageBean> fetchOverage(String key, String password) {
        return apiService.getBalance(key, password);
    }
}
