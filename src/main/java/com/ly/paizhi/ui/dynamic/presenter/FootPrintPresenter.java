/*
 * Pages the user's footprint records into the view, ten per request: page 1 replaces the list and
 * later pages append. Empty pages and codes other than 1 go to showError on page 1 and to
 * showLoadMoreError afterwards, so the first load and pull-up loading report failures in different
 * places.
 */
package com.ly.paizhi.ui.dynamic.presenter;

import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.ui.dynamic.bean.FootPrintBean;
import com.ly.paizhi.ui.dynamic.contract.FootPrintContract;
import com.ly.paizhi.ui.dynamic.network.FootPrintApiImpl;

import java.util.List;

public class FootPrintPresenter implements FootPrintContract.Presenter {

    private FootPrintContract.Model model;
    private FootPrintContract.View2 view;

    public FootPrintPresenter(FootPrintContract.View2 view) {
        this.view = view;
        model = new FootPrintApiImpl();
    }

    @Override
    public void requestFootPrints(String userId, String token, int page) {
        model.fetchFootPrints(userId, token, page, 10)
                .compose(RxSchedulers.ioToMain()) //线程转换
                .subscribe(new ResponseObserver<FootPrintBean>() {

                    @Override
                    public void onSuccess(FootPrintBean bean) {
                        if (bean.code == 1) {
                            List<FootPrintBean.DataBean> list = bean.data;
                            // For example, a page 1 response with 10 items calls showFootPrints,
                            // while a page 4 response with an empty list calls showLoadMoreError
                            // with the fixed no-data text.
                            if (list != null && list.size() > 0) {
                                if (page == 1) {
                                    view.showFootPrints(list);
                                } else {
                                    view.appendFootPrints(list);
                                }
                            } else {
                                if (page == 1) {
                                    view.showError("无数据！");
                                } else {
                                    view.showLoadMoreError("无数据！");
                                }
                            }
                        } else {
                            // A code other than 1 surfaces the server's msg on the same
                            // page-dependent path.
                            if (page == 1) {
                                view.showError(bean.msg);
                            } else {
                                view.showLoadMoreError(bean.msg);
                            }
                        }
                    }
                });
    }
}
