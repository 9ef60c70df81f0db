/*
 * Loads one page of withdrawal history through a WithDrawDetailsRepository and decides whether the
 * view should replace or append rows. Results depend on the caller's currPage: 1 is a fresh load
 * and anything else is a load-more. Both empty results and non-1 codes follow that same split.
 */
package com.ly.paizhi.ui.dynamic.presenter;

import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.ui.dynamic.bean.WithDrawDetailsBean;
import com.ly.paizhi.ui.dynamic.contract.WithDrawDetailsContract;
import com.ly.paizhi.ui.dynamic.network.WithDrawDetailsRepository;

import java.util.List;

public class WithdrawRecordPresenterImpl implements WithDrawDetailsContract.Presenter {

  private WithDrawDetailsContract.View2 view;
  private WithDrawDetailsContract.Model model;

  public WithdrawRecordPresenterImpl(WithDrawDetailsContract.View2 view) {
    this.view = view;
    model = new WithDrawDetailsRepository();
  }
  @Override public void requestWithDrawDetails(String userId, String sign, int currPage){
    // The literal 10 is sent with currPage unchanged. The onStart and onError overrides only call
    // the base observer, so network errors reach the view through no callback here.
    model.fetchWithDrawDetails(userId, sign, currPage, 10).compose(RxSchedulers.applySchedulers()).subscribe(new ResponseObserver<WithDrawDetailsBean>() {
      @Override public void onStart() {
        super.onStart();
      }
      @Override public void onError(Throwable e) {
        super.onError(e);
      }
      @Override public void onSuccess(WithDrawDetailsBean bean) {
        if (bean.code == 1) {
          List<WithDrawDetailsBean.DataBean> details = bean.data;
          // A null and an empty list are handled alike. Example: no rows on currPage 1 shows a
          // no-history error, while on currPage 4 a load-more error leaves the earlier rows shown.
          if (details != null && details.size() > 0) {
            if (currPage == 1) {
              view.showWithDrawDetails(details);
            } else {
              view.appendWithDrawDetails(details);
            }
          } else {
            if (currPage == 1) {
              view.showError("没有提现记录");
            } else {
              view.showLoadMoreError("上拉没数据");
            }
          }
        } else {
          // A non-1 code shows the server's msg, as a full error on page 1 or a load-more error on
          // later pages.
          if (currPage == 1) {
            view.showError(bean.msg);
          } else {
            view.showLoadMoreError(bean.msg);
          }
        }
      }
    });
  }
}
