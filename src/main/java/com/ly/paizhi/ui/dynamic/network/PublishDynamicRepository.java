/*
 * Publishes a post by packing the text, the location and any image files into one multipart form,
 * then hands it to CommunityApi.publishDynamic and returns its Observable.
 */
package com.ly.paizhi.ui.dynamic.network;

import rx.Observable;

import com.blankj.utilcode.util.SPUtils;
import com.ly.paizhi.api.CommunityApi;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.dynamic.contract.PublishContract;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PublishDynamicRepository implements PublishContract.Model {
    CommunityApi api = ServiceFactory.create(CommunityApi.class);
    @Override
    public Observable<ApiResponse> postPublish(String user_id, String token, String content, String site, double site_lng, double site_lat, List<String> images) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // user_id and token come from SPUtils' default store, not from the arguments of the same
        // names.
        builder.addFormDataPart("user_id", SPUtils.getInstance().getString("user_id"));
        builder.addFormDataPart("token", SPUtils.getInstance().getString("token"));
        builder.addFormDataPart("content",content);
        builder.addFormDataPart("site",site);
        // The coordinates are sent as text through string concatenation, so 116.4 becomes "116.4".
        builder.addFormDataPart("site_lng",site_lng+"");
        builder.addFormDataPart("site_lat",site_lat+"");
        // A null list adds no file parts, and an empty list adds none either.
        if (images != null) {
            for (int i = 0; i < images.size(); i++) {
                File file = new File(images.get(i));
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                // Every image reuses the part name file[] with its own file name, so the files are
                // sent in the same order as the list.
                builder.addPart(MultipartBody.Part.createFormData("file[]",file.getName(),requestBody));
            }
        }
        MultipartBody requestBody = builder.build();
        return api.publishDynamic(requestBody);
    }
}
