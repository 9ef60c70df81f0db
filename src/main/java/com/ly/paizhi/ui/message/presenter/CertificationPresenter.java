/*
 * Drives the certification screen by turning each model Observable into view callbacks. Each
 * request method takes an Observable from the model and applies the shared RxSchedulers transform.
 * It then subscribes a ResponseObserver that reports to the view: onRequestStart when the
 * subscription starts, then onFinish from the error path or the success path. The model is built
 * here as a CertificationRemote, not passed in, so the view is the only thing a caller supplies.
 */
package com.ly.paizhi.ui.message.presenter;

import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.message.bean.CertificationBean;
import com.ly.paizhi.ui.message.contract.CertificationContract;
import com.ly.paizhi.ui.message.remote.CertificationRemote;

public class CertificationPresenter implements CertificationContract.Presenter {
    /**
     * Target of every callback; assigned once in the constructor and never replaced or cleared.
     */
    private CertificationContract.View2 view;
    private CertificationContract.Model model;

    public CertificationPresenter(CertificationContract.View2 view) {
        this.view = view;
        model=new CertificationRemote();
    }

    @Override
    public void requestCertification(String phone, String role) {
        // Each call builds and subscribes a fresh chain; nothing from an earlier result is reused,
        // so two quick calls give two independent sets of view callbacks.
        model.fetchCertification(phone,role)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<CertificationBean>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.onRequestStart();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onFinish();
                        // The failure text is the fixed prefix joined to the exception message, so
                        // an exception with a null message shows the prefix followed by "null".
                        view.onFailure("加载出错："+e.getMessage());
                    }

                    @Override
                    public void onSuccess(CertificationBean certificationBean) {
                        // onFinish comes before the code check so the loading state ends even when
                        // the server answers with a non-success code.
                        view.onFinish();
                        // Only code 1 hands the payload to showCertification; any other value,
                        // such as 0 or -1, shows the server's msg instead.
                        if(certificationBean.code==1){
                            view.showCertification(certificationBean.data);
                        }else{
                            view.showMessage(certificationBean.msg);
                        }


                    }
                });

    }

    @Override
    public void requestSaveCertification(String idCardNo, String userToken, String myname, int role, String firstSide, String otherSide, String time) {
        // All seven values go to the model unchanged; role is an int here while the fetch above
        // takes it as a String.
        model.saveCertification(idCardNo, userToken, myname, role, firstSide, otherSide, time)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<ApiResponse>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.onRequestStart();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onFinish();
                        view.onFailure("加载出错："+e.getMessage());
                    }

                    @Override
                    public void onSuccess(ApiResponse apiResponse) {
                        view.onFinish();
                        if(apiResponse.code==1){
                            view.showError(apiResponse.msg);
                        }else{
                            view.showSuccess(apiResponse.msg);
                        }

                    }
                });
    }
}
