/*
 * Model for the bank card page; fetchBankCards forwards the key and password to
 * CommunityApi.getBankCardInfo and returns its observable as is.
 */
package com.ly.paizhi.ui.dynamic.network;

import rx.Observable;

import com.ly.paizhi.api.CommunityApi;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.ui.dynamic.bean.BankCardBean;
import com.ly.paizhi.ui.dynamic.contract.BankCardContract;

/**
 * 银行卡页面 Api接口实现
 */

public class BankCardApiImpl implements BankCardContract.Model {
    CommunityApi apiService = ServiceFactory.create(CommunityApi.class);

    @Override
    public Observable<BankCardBean> fetchBankCards(String key, String password) {
        return apiService.getBankCardInfo(key, password);
    }
}
