package com.ly.paizhi.ui.home.contract;

import rx.Observable;

import com.ly.paizhi.base.ResultCallback;
import com.ly.paizhi.ui.home.bean.HomeBean;

import java.util.List;

public interface HomePartContract {
    interface HomePartView extends ResultCallback{
        void showLoading();
        void hideLoading();
        default void onRequestStart() { showLoading(); }
        default void onFinish() { hideLoading(); }

        /**
         * 显示部分岗位
         */
        void showParts(List<HomeBean.DataBean.PartBean> data);

        /**
         * 显示刷新提示信息
         * @param msg
         */
        void showMessage(String msg);

        /**
         * 显示更多部分岗位
         */
        void showMoreParts(List<HomeBean.DataBean.PartBean> data);

        /**
         * 显示错误页面
         * @param msg 错误信息
         */
        void showError(String msg);

        /**
         * 页面状态改变
         * @param page
         */
        void showPageState(int page);
    }

    /**
     * fetchPartList ends with a type that requestPartList does not take, so the presenter supplies
     * it. The other five parameters keep the same order.
     */
    interface HomePartModel{
        /**
         * 请求部分岗位
         * @param userId
         * @param token
         * @param cityId 城市ID
         * @param page 页数
         * @param pageSize 数量
         */
        Observable<HomeBean> fetchPartList(String userId, String token , String cityId, int page, int pageSize, int type);

    }

    interface HomePartPresenter{
        /**
         * 请求部分岗位
         * @param userId
         * @param token
         * @param cityId 城市ID
         * @param page 页数
         * @param pageSize 数量
         */
        void  requestPartList( String userId, String token , String cityId, int page, int pageSize);
    }
}
