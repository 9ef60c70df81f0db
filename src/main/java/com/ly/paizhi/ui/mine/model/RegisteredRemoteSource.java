/*
 * Remote source for a second registered-list screen: it forwards the user id, token, status, page
 * and rows unchanged to the service's list call, and returns an Observable of the same
 * AlreadyRegisteredBean type.
 */
package com.ly.paizhi.ui.mine.model;

import rx.Observable;

import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.api.UploadApiService;
import com.ly.paizhi.ui.mine.bean.AlreadyRegisteredBean;
import com.ly.paizhi.ui.mine.contract.RegisteredListContract;

public class RegisteredRemoteSource implements RegisteredListContract.Api{
    UploadApiService service = ServiceFactory.create(UploadApiService.class);
    @Override
    public Observable<AlreadyRegisteredBean> fetchList(String userId, String token, int status, int page, int rows) {
        return service.fetchList(userId,token,status,page,rows);
    }
}
