package com.ly.paizhi.ui.full_time.model;

import rx.Observable;

import com.ly.paizhi.api.FullTimeApi;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.ui.full_time.contract.HotJobContract;
import com.ly.paizhi.ui.full_time.bean.HotJobPositionBean;

/**
 * Forwards the hot-job company detail request to FullTimeApi, with positionId as a String rather
 * than an int, and returns the Observable that HotJobPresenter subscribes to.
 */
public class HotJobModel implements HotJobContract.Model {
    FullTimeApi api = ServiceFactory.create(FullTimeApi.class);

    @Override
    public Observable<HotJobPositionBean> getHotJobCompanyDetail(String key, String username, String positionId) {
        return api.getHotJobCompanyDetail(key, username, positionId);
    }
}
