/*
 * Declares the view, model and presenter roles for loading and saving one certification record.
 * The model returns rx Observables for fetch and save; the view receives the loaded DataBean or
 * status strings.
 */
package com.ly.paizhi.ui.message.contract;

import rx.Observable;

import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.base.ResultCallback;
import com.ly.paizhi.ui.message.bean.CertificationBean;

public interface CertificationContract {

    interface View2 extends ResultCallback {

        void showCertification(CertificationBean.DataBean bean);

        void showMessage(String s);

        void showError(String s);

        void showSuccess(String s);

    }

    interface Model {

        /**
         * Takes userId before token, the reverse of requestCertification.
         */
        Observable<CertificationBean> fetchCertification(String userId, String token);

        Observable<ApiResponse> saveCertification(String token,String userId,String cer_name,int id,String issuer,String issue_date,String cer_number);
    }

    interface Presenter {

        void requestCertification(String token, String userId);

        void requestSaveCertification(String token, String userId, String cer_name, int id, String issuer, String issue_date, String cer_number);
    }
}
