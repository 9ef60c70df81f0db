/*
 * Fetches the detail of one withdrawal, identified by no, through a WithDrawDetailRepository and
 * hands the result to the view. code 1 passes data to showWithDrawDetail; any other code passes
 * the server msg to showError.
 */
package com.ly.paizhi.ui.dynamic.presenter;

import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.ui.dynamic.bean.WithDrawDetailBean;
import com.ly.paizhi.ui.dynamic.contract.WithDrawDetailContract;
import com.ly.paizhi.ui.dynamic.network.WithDrawDetailRepository;

public class WithdrawDetailPresenterImpl implements WithDrawDetailContract.Presenter {

  private WithDrawDetailContract.View2 view;
  private WithDrawDetailContract.Model model;

  public WithdrawDetailPresenterImpl(WithDrawDetailContract.View2 view) {
    this.view = view;
    model = new WithDrawDetailRepository();
  }
  @Override public void requestWithDrawDetail(String userId, String sign, int no){
    // Only onSuccess is overridden, so a transport error produces no view callback here.
    model.fetchWithDrawDetail(userId, sign, no).compose(RxSchedulers.applySchedulers()).subscribe(new ResponseObserver<WithDrawDetailBean>() {
      @Override public void onSuccess(WithDrawDetailBean bean) {
        if (bean.code == 1) {
          view.showWithDrawDetail(bean.data);
        }else {
          view.showError(bean.msg);
        }
      }
    });
  }
}
