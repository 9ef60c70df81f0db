/*
 * Declares the revenue and expenditure records contract: fetchRecords returns paged
 * RevenueAndExpenditureBean data, and View2 shows a first page or appends later ones.
 */
package com.ly.paizhi.ui.dynamic.contract;

import rx.Observable;

import com.ly.paizhi.ui.dynamic.bean.RevenueAndExpenditureBean;

import java.util.List;

public interface RevenueAndExpenditureContract {

    interface Model {
        Observable<RevenueAndExpenditureBean> fetchRecords(String userId, String token, int page, int pageSize);
    }

    interface View2 {
        void showRecords(List<RevenueAndExpenditureBean.DataBean> records);
        void showError(String error);

        void appendRecords(List<RevenueAndExpenditureBean.DataBean> records);
        void showLoadMoreError(String msg);
    }

    interface Presenter {
        /**
         * Takes token before userId and no page size, unlike fetchRecords.
         */
        void requestRecords(String token, String userId, int currentPage);
    }
}
