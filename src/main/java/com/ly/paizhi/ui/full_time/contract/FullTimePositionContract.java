package com.ly.paizhi.ui.full_time.contract;

import b.g_2;

import com.ly.paizhi.ui.full_time.bean.FullTimePositionBean;

import java.util.List;

public interface FullTimePositionContract {

    interface View2  {
        void showPositions(List<FullTimePositionBean.DataBean> dataList);
        void appendPositions(List<FullTimePositionBean.DataBean> dataList);
        void showMessage(String msg);
        void showError(String msg);
    }

    interface Model {
        g_2<FullTimePositionBean> requestPositions(String token, String city, String position,int page,int pageSize,String sort,int currentPage);
    }

    interface Callback {
        /**
         * Same order as Model.requestPositions minus pageSize, which the implementer must place
         * between page and sort.
         */
        void loadPositions(String token, String city, String position,int page,String sort,int currentPage);
    }
}
