/*
 * Backs the job application screen with two Observables: the job detail it shows and the
 * submission of the sign-up form.
 */
package com.ly.paizhi.ui.home.model;

import rx.Observable;

import com.ly.paizhi.api.HomeApi;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.home.bean.JobDetailBean;
import com.ly.paizhi.ui.home.contract.InsuranceContract;

/**
 * 兼职报名
 *
 */

public class JobApplyRepository implements InsuranceContract.InsuranceModel {

    HomeApi api = ServiceFactory.create(HomeApi.class);

    /**
     * Same request as the job detail repository, so the sign-up screen can load the job itself.
     */
    @Override
    public Observable<JobDetailBean> fetchJobDetail(String app_id, String token, String jobId, int longitudes, int latitude) {
        return api.getJobDetail(app_id, token, jobId, longitudes, latitude);
    }

    @Override
    public Observable<ApiResponse> fetchApplyForm(String app_id, String recommend_id, String job_id, int user_id, String realname, String mobile, int is_declaim, String token) {
        // Form fields are passed in declared order, with the token last.
        return api.signUpForJob(app_id, recommend_id, job_id, user_id, realname, mobile, is_declaim, token);
    }

}
