/*
 * Sends a new post (title, content, longitude/latitude and an image path list) through a
 * PublishDynamicRepository that the presenter builds itself, and maps the outcome onto View2
 * callbacks. The view gets onRequestStart when the subscription starts. It gets onFinish first on
 * both the error path and the success path, so it can pair a loading indicator's start and stop.
 */
package com.ly.paizhi.ui.dynamic.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.dynamic.contract.PublishContract;
import com.ly.paizhi.ui.dynamic.network.PublishDynamicRepository;

import java.util.List;

public class PublishPresenterImpl implements PublishContract.Presenter {

  private PublishContract.View2 view;
  private PublishContract.Model model;

  public PublishPresenterImpl(PublishContract.View2 view) {
    this.view = view;
    model = new PublishDynamicRepository();
  }

  @Override
  public void requestPublish(String userId, String sign, String title,
      String content, double lng, double lat, List<String> imgList) {
    model.postPublish(userId, sign, title, content, lng, lat, imgList)
        .compose(RxSchedulers.applySchedulers())
        .subscribe(new ResponseObserver<ApiResponse>() {
          @Override
          public void onStart() {
            super.onStart();
            view.onRequestStart();
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            view.onFinish();
            view.onFailure("发布失败");
          }

          @Override
          public void onSuccess(ApiResponse response) {
            view.onFinish();
            // Only code 1 counts as accepted and is reported through hideLoading. Any other code
            // shows a fixed failure toast directly rather than going through the view.
            if (response.code == 1) {
              view.hideLoading();
            } else {
              ToastUtils.showShort("发布失败");
            }
          }
        });
  }
}
