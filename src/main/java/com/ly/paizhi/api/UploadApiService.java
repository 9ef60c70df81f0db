/*
 * Declares the personal-center endpoints under index/personalcenter, plus an SMS code send under
 * index/Register. Each call returns an Observable of the reply bean that Gson fills, and the
 * request is sent only when it is subscribed. Most form calls send user_id and token as the
 * session. The paged lists take page and num, and the enrolment calls name one enrolment by
 * enroll_id. The avatar and profile uploads are multipart bodies that the caller assembles, so
 * this interface adds no fields to them.
 */
package com.ly.paizhi.api;

import rx.Observable;

import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.dynamic.bean.EditDataDisplayBean;
import com.ly.paizhi.ui.message.bean.Switch;
import com.ly.paizhi.ui.mine.bean.AbilityBean;
import com.ly.paizhi.ui.mine.bean.AlreadyRegisteredBean;
import com.ly.paizhi.ui.mine.bean.CollectionBean;
import com.ly.paizhi.ui.mine.bean.FeetbackBean;
import com.ly.paizhi.ui.mine.bean.MyMessageBean;
import com.ly.paizhi.ui.mine.bean.WageCalculationBean;
import com.ly.paizhi.ui.mine.bean.WageCalculationDetailBean;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit interface for the "mine" endpoints (personal center, profile and avatar uploads, sign-ups,
 * collections, wages, feedback).
 */
public interface UploadApiService {

    //个人中心信息
    @POST("index/personalcenter/index")
    @FormUrlEncoded
    Observable<MyMessageBean> fetchMessages(@Field("user_id") String user_id, @Field("token") String token);

    //上传头像
    @POST("index/personalcenter/headimg")
    Observable<ApiResponse> uploadFile(@Body MultipartBody body);

    //编辑资料
    @POST("index/personalcenter/profile")
    @FormUrlEncoded
    Observable<EditDataDisplayBean> getProfileInfo(@Field("user_id") String user_id, @Field("token") String token);

    /**
     * The profile edit goes as one multipart body, so its text fields and any file ride together
     * as parts built by the caller.
     */
    @POST("index/personalcenter/editProfile")
    Observable<ApiResponse> updateProfile(@Body MultipartBody body);

    //我的能力
    @POST("index/personalcenter/ability")
    @FormUrlEncoded
    Observable<AbilityBean> fetchAbilities(@Field("user_id") String user_id, @Field("token") String token,
                                    @Field("page") int page, @Field("num") int num);

    //我的收藏
    @POST("index/personalcenter/collect")
    @FormUrlEncoded
    Observable<CollectionBean> fetchCollections(@Field("user_id") String user_id, @Field("token") String token,
                                         @Field("page") int page, @Field("num") int num);

    //我的兼职（按状态）
    @POST("index/personalcenter/enroll")
    @FormUrlEncoded
    Observable<AlreadyRegisteredBean> fetchList(@Field("user_id") String user_id, @Field("token") String token,
                                         @Field("status") int status, @Field("page") int page, @Field("num") int num);

    /**
     * Uses the same endpoint and fields as fetchList; status selects which enrolments are listed.
     */
    @POST("index/personalcenter/enroll")
    @FormUrlEncoded
    Observable<AlreadyRegisteredBean> fetchRegisteredList(@Field("user_id") String user_id, @Field("token") String token,
                                                   @Field("status") int status, @Field("page") int page, @Field("num") int num);

    //上岗提醒开关
    @POST("index/personalcenter/isopen")
    @FormUrlEncoded
    Observable<Switch> fetchSwitchState(@Field("user_id") String user_id, @Field("token") String token, @Field("enroll_id") int enroll_id);

    //取消报名
    @POST("index/personalcenter/cancel")
    @FormUrlEncoded
    Observable<ApiResponse> fetchResult(@Field("user_id") String user_id, @Field("token") String token, @Field("enroll_id") int enroll_id);

    //委托
    @POST("index/personalcenter/entrust")
    @FormUrlEncoded
    Observable<ApiResponse> fetchDetail(@Field("user_id") String user_id, @Field("token") String token,
                                 @Field("position_id") String position_id,
                                 @Field("entrust_start_time") String entrust_start_time,
                                 @Field("entrust_end_time") String entrust_end_time);

    //意见反馈
    @POST("index/personalcenter/feedback")
    @FormUrlEncoded
    Observable<FeetbackBean> fetchFeedbacks(@Field("user_id") String user_id, @Field("token") String token, @Field("content") String content);

    //发送短信验证码（同 LoginApi.sendSmsCode）
    @POST("index/Register/send")
    @FormUrlEncoded
    Observable<ApiResponse> fetchInfo(@Field("phone") String phone);

    //验证码修改登录密码
    @POST("index/personalcenter/editPassword")
    @FormUrlEncoded
    Observable<ApiResponse> fetchUpdate(@Field("phone") String phone, @Field("phonecode") String phonecode,
                                 @Field("password") String password, @Field("user_id") String user_id);

    //工资结算
    @POST("index/personalcenter/wage")
    @FormUrlEncoded
    Observable<WageCalculationBean> fetchWageRecords(@Field("user_id") String user_id, @Field("token") String token,
                                              @Field("page") int page, @Field("num") int num);

    /**
     * Returns the details of one wage record, named by id.
     */
    @POST("index/personalcenter/wageDetail")
    @FormUrlEncoded
    Observable<WageCalculationDetailBean> fetchWageDetail(@Field("user_id") String user_id, @Field("token") String token, @Field("id") int id);

    /**
     * Sends score and companyAccount as text together with the session fields; no wage record id
     * goes with this call.
     */
    @POST("index/personalcenter/settlement")
    @FormUrlEncoded
    Observable<ApiResponse> fetchSettlement(@Field("user_id") String user_id, @Field("token") String token,
                                     @Field("score") String score, @Field("companyAccount") String companyAccount);
}
