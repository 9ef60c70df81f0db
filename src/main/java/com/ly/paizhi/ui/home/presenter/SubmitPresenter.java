/*
 * Presenter that submits a job application through ItemListRepository and maps the outcome to the
 * view. The subscription is registered with AppUtils. The view gets onRequestStart, then onFinish
 * on either outcome, before any message or state is shown.
 */
package com.ly.paizhi.ui.home.presenter;

import com.ly.paizhi.api.AppUtils;
import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.home.contract.ApplyContract;
import com.ly.paizhi.ui.home.model.ItemListRepository;

public class SubmitPresenter implements ApplyContract.ApplyPresenter {

    private ApplyContract.ApplyView view;
    private ApplyContract.ApplyModel model;

    public SubmitPresenter(ApplyContract.ApplyView view) {
        this.view = view;
        this.model = new ItemListRepository();
    }

    @Override
    public void requestApply(String userId, String signature, int id, String positionName, int corporation, int year) {
        AppUtils.addSubscription(model.fetchApply(userId, signature, id, positionName, corporation, year)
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
                        // super.onError runs first, then the exception message goes to onFailure
                        // with a prefix.
                        view.onFailure("加载失败："+e.getMessage());
                    }

                    @Override
                    public void onSuccess(ApiResponse bean) {
                        view.onFinish();
                        // Code 1 passes msg to showError; codes 10 and 11 go only to
                        // showApplyState with no message; any other code passes msg to
                        // showMessage.
                        if (bean.code == 1){
                            view.showError(bean.msg);
                        }else if (bean.code == 10 || bean.code ==11){
                            view.showApplyState(bean.code);
                        }else {
                            view.showMessage(bean.msg);
                        }
                    }
                }));
    }
}
