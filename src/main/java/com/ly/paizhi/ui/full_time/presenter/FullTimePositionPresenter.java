/*
 * Runs the paged full-time position search through a FullTimePositionModel it creates itself. Each
 * call asks for one page of 10, filtered by city, two_level and positionType. When the code is 1
 * and the data is non-empty, page 1 replaces the view's results and any later page is appended.
 * Otherwise an error is chosen by page number, so a failed refresh and a failed load-more reach
 * different callbacks.
 */
package com.ly.paizhi.ui.full_time.presenter;

import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.ui.full_time.contract.FullTimePositionContract;
import com.ly.paizhi.ui.full_time.model.FullTimePositionModel;
import com.ly.paizhi.ui.full_time.bean.FullTimePositionBean;

import java.util.List;

public class FullTimePositionPresenter implements FullTimePositionContract.Callback {

    private FullTimePositionContract.Model model;
    private FullTimePositionContract.View2 view;

    public FullTimePositionPresenter(FullTimePositionContract.View2 view) {
        this.view = view;
        this.model = new FullTimePositionModel();
    }

    @Override
    public void searchPositions(String userID, String token, String city, int page, String two_level, int positionType) {
        // The page size is fixed at 10; for example, page 2 requests the entries after the first
        // ten, as the server counts them.
        model.findFullTimePositions(userID, token, city, page, 10, two_level, positionType)
                .compose(RxSchedulers.mainThread())
                .subscribe(new ResponseObserver<FullTimePositionBean>() {
                    @Override
                    public void onSuccess(FullTimePositionBean bean) {
                        if (bean.code == 1) {
                            // The list is read from the public field, since this bean has no
                            // getter.
                            List<FullTimePositionBean.DataBean> data = bean.data;
                            if (data != null && data.size() > 0) {
                                // page is read inside the anonymous observer, so it must stay
                                // effectively final in searchPositions.
                                if (page == 1) {
                                    view.showResults(data);
                                } else {
                                    view.showMoreResults(data);
                                }
                            } else {
                                // On the first page, both empty data and a non-1 code go to
                                // showError instead of a refresh-specific callback. Later pages
                                // use showLoadMoreError.
                                if (page == 1) {
                                    view.showError("没数据");
                                } else {
                                    view.showLoadMoreError("没数据！");
                                }
                            }
                        } else {
                            // A non-1 code passes the server's msg, split by page the same way as
                            // the empty case.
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
