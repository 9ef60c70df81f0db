/*
 * Model for the dynamic detail screen; each method forwards its arguments to one CommunityApi call
 * and returns that observable. fetchDetails loads one dynamic by shareId, postDetailsByKey follows
 * a user, postDetailsOther likes the dynamic, and postDetailsAction calls postDynamicComment with
 * deleteType, id and commentType in that order.
 */
package com.ly.paizhi.ui.dynamic.network;

import rx.Observable;

import com.ly.paizhi.api.CommunityApi;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.dynamic.bean.DynamicDetailsBean;
import com.ly.paizhi.ui.dynamic.contract.DynamicDetailsContract;

/**
 * 动态详情 Api接口实现
 */

public class DynamicDetailsApiImpl implements DynamicDetailsContract.Model {
    CommunityApi apiService = ServiceFactory.create(CommunityApi.class);
    @Override
    public Observable<DynamicDetailsBean> fetchDetails(String key, String password, int shareId) {
        return apiService.getDynamicDetail(key, password, shareId);
    }
    @Override
    public Observable<ApiResponse> postDetailsByKey(String key, String password, String userId) {
        return apiService.followUser(key, password, userId);
    }
    @Override
    public Observable<ApiResponse> postDetailsOther(String key, String password, String shareId) {
        return apiService.likeDynamic(key, password, shareId);
    }
    @Override
    public Observable<ApiResponse> postDetailsAction(String key, String password, int deleteType, String id, int commentType) {
        return apiService.postDynamicComment(key, password, deleteType, id ,commentType);
    }
}
