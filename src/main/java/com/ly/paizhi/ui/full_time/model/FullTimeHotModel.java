/*
 * Forwards the hot full-time jobs request for a place code to FullTimeApi, returning the
 * Observable untouched for FullTimeHotPresenter to subscribe to.
 */
package com.ly.paizhi.ui.full_time.model;

import rx.Observable;

import com.ly.paizhi.api.FullTimeApi;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.ui.full_time.contract.FullTimeHotContract;
import com.ly.paizhi.ui.full_time.bean.FullTimeHotBean;

public class FullTimeHotModel implements FullTimeHotContract.Model {
    FullTimeApi api = ServiceFactory.create(FullTimeApi.class);

    @Override
    public Observable<FullTimeHotBean> getHotFullTimeJobs(String key, String username, int place) {
        return api.getHotFullTimeJobs(key,username,place);
    }
}
