package com.ly.paizhi.api;

import b.g_2;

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

public interface FullTimeApi {

    //获取全职类型
    @POST("index/fulltime/search_position")
    @FormUrlEncoded
    g_2<PositionBean> searchPositions(@Field("city")String city,
                                          @Field("user_id")String user_id,
                                          @Field("token")String token);
    //获取公司列表
    @POST("index/fulltime/company")
    @FormUrlEncoded
    g_2<CompanyDetailBean> getCompanyDetails(@Field("city")String city,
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
    g_2<PositionDetailBean> getPositionDetails(@Field("city")String city,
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
    g_2<FullTimePositionBean> findFullTimePositions(@Field("user_id")String user_id,
                                                        @Field("token")String token,
                                                        @Field("city")String city,
                                                        @Field("page")int page,
                                                        @Field("num")int num,
                                                        @Field("word")String word,
                                                        @Field("type")int type);

    //获取职位详情
    @POST("index/fulltime/detail")
    @FormUrlEncoded
    g_2<FullTimeDetailBean> getFullTimeDetail(@Field("user_id")String user_id, @Field("token")String token, @Field("id")int id);

    //标记感兴趣
    @POST("index/fulltime/wantthis")
    @FormUrlEncoded
    g_2<ApiResponse> markInterested(@Field("user_id")String user_id, @Field("token")String token, @Field("id")int id);

    //公司搜索栏
    @POST("index/fulltime/search_company")
    @FormUrlEncoded
    g_2<CompanyBean>searchCompanies(@Field("city")String city,
                                        @Field("user_id")String user_id,
                                        @Field("token")String token);

    //获取热招信息
    @POST("index/fulltime/fulltimeHot")
    @FormUrlEncoded
    g_2<FullTimeHotBean> getHotFullTimeJobs(@Field("user_id")String user_id, @Field("token")String token, @Field("type")int type);

    //企业详情
    @POST("index/fulltime/companydetail")
    @FormUrlEncoded
    g_2<HotJobPositionBean> getHotJobCompanyDetail(@Field("user_id")String user_id, @Field("token")String token, @Field("schoolAccount")String schoolAccount);

}
