/*
 * Fetches a page of the job list for a city and filter from the home API as an Observable.
 */
package com.ly.paizhi.ui.home.model;

import rx.Observable;

import com.ly.paizhi.api.HomeApi;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.ui.home.bean.HomeBean;
import com.ly.paizhi.ui.home.contract.HomePartContract;

/**
 * 岗位列表
 *
 */

public class HomeListRepository implements HomePartContract.HomePartModel {

    /**
     * Created once per repository instance when it is constructed.
     */
    HomeApi api = ServiceFactory.create(HomeApi.class);

    @Override
    public Observable<HomeBean> fetchPartList(String app_id, String timestamp, String longitude, int city_id, int filter_id, int page) {
        // Arguments are passed through unchanged, in the same order, to getHomeList.
        return api.getHomeList(app_id, timestamp, longitude, city_id, filter_id, page);
    }

}
