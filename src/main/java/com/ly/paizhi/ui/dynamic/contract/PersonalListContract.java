/*
 * Declares the personal list contract: one fetch pages by a String type with page and limit,
 * another by an int id and page, both returning PersonalListBean, and two post calls return
 * ApiResponse. View2 shows or appends CommentListBean lists and reports counts and toasts.
 */
package com.ly.paizhi.ui.dynamic.contract;

import rx.Observable;

import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.dynamic.bean.PersonalListBean;

import java.util.List;

public interface PersonalListContract {

    interface Model {
        Observable<PersonalListBean> fetchPersonalListByKey(String userId, String token, String type, int page, int limit);
        Observable<PersonalListBean> fetchPersonalList(String userId, String token, int id, int page);
        Observable<ApiResponse> postPersonalByKey(String userId, String token, String params);
        Observable<ApiResponse> postPersonalAction(String userId, String token, int api);
    }

    interface View2 {
        void showComments(List<PersonalListBean.DataBean.CommentListBean> comments);
        void showError(String error);
        void showCount(int msgId);
        void showLoadMoreError(String message);
        void appendComments(List<PersonalListBean.DataBean.CommentListBean> comments);
        void updateCount(int temp);
        /**
         * Takes six ints and one boolean in this fixed order.
         */
        void showPersonalCounts(int viewCount, int favorite, boolean isForwarded, int commentCount, int likeCount, int publishCount, int viewCount1);
        void showToast(String message);
    }

    interface Presenter {
        void requestPersonalList(String userId, String token, int type);
        void requestPersonalListPage(String userId, String token, int id, int page);
        /**
         * The default forwards its four arguments unchanged to requestPersonalListPage, so unless
         * overridden it requests that page.
         */
        default void deleteDynamic(String userId, String token, int id, int page) { requestPersonalListPage(userId, token, id, page); }
        /**
         * Takes key, userId, type and page with no token, unlike fetchPersonalListByKey.
         */
        void requestPersonalListByKey(String key, String userId, String type, int page);
        void requestPersonalListOther(String key, String userId, String type, int page);
        void refresh();
    }
}
