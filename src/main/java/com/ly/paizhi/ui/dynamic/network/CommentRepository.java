/*
 * Implements the comment-thread model by forwarding each call straight to CommunityApi. Every
 * method passes its arguments on in declared order and returns the API's Observable untouched, so
 * subscribing, threading and error handling stay with the caller.
 */
package com.ly.paizhi.ui.dynamic.network;

import rx.Observable;

import com.ly.paizhi.api.CommunityApi;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.dynamic.bean.AllReplyBean;
import com.ly.paizhi.ui.dynamic.contract.AllReplyContract;

public class CommentRepository implements AllReplyContract.Model {
    /**
     * Each repository instance builds its own CommunityApi through ServiceFactory when it is
     * constructed.
     */
    CommunityApi api = ServiceFactory.create(CommunityApi.class);

    @Override
    public Observable<AllReplyBean> fetchReplies(String user_id, String token, int bid, int type, int lid, int limit) {
        return api.getAllComments(user_id, token, bid, type, lid, limit);
    }

    @Override
    public Observable<ApiResponse> postReplyText(String user_id, String token, int bid, int type, int lid, String cur_user_id, int limit) {
        return api.postReplyToComment(user_id, token, bid, type, lid, cur_user_id, limit);
    }

    /**
     * The method names here differ from the API calls they reach: postReplyPage calls
     * likeReplyToReply and postReplyAction calls likeComment, so check the target before changing
     * a contract method.
     */
    @Override
    public Observable<ApiResponse> postReplyPage(String user_id, String token, int bid, int type, int lid) {
        return api.likeReplyToReply(user_id, token, bid, type, lid);
    }

    @Override
    public Observable<ApiResponse> postReplyAction(String user_id, String token, int bid, int lid) {
        return api.likeComment(user_id, token, bid, lid);
    }

    @Override
    public Observable<ApiResponse> postReplyTextPage(String user_id, String token, int bid, int type, String content, int lid) {
        return api.postComment(user_id, token, bid, type, content, lid);
    }
}
