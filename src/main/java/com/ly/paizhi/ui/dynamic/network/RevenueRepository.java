/*
 * Fetches payment records by passing user_id, token, lid and limit straight to getPaymentRecords.
 */
package com.ly.paizhi.ui.dynamic.network;

import com.ly.paizhi.api.CommunityApi;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.ui.dynamic.bean.RevenueAndExpenditureBean;
import com.ly.paizhi.ui.dynamic.contract.RevenueAndExpenditureContract;

import rx.Observable;

public class RevenueRepository implements RevenueAndExpenditureContract.Model {
    CommunityApi api = ServiceFactory.create(CommunityApi.class);

    @Override
    public Observable<RevenueAndExpenditureBean> fetchRecords(String user_id,
                                                       String token,
                                                       int lid,
                                                       int limit) {
        // lid goes before limit here, while WithDrawDetailsRepository passes limit before lid, so
        // match each API's order when editing.
        return api.getPaymentRecords(user_id, token, lid, limit);
    }
}
