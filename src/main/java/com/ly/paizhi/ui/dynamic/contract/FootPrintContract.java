/*
 * Declares the footprint list contract: fetchFootPrints returns paged FootPrintBean data, and
 * View2 shows a first page or appends later ones with a separate load-more error.
 */
package com.ly.paizhi.ui.dynamic.contract;

import rx.Observable;

import com.ly.paizhi.ui.dynamic.bean.FootPrintBean;

import java.util.List;

public interface FootPrintContract {

    interface Model {
        Observable<FootPrintBean> fetchFootPrints(String userId, String token, int page, int limit);
    }

    interface View2 {
        void showFootPrints(List<FootPrintBean.DataBean> prints);
        void showError(String error);
        void appendFootPrints(List<FootPrintBean.DataBean> prints);
        void showLoadMoreError(String message);
    }

    interface Presenter {
        /**
         * Takes no limit, which fetchFootPrints does.
         */
        void requestFootPrints(String userId, String token, int page);
    }
}
