/*
 * Model for the pay-money screen that passes the key and password straight to CommunityApi: one
 * call fetches the payment amount info, and the other submits a payment with a type.
 */
package com.ly.paizhi.ui.dynamic.network;

import rx.Observable;

import com.ly.paizhi.api.CommunityApi;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.dynamic.bean.AccordingMoneyBean;
import com.ly.paizhi.ui.dynamic.contract.AccordingMoneyContract;

public class AccordingMoneyApiImpl implements AccordingMoneyContract.Model{
    /**
     * ServiceFactory creates this service once per instance, and both methods use it.
     */
    CommunityApi apiService = ServiceFactory.create(CommunityApi.class);
    @Override
    public Observable<AccordingMoneyBean> fetchAccordingMoney(String key, String password) {
        return apiService.getPayMoneyInfo(key, password);
    }
    @Override
    public Observable<ApiResponse> fetchAccordingMoneyByType(String key, String password, String type) {
        return apiService.submitPayMoney(key, password, type);
    }
}
