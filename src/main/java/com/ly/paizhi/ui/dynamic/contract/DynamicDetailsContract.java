/*
 * Declares the single dynamic details contract: fetchDetails loads a DynamicDetailsBean by dynamic
 * id and the other Model calls return ApiResponse. View2 shows the CommunityBean, has separate
 * success callbacks for like, follow and collect, and shows action, delete and error messages.
 */
package com.ly.paizhi.ui.dynamic.contract;

import rx.Observable;

import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.dynamic.bean.DynamicDetailsBean;

public interface DynamicDetailsContract {

    interface Model {
        Observable<DynamicDetailsBean> fetchDetails(String userId, String token, int dynamicId);
        /**
         * Takes an int id, an api string and an int type together.
         */
        Observable<ApiResponse> postDetailsAction(String userId, String token, int id, String api, int type);
        Observable<ApiResponse> postDetailsByKey(String userId, String token, String params);
        Observable<ApiResponse> postDetailsOther(String userId, String token, String params);
    }

    interface View2 {
        void showDetails(DynamicDetailsBean.DataBean.CommunityBean details);
        void hideLoading();
        void onLikeSuccess();
        void onFollowSuccess();
        void showError(String error);
        void onCollectSuccess();
        void showActionResult(int deleteDetails, String message);
        void showDeleteResult(String error);
        void showToast(String message);
    }

    interface Presenter {
        void requestDetails(String userId, String token, int dynamicId);
        /**
         * Has no type argument, which postDetailsAction requires.
         */
        void requestDetailsAction(String userId, String token, int dynamicId, String api);
        void requestDetailsByKey(String userId, String token, String params);
        void requestDetailsOther(String userId, String token, String params);
        void refresh();
        void loadMore();
    }
}
