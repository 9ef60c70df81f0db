package com.ly.paizhi.ui.home.contract;

import rx.Observable;

import com.ly.paizhi.ui.home.bean.HotSearchBean;

import java.util.List;

public interface HotSearchContract {
    /**
     * HotSearchView does not extend ResultCallback and has only two callbacks: the list and an
     * error message.
     */
    interface HotSearchView{
        /**
         * 显示热门搜索
         * @param list
         */
        void showHotSearch(List<HotSearchBean.DataBean> list);

        /**
         * 显示错误
         * @param msg
         */
        void showError(String msg);
    }

    interface HotSearchModel{
        /**
         * 请求热门搜索
         * @param userId
         * @param token
         */
        Observable<HotSearchBean> fetchHotSearch(String userId, String token);
    }

    interface HotSearchPresenter{
        /**
         * 请求热门搜索
         * @param userId
         * @param token
         */
        void requestHotSearch(String userId, String token);
    }
}
