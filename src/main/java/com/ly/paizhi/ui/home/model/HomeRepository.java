/*
 * Supplies the home screen with two Observables from one API client: the job list page and the
 * message index.
 */
package com.ly.paizhi.ui.home.model;

import rx.Observable;

import com.ly.paizhi.api.HomeApi;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.ui.home.bean.HomeBean;
import com.ly.paizhi.ui.home.bean.YunXinBean;
import com.ly.paizhi.ui.home.contract.HomeContract;

/**
 * 首页获取
 *
 */

public class HomeRepository implements HomeContract.HomeModel {

    /**
     * Shared by both fetch methods of this instance.
     */
    private HomeApi api = ServiceFactory.create(HomeApi.class);

    @Override
    public Observable<HomeBean> fetchHome(String app_id, String token, String longitude, int latitude, int city_id, int page) {
        // The five values after app_id go positionally into getHomeList's parameters.
        return api.getHomeList(app_id, token, longitude, latitude, city_id, page);
    }

    @Override
    public Observable<YunXinBean> fetchYunXin(String app_id, String token) {
        // Requests the message index with the same app_id and token pair.
        return api.getMessageIndex(app_id, token);
    }
}
