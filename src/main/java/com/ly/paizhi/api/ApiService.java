/*
 * Declares the resume endpoints as Retrofit calls. Each one POSTs to a path under index/resume and
 * returns an RxJava Observable of the reply, which the Gson converter parses into the bean named
 * in the return type. ServiceFactory's Retrofit builds the implementation, and a request is sent
 * only when its Observable is subscribed. The form-encoded calls identify the session with user_id
 * and token. The two multipart calls send only the body the caller builds. Most sections pair a
 * getter with a save, add or update call, and the update calls name the record to change by id.
 */
package com.ly.paizhi.api;

import rx.Observable;

import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.message.bean.CertificationBean;
import com.ly.paizhi.ui.message.bean.EducationBean;
import com.ly.paizhi.ui.message.bean.LightingPositionBean;
import com.ly.paizhi.ui.message.bean.ResumeBean;
import com.ly.paizhi.ui.message.bean.SkillBean;
import com.ly.paizhi.ui.message.bean.WorkBean;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit interface for the resume endpoints (base info, education, work, skills, certification,
 * lighting position, self-evaluation).
 */
public interface ApiService {

    //简历
    @POST("index/resume/index")
    @FormUrlEncoded
    Observable<ResumeBean> getResume(@Field("user_id") String user_id, @Field("token") String token);

    //上传简历头像
    @POST("index/resume/headimg")
    Observable<ApiResponse> uploadResumeImage(@Body MultipartBody body);

    //自我评价
    @POST("index/resume/eval")
    @FormUrlEncoded
    Observable<ApiResponse> requestCommon(@Field("user_id") String user_id, @Field("token") String token, @Field("eval") String eval);

    //实名认证信息
    @POST("index/resume/certification")
    @FormUrlEncoded
    Observable<CertificationBean> getCertification(@Field("user_id") String user_id, @Field("token") String token);

    /**
     * Writes the real-name form as form fields. sex is sent as an int and age as text, and the
     * reply carries only the common response fields.
     */
    @POST("index/resume/saveCertification")
    @FormUrlEncoded
    Observable<ApiResponse> saveCertification(@Field("user_id") String user_id, @Field("token") String token,
                                       @Field("name") String name, @Field("sex") int sex, @Field("age") String age,
                                       @Field("email") String email, @Field("alipay") String alipay);

    //教育经历
    @POST("index/resume/education")
    @FormUrlEncoded
    Observable<EducationBean> getEducation(@Field("user_id") String user_id, @Field("token") String token, @Field("id") int id);

    /**
     * Creates a new education record, so no id is sent. The admission and graduation times go as
     * text, in whatever format the caller gives them.
     */
    @POST("index/resume/addEducation")
    @FormUrlEncoded
    Observable<ApiResponse> addEducation(@Field("user_id") String user_id, @Field("token") String token,
                                  @Field("schoolName") String schoolName, @Field("profession") String profession,
                                  @Field("educationBackground") String educationBackground,
                                  @Field("admission_time") String admission_time, @Field("graduation_time") String graduation_time,
                                  @Field("schoolExperience") String schoolExperience);

    /**
     * Takes the same fields as addEducation, plus the id of the record to overwrite.
     */
    @POST("index/resume/updateEducation")
    @FormUrlEncoded
    Observable<ApiResponse> updateEducation(@Field("user_id") String user_id, @Field("token") String token, @Field("id") int id,
                                     @Field("schoolName") String schoolName, @Field("profession") String profession,
                                     @Field("educationBackground") String educationBackground,
                                     @Field("admission_time") String admission_time, @Field("graduation_time") String graduation_time,
                                     @Field("schoolExperience") String schoolExperience);

    //工作经历
    @POST("index/resume/work")
    @FormUrlEncoded
    Observable<WorkBean> getWork(@Field("user_id") String user_id, @Field("token") String token, @Field("id") int id);

    /**
     * Adds a work record with no id. The start and end times are sent as text.
     */
    @POST("index/resume/addWork")
    @FormUrlEncoded
    Observable<ApiResponse> addWork(@Field("user_id") String user_id, @Field("token") String token,
                             @Field("positionName") String positionName, @Field("company") String company,
                             @Field("start_time") String start_time, @Field("end_time") String end_time,
                             @Field("content") String content);

    /**
     * Overwrites the work record with this id, using the same fields as addWork.
     */
    @POST("index/resume/updateWork")
    @FormUrlEncoded
    Observable<ApiResponse> updateWork(@Field("user_id") String user_id, @Field("token") String token, @Field("id") int id,
                                @Field("positionName") String positionName, @Field("company") String company,
                                @Field("start_time") String start_time, @Field("end_time") String end_time,
                                @Field("content") String content);

    //技能证书
    @POST("index/resume/skill")
    @FormUrlEncoded
    Observable<SkillBean> getSkill(@Field("user_id") String user_id, @Field("token") String token, @Field("id") int id);

    /**
     * This call is multipart, not form-encoded, so no fields are added here. Every field the
     * request carries has to be a part of the MultipartBody that the caller builds.
     */
    @POST("index/resume/saveSkill")
    Observable<ApiResponse> saveSkill(@Body MultipartBody body);

    //点亮职位
    @POST("index/resume/lightPosition")
    @FormUrlEncoded
    Observable<LightingPositionBean> getLightingPosition(@Field("user_id") String user_id, @Field("token") String token, @Field("city") String city);

    /**
     * Saves the lighted position. The salary bounds travel as text while experience is an int, and
     * the area field is sent where the getter takes a city.
     */
    @POST("index/resume/saveLightPosition")
    @FormUrlEncoded
    Observable<ApiResponse> saveLightingPosition(@Field("user_id") String user_id, @Field("token") String token,
                                          @Field("type") String type, @Field("area") String area,
                                          @Field("content") String content, @Field("job") String job,
                                          @Field("lowSalary") String lowSalary, @Field("highSalary") String highSalary,
                                          @Field("experience") int experience);
}
