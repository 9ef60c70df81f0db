/*
 * Model.getHotJobCompanyDetail and Callback.getHotJobPositions take the same user, token and
 * school account. View2 can receive the whole HotJobPositionBean.DataBean through showJobDetail,
 * its position list through showPositions or showMorePositions, and message, error or toast text.
 */
package com.ly.paizhi.ui.full_time.contract;

import rx.Observable;

import com.ly.paizhi.ui.full_time.bean.HotJobPositionBean;

import java.util.List;

public interface HotJobContract {
    interface View2 {
        void showMessage(String msg);

        void showJobDetail(HotJobPositionBean.DataBean dataBean);

        void showPositions(List<HotJobPositionBean.DataBean.PositionBean> positionBeanList);

        void showMorePositions(List<HotJobPositionBean.DataBean.PositionBean> positionBeanList);

        void showError(String msg);

        void showToast(String msg);
    }

    interface Model {
        Observable<HotJobPositionBean> getHotJobCompanyDetail(String userId, String token, String schoolAccount);

    }

    interface Callback {
        void getHotJobPositions(String userId, String token, String schoolAccount);
    }
}
