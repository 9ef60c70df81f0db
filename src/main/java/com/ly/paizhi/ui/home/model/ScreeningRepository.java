/*
 * Serves the screening screen: one call loads the filter options, and the other runs a filtered
 * search page with the chosen values.
 */
package com.ly.paizhi.ui.home.model;

import rx.Observable;

import com.ly.paizhi.api.HomeApi;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.ui.home.bean.ScreeningBean;
import com.ly.paizhi.ui.home.bean.SearchEntity;
import com.ly.paizhi.ui.home.contract.ScreeningContract;

/**
 * 筛选数据获取
 *
 */

public class ScreeningRepository implements ScreeningContract.ScreeningModel {

    HomeApi api = ServiceFactory.create(HomeApi.class);

    @Override
    public Observable<ScreeningBean> fetchScreening(String app_id, String token, String filter_id) {
        // filter_id is sent as a String here, as in the search call below.
        return api.getScreeningOptions(app_id,token,filter_id);
    }

    @Override
    public Observable<SearchEntity> fetchSearch(String app_id, String token, String filter_id, int ridid, int area_id, int length, int age, int type, int page) {
        // All filter values and the page are forwarded in declared order to getScreeningResults.
        return api.getScreeningResults(app_id, token, filter_id, ridid, area_id, length, age, type, page);
    }

}
