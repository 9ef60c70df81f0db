/*
 * Remote source for the registered-list screen with two pass-throughs to the upload service: a
 * paged list query filtered by status, and a switch-state query that takes a status but no paging.
 */
package com.ly.paizhi.ui.mine.model;

import rx.Observable;

import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.api.UploadApiService;
import com.ly.paizhi.ui.message.bean.Switch;
import com.ly.paizhi.ui.mine.bean.AlreadyRegisteredBean;
import com.ly.paizhi.ui.mine.contract.AlreadyRegisteredContract;

public class RecordRemoteSource implements AlreadyRegisteredContract.Api{
    UploadApiService service = ServiceFactory.create(UploadApiService.class);
    @Override
    public Observable<AlreadyRegisteredBean> fetchRegisteredList(String user_id, String token, int status, int page, int rows) {
        return service.fetchRegisteredList(user_id,token,status,page,rows);
    }

    /**
     * Returns a Switch from the message package; the presenter reads its code and its data.isopen
     * flag.
     */
    @Override
    public Observable<Switch> fetchSwitchState(String user_id, String token, int status) {
        return service.fetchSwitchState(user_id,token,status);
    }
}
