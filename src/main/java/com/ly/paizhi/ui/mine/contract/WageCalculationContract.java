/*
 * Api pages WageCalculationBean results, and View2 shows or appends record lists and reports
 * errors or messages. Callback deletes a record by enroll_id, for which Api declares no request.
 */
package com.ly.paizhi.ui.mine.contract;

import rx.Observable;

import com.ly.paizhi.ui.mine.bean.WageCalculationBean;

import java.util.List;

public interface WageCalculationContract {
    interface View2 {
        void showError(String msg);

        void showMessage(String msg);

        void showRecords(List<WageCalculationBean.DataBean> records);

        void appendRecords(List<WageCalculationBean.DataBean> records);
    }

    interface Api {
        Observable<WageCalculationBean> fetchWageRecords(String token, String apikey, int page, int pagesize);
    }

    interface Callback {
        void deleteRecord(String token, String apikey, int enroll_id);
    }
}
