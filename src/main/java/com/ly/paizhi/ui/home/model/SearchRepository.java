/*
 * Fetches one page of keyword search results for a city as an Observable from the home API.
 */
package com.ly.paizhi.ui.home.model;

import rx.Observable;

import com.ly.paizhi.api.HomeApi;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.ui.home.bean.SearchEntity;
import com.ly.paizhi.ui.home.contract.SearchListContract;

/**
 * 搜索列表
 *
 */

public class SearchRepository implements SearchListContract.SearchListModel {

    HomeApi api = ServiceFactory.create(HomeApi.class);

    @Override
    public Observable<SearchEntity> fetchSearchList(String app_id,String token, String longitude, String keywords, int city_id, int page) {
        // Arguments are passed through unchanged, with no trimming or empty-keyword check.
        return api.searchJobs(app_id,token, longitude, keywords, city_id, page);
    }
}
