/*
 * Implements the withdrawal model with three pass-through calls to CommunityApi. One reads the
 * withdrawal info, and two submit requests, one with an out_biz_no and one with a poundage, each
 * alongside total_amount.
 */
package com.ly.paizhi.ui.dynamic.network;

import rx.Observable;

import com.ly.paizhi.api.CommunityApi;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.dynamic.bean.WithDrawBean;
import com.ly.paizhi.ui.dynamic.contract.WithDrawContract;

public class WithDrawRepository implements WithDrawContract.Model {
    CommunityApi api = ServiceFactory.create(CommunityApi.class);
    @Override
    public Observable<WithDrawBean> fetchWithDraw(String user_id, String token) {
        return api.getWithdrawInfo(user_id,token);
    }

    @Override
    public Observable<ApiResponse> postWithDrawApply(String user_id, String token, String out_biz_no, double total_amount) {
        return api.withdrawMoney(user_id,token,out_biz_no,total_amount);
    }

    @Override
    public Observable<ApiResponse> postWithDrawSubmit(String user_id, String token, String poundage, double total_amount) {
        return api.withdrawToBankCard(user_id,token,poundage,total_amount);
    }
}
