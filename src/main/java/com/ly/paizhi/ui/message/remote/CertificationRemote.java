/*
 * Model side of CertificationContract that turns fetch and save requests into ApiService calls and
 * returns their Observables untouched. The constructor obtains an ApiService from ServiceFactory
 * once per instance; neither method subscribes, picks threads or handles errors, so the caller
 * does all three.
 */
package com.ly.paizhi.ui.message.remote;

import rx.Observable;

import com.ly.paizhi.api.ApiService;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.message.bean.CertificationBean;
import com.ly.paizhi.ui.message.contract.CertificationContract;

public class CertificationRemote implements CertificationContract.Model {
    ApiService apiService;

    public CertificationRemote() {
        apiService = ServiceFactory.create(ApiService.class);
    }

    @Override
    public Observable<CertificationBean> fetchCertification(String userId, String token) {

        return apiService.getCertification(userId, token);
    }

    @Override
    public Observable<ApiResponse> saveCertification(String userId, String token, String name, int sex, String age, String email, String alipay) {

        return apiService.saveCertification(userId, token, name, sex, age, email, alipay);
    }


}
