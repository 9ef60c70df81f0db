/*
 * Presenter that loads one job post's details through JobDetailRepository and passes them to the
 * view. The view gets onRequestStart when the request starts and then onFinish on either outcome.
 * After that it gets showJobDetail for code 1, showError with the server message for other codes,
 * or onFailure with the exception message on errors.
 */
package com.ly.paizhi.ui.home.presenter;

import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.ui.home.bean.JobDetailBean;
import com.ly.paizhi.ui.home.contract.JobDetailContract;
import com.ly.paizhi.ui.home.model.JobDetailRepository;

public class JobDetailPresenter implements JobDetailContract.JobDetailPresenter {

    private JobDetailContract.JobDetailView view;
    private JobDetailContract.JobDetailModel model;

    public JobDetailPresenter(JobDetailContract.JobDetailView view) {
        this.view = view;
        this.model = new JobDetailRepository();
    }

    @Override
    public void requestJobDetail(String userId, String signature, String id, int year, int month) {
        // Codes 10 and 11 get no separate branch here, so they fall into showError like any other
        // code besides 1.
        model.fetchJobDetail(userId, signature, id, year, month).compose(RxSchedulers.applySchedulers()).subscribe(new ResponseObserver<JobDetailBean>() {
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
            public void onSuccess(JobDetailBean bean) {
                view.onFinish();
                if (bean.code == 1) {
                    view.showJobDetail(bean.data);
                } else {
                    view.showError(bean.msg);
                }
            }
        });
    }
}
