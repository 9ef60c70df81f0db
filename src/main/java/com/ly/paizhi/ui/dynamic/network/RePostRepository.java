/*
 * Implements the repost model: fetchRePost loads a post by id through getRepostInfo, and
 * postRePostWithText sends an id with a reason text to forwardDynamic.
 */
package com.ly.paizhi.ui.dynamic.network;

import rx.Observable;

import com.ly.paizhi.api.CommunityApi;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.dynamic.bean.RePostBean;
import com.ly.paizhi.ui.dynamic.contract.RePostContract;

public class RePostRepository implements RePostContract.Model {
    CommunityApi api = ServiceFactory.create(CommunityApi.class);

    @Override
    public Observable<RePostBean> fetchRePost(String user_id, String token, int id) {
        return api.getRepostInfo(user_id, token, id);
    }

    @Override
    public Observable<ApiResponse> postRePostWithText(String user_id, String token, int id, String reason) {
        return api.forwardDynamic(user_id, token, id, reason);
    }
}
