/*
 * Declares the home screen's three roles. HomeView takes banners, subtitle, notice, two PartBean
 * lists, the part-time type list, errors and a page state. HomeModel returns RxJava Observables
 * for home data and for a YunXinBean. HomePresenter exposes the matching request methods.
 */
package com.ly.paizhi.ui.home.contract;

import android.app.Activity;

import rx.Observable;

import com.ly.paizhi.ui.home.bean.HomeBean;
import com.ly.paizhi.ui.home.bean.PartTimeBean;
import com.ly.paizhi.ui.home.bean.YunXinBean;

import java.util.List;

public interface HomeContract {
    /**
     * showParts and showPartTimes take the same element type, so which list goes where is decided
     * only by which method the caller invokes.
     */
    interface HomeView {

        /**
         * 显示轮播图
         */
        void showBanners(List<HomeBean.DataBean.BannerBean> data);

        /**
         * 显示副标题
         */
        void showSubtitle(String subtitle);

        /**
         * 显示公告
         */
        void showNotice(String notice);

        /**
         * 显示全职
         */
        void showParts(List<HomeBean.DataBean.PartBean> data);

        /**
         * 显示兼职
         */
        void showPartTimes(List<HomeBean.DataBean.PartBean> data);


        /**
         * 显示兼职类型列表
         */
        void showPartTimeList(List<PartTimeBean> data);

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
     * Both methods return rx.Observable, so no request is made by these signatures alone; a caller
     * has to subscribe to the returned Observable.
     */
    interface HomeModel {

        /**
         * 获取主页面数据
         *
         * @param userId
         * @param token
         */
        Observable<HomeBean> fetchHome(String userId, String token , String cityId , int type , int page ,int pageSize);

        /**
         *  获取token
         * @param user_id  用户id
         */
        Observable<YunXinBean> fetchYunXin(String user_id ,String accid);
    }

    /**
     * requestHome and requestBanner take no arguments, so the user, token and city values that
     * fetchHome needs come from the implementing presenter, not from its caller.
     */
    interface HomePresenter {

        /**
         * 请求主页面数据
         */
        void requestHome();

        /**
         * 请求轮播
         */
        void requestBanner();

        /**
         * 请求兼职列表
         * @param userId
         * @param token
         * @param type
         * @param page
         */

        void requestPartList(android.app.Activity activity,String userId, String token , String type , int page , int pageSize);

        /**
         * 请求云信Token
         */
        void requestYunXin(String user_id ,String accid);
    }
}
