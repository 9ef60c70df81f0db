package com.ly.paizhi.ui.home.contract;

import rx.Observable;

import com.ly.paizhi.base.ResultCallback;
import com.ly.paizhi.ui.home.bean.JobDetailBean;

public interface JobDetailContract {
    interface JobDetailView extends ResultCallback{
        /**
         * 显示岗位详情
         * @param bean
         */
        void showJobDetail(JobDetailBean.DataBean bean);

        /**
         * 显示错误
         * @param msg 错误信息
         */
        void showError(String msg);
    }

    /**
     * Argument order is userId, jobId, token, then jobStyle, type. jobId and token are both
     * Strings, so swapping them still compiles.
     */
    interface JobDetailModel{
        /**
         * 请求岗位详情
         * @param userId
         * @param token
         * @param jobId
         */
        Observable<JobDetailBean> fetchJobDetail(String userId,String jobId,String token,int jobStyle,int type);
    }

    /**
     * This keeps fetchJobDetail's order. InsuranceContract uses userId, token, jobId, type,
     * jobStyle instead.
     */
    interface JobDetailPresenter{
        /**
         * 请求岗位详情
         * @param userId
         * @param token
         * @param id
         */
        void requestJobDetail(String userId,String id,String token,int jobStyle,int type);
    }
}
