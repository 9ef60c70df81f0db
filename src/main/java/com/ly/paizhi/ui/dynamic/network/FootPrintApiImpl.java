/*
 * Model for the footprint page that fetches one page of footprint records of a given type through
 * CommunityApi.getFootprintList, using the key and password.
 */
package com.ly.paizhi.ui.dynamic.network;

import rx.Observable;

import com.ly.paizhi.api.CommunityApi;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.ui.dynamic.bean.FootPrintBean;
import com.ly.paizhi.ui.dynamic.contract.FootPrintContract;

/**
 * 足迹页面 Api接口实现
 */
public class FootPrintApiImpl implements FootPrintContract.Model {
    CommunityApi apiService = ServiceFactory.create(CommunityApi.class);
    @Override
    public Observable<FootPrintBean> fetchFootPrints(String key, String password, int type, int page) {
        return apiService.getFootprintList(key, password, type, page);
    }
}
