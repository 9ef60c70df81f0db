/*
 * Supplies the two company-screen requests by passing each call straight to FullTimeApi. It adds
 * no caching or transformation: CompanyPresenter subscribes to the returned Observables and reads
 * the code and message from them.
 */
package com.ly.paizhi.ui.full_time.model;

import rx.Observable;

import com.ly.paizhi.api.FullTimeApi;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.ui.full_time.contract.CompanyContract;
import com.ly.paizhi.ui.full_time.bean.CompanyBean;
import com.ly.paizhi.ui.full_time.bean.CompanyDetailBean;

public class CompanyModel implements CompanyContract.Model {
    /**
     * Each model instance builds its own FullTimeApi through ServiceFactory when it is
     * constructed.
     */
    FullTimeApi api = ServiceFactory.create(FullTimeApi.class);

    @Override
    public Observable<CompanyBean> searchCompanies(String key, String username, String companyName) {
        return api.searchCompanies(key,username,companyName);
    }

    @Override
    public Observable<CompanyDetailBean> getCompanyDetails(String key, String username, String one_level, int two_level, int size, int place, int page, int count) {
        // Arguments are forwarded in the same order, including the page number and the page size
        // that the presenter fixes at 10.
        return api.getCompanyDetails(key,username,one_level,two_level,size,place,page,count);
    }
}
