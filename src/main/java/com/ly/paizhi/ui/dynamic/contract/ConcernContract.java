/*
 * Declares the Concern list contract: fetchConcerns returns paged ConcernBean data and postConcern
 * returns ApiResponse, while View2 splits a first page (showConcerns) from appended pages and
 * reports counts, errors and toasts.
 */
package com.ly.paizhi.ui.dynamic.contract;

import rx.Observable;

import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.dynamic.bean.ConcernBean;

import java.util.List;

public interface ConcernContract {

    interface Model {
        /**
         * Unlike most contracts here, token comes before userId in both Model calls.
         */
        Observable<ConcernBean> fetchConcerns(String token, String userId, String selfId, int type, int page, int pageSize);
        Observable<ApiResponse> postConcern(String token, String userId, String otherId);
    }

    interface View2 {
        void showConcerns(List<ConcernBean.DataBean> concerns);
        void showError(String message);
        void showCount(int count);
        void showLoadMoreError(String message);
        void appendConcerns(List<ConcernBean.DataBean> concerns);
        void showToast(String message);
    }

    interface Presenter {
        void requestConcern(String token, String userId, String otherId, int currentPosition);
        void requestConcernPage(String token, String otherId, String fromId, int type, int page);
    }
}
