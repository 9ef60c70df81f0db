/*
 * Fetches one page of clock-in records for an id as an Observable from the home API.
 */
package com.ly.paizhi.ui.home.model;

import rx.Observable;

import com.ly.paizhi.api.HomeApi;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.ui.home.bean.PunchRecord;
import com.ly.paizhi.ui.home.contract.PunchRecordContract;

/**
 * 兼职打卡记录
 *
 */

public class PunchRecordRepository implements PunchRecordContract.PunchRecordModel {

    HomeApi api = ServiceFactory.create(HomeApi.class);

    @Override
    public Observable<PunchRecord> fetchPunchRecords(String app_id, String token, int page, int id) {
        // Page and id are passed through unchanged, so paging is left to the caller.
        return api.getClockInRecords(app_id, token, page, id);
    }
}
