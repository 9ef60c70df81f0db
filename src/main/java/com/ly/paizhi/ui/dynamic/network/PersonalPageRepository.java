/*
 * Implements the personal-page model. The page reads, follow, balance, Alipay order and recharge
 * calls forward straight to CommunityApi, while the background upload builds a multipart form
 * first. Every method returns the API's Observable without subscribing to it or switching threads.
 */
package com.ly.paizhi.ui.dynamic.network;

import rx.Observable;

import com.blankj.utilcode.util.SPUtils;
import com.ly.paizhi.alipay.AliPayModel;
import com.ly.paizhi.api.CommunityApi;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.dynamic.bean.MyPersonalPageBean;
import com.ly.paizhi.ui.dynamic.bean.OverageBean;
import com.ly.paizhi.ui.dynamic.contract.MyPersonalPageContract;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PersonalPageRepository implements MyPersonalPageContract.Model {
    CommunityApi api = ServiceFactory.create(CommunityApi.class);
    @Override
    public Observable<MyPersonalPageBean> fetchPage(String user_id, String token) {
        return api.getPersonalPage(user_id,token);
    }

    @Override
    public Observable<MyPersonalPageBean> fetchPageByKey(String user_id, String token, String be_user_id) {
        return api.getOthersPersonalPage(user_id,token,be_user_id);
    }

    @Override
    public Observable<ApiResponse> postPageOther(String user_id, String token, String path) {
        // FORM sets the body type to multipart/form-data, so the fields and the file travel as
        // named parts.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // user_id and token are read from SPUtils' default store under those keys, not taken from
        // the method arguments.
        builder.addFormDataPart("user_id", SPUtils.getInstance().getString("user_id"));
        builder.addFormDataPart("token",SPUtils.getInstance().getString("token"));
        // A null path sends the form with only user_id and token and no file part.
        if (path != null) {
            File file = new File(path);
            // The file is read only when the body is written, so a missing file fails the request
            // rather than this method.
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            // The part is named file and uses the file's own name, so /sdcard/bg.jpg is sent as
            // bg.jpg.
            builder.addPart(MultipartBody.Part.createFormData("file",file.getName(),requestBody));
        }
        MultipartBody requestBody = builder.build();
        return api.uploadBackgroundImage(requestBody);
    }

    @Override
    public Observable<ApiResponse> postPageAction(String user_id, String token, String be_user_id) {
        return api.followUser(user_id,token,be_user_id);
    }

    @Override
    public Observable<AliPayModel> fetchAliPayOrder(String user_id, String token, String body, double total_amount) {
        return api.payByAlipay(user_id,token,body,total_amount);
    }

    @Override
    public Observable<ApiResponse> postRecharge(String user_id, String token, double overage, String alipay_trade_no) {
        return api.payOverage(user_id,token,overage,alipay_trade_no);
    }

    @Override
    public Observable<OverageBean> fetchOverage(String user_id, String token) {
        return api.getBalance(user_id,token);
    }
}
