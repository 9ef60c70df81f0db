/*
 * Declares the view, model and presenter for an insurance sign-up screen. The view receives
 * insurance items, job details, page states and three kinds of message. The model returns
 * Observables for submitting an apply form and for fetching job details. The presenter pairs those
 * two requests with a third, requestInsurance.
 */
package com.ly.paizhi.ui.home.contract;

import rx.Observable;

import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.base.ResultCallback;
import com.ly.paizhi.ui.home.bean.InsuranceBean;
import com.ly.paizhi.ui.home.bean.JobDetailBean;

import java.util.List;

public interface InsuranceContract {

    /**
     * Five show methods take text or data; showPageState takes an int state whose values are not
     * defined in this contract.
     */
    interface InsuranceView extends ResultCallback{

        /**
         * 显示实名提示
         */
        void showMessage(String msg);

        /**
         * 显示错误信息
         * @param msg 错误信息
         */
        void showError(String msg);

        /**
         * 显示保险列表数据
         * @param data
         */
        void showInsurance(List<InsuranceBean> data);

        /**
         * 显示岗位详情
         * @param dataBean
         */
        void showJobDetail(JobDetailBean.DataBean dataBean);

        /**
         * 显示警告
         * @param msg
         */
        void showWarning(String msg);

        /**
         * 显示状态
         * @param state
         */
        void showPageState(int state);

    }

    /**
     * jobId is a String here, and both requests carry the user id and token first.
     */
    interface InsuranceModel{
        /**
         * 请求分单报名表单
         */
        Observable<ApiResponse> fetchApplyForm(String userId, String token, String jobId, int type, String name, String phone, int age, String idCard);

        /**
         * 请求岗位分单详情
         * @param userId
         * @param token
         * @param jobId
         */
        Observable<JobDetailBean> fetchJobDetail(String userId, String token, String jobId,int type,int jobStyle);

    }


    /**
     * InsuranceModel has no method returning an insurance list, so the data for requestInsurance
     * cannot come through this model.
     */
    interface InsurancePresenter{
        /**
         * 请求保险列表
         */
        void requestInsurance();

        /**
         * 请求报名表单
         */
        void requestApplyForm(String userId, String token, String jobId, int type, String name, String phone, int age, String idCard);


        /**
         * 请求岗位分单详情
         * @param userId
         * @param token
         * @param jobId
         */
        void  requestJobDetail(String userId, String token, String jobId,int type,int jobStyle);
    }
}
