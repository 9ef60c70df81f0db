/*
 * Declares the like list contract: fetchLikes returns paged DynamicLikeBean data for a zanId, and
 * View2 shows or appends lists of c_2 items.
 */
package com.ly.paizhi.ui.dynamic.contract;

import rx.Observable;

import com.chad.library.adapter.base.c.c_2;
import com.ly.paizhi.ui.dynamic.bean.DynamicLikeBean;

import java.util.List;

public interface DynamicLikeContract {

    interface Model {
        Observable<DynamicLikeBean> fetchLikes(String userId, String token, int page, int pageSize, int zanId);
    }

    interface View2 {
        void showLikes(List<c_2> likes);
        void showError(String error);
        void showLoadMoreError(String message);
        void appendLikes(List<c_2> likes);
    }

    interface Presenter {
        /**
         * Takes no zanId, which fetchLikes needs.
         */
        void requestLikes(String userId, String token, int page, int pageSize);
    }
}
