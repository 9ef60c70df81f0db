/*
 * Model for comment details whose three methods forward to CommunityApi: fetchReplies loads a page
 * of comments for a reply id and type, fetchComments likes a comment, and sendComment posts a
 * comment or reply with its content and a state value.
 */
package com.ly.paizhi.ui.dynamic.network;

import rx.Observable;

import com.ly.paizhi.api.CommunityApi;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.dynamic.bean.DynamicCommentBean;
import com.ly.paizhi.ui.dynamic.contract.DynamicCommentContract;

/**
 * 评论详情 Api接口实现
 */

public class DynamicCommentApiImpl implements DynamicCommentContract.Model {
    CommunityApi apiService = ServiceFactory.create(CommunityApi.class);
    @Override
    public Observable<DynamicCommentBean> fetchReplies(String key, String password, int replyId, int replyType, int page) {
        return apiService.getCommentList(key, password, replyId, replyType, page);
    }
    /**
     * Returns only an ApiResponse, because the call it makes is likeComment and not a list fetch.
     */
    @Override
    public Observable<ApiResponse> fetchComments(String key, String password, int commentId, int commentType) {
        return apiService.likeComment(key, password, commentId, commentType);
    }
    @Override
    public Observable<ApiResponse> sendComment(String key, String password, int commentId, int replyId, String content, int state) {
        return apiService.postComment(key, password, commentId, replyId, content ,state);
    }
}
