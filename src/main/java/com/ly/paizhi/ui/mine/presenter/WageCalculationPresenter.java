/*
 * Requests one page of wage records and sends the result to one of four view methods, chosen by
 * page number and outcome: page 1 feeds showRecords or showMessage, and later pages feed
 * appendRecords or showError.
 */
package com.ly.paizhi.ui.mine.presenter;

import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.ui.mine.bean.WageCalculationBean;
import com.ly.paizhi.ui.mine.contract.WageCalculationContract;
import com.ly.paizhi.ui.mine.model.WageSummaryRemoteSource;

import java.util.List;

/**
 * Loads the wage records in pages of 10 for WageCalculationContract.View2, replacing on page 1 and
 * appending after it. The screen asks for a page through deleteRecord.
 */
public class WageCalculationPresenter implements WageCalculationContract.Callback {
    private WageCalculationContract.View2 view;
    private WageCalculationContract.Api model;

    public WageCalculationPresenter(WageCalculationContract.View2 view) {
        this.view = view;
        model = new WageSummaryRemoteSource();
    }

    @Override
    public void deleteRecord(String userId, String token, int page) {
        // The fourth argument fixes the page size at 10 rows; the page number is passed through as
        // given.
        model.fetchWageRecords(userId, token, page, 10)
                .compose(RxSchedulers.<WageCalculationBean>ioToMain())
                .subscribe(new ResponseObserver<WageCalculationBean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failure on the first page goes to showMessage and on a later page to
                        // showError, so the screen can handle a failed refresh apart from a failed
                        // load-more.
                        if (page == 1) {
                            view.showMessage("加载失败" + e.getMessage());
                        } else {
                            view.showError("加载失败" + e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(WageCalculationBean bean) {
                        List<WageCalculationBean.DataBean> records = bean.getData();
                        // Success needs code 1 and a non-empty list; for example, code 1 with zero
                        // rows on page 2 falls through to showError with the server's msg.
                        if (bean.code == 1 && records != null && records.size() > 0) {
                            if (page == 1) {
                                view.showRecords(records);
                            } else {
                                view.appendRecords(records);
                            }
                        } else if (page == 1) {
                            view.showMessage(bean.msg);
                        } else {
                            view.showError(bean.msg);
                        }
                    }
                });
    }
}
