/*
 * Model for the latest dynamics page that forwards each call as is to CommunityApi: a paged list
 * fetch, following the user given by userId, liking a dynamic by id, and deleting a dynamic.
 */
package com.ly.paizhi.ui.dynamic.network;

import rx.Observable;

import com.ly.paizhi.api.CommunityApi;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.dynamic.bean.DynamicBean;
import com.ly.paizhi.ui.dynamic.contract.DynamicContract;

/**
 * 最新页面 Api接口实现
 */

public class DynamicApiImpl implements DynamicContract.Model {
    CommunityApi apiService = ServiceFactory.create(CommunityApi.class);
    @Override
    public Observable<DynamicBean> fetchDynamics(String key, String password, int page, int num) {
        return apiService.getDynamicList(key, password, page, num);
    }
    @Override
    public Observable<ApiResponse> postDynamicByKey(String key, String password, String userId) {
        return apiService.followUser(key, password, userId);
    }
    @Override
    public Observable<ApiResponse> postDynamicOther(String key, String password, String id) {
        return apiService.likeDynamic(key, password, id);
    }
    /**
     * The int sendSquareId is passed as the id of the dynamic to delete.
     */
    @Override
    public Observable<ApiResponse> postDynamicAction(String key, String password, int sendSquareId) {
        return apiService.deleteDynamic(key, password, sendSquareId);
    }

}
