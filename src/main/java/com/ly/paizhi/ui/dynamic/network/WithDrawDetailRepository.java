/*
 * Loads one withdrawal record by id through getWithdrawDetail and returns the API's Observable
 * unchanged, leaving subscription and threading to the caller.
 */
package com.ly.paizhi.ui.dynamic.network;

import rx.Observable;

import com.ly.paizhi.api.CommunityApi;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.ui.dynamic.bean.WithDrawDetailBean;
import com.ly.paizhi.ui.dynamic.contract.WithDrawDetailContract;

public class WithDrawDetailRepository implements WithDrawDetailContract.Model {
    /**
     * Each instance builds its own API through ServiceFactory.
     */
    CommunityApi api = ServiceFactory.create(CommunityApi.class);

    @Override
    public Observable<WithDrawDetailBean> fetchWithDrawDetail(String user_id, String token, int id) {
        return api.getWithdrawDetail(user_id,token,id);
    }
}
