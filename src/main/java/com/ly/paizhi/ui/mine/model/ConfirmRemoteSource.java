/*
 * Remote source that sends a user id, token, position id and an entrust start and end time, all as
 * strings, to the upload service, and returns the plain ApiResponse Observable. No formatting or
 * checks are applied to the times.
 */
package com.ly.paizhi.ui.mine.model;

import rx.Observable;

import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.api.UploadApiService;
import com.ly.paizhi.ui.mine.contract.PositionContract;

public class ConfirmRemoteSource implements PositionContract.Api{
    UploadApiService service = ServiceFactory.create(UploadApiService.class);
    @Override
    public Observable<ApiResponse> fetchDetail(String user_id, String token, String position_id, String entrust_start_time, String entrust_end_time) {
        return service.fetchDetail(user_id,token,position_id,entrust_start_time,entrust_end_time);
    }
}
