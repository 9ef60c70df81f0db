package com.ly.paizhi.ui.full_time.contract;

import b.g_2;

import com.ly.paizhi.ui.full_time.bean.PositionBean;
import com.ly.paizhi.ui.full_time.bean.PositionDetailBean;

import java.util.List;

/**
 * Position screen contract: filter data comes from loadPositions, and position rows from the paged
 * loadPositionDetails.
 */
public interface PositionContract {
    interface View2 {
        void showMessage(String msg);

        void showPosition(PositionBean.DataBean dataBean);

        void showPositionDetails(List<PositionDetailBean.DataBean> dataBeanList);

        void appendPositionDetails(List<PositionDetailBean.DataBean> dataBeanList);

        void showError(String msg);

        void showWarning(String msg);
    }

    interface Model {
        g_2<PositionBean> requestPositions(String token, String cityId, String professionId);

        g_2<PositionDetailBean> requestPositionDetails(String token, String cityId, String professionId, int permanentId, int page, int pageSize, int pronameId, int salaryId, int degreeId);

    }

    interface Callback {
        void loadPositions(String token, String cityId, String professionId);

        /**
         * Same order as Model.requestPositionDetails minus pageSize; the implementer supplies it
         * between page and pronameId.
         */
        void loadPositionDetails(String token, String cityId, String professionId, int permanentId, int page, int pronameId, int salaryId, int degreeId);
    }
}
