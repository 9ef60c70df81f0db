package com.ly.paizhi.ui.home.contract;

import rx.Observable;

import com.ly.paizhi.base.ResultCallback;
import com.ly.paizhi.ui.home.bean.PunchDetailsBean;

import java.util.List;

public interface PunchDetailsContract {
    /**
     * showPunchTime carries the header time as a String and the earnings as a long, apart from the
     * row list.
     */
    interface PunchDetailsView extends ResultCallback {

        /**
         * 显示参与打卡岗位列表
         * @param data
         */
        void showPunchList(List<PunchDetailsBean.DataBean.ListBean> data);

        /**
         * 显示打卡详情上面的时间 和 实际盈利
         * @param time
         * @param salary
         */
        void showPunchTime(String time,long salary);

        /**
         * 显示网络错误
         * @param msg
         */
        void showError(String msg);

        /**
         * 切换状态
         * @param page
         */
        void showPageState(int page);
    }

    /**
     * fetchPunchDetails and requestPunchDetails take the same userId, token and type, with no
     * paging parameter.
     */
    interface PunchDetailsModel{
        /**
         * 请求打卡详情
         * @param userId
         * @param token
         * @param type
         */
        Observable<PunchDetailsBean> fetchPunchDetails(String userId, String token,int type);
    }

    interface PunchDetailsPresenter{
        /**
         * 请求打卡详情
         * @param userId
         * @param token
         * @param type
         */
        void requestPunchDetails(String userId, String token,int type);
        default void getPunchDetails(String userId, String token, int type) { requestPunchDetails(userId, token, type); }
    }
}
