/*
 * Fetches one page of a job's enrollment list as an Observable from the home API.
 */
package com.ly.paizhi.ui.home.model;

import rx.Observable;

import com.ly.paizhi.api.HomeApi;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.ui.home.bean.EnrollBean;
import com.ly.paizhi.ui.home.contract.EnrollContract;

/**
 * 报名列表
 */

public class EnrollRepository implements EnrollContract.EnrollModel {

    /**
     * Each repository instance creates its own API client.
     */
    HomeApi api = ServiceFactory.create(HomeApi.class);

    @Override
    public Observable<EnrollBean> fetchEnrollList(int job_id, String app_id, String timestamp, int page, int place) {
        // Arguments go straight through to getEnrollList. No caching or transformation is done.
        return api.getEnrollList(job_id, app_id, timestamp, page, place);
    }

}
