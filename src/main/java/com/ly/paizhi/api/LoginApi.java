/*
 * Retrofit service for account entry: sending the SMS code, password login, password reset and
 * registration, each a form-encoded POST returning an RxJava 1 Observable that runs on
 * subscription.
 */
package com.ly.paizhi.api;

import rx.Observable;

import com.ly.paizhi.ui.login.bean.LoginBean;

import com.ly.paizhi.base.ApiResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * loginWithPassword and registerAccount both yield LoginBean, so one handler can process either
 * reply.
 */
public interface LoginApi {

    /**
     * Same endpoint and field as CommunityApi.sendSmsCode, so either interface can send the code.
     */
    @POST("index/Register/send")
    @FormUrlEncoded
    Observable<ApiResponse> sendSmsCode(@Field("phone") String phone);
    /**
     * 登录
     */
    @POST("index/register/login")
    @FormUrlEncoded
    Observable<LoginBean> loginWithPassword(@Field("phone")String phone, @Field("password")String password);

    /**
     * 忘记密码
     */
    @POST("index/register/forgetpassword")
    @FormUrlEncoded
    Observable<ApiResponse> resetPassword(@Field("phone")String phone, @Field("phonecode")String phonecode, @Field("password")String password);

    /**
     * 注册
     */
    @POST("index/register/register")
    @FormUrlEncoded
    Observable<LoginBean> registerAccount(@Field("phone")String phone, @Field("phonecode")String phonecode, @Field("password")String password);
}
