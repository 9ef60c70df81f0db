/*
 * Declares the main dynamic feed contract: fetchDynamics returns paged DynamicBean data and three
 * post calls return ApiResponse. The Presenter offers a first-page request, an explicit
 * page-and-limit request, refresh and loadMore, while View2 shows or appends CommunityBean lists
 * and reports action results and counts.
 */
package com.ly.paizhi.ui.dynamic.contract;

import rx.Observable;

import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.dynamic.bean.DynamicBean;

import java.util.List;

public interface DynamicContract {

    interface Model {
        Observable<DynamicBean> fetchDynamics(String userId, String token, int page, int limit);
        /**
         * Chooses the action by an int argument, while postDynamicByKey and postDynamicOther each
         * pass a single String.
         */
        Observable<ApiResponse> postDynamicAction(String userId, String token, int api);
        Observable<ApiResponse> postDynamicByKey(String userId, String token, String params);
        Observable<ApiResponse> postDynamicOther(String userId, String token, String other);
    }

    interface View2 {
        void showDynamics(List<DynamicBean.DataBean.CommunityBean> dynamics);
        void updateLikeCount(int index);
        void showError(String error);
        void onRefreshDone();
        void showLoadMoreError(String message);
        void appendDynamics(List<DynamicBean.DataBean.CommunityBean> dynamics);
        void showActionResult(int deleteDynamic, String message);
        void showDeleteResult(String error);
        void showHideResult(String error);
        void showToast(String message);
        void updateCount(int type);
        /**
         * Takes seven values in one call; six are ints, so a swapped argument would compile.
         */
        void showDynamicCounts(int likeCount, int collectCount, boolean shareStatus, int viewCount, int reviewCount, int totalViews, int attentionCount);
        void showConcerns(List<DynamicBean.DataBean.ConcernBean> concerns);
    }

    interface Presenter {
        void requestDynamics(String userId, String token, int page);
        void requestDynamicsPage(String userId, String token, int page, int limit);
        void requestDynamicByKey(String userId, String token, String params);
        /**
         * Puts api first and token before userId, unlike the other requests here.
         */
        void requestDynamicByType(String api, String token, String userId, int type);
        void refresh();
        void loadMore();
    }
}
