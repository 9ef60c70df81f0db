/*
 * fetchWageDetail loads one record's detail by an int enroll_id, while fetchSettlement takes
 * enroll_id as a String along with nonceStr.
 */
package com.ly.paizhi.ui.mine.contract;

import rx.Observable;
import com.ly.paizhi.base.ApiResponse;

import com.ly.paizhi.ui.mine.bean.WageCalculationDetailBean;

public interface WageDetailContract {

    interface View2 {
        void showDetail(WageCalculationDetailBean.DataBean detailBean);

        void hideLoading();
    }

    interface Api {
        Observable<WageCalculationDetailBean> fetchWageDetail(String token, String apikey, int enroll_id);

        Observable<ApiResponse> fetchSettlement(String token, String apikey, String nonceStr, String enroll_id);
    }

    /**
     * confirmSettlement takes an int id, but submitSettlement mirrors fetchSettlement's String
     * parameters, so an int id has to be turned into a String before it is submitted.
     */
    interface Callback {

        void confirmSettlement(String token, String apikey, int id);

        void submitSettlement(String token, String apikey, String nonceStr, String enroll_id);
    }
}
