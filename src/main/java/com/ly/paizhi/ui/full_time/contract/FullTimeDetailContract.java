/*
 * Model.getFullTimeDetail and Callback.loadDetail share the userId, token and id arguments. View2,
 * which extends ResultCallback, receives a DataBean through showDetail, or text through
 * showMessage or onEmptyResult; View adds nothing.
 */
package com.ly.paizhi.ui.full_time.contract;

import rx.Observable;

import com.ly.paizhi.base.ResultCallback;
import com.ly.paizhi.ui.full_time.bean.FullTimeDetailBean;

public interface FullTimeDetailContract {
    interface View extends View2 {
    }

    interface View2  extends ResultCallback{
        void showMessage(String msg);

        void showDetail(FullTimeDetailBean.DataBean dataBean);

        void onEmptyResult(String msg);
    }

    interface Model {
        Observable<FullTimeDetailBean> getFullTimeDetail(String userId, String token, int id);
    }

    interface Callback {
        void loadDetail(String userId, String token, int id);
    }
}
