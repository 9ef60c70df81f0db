/*
 * Fetches the hot search words from the home API as an Observable.
 */
package com.ly.paizhi.ui.home.model;

import rx.Observable;

import com.ly.paizhi.api.HomeApi;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.ui.home.bean.HotSearchBean;
import com.ly.paizhi.ui.home.contract.HotSearchContract;

/**
 * 热搜词汇
 *
 */

public class HotSearchRepository implements HotSearchContract.HotSearchModel {

    HomeApi api = ServiceFactory.create(HomeApi.class);

    @Override
    public Observable<HotSearchBean> fetchHotSearch(String app_id, String token) {
        // app_id and token are passed through unchanged.
        return api.getHotSearchWords(app_id,token);
    }

}
