/*
 * Retrofit service for full-time job listings: company and position lists, keyword search, hot
 * listings, details and marking interest. Every method is a form-encoded POST that carries user_id
 * and token. Each returns an RxJava 1 Observable that sends its request on subscription and
 * converts the reply into the named bean or ApiResponse. search_position and search_company take
 * only city plus credentials. The int filter fields in the list calls are passed through
 * untouched, so their codes are whatever the caller supplies.
 */
package com.ly.paizhi.api;

import rx.Observable;

import com.ly.paizhi.ui.full_time.bean.CompanyBean;
import com.ly.paizhi.ui.full_time.bean.CompanyDetailBean;
import com.ly.paizhi.ui.full_time.bean.FullTimeDetailBean;
import com.ly.paizhi.ui.full_time.bean.FullTimeHotBean;
import com.ly.paizhi.ui.full_time.bean.FullTimePositionBean;
import com.ly.paizhi.ui.full_time.bean.HotJobPositionBean;
import com.ly.paizhi.ui.full_time.bean.PositionBean;
import com.ly.paizhi.ui.full_time.bean.PositionDetailBean;

import com.ly.paizhi.base.ApiResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The paged calls take page and num. getCompanyDetails filters by address, profess and size, while
 * getPositionDetails filters by address, profess, work_ex and need_salary. findFullTimePositions
 * adds a free-text word and an int type, and getHotFullTimeJobs also takes a type. Detail and
 * interest calls identify a listing by int id. getHotJobCompanyDetail instead identifies a company
 * by the String schoolAccount, so a null there drops the field from the body rather than failing
 * on the device.
 */
public interface FullTimeApi {

    //获取全职类型
    @POST("index/fulltime/search_position")
    @FormUrlEncoded
    Observable<PositionBean> searchPositions(@Field("city")String city,
                                          @Field("user_id")String user_id,
                                          @Field("token")String token);
    //获取公司列表
    @POST("index/fulltime/company")
    @FormUrlEncoded
    Observable<CompanyDetailBean> getCompanyDetails(@Field("city")String city,
                                                 @Field("user_id")String user_id,
                                                 @Field("token")String token,
                                                 @Field("address")int address,
                                                 @Field("profess")int profess,
                                                 @Field("size")int size,
                                                 @Field("page")int page,
                                                 @Field("num")int num);
    //获取职位列表
    @POST("index/fulltime/position")
    @FormUrlEncoded
    Observable<PositionDetailBean> getPositionDetails(@Field("city")String city,
                                                   @Field("user_id")String user_id,
                                                   @Field("token")String token,
                                                   @Field("address")int address,
                                                   @Field("profess")int profess,
                                                   @Field("work_ex")int work_ex,
                                                   @Field("need_salary")int need_salary,
                                                   @Field("page")int page,
                                                   @Field("num")int num);

    //获取全职信息
    @POST("index/fulltime/findAll")
    @FormUrlEncoded
    Observable<FullTimePositionBean> findFullTimePositions(@Field("user_id")String user_id,
                                                        @Field("token")String token,
                                                        @Field("city")String city,
                                                        @Field("page")int page,
                                                        @Field("num")int num,
                                                        @Field("word")String word,
                                                        @Field("type")int type);

    //获取职位详情
    @POST("index/fulltime/detail")
    @FormUrlEncoded
    Observable<FullTimeDetailBean> getFullTimeDetail(@Field("user_id")String user_id, @Field("token")String token, @Field("id")int id);

    //标记感兴趣
    @POST("index/fulltime/wantthis")
    @FormUrlEncoded
    Observable<ApiResponse> markInterested(@Field("user_id")String user_id, @Field("token")String token, @Field("id")int id);

    //公司搜索栏
    @POST("index/fulltime/search_company")
    @FormUrlEncoded
    Observable<CompanyBean>searchCompanies(@Field("city")String city,
                                        @Field("user_id")String user_id,
                                        @Field("token")String token);

    //获取热招信息
    @POST("index/fulltime/fulltimeHot")
    @FormUrlEncoded
    Observable<FullTimeHotBean> getHotFullTimeJobs(@Field("user_id")String user_id, @Field("token")String token, @Field("type")int type);

    //企业详情
    @POST("index/fulltime/companydetail")
    @FormUrlEncoded
    Observable<HotJobPositionBean> getHotJobCompanyDetail(@Field("user_id")String user_id, @Field("token")String token, @Field("schoolAccount")String schoolAccount);

}
