/*
 * Declares the forwarding list contract: fetchForwardings returns paged DynamicForwardingBean
 * data, and View2 shows a first page, appends later pages, and reports refresh completion or
 * errors.
 */
package com.ly.paizhi.ui.dynamic.contract;

import rx.Observable;

import com.ly.paizhi.ui.dynamic.bean.DynamicForwardingBean;

import java.util.List;

public interface DynamicForwardingContract {

    interface Model {
        Observable<DynamicForwardingBean> fetchForwardings(String userId, String token, int page, int pageSize, int noControllerName);
    }

    interface View2 {
        void showForwardings(List<DynamicForwardingBean.DataBean> forwardings);
        void onRefreshDone();
        void showError(String error);
        void showLoadMoreError(String message);
        void appendForwardings(List<DynamicForwardingBean.DataBean> forwardings);
    }

    interface Presenter {
        /**
         * Lacks the third int that fetchForwardings takes after pageSize.
         */
        void requestForwardings(String userId, String token, int page, int pageSize);
        void refresh();
        void loadMore();
    }
}
