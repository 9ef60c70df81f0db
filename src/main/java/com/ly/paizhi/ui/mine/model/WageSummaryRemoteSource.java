/*
 * Remote source for the paged wage record list: the user id, token, page and rows go unchanged to
 * the upload service, which returns an Observable of WageCalculationBean.
 */
package com.ly.paizhi.ui.mine.model;

import rx.Observable;

import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.api.UploadApiService;
import com.ly.paizhi.ui.mine.bean.WageCalculationBean;
import com.ly.paizhi.ui.mine.contract.WageCalculationContract;

public class WageSummaryRemoteSource implements WageCalculationContract.Api{
    UploadApiService service = ServiceFactory.create(UploadApiService.class);
    @Override
    public Observable<WageCalculationBean> fetchWageRecords(String user_id, String token, int page, int rows) {
        return service.fetchWageRecords(user_id,token,page,rows);
    }
}
