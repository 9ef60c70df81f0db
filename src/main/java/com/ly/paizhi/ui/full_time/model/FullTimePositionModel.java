/*
 * Passes the full-time position search straight to FullTimeApi with city, page, page size,
 * two_level and positionType in the same order. FullTimePositionPresenter supplies the page size
 * and handles the results.
 */
package com.ly.paizhi.ui.full_time.model;

import rx.Observable;

import com.ly.paizhi.api.FullTimeApi;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.ui.full_time.contract.FullTimePositionContract;
import com.ly.paizhi.ui.full_time.bean.FullTimePositionBean;

public class FullTimePositionModel implements FullTimePositionContract.Model {
    FullTimeApi api = ServiceFactory.create(FullTimeApi.class);

    @Override
    public Observable<FullTimePositionBean> findFullTimePositions(String key, String username, String city, int page, int count, String two_level, int positionType) {
        return api.findFullTimePositions(key,username,city,page,count,two_level,positionType);
    }
}
