/*
 * Remote source that passes a user id, token and integer status straight to the upload service's
 * result endpoint, and returns the unsubscribed Observable of a plain ApiResponse.
 */
package com.ly.paizhi.ui.mine.model;

import rx.Observable;

import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.api.UploadApiService;
import com.ly.paizhi.ui.mine.contract.UserInfoContract;

public class CheckRemoteSource implements UserInfoContract.Api{
    UploadApiService service = ServiceFactory.create(UploadApiService.class);

    @Override
    public Observable<ApiResponse> fetchResult(String userId, String token, int status) {
        return service.fetchResult(userId,token,status);
    }
}
