/*
 * Loads and saves education entries through an EducationRemote model created in the constructor.
 * Both request methods follow the same chain: model Observable, RxSchedulers transform, then a
 * ResponseObserver that wraps the request in onRequestStart and onFinish on the view. The fetch
 * passes the payload to showEducation only on code 1, and the save reports its outcome through
 * showError or showSuccess. Failures from the stream reach the view as onFailure with a prefixed
 * message.
 */
package com.ly.paizhi.ui.message.presenter;

import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.message.bean.EducationBean;
import com.ly.paizhi.ui.message.contract.EducationContract;
import com.ly.paizhi.ui.message.remote.EducationRemote;

public class EducationPresenter implements EducationContract.Presenter {
    /**
     * Shared by both request methods; it must be non-null before any request is made, since every
     * callback dereferences it.
     */
    private EducationContract.View2 view;
    private EducationContract.Model model;

    public EducationPresenter(EducationContract.View2 view) {
        this.view = view;
        model=new EducationRemote();
    }

    @Override
    public void requestEducation(String image, String phone, int role) {
        // image, phone and role are forwarded as given; this presenter does no checking of them.
        model.fetchEducation(image,phone,role)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<EducationBean>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.onRequestStart();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onFinish();
                        // The message is built by plain concatenation, so with e.getMessage() null
                        // the view receives the prefix plus "null".
                        view.onFailure("加载出错："+e.getMessage());
                    }

                    @Override
                    public void onSuccess(EducationBean educationBean) {

                        // Closing the loading state first means both branches below run with the
                        // indicator already finished.
                        view.onFinish();
                        // Code 1 is the only success value; for example, code 0 routes msg to
                        // showMessage and the payload is not shown.
                        if(educationBean.code==1){
                            view.showEducation(educationBean.data);
                        }else{
                            view.showMessage(educationBean.msg);
                        }



                    }
                });
    }

    @Override
    public void requestSaveEducation(String image, String phone, int role, String company, String starttime, String endtime, String education, String luckDog, String department) {
        // All nine fields are passed straight through in the same order the model method declares
        // them.
        model.saveEducation(image, phone, role, company, starttime, endtime, education, luckDog, department)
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
                        // onFinish runs before the branch so either outcome leaves the view out of
                        // its loading state.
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
