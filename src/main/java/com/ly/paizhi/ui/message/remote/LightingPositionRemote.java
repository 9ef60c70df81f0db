/*
 * Model side of LightingPositionContract: each method forwards its arguments in the same order to
 * one ApiService call and returns that Observable as is. The fetch answers with a
 * LightingPositionBean, the save with a bare ApiResponse.
 */
package com.ly.paizhi.ui.message.remote;

import rx.Observable;

import com.ly.paizhi.api.ApiService;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.message.bean.LightingPositionBean;
import com.ly.paizhi.ui.message.contract.LightingPositionContract;

public class LightingPositionRemote implements LightingPositionContract.Model {
    ApiService apiService;

    public LightingPositionRemote() {
        apiService = ServiceFactory.create(ApiService.class);
    }
    @Override
    public Observable<LightingPositionBean> fetchLightingPosition(String userId, String token, String type) {

        return apiService.getLightingPosition(userId, token, type);
    }

    @Override
    public Observable<ApiResponse> saveLightingPosition(String userId, String token, String type, String area, String job, String experience, String lowSalary, String highSalary, int timestamp) {

        // type and area go out as single strings and the salaries as strings, though the fetched
        // info holds int salaries.
        return apiService.saveLightingPosition(userId, token, type, area, job, experience, lowSalary, highSalary, timestamp);
    }

}
