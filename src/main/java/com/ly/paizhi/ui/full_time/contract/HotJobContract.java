package com.ly.paizhi.ui.full_time.contract;

import b.g_2;

import com.ly.paizhi.ui.full_time.bean.HotJobPositionBean;

import java.util.List;

/**
 * Hot-job contract; the request takes the same token, city id and profession id as the company and
 * position contracts.
 */
public interface HotJobContract {
    interface View2 {
        void showMessage(String msg);

        void showHotJob(HotJobPositionBean.DataBean dataBean);

        void showPositions(List<HotJobPositionBean.DataBean.PositionBean> positionBeanList);

        void appendPositions(List<HotJobPositionBean.DataBean.PositionBean> positionBeanList);

        void showError(String msg);

        void showWarning(String msg);
    }

    interface Model {
        g_2<HotJobPositionBean> requestHotJobs(String token, String cityId, String professionId);

    }

    interface Callback {
        void loadHotJobs(String token, String cityId, String professionId);
    }
}
