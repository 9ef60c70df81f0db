package com.ly.paizhi.api;

import b.g_2;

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
    g_2<MyMessageBean> fetchMessages(@Field("user_id") String user_id, @Field("token") String token);

    //上传头像
    @POST("index/personalcenter/headimg")
    g_2<ApiResponse> uploadFile(@Body MultipartBody body);

    //编辑资料
    @POST("index/personalcenter/profile")
    @FormUrlEncoded
    g_2<EditDataDisplayBean> getProfileInfo(@Field("user_id") String user_id, @Field("token") String token);

    @POST("index/personalcenter/editProfile")
    g_2<ApiResponse> updateProfile(@Body MultipartBody body);

    //我的能力
    @POST("index/personalcenter/ability")
    @FormUrlEncoded
    g_2<AbilityBean> fetchAbilities(@Field("user_id") String user_id, @Field("token") String token,
                                    @Field("page") int page, @Field("num") int num);

    //我的收藏
    @POST("index/personalcenter/collect")
    @FormUrlEncoded
    g_2<CollectionBean> fetchCollections(@Field("user_id") String user_id, @Field("token") String token,
                                         @Field("page") int page, @Field("num") int num);

    //我的兼职（按状态）
    @POST("index/personalcenter/enroll")
    @FormUrlEncoded
    g_2<AlreadyRegisteredBean> fetchList(@Field("user_id") String user_id, @Field("token") String token,
                                         @Field("status") int status, @Field("page") int page, @Field("num") int num);

    @POST("index/personalcenter/enroll")
    @FormUrlEncoded
    g_2<AlreadyRegisteredBean> fetchRegisteredList(@Field("user_id") String user_id, @Field("token") String token,
                                                   @Field("status") int status, @Field("page") int page, @Field("num") int num);

    //上岗提醒开关
    @POST("index/personalcenter/isopen")
    @FormUrlEncoded
    g_2<Switch> fetchSwitchState(@Field("user_id") String user_id, @Field("token") String token, @Field("enroll_id") int enroll_id);

    //取消报名
    @POST("index/personalcenter/cancel")
    @FormUrlEncoded
    g_2<ApiResponse> fetchResult(@Field("user_id") String user_id, @Field("token") String token, @Field("enroll_id") int enroll_id);

    //委托
    @POST("index/personalcenter/entrust")
    @FormUrlEncoded
    g_2<ApiResponse> fetchDetail(@Field("user_id") String user_id, @Field("token") String token,
                                 @Field("position_id") String position_id,
                                 @Field("entrust_start_time") String entrust_start_time,
                                 @Field("entrust_end_time") String entrust_end_time);

    //意见反馈
    @POST("index/personalcenter/feedback")
    @FormUrlEncoded
    g_2<FeetbackBean> fetchFeedbacks(@Field("user_id") String user_id, @Field("token") String token, @Field("content") String content);

    //发送短信验证码（同 LoginApi.sendSmsCode）
    @POST("index/Register/send")
    @FormUrlEncoded
    g_2<ApiResponse> fetchInfo(@Field("phone") String phone);

    //验证码修改登录密码
    @POST("index/personalcenter/editPassword")
    @FormUrlEncoded
    g_2<ApiResponse> fetchUpdate(@Field("phone") String phone, @Field("phonecode") String phonecode,
                                 @Field("password") String password, @Field("user_id") String user_id);

    //工资结算
    @POST("index/personalcenter/wage")
    @FormUrlEncoded
    g_2<WageCalculationBean> fetchWageRecords(@Field("user_id") String user_id, @Field("token") String token,
                                              @Field("page") int page, @Field("num") int num);

    @POST("index/personalcenter/wageDetail")
    @FormUrlEncoded
    g_2<WageCalculationDetailBean> fetchWageDetail(@Field("user_id") String user_id, @Field("token") String token, @Field("id") int id);

    @POST("index/personalcenter/settlement")
    @FormUrlEncoded
    g_2<ApiResponse> fetchSettlement(@Field("user_id") String user_id, @Field("token") String token,
                                     @Field("score") String score, @Field("companyAccount") String companyAccount);
}
