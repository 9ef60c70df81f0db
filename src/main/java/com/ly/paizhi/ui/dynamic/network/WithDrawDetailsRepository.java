/*
 * Loads a list of withdrawal records through getWithdrawRecords, passing limit and lid on in that
 * order.
 */
package com.ly.paizhi.ui.dynamic.network;

import rx.Observable;

import com.ly.paizhi.api.CommunityApi;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.ui.dynamic.bean.WithDrawDetailsBean;
import com.ly.paizhi.ui.dynamic.contract.WithDrawDetailsContract;

public class WithDrawDetailsRepository implements WithDrawDetailsContract.Model {
    CommunityApi api = ServiceFactory.create(CommunityApi.class);
    @Override
    public Observable<WithDrawDetailsBean> fetchWithDrawDetails(String user_id, String token, int limit, int lid) {
        // The arguments keep the declared order, limit then lid; swapping them in the contract
        // alone would send each value to the other slot.
        return api.getWithdrawRecords(user_id,token,limit,lid);
    }
}
