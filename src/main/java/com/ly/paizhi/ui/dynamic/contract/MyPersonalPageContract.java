/*
 * Declares the personal page contract, covering page info, overage and payment: fetchPage and
 * fetchPageByKey both return MyPersonalPageBean, fetchOverage returns OverageBean,
 * fetchAliPayOrder returns AliPayModel and the rest return ApiResponse. View2 has separate
 * callbacks for page info, overage, pay result, pay error, pay success and action messages.
 */
package com.ly.paizhi.ui.dynamic.contract;

import rx.Observable;

import com.ly.paizhi.alipay.AliPayModel;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.dynamic.bean.MyPersonalPageBean;
import com.ly.paizhi.ui.dynamic.bean.OverageBean;

public interface MyPersonalPageContract {

    interface Model {
        Observable<MyPersonalPageBean> fetchPage(String userId, String token);
        Observable<MyPersonalPageBean> fetchPageByKey(String userId, String token, String params);
        /**
         * money is a double here and in postRecharge, but it comes last here and third in
         * postRecharge, while uid moves the other way.
         */
        Observable<AliPayModel> fetchAliPayOrder(String payType, String type, String uid, double money);
        Observable<ApiResponse> postRecharge(String payType, String type, double money, String uid);
        Observable<OverageBean> fetchOverage(String userId, String token);
        Observable<ApiResponse> postPageOther(String userId, String token, String params);
        Observable<ApiResponse> postPageAction(String userId, String token, String params);
    }

    interface View2 {
        void showPageInfo(MyPersonalPageBean.DataBean.InfoBean dataBean);
        void showError(String error);
        void showToast(String message);
        void hideLoading();
        void showPayResult(String message);
        void showPayError(String message);
        void onPaySuccess();
        void showActionResult(String message);
        void onRefreshDone();
        void showOverage(OverageBean.DataBean dataBean);
    }

    interface Presenter {
        void requestPage(String userId, String token);
        void requestPayment(String payType, String type, String uid, double money);
        void requestRecharge(String payType, String type, double money, String uid);
        void requestOverage(String userId, String token);
        /**
         * These three String-keyed requests take params first, while the matching Model calls take
         * it last.
         */
        void requestPageByKey(String params, String userId, String token);
        void requestPageOther(String params, String userId, String token);
        void requestPageAction(String params, String userId, String token);
        void refresh();
    }
}
