/*
 * Model for likes on a dynamic detail; fetchLikes forwards shareId, type and pageNum to
 * CommunityApi.getDynamicLikes and returns that observable.
 */
package com.ly.paizhi.ui.dynamic.network;

import rx.Observable;

import com.ly.paizhi.api.CommunityApi;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.ui.dynamic.bean.DynamicLikeBean;
import com.ly.paizhi.ui.dynamic.contract.DynamicLikeContract;

/**
 * 动态详情 点赞 Api接口实现
 */

public class DynamicLikeApiImpl implements DynamicLikeContract.Model {
    CommunityApi apiService = ServiceFactory.create(CommunityApi.class);
    @Override
    public Observable<DynamicLikeBean> fetchLikes(String key, String password, int shareId, int type, int pageNum) {
        return apiService.getDynamicLikes(key, password, shareId, type, pageNum);
    }

}
