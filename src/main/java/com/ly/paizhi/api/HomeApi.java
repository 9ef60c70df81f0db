/*
 * Retrofit service for the home screen: job feed, job details, search and screening, sign-up,
 * favourites, enrollment list, messaging login, check-in and clock-in records, hot words and
 * complaints. Every method is a form-encoded POST that carries user_id and token and returns an
 * RxJava 1 Observable, which makes its request on subscription. Many calls also send the city.
 * searchJobs and getScreeningResults both yield SearchEntity, so keyword results and filtered
 * results parse into the same shape.
 */
package com.ly.paizhi.api;

import rx.Observable;

import com.ly.paizhi.ui.home.bean.EnrollBean;
import com.ly.paizhi.ui.home.bean.HomeBean;
import com.ly.paizhi.ui.home.bean.HotSearchBean;
import com.ly.paizhi.ui.home.bean.JobDetailBean;
import com.ly.paizhi.ui.home.bean.PunchDetailsBean;
import com.ly.paizhi.ui.home.bean.PunchRecord;
import com.ly.paizhi.ui.home.bean.ScreeningBean;
import com.ly.paizhi.ui.home.bean.SearchEntity;
import com.ly.paizhi.ui.home.bean.SignInBean;
import com.ly.paizhi.ui.home.bean.YunXinBean;

import com.ly.paizhi.base.ApiResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Several Java parameter names differ from the form keys they fill: status is sent as issign, and
 * enroll_id is sent as id in signIn, signInWithId and submitComplaint. getClockInDetails sends
 * enroll_id under its own name. The three check-in calls share index/indexapi/signIn and differ
 * only in their fields. getSignInStatus sends just issign, signIn adds id and time, and
 * signInWithId also adds signin_id. getClockInDetails and getScreeningResults use paths starting
 * with '/', which Retrofit resolves from the host root instead of under the base URL's path.
 */
public interface HomeApi {

   //获取主页数据
   @POST("index/indexapi/index")
   @FormUrlEncoded
   Observable<HomeBean> getHomeList(@Field("city")String city,
                                 @Field("user_id")String user_id,
                                 @Field("token")String token,
                                 @Field("property")int property,
                                 @Field("page")int page,
                                 @Field("num")int num);

   //获取工作详情
   @POST("index/indexapi/detail")
   @FormUrlEncoded
   Observable<JobDetailBean> getJobDetail(@Field("city")String city,
                                       @Field("user_id")String user_id,
                                       @Field("token")String token,
                                       @Field("id")int id,
                                       @Field("model")int model);
   //搜索工作
   @POST("index/indexapi/search")
   @FormUrlEncoded
   Observable<SearchEntity> searchJobs(@Field("city")String city,
                                    @Field("user_id")String user_id,
                                    @Field("token")String token,
                                    @Field("name")String name,
                                    @Field("page")int page,
                                    @Field("num")int num);

   //报名
   @POST("index/indexapi/signUp")
   @FormUrlEncoded
   Observable<ApiResponse> signUpForJob(@Field("city")String city,
                                     @Field("user_id")String user_id,
                                     @Field("token")String token,
                                     @Field("id")int id,
                                     @Field("companyName")String companyName,
                                     @Field("companyAccount")String companyAccount,
                                     @Field("position_type")int position_type,
                                     @Field("area")String area);

   /**
    * 搜索底部栏
    */
   //收藏
   @POST("index/indexapi/collect")
   @FormUrlEncoded
   Observable<ApiResponse> collectJob(@Field("user_id")String user_id,
                                   @Field("token")String token,
                                   @Field("id")int id);
   //报名表
   @POST("index/Privateletter/enroll")
   @FormUrlEncoded
   Observable<EnrollBean> getEnrollList(@Field("id")int id,
                                     @Field("user_id")String user_id,
                                     @Field("token")String token,
                                     @Field("page")int page,
                                     @Field("num")int num);
   //云信登录
   @POST("index/Privateletter/index")
   @FormUrlEncoded
   Observable<YunXinBean> getMessageIndex(@Field("user_id")String user_id,
                                       @Field("token")String token);

   /**
    * 签到
    */

   @POST("index/indexapi/signIn")
   @FormUrlEncoded
   Observable<SignInBean> signIn(@Field("user_id")String user_id,
                              @Field("token")String token,
                              @Field("issign")int status,
                              @Field("id")int enroll_id,
                              @Field("time")String time);
   //根据signin_id进行签到
   @POST("index/indexapi/signIn")
   @FormUrlEncoded
   Observable<SignInBean> signInWithId(@Field("user_id")String user_id,
                              @Field("token")String token,
                              @Field("issign")int status,
                              @Field("id")int enroll_id,
                              @Field("time")String time,
                              @Field("signin_id")int signin_id);

   //获取是否可签到状态
   @POST("index/indexapi/signIn")
   @FormUrlEncoded
   Observable<SignInBean> getSignInStatus(@Field("user_id")String user_id,
                              @Field("token")String token,
                              @Field("issign")int status);
   //获取打卡记录
   @POST("index/indexapi/clockIn")
   @FormUrlEncoded
   Observable<PunchRecord> getClockInRecords(@Field("user_id")String user_id,
                              @Field("token")String token,
                              @Field("page")int page,
                              @Field("num")int num);

   //获取打卡详情
   @POST("/index/indexapi/seeclockIn")
   @FormUrlEncoded
   Observable<PunchDetailsBean> getClockInDetails(@Field("user_id")String user_id,
                               @Field("token")String token,
                               @Field("enroll_id")int enroll_id);

   //搜索热词
   @POST("index/indexapi/hotsearch")
   @FormUrlEncoded
   Observable<HotSearchBean> getHotSearchWords(@Field("user_id")String user_id,
                                     @Field("token")String token);

   /**
    * 底部筛选
    */
   //获取下拉筛选选项
   @POST("index/indexapi/screening")
   @FormUrlEncoded
   Observable<ScreeningBean> getScreeningOptions(@Field("city")String city,
                                       @Field("user_id")String user_id,
                                       @Field("token")String token);

   //获取筛选结果

      @POST("/index/indexapi/screeningPart")
   @FormUrlEncoded
   Observable<SearchEntity> getScreeningResults(@Field("city")String city,
                                       @Field("user_id")String user_id,
                                       @Field("token")String token,
                                       @Field("area")int area,
                                       @Field("type")int type,
                                       @Field("period")int period,
                                       @Field("sex")int sex,
                                       @Field("page")int page,
                                       @Field("num")int num);

   //举报
   @POST("index/personalcenter/complaint")
   @FormUrlEncoded
   Observable<ApiResponse>submitComplaint(@Field("user_id")String user_id,
                                       @Field("token")String token,
                                       @Field("title")int title,
                                       @Field("content")String content,
                                       @Field("id")int enroll_id,
                                       @Field("type")int type);

   @POST("index/indexapi/signUp")
   @FormUrlEncoded
   Observable<ApiResponse> submitSignUp(@Field("city")String city,
                                     @Field("user_id")String user_id,
                                     @Field("token")String token,
                                     @Field("companyName")String companyName,
                                     @Field("companyAccount")String companyAccount,
                                     @Field("position_type")int position_type,
                                     @Field("area")String area);
}
