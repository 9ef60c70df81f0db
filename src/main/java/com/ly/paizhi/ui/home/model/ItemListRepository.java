/*
 * Submits a complaint about a job, with a contact phone and complaint type, returning the generic
 * API response.
 */
package com.ly.paizhi.ui.home.model;

import rx.Observable;

import com.ly.paizhi.api.HomeApi;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.home.contract.ApplyContract;

/**
 * 投诉
 *
 */

public class ItemListRepository implements ApplyContract.ApplyModel {
    private HomeApi api = ServiceFactory.create(HomeApi.class);


    @Override
    public Observable<ApiResponse> fetchApply(String app_id, String token, int user_id, String contactPhone, int jobId, int type) {
        // Parameters are forwarded in the same order to submitComplaint.
        return api.submitComplaint(app_id, token, user_id, contactPhone, jobId ,type);
    }
}
