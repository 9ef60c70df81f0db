/*
 * Remote source for the wage detail screen. One call fetches a detail by integer id; the other
 * posts a settlement with a company name and a money amount passed as a string. Both forward their
 * arguments unchanged to the upload service.
 */
package com.ly.paizhi.ui.mine.model;

import rx.Observable;

import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.api.UploadApiService;
import com.ly.paizhi.ui.mine.bean.WageCalculationDetailBean;
import com.ly.paizhi.ui.mine.contract.WageDetailContract;

public class WageRemoteSource implements WageDetailContract.Api{
    UploadApiService service = ServiceFactory.create(UploadApiService.class);
    @Override
    public Observable<WageCalculationDetailBean> fetchWageDetail(String user_id, String token, int would_id) {
        return service.fetchWageDetail(user_id,token,would_id);
    }

    @Override
    public Observable<ApiResponse> fetchSettlement(String user_id, String token, String companyName, String companyMoney) {
        return service.fetchSettlement(user_id,token,companyName,companyMoney);
    }
}
