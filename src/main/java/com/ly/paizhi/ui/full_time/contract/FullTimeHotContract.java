/*
 * Model.getHotFullTimeJobs and Callback.getHotList take the same user, token and integer type;
 * View2 receives either a list of FullTimeHotBean.DataBean rows or an error message.
 */
package com.ly.paizhi.ui.full_time.contract;

import rx.Observable;

import com.ly.paizhi.ui.full_time.bean.FullTimeHotBean;

import java.util.List;

public interface FullTimeHotContract {

    interface View2  {
        void showHotList(List<FullTimeHotBean.DataBean> dataList);
        void showHotError(String msg);
    }

    interface Model {
        Observable<FullTimeHotBean> getHotFullTimeJobs(String userId, String token, int type);
    }

    interface Callback {
        void getHotList(String userId, String token, int type);
    }
}
