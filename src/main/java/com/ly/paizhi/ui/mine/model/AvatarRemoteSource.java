/*
 * Remote source for the profile screen. Message lookups go straight to the upload service, while
 * the upload call builds a multipart form from stored credentials and one image file. Both methods
 * return the service's Observable without subscribing.
 */
package com.ly.paizhi.ui.mine.model;

import rx.Observable;

import com.blankj.utilcode.util.SPUtils;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.api.UploadApiService;
import com.ly.paizhi.ui.mine.bean.MyMessageBean;
import com.ly.paizhi.ui.mine.contract.MyMessageContract;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AvatarRemoteSource implements MyMessageContract.Api{
    UploadApiService service = ServiceFactory.create(UploadApiService.class);
    @Override
    public Observable<MyMessageBean> fetchMessages(String tel, String key) {
        return service.fetchMessages(tel,key);
    }

    @Override
    public Observable<ApiResponse> fetchMessageDetail(String key, String password, String filePath) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // user_id and token are read from SPUtils storage, not from the method's arguments, so
        // they must be saved before this call.
        builder.addFormDataPart("user_id", SPUtils.getInstance().getString("user_id"));
        builder.addFormDataPart("token", SPUtils.getInstance().getString("token"));

        File file = new File(filePath);
        RequestBody build = RequestBody.create(MediaType.parse("image/*"), file);
        builder.addPart(MultipartBody.Part.createFormData("file", file.getName(), build));

        MultipartBody requestBody = builder.build();


        return service.uploadFile(requestBody);

    }
}
