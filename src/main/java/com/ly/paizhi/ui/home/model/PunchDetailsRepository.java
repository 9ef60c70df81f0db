/*
 * Fetches the clock-in detail for one record id as an Observable from the home API.
 */
package com.ly.paizhi.ui.home.model;

import rx.Observable;

import com.ly.paizhi.api.HomeApi;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.ui.home.bean.PunchDetailsBean;
import com.ly.paizhi.ui.home.contract.PunchDetailsContract;

/**
 * 兼职打卡天数详情
 *
 */

public class PunchDetailsRepository implements PunchDetailsContract.PunchDetailsModel {

    HomeApi api = ServiceFactory.create(HomeApi.class);

    @Override
    public Observable<PunchDetailsBean> fetchPunchDetails(String app_id, String token, int id) {
        // Arguments go straight through to getClockInDetails.
        return api.getClockInDetails(app_id, token, id);
    }
}
