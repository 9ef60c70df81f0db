/*
 * Declares the withdrawal history contract: fetchWithDrawDetails returns paged WithDrawDetailsBean
 * data, and View2 shows a first page or appends later ones.
 */
package com.ly.paizhi.ui.dynamic.contract;

import rx.Observable;

import com.ly.paizhi.ui.dynamic.bean.WithDrawDetailsBean;

import java.util.List;

public interface WithDrawDetailsContract {

    interface Model {
        Observable<WithDrawDetailsBean> fetchWithDrawDetails(String userId, String token, int page, int pageSize);
    }

    interface View2 {
        void showWithDrawDetails(List<WithDrawDetailsBean.DataBean> details);
        void showError(String error);
        void appendWithDrawDetails(List<WithDrawDetailsBean.DataBean> dataBeans);
        void showLoadMoreError(String s);
    }

    interface Presenter {
        /**
         * Takes no page size, which fetchWithDrawDetails does.
         */
        void requestWithDrawDetails(String userId, String token, int page);
    }
}
