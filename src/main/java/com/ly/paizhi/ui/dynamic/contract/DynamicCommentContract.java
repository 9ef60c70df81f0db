/*
 * Declares the dynamic comment contract: Model calls take a dynamic id, and for replies a review
 * id and position, and return RxJava Observables. View2 gets full or appended lists of c_2 items
 * plus reply, like and summary counts.
 */
package com.ly.paizhi.ui.dynamic.contract;

import rx.Observable;

import com.chad.library.adapter.base.c.c_2;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.dynamic.bean.DynamicCommentBean;

import java.util.List;

public interface DynamicCommentContract {

    interface Model {
        /**
         * fetchComments and sendComment take token before userId, but fetchReplies takes userId
         * first.
         */
        Observable<ApiResponse> fetchComments(String token, String userId, int dynamicId, int type);
        Observable<ApiResponse> sendComment(String token, String userId, int dynamicId, int reviewId, String text, int position);
        Observable<DynamicCommentBean> fetchReplies(String userId, String token, int dynamicId, int reviewId, int position);
    }

    interface View2 {
        void showComments(List<c_2> comments);
        void showError(String message);
        void updateReplyCount(int count);
        void hideLoading();
        void updateLikeCount(int viewCount);
        void showLoadMoreError(String message);
        void appendComments(List<c_2> comments);
        void showSendError(String error);
        void showToast(String message);
        void showCounts(int reviewCount, int collectCount, int viewCount, int attentionCount);
    }

    interface Presenter {
        void requestComments(String token, String userId, int dynamicId, int type);
        /**
         * Takes an extra index argument that sendComment does not.
         */
        void requestSendComment(String token, String userId, int dynamicId, int reviewId, String text, int position, int index);
        void requestReplies(String userId, String token, int dynamicId, int reviewId, int position);
        /**
         * The default forwards all five arguments unchanged to requestReplies, so unless
         * overridden it behaves exactly like requestReplies.
         */
        default void requestSaveEditData(String userId, String token, int dynamicId, int reviewId, int position) { requestReplies(userId, token, dynamicId, reviewId, position); }
        void refresh();
        void loadMore();
    }
}
