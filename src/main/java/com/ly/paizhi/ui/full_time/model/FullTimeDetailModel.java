/*
 * Passes the request for one full-time posting's details to FullTimeApi and returns its Observable
 * as is, leaving response handling to FullTimeDetailPresenter.
 */
package com.ly.paizhi.ui.full_time.model;

import rx.Observable;

import com.ly.paizhi.api.FullTimeApi;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.ui.full_time.contract.FullTimeDetailContract;
import com.ly.paizhi.ui.full_time.bean.FullTimeDetailBean;

public class FullTimeDetailModel implements FullTimeDetailContract.Model {
    FullTimeApi api = ServiceFactory.create(FullTimeApi.class);

    @Override
    public Observable<FullTimeDetailBean> getFullTimeDetail(String key, String username, int id) {
        return api.getFullTimeDetail(key,username,id);
    }
}
