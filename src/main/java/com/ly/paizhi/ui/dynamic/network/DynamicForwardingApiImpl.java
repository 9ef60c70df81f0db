/*
 * Model for the forwarded-by records that fetches one page of forwardings of a dynamic, by shareId
 * and type, through CommunityApi.getForwardingList.
 */
package com.ly.paizhi.ui.dynamic.network;

import rx.Observable;

import com.ly.paizhi.api.CommunityApi;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.ui.dynamic.bean.DynamicForwardingBean;
import com.ly.paizhi.ui.dynamic.contract.DynamicForwardingContract;

/**
 * 被转发记录 Api接口实现
 */

public class DynamicForwardingApiImpl implements DynamicForwardingContract.Model {
    /**
     * This service instance is created when the model is constructed.
     */
    CommunityApi apiService = ServiceFactory.create(CommunityApi.class);
    @Override
    public Observable<DynamicForwardingBean> fetchForwardings(String key, String password, int shareId, int type, int page) {
        return apiService.getForwardingList(key, password, shareId, type, page);
    }
}
