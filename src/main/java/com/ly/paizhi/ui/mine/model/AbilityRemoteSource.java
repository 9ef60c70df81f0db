/*
 * Remote data source for the ability list: it forwards the user id, token, page number and page
 * size unchanged to the upload API service and returns that service's Observable without
 * subscribing to it.
 */
package com.ly.paizhi.ui.mine.model;

import rx.Observable;

import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.api.UploadApiService;
import com.ly.paizhi.ui.mine.bean.AbilityBean;
import com.ly.paizhi.ui.mine.contract.AbilityContract;

public class AbilityRemoteSource implements AbilityContract.Api{
    UploadApiService service = ServiceFactory.create(UploadApiService.class);
    @Override
    public Observable<AbilityBean> fetchAbilities(String user_id, String token, int page, int rows) {
        return service.fetchAbilities(user_id,token,page,rows);
    }
}
