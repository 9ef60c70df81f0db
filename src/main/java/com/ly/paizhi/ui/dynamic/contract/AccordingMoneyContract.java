/*
 * Groups the Model, View2 and Presenter interfaces for AccordingMoney data: requests take a user
 * id and token, Model calls return RxJava Observables, and View2 receives the data bean, an error
 * message, or a hideLoading signal.
 */
package com.ly.paizhi.ui.dynamic.contract;

import rx.Observable;

import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.dynamic.bean.AccordingMoneyBean;

public interface AccordingMoneyContract {

    interface Model {
        Observable<AccordingMoneyBean> fetchAccordingMoney(String userId, String token);
        Observable<ApiResponse> fetchAccordingMoneyByType(String userId, String token, String type);
    }

    interface View2 {
        void showAccordingMoney(AccordingMoneyBean.DataBean data);
        void showError(String error);
        void hideLoading();
    }

    interface Presenter {
        void requestAccordingMoney(String userId, String token);
        void requestAccordingMoneyByType(String userId, String token, String type);
    }
}
