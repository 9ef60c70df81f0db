/*
 * Model for the follow page: fetchConcerns chooses between two CommunityApi list calls depending
 * on whose list is asked for, and postConcern follows a user.
 */
package com.ly.paizhi.ui.dynamic.network;

import android.text.TextUtils;

import rx.Observable;

import com.ly.paizhi.api.CommunityApi;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.dynamic.bean.ConcernBean;
import com.ly.paizhi.ui.dynamic.contract.ConcernContract;

/**
 * 关注页面 Api接口实现
 */

public class ConcernApiImpl implements ConcernContract.Model {
    CommunityApi apiService = ServiceFactory.create(CommunityApi.class);
    @Override
    public Observable<ConcernBean> fetchConcerns(String key, String password, String userId, int followType, int page, int num) {
        // When userId equals key, the caller's own list is fetched without a user id; key "42"
        // with userId "42" goes to getConcernsByType, while userId "7" goes to getFollowList with
        // that id. TextUtils.equals treats two nulls as equal.
        if (TextUtils.equals(key, userId)){
            return apiService.getConcernsByType(key, password, followType, page, num);
        }else{
            return apiService.getFollowList(key, password, userId, followType, page, num);
        }
    }
    @Override
    public Observable<ApiResponse> postConcern(String key, String password, String userId) {
        return apiService.followUser(key, password, userId);
    }
}
