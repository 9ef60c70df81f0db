/*
 * Runs three withdrawal calls through a WithDrawRepository built in the constructor: a fetch of
 * withdrawal info, an apply request and a submit request. Each call reports code 1 as success and
 * sends msg to showError otherwise. Only onSuccess is overridden, so transport failures produce no
 * view callback from this class.
 */
package com.ly.paizhi.ui.dynamic.presenter;

import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.dynamic.bean.WithDrawBean;
import com.ly.paizhi.ui.dynamic.contract.WithDrawContract;
import com.ly.paizhi.ui.dynamic.network.WithDrawRepository;

public class WithdrawPresenterImpl implements WithDrawContract.Presenter {

  private WithDrawContract.View2 view;
  private WithDrawContract.Model model;

  public WithdrawPresenterImpl(WithDrawContract.View2 view) {
    this.view = view;
    model = new WithDrawRepository();
  }

  @Override public void requestWithDraw(String userId, String sign) {
    // On success the data object is passed to the view unchanged; no field of it is read here.
    model.fetchWithDraw(userId, sign).compose(RxSchedulers.applySchedulers()).subscribe(new ResponseObserver<WithDrawBean>() {
      @Override public void onSuccess(WithDrawBean bean) {
        if (bean.code == 1) {
          view.showWithDraw(bean.data);
        }else {
          view.showError(bean.msg);
        }
      }
    });
  }

  @Override
  public void requestWithDrawApply(String sign, String userId, String createTime, double min_amount) {
    // Apply and submit take the same arguments and differ only in the repository method they call.
    // Success is signalled by hideLoading rather than by a dedicated result callback.
    model.postWithDrawApply(sign, userId, createTime, min_amount).compose(RxSchedulers.applySchedulers()).subscribe(new ResponseObserver<ApiResponse>() {
      @Override public void onSuccess(ApiResponse response) {
        if (response.code == 1) {
          view.hideLoading();
        } else {
          view.showError(response.msg);
        }
      }
    });
  }

  @Override public void requestWithDrawSubmit(String sign, String userId, String createTime,
      double min_amount) {
    // A rejected submit reuses showError, the same callback as a failed info fetch, so the view
    // cannot tell from the callback alone which request failed.
    model.postWithDrawSubmit(sign, userId, createTime, min_amount).compose(RxSchedulers.applySchedulers()).subscribe(new ResponseObserver<ApiResponse>() {
      @Override public void onSuccess(ApiResponse response) {
        if (response.code == 1) {
          view.hideLoading();
        } else {
          view.showError(response.msg);
        }
      }
    });
  }
}
