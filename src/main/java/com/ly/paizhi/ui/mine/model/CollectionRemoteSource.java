/*
 * Remote source for the paged collection list: the user id, token, page and row count are
 * forwarded unchanged to the upload service, which returns an Observable of CollectionBean.
 */
package com.ly.paizhi.ui.mine.model;

import rx.Observable;

import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.api.UploadApiService;
import com.ly.paizhi.ui.mine.bean.CollectionBean;
import com.ly.paizhi.ui.mine.contract.CollectionContract;

public class CollectionRemoteSource implements CollectionContract.Api{
    UploadApiService service = ServiceFactory.create(UploadApiService.class);
    @Override
    public Observable<CollectionBean> fetchCollections(String userId, String token, int page, int rows) {
        return service.fetchCollections(userId,token,page,rows);
    }
}
