/*
 * Model side of ResumeContract. Fetching forwards the given credentials to getResume; saving
 * instead builds a multipart form upload and sends it through uploadResumeImage.
 */
package com.ly.paizhi.ui.message.remote;

import rx.Observable;

import com.blankj.utilcode.util.SPUtils;
import com.ly.paizhi.api.ApiService;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.message.bean.ResumeBean;
import com.ly.paizhi.ui.message.contract.ResumeContract;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ResumeRemote implements ResumeContract.Model {
    ApiService apiService;

    public ResumeRemote() {
        apiService = ServiceFactory.create(ApiService.class);
    }

    @Override
    public Observable<ResumeBean> fetchResume(String userId, String token) {


        return apiService.getResume(userId, token);
    }

    @Override
    public Observable<ApiResponse> saveResume(String userId, String token, String eval) {
        // The form ends up with three parts: the user_id and token text fields, then the file
        // under the part name file.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // credentials come from the stored preferences, not from the arguments
        builder.addFormDataPart("user_id",SPUtils.getInstance().getString("user_id"));
        builder.addFormDataPart("token",SPUtils.getInstance().getString("token"));

            // eval is used as a local file path, so it must not be null; OkHttp reads the file
            // only when it writes the body, so a missing file fails during the request, not here.
            File file = new File(eval);
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
            builder.addPart(part);

        MultipartBody build = builder.build();


        return apiService.uploadResumeImage(build);
    }

}
