/*
 * Presenter that fetches a money summary for a user and submits a money-by-type request, each
 * through the model's observable composed with RxSchedulers.ioMain(). Results go back to the
 * injected view: response code 1 counts as success, and any other code sends the server's msg to
 * showError. The model is always an AccordingMoneyApiImpl built in the constructor, so the view is
 * the only dependency supplied from outside.
 */
package com.ly.paizhi.ui.dynamic.presenter;

import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.dynamic.bean.AccordingMoneyBean;
import com.ly.paizhi.ui.dynamic.contract.AccordingMoneyContract;
import com.ly.paizhi.ui.dynamic.network.AccordingMoneyApiImpl;

public class AccordingMoneyPresenter implements AccordingMoneyContract.Presenter {
    private AccordingMoneyContract.Model model;
    private AccordingMoneyContract.View2 view;

    public AccordingMoneyPresenter(AccordingMoneyContract.View2 view) {
        this.view = view;
        model = new AccordingMoneyApiImpl();
    }

    @Override
    public void requestAccordingMoney(String userId, String token) {
        model.fetchAccordingMoney(userId, token).compose(RxSchedulers.ioMain())
                .subscribe(new ResponseObserver<AccordingMoneyBean>() {
                    @Override
                    public void onSuccess(AccordingMoneyBean accordingMoneyBean) {
                        // Only code 1 passes data to the view, and data goes through as returned,
                        // with no null check here.
                        if (accordingMoneyBean.code == 1) {
                            view.showAccordingMoney(accordingMoneyBean.data);
                        } else {
                            view.showError(accordingMoneyBean.msg);
                        }
                    }
                });
    }

    @Override
    public void requestAccordingMoneyByType(String payable, String money, String type) {
        model.fetchAccordingMoneyByType(payable, money, type).compose(RxSchedulers.ioMain())
                .subscribe(new ResponseObserver<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        // Success carries no payload, so the only signal to the view is
                        // hideLoading.
                        if (response.code == 1) {
                            view.hideLoading();
                        } else {
                            view.showError(response.msg);
                        }
                    }
                });
    }
}
