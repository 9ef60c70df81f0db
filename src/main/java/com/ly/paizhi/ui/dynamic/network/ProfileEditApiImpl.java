/*
 * Model for the edit profile page, built on UploadApiService rather than CommunityApi.
 * fetchEditData loads the current profile with the key and password. postEditData builds a
 * multipart form and sends it in one updateProfile call.
 */
package com.ly.paizhi.ui.dynamic.network;

import android.text.TextUtils;

import rx.Observable;

import com.blankj.utilcode.util.SPUtils;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.api.UploadApiService;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.dynamic.bean.EditDataDisplayBean;
import com.ly.paizhi.ui.dynamic.contract.EditDataContract;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 编辑个人资料页面
 */

public class ProfileEditApiImpl implements EditDataContract.Model {
    UploadApiService uploadService = ServiceFactory.create(UploadApiService.class);

    @Override
    public Observable<EditDataDisplayBean> fetchEditData(String key, String password) {
        return uploadService.getProfileInfo(key, password);
    }

    @Override
    public Observable<ApiResponse> postEditData(String key, String password, String nick, String profile, String path) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // user_id and token are read from the default SPUtils store, so they must have been saved
        // there before this call.
        builder.addFormDataPart("user_id", SPUtils.getInstance().getString("user_id"));
        builder.addFormDataPart("token", SPUtils.getInstance().getString("token"));
        // Nickname and signature parts are added only when non-empty; an empty value is left out
        // of the form entirely.
        if (!TextUtils.isEmpty(nick)) {
            builder.addFormDataPart("nickname", nick);
        }
        if (!TextUtils.isEmpty(profile)) {
            builder.addFormDataPart("signature", profile);
        }
        if (path != null) {
            File file = new File(path);
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            builder.addPart(MultipartBody.Part.createFormData("file", file.getName(), requestBody));
        }
        MultipartBody multipartBody = builder.build();

        return uploadService.updateProfile(multipartBody);
    }
}
