/*
 * View2 splits results into a replacing call and an appending call, each with its own error
 * callback. Model.findFullTimePositions returns an Observable of FullTimePositionBean for a user,
 * token, city, page, page size, search word and integer type.
 */
package com.ly.paizhi.ui.full_time.contract;

import rx.Observable;

import com.ly.paizhi.ui.full_time.bean.FullTimePositionBean;

import java.util.List;

public interface FullTimePositionContract {

    interface View2  {
        void showResults(List<FullTimePositionBean.DataBean> dataList);
        void showMoreResults(List<FullTimePositionBean.DataBean> dataList);
        void showLoadMoreError(String msg);
        void showError(String msg);
    }

    interface Model {
        Observable<FullTimePositionBean> findFullTimePositions(String userId, String token, String city,int page,int pageSize,String word,int type);
    }

    interface Callback {
        /**
         * Same order as Model.findFullTimePositions minus pageSize, which the implementer must place
         * between page and word.
         */
        void searchPositions(String userId, String token, String city,int page,String word,int type);
    }
}
