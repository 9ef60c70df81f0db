/*
 * Remote source for the settings screen with two pass-through calls: one sends only a phone
 * number, and the other sends a phone number, key, new password and user id. Neither call adds
 * logic, and both return the service's Observable.
 */
package com.ly.paizhi.ui.mine.model;

import rx.Observable;

import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.api.UploadApiService;
import com.ly.paizhi.ui.mine.contract.SettingContract;

public class CodeRemoteSource implements SettingContract.Api{
    UploadApiService service = ServiceFactory.create(UploadApiService.class);
    @Override
    public Observable<ApiResponse> fetchInfo(String tel) {
        return service.fetchInfo(tel);
    }

    @Override
    public Observable<ApiResponse> fetchUpdate(String tel, String key, String password1, String user_id) {
        return service.fetchUpdate(tel,key,password1,user_id);
    }
}
