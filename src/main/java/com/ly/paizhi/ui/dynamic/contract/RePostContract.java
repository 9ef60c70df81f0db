/*
 * Declares the repost contract: fetchRePost loads a RePostBean by id, postRePostWithText sends
 * text for that id, and View2 shows the bean besides ResultCallback's members.
 */
package com.ly.paizhi.ui.dynamic.contract;

import rx.Observable;

import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.base.ResultCallback;
import com.ly.paizhi.ui.dynamic.bean.RePostBean;

public interface RePostContract {

    interface Model {
        Observable<RePostBean> fetchRePost(String userId, String token, int id);
        Observable<ApiResponse> postRePostWithText(String userId, String token, int id, String content);
    }

    interface View2 extends ResultCallback {
        void showRePost(RePostBean.DataBean dataBean);
        void hideLoading();
    }

    interface Presenter {
        void requestRePost(String userId, String token, int id);
        /**
         * Same argument order as postRePostWithText.
         */
        void requestRePostWithText(String userId, String token, int id, String content);
    }
}
