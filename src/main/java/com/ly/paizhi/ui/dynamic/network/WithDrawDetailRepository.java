package com.ly.paizhi.ui.dynamic.network;

import b.g_2;

import com.ly.paizhi.api.CommunityApi;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.ui.dynamic.bean.WithDrawDetailBean;
import com.ly.paizhi.ui.dynamic.contract.WithDrawDetailContract;

public class WithDrawDetailRepository implements WithDrawDetailContract.Model {
    CommunityApi api = ServiceFactory.create(CommunityApi.class);

    @Override
    public g_2<WithDrawDetailBean> fetchWithDrawDetail(String user_id, String token, int id) {
        // id goes to getWithdrawDetail unchanged. The paged list comes from
        // WithDrawDetailsRepository.
        return api.getWithdrawDetail(user_id,token,id);
    }
}
