/*
 * Declares the single withdrawal detail contract: fetchWithDrawDetail loads a WithDrawDetailBean
 * by id, and View2 shows its DataBean or an error.
 */
package com.ly.paizhi.ui.dynamic.contract;

import rx.Observable;

import com.ly.paizhi.ui.dynamic.bean.WithDrawDetailBean;

public interface WithDrawDetailContract {

    interface Model {
        Observable<WithDrawDetailBean> fetchWithDrawDetail(String userId, String token, int id);
    }

    /**
     * Declares no members of its own, so implementing it means implementing View2.
     */
    interface View extends View2 {
    }

    interface View2 {
        void showWithDrawDetail(WithDrawDetailBean.DataBean dataBean);
        void showError(String error);
    }

    interface Presenter {
        void requestWithDrawDetail(String userId, String token, int id);
    }
}
