package com.ly.paizhi.ui.home.contract;

import rx.Observable;

import com.ly.paizhi.base.ResultCallback;
import com.ly.paizhi.ui.home.bean.SignInBean;

public interface SignInContract {
    interface SignInView extends ResultCallback{

        /**
         * 显示签到列表
         * @param data
         */
        void showSignIn(SignInBean.DataBean data);

        /**
         * 显示网络错误界面
         * @param msg
         */
        void showError(String msg);

        /**
         * 切换状态
         * @param state 状态
         */
        void showPageState(int state);
    }

    /**
     * type and sign_type are separate ints, and signup_id is an int while sign_time is a String.
     * The presenter method keeps the same order.
     */
    interface SignInModel{
        /**
         * 请求签到列表
         * @param userId
         * @param token
         * @param type  类型
         * @param signup_id 报名id
         * @param sign_time 签到时间
         * @param sign_type 签到类型
         */
        Observable<SignInBean> fetchSignIn(String userId, String token, int type, int signup_id, String sign_time, int sign_type);
    }

    interface SignInPresenter{
        /**
         * 请求签到列表
         * @param userId
         * @param token
         * @param type  类型
         * @param signup_id 报名id
         * @param sign_time 签到时间
         * @param sign_type 签到类型
         */
        void requestSignIn(String userId, String token, int type, int signup_id, String sign_time, int sign_type);
    }
}
