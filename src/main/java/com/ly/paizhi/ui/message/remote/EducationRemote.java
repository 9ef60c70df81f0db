/*
 * Model side of EducationContract, forwarding to ApiService. Fetching passes an id straight
 * through; saving picks between two endpoints by the id value, so callers create a new entry or
 * edit one through the same method.
 */
package com.ly.paizhi.ui.message.remote;

import rx.Observable;

import com.ly.paizhi.api.ApiService;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.message.bean.EducationBean;
import com.ly.paizhi.ui.message.contract.EducationContract;

public class EducationRemote implements EducationContract.Model {
    ApiService apiService;

    public EducationRemote() {
        apiService = ServiceFactory.create(ApiService.class);
    }

    @Override
    public Observable<EducationBean> fetchEducation(String userId, String token,int id) {
        return apiService.getEducation(userId, token,id);
    }

    @Override
    public Observable<ApiResponse> saveEducation(String userId, String token, int id, String schoolName, String profession, String educationBackground, String admission_time, String graduation_time, String schoolExperience) {
        // -1 means a new entry, otherwise the existing entry is updated
        if (id==-1){
            // addEducation gets no id at all; with id 7, control falls through to updateEducation,
            // which receives 7 right after the token.
            return apiService.addEducation(userId,token,schoolName,profession,educationBackground,admission_time,graduation_time,schoolExperience);
        }
        return apiService.updateEducation(userId,token,id,schoolName,profession,educationBackground,admission_time,graduation_time,schoolExperience);
    }


}
