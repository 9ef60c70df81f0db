/*
 * Declares the overage contract: fetchOverage returns an OverageBean Observable and View2 shows
 * its DataBean or an error; token comes before the id in both calls.
 */
package com.ly.paizhi.ui.dynamic.contract;

import rx.Observable;

import com.ly.paizhi.ui.dynamic.bean.OverageBean;

public interface OverageContract {

    interface Model {
        Observable<OverageBean> fetchOverage(String token, String userId);
    }

    interface View2 {
        void showOverage(OverageBean.DataBean dataBean);
        void showError(String error);
    }

    interface Presenter {
        void requestOverage(String token, String otherId);
    }
}
