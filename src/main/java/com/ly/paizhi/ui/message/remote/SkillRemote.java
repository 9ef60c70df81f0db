/*
 * Model side of SkillContract. Fetching forwards to getSkill; saving packs the fields and an
 * optional image into one multipart form and always posts it to saveSkill, marking add versus edit
 * only by whether an id part is present.
 */
package com.ly.paizhi.ui.message.remote;

import android.text.TextUtils;

import rx.Observable;

import com.ly.paizhi.api.ApiService;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.message.bean.SkillBean;
import com.ly.paizhi.ui.message.contract.SkillContract;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SkillRemote implements SkillContract.Model {
    ApiService apiService;

    public SkillRemote() {
        apiService = ServiceFactory.create(ApiService.class);
    }

    @Override
    public Observable<SkillBean> fetchSkill(String userId, String token,int id) {
        return apiService.getSkill(userId,token,id);
    }

    @Override
    public Observable<ApiResponse> saveSkill(String userId, String token, String skillName, String skillDescription, String image,int id) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("user_id",userId);
        builder.addFormDataPart("token",token);
        builder.addFormDataPart("skillName",skillName);
        builder.addFormDataPart("skillDescription",skillDescription);
        // With id -1 no id part is sent; with id 3 the form gets a text part named id with the
        // value 3.
        if (id!=-1){
            builder.addFormDataPart("id",String.valueOf(id));
        }
        // TextUtils.isEmpty covers both null and empty, so a save may omit the image; otherwise
        // the file goes under the part name file, with its last path segment as the filename.
        if (!TextUtils.isEmpty(image)){
            File file = new File(image);
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
            builder.addPart(part);
        }
        MultipartBody build = builder.build();
        return apiService.saveSkill(build);
    }

}
