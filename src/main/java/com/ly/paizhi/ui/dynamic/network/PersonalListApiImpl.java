/*
 * Model for the personal dynamic list with four forwarding methods: a list fetch for the caller's
 * own dynamics, a fetch of another user's dynamics by userId, a delete and a like.
 */
package com.ly.paizhi.ui.dynamic.network;

import rx.Observable;

import com.ly.paizhi.api.CommunityApi;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.dynamic.bean.PersonalListBean;
import com.ly.paizhi.ui.dynamic.contract.PersonalListContract;

/**
 * 个人中心动态列表 Api接口实现
 */

public class PersonalListApiImpl implements PersonalListContract.Model {
    CommunityApi apiService = ServiceFactory.create(CommunityApi.class);
    @Override
    public Observable<PersonalListBean> fetchPersonalList(String key, String password, int type, int page) {
        return apiService.getPersonalDynamicList(key, password, type, page);
    }
    @Override
    public Observable<PersonalListBean> fetchPersonalListByKey(String key, String password, String userId, int type, int page) {
        return apiService.getOthersDynamicList(key, password, userId, type, page);
    }
    /**
     * deleteType is passed as the id of the dynamic to delete.
     */
    @Override
    public Observable<ApiResponse> postPersonalAction(String key, String password, int deleteType) {
        return apiService.deleteDynamic(key, password, deleteType);
    }
    /**
     * The userId argument is sent as the id of the dynamic to like.
     */
    @Override
    public Observable<ApiResponse> postPersonalByKey(String key, String password, String userId) {
        return apiService.likeDynamic(key, password, userId);
    }
}
