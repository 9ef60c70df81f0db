package com.ly.paizhi.ui.dynamic.network;

import b.g_2;

import com.ly.paizhi.api.CommunityApi;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.ui.dynamic.bean.DynamicForwardingBean;
import com.ly.paizhi.ui.dynamic.contract.DynamicForwardingContract;

/**
 * 被转发记录 Api接口实现
 */

public class DynamicForwardingApiImpl implements DynamicForwardingContract.Model {
    CommunityApi apiService = ServiceFactory.create(CommunityApi.class);
    @Override
    public g_2<DynamicForwardingBean> fetchForwardings(String key, String password, int shareId, int type, int page) {
        return apiService.getForwardingList(key, password, shareId, type, page);
    }
}
