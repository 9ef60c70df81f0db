/*
 * Fetches one page of income and expense records through a RevenueRepository and tells the view
 * whether to replace or extend its list. The caller supplies currPage, and currPage 1 is treated
 * as a fresh load while any other page is a load-more.
 */
package com.ly.paizhi.ui.dynamic.presenter;

import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.ui.dynamic.bean.RevenueAndExpenditureBean;
import com.ly.paizhi.ui.dynamic.contract.RevenueAndExpenditureContract;
import com.ly.paizhi.ui.dynamic.network.RevenueRepository;

import java.util.List;

public class RevenuePresenterImpl implements RevenueAndExpenditureContract.Presenter {

  private RevenueAndExpenditureContract.View2 view;
  private RevenueAndExpenditureContract.Model model;

  public RevenuePresenterImpl(RevenueAndExpenditureContract.View2 view) {
    this.view = view;
    model = new RevenueRepository();
  }

  @Override public void requestRecords(String userId, String sign, int currPage) {
    // The literal 10 is sent with currPage as given to the repository. onStart and onError only
    // delegate to the base observer, so the view is not told of transport errors.
    model.fetchRecords(userId,sign, currPage, 10).compose(RxSchedulers.applySchedulers()).subscribe(new ResponseObserver<RevenueAndExpenditureBean>() {
      @Override public void onStart() {
        super.onStart();
      }
      @Override public void onError(Throwable e) {
        super.onError(e);
      }
      @Override public void onSuccess(RevenueAndExpenditureBean bean) {
        if (bean.code == 1) {
          List<RevenueAndExpenditureBean.DataBean> records = bean.data;
          // Empty and null lists share one branch. Example: no records on currPage 1 shows a
          // no-records message as a full error, while on currPage 2 it becomes a load-more error
          // and leaves earlier rows shown.
          if (records != null && records.size() > 0) {
            if (currPage == 1) {
              view.showRecords(records);
            } else {
              view.appendRecords(records);
            }
          } else {
            if (currPage == 1) {
              view.showError("没有收支记录");
            } else {
              view.showLoadMoreError("上拉没数据");
            }
          }
        } else {
          // A non-1 code uses the same page split but shows the server's msg.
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
