package com.ly.paizhi.ui.full_time.contract;

import rx.Observable;

import com.ly.paizhi.ui.full_time.bean.PositionBean;
import com.ly.paizhi.ui.full_time.bean.PositionDetailBean;

import java.util.List;

/**
 * Position screen contract: filter data comes from getFilterOptions, and position rows from the paged
 * getPositionList.
 */
public interface PositionContract {
    interface View2 {
        void showMessage(String msg);

        void showFilterOptions(PositionBean.DataBean dataBean);

        void showPositionList(List<PositionDetailBean.DataBean> dataBeanList);

        void appendPositionList(List<PositionDetailBean.DataBean> dataBeanList);

        void onRefreshFailed(String msg);

        void onLoadMoreFailed(String msg);
    }

    interface Model {
        Observable<PositionBean> searchPositions(String cityId, String userId, String token);

        Observable<PositionDetailBean> getPositionDetails(String cityId, String userId, String token, int areaId, int professionId, int workExId, int salaryId, int page, int pageSize);

    }

    interface Callback {
        void getFilterOptions(String cityId, String userId, String token);

        /**
         * Same order as Model.getPositionDetails minus pageSize; the implementer supplies it
         * after page.
         */
        void getPositionList(String cityId, String userId, String token, int areaId, int professionId, int workExId, int salaryId, int page);
    }
}
