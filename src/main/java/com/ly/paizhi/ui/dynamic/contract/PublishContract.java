/*
 * Declares the publish contract: one Model call posts content, a location string, longitude,
 * latitude and a list of image strings, returning ApiResponse; View2 adds hideLoading to
 * ResultCallback.
 */
package com.ly.paizhi.ui.dynamic.contract;

import rx.Observable;

import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.base.ResultCallback;

import java.util.List;

public interface PublishContract {

    interface Model {
        Observable<ApiResponse> postPublish(String userId, String token, String content, String location, double lon, double lat, List<String> image);
    }

    interface View2 extends ResultCallback {
        void hideLoading();
    }

    interface Presenter {
        void requestPublish(String userId, String token, String content, String location, double lon, double lat, List<String> image);
    }
}
