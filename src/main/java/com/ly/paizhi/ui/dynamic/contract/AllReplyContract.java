/*
 * Declares the reply list contract: each Model call takes the user id and token first and returns
 * an RxJava Observable, with only fetchReplies yielding AllReplyBean and the rest ApiResponse.
 * View2 separates a first page (showReplies) from later pages (appendReplies, showLoadMoreError),
 * and gives sends, deletes, likes and counts their own callbacks.
 */
package com.ly.paizhi.ui.dynamic.contract;

import rx.Observable;

import com.chad.library.adapter.base.c.c_2;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.dynamic.bean.AllReplyBean;

import java.util.List;

public interface AllReplyContract {

    interface Model {
        /**
         * totalNum, type, page and limit are all ints, so the compiler will not catch two of them
         * being swapped at a call site.
         */
        Observable<AllReplyBean> fetchReplies(String userId, String token, int totalNum, int type, int page, int limit);
        Observable<ApiResponse> postReplyPage(String userId, String token, int totalNum, int type, int page);
        Observable<ApiResponse> postReplyText(String userId, String token, int page, int type, int limit, String content, int totalNum);
        Observable<ApiResponse> postReplyTextPage(String userId, String token, int totalNum, int page, String counts, int type);
        Observable<ApiResponse> postReplyAction(String userId, String token, int totalNum, int type);
    }

    interface View2 {
        void showReplies(List<c_2> replies);
        void showError(String error);
        void showCount(int msgId);
        void showLoadMoreError(String message);
        void appendReplies(List<c_2> replies);
        void onSendSuccess();
        void showSendError(String error);
        void showReplyInfo(AllReplyBean.DataBean.InfoBean infoBean);
        void showDeleteError(String msg);
        void showLikeResult(String msg);
        void showToast(String message);
        void hideLoading();
    }

    interface Presenter {
        /**
         * Has neither a totalNum nor a limit parameter, although fetchReplies needs both.
         */
        void requestReplies(String userId, String token, int type, int page);
        void requestReplyPage(String userId, String token, int totalNum, int type, int page, int limit);
        /**
         * Puts type before page, while postReplyText takes page before type and adds totalNum at
         * the end.
         */
        void requestReplyText(String userId, String token, int type, int page, int limit, String content);
        void requestReplyTextPage(String userId, String token, int totalNum, int page, String counts);
        void requestReplyAction(String userId, String token, int totalNum, int type, int position);
    }
}
