/*
 * Loads repost data for a post and sends a repost with added text, each through a RePostRepository
 * created in the constructor. The first call reports only through onFinish and showRePost. The
 * second follows the start, finish and failure callback sequence, so the view can show and clear a
 * progress state around the send.
 */
package com.ly.paizhi.ui.dynamic.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.dynamic.bean.RePostBean;
import com.ly.paizhi.ui.dynamic.contract.RePostContract;
import com.ly.paizhi.ui.dynamic.network.RePostRepository;

public class RepostPresenterImpl implements RePostContract.Presenter {

  private RePostContract.View2 view;
  private RePostContract.Model model;

  public RepostPresenterImpl(RePostContract.View2 view) {
    this.view = view;
    model = new RePostRepository();
  }
  @Override public void requestRePost(String userId, String token, int dynamicId){
    model.fetchRePost(userId, token, dynamicId).compose(RxSchedulers.applySchedulers()).subscribe(new ResponseObserver<RePostBean>() {
      @Override public void onSuccess(RePostBean bean) {
        // onFinish runs before the code check, so the view stops waiting even when code is not 1.
        // In that case no data and no message reach the view.
        view.onFinish();
        if (bean.code == 1) {
          view.showRePost(bean.data);
        }
      }
    });
  }

  @Override
  public void requestRePostWithText(String sign, String userId, int dynamicId, String content) {
    model.postRePostWithText(sign, userId, dynamicId, content)
        .compose(RxSchedulers.applySchedulers())
        .subscribe(new ResponseObserver<ApiResponse>() {
          @Override
          public void onStart() {
            super.onStart();
            view.onRequestStart();
          }

          @Override
          public void onError(Throwable e) {
            // On a transport error the view gets onFinish and then onFailure with a fixed text.
            // onFinish comes first so the loading state is cleared before the failure is shown.
            super.onError(e);
            view.onFinish();
            view.onFailure("转发失败");
          }

          @Override
          public void onSuccess(ApiResponse response) {
            view.onFinish();
            // code 1 signals success through hideLoading. Other codes only toast a fixed failure
            // text and call nothing else on the view.
            if (response.code == 1) {
              view.hideLoading();
            } else {
              ToastUtils.showShort("转发失败");
            }
          }
        });
  }
}
