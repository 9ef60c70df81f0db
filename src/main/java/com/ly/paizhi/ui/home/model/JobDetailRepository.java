/*
 * Fetches a job's detail, with the location values passed along, as an Observable from the home
 * API.
 */
package com.ly.paizhi.ui.home.model;

import rx.Observable;

import com.ly.paizhi.api.HomeApi;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.ui.home.bean.JobDetailBean;
import com.ly.paizhi.ui.home.contract.JobDetailContract;

/**
 * 岗位详情获取
 *
 */

public class JobDetailRepository implements JobDetailContract.JobDetailModel {

    HomeApi api = ServiceFactory.create(HomeApi.class);

    @Override
    public Observable<JobDetailBean> fetchJobDetail(String app_id, String token, String jobId, int longitudes, int latitude) {
        // No local state: each call issues a new getJobDetail request.
        return api.getJobDetail(app_id, token, jobId, longitudes, latitude);
    }

}
