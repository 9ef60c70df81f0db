/*
 * Drives the position screen in two steps: getFilterOptions loads the options for a one_level
 * value, and getPositionList loads pages of matching positions. Both go through a PositionModel
 * the presenter builds itself, and both treat only code 1 as success. The list call adds a
 * work-experience filter, fixes the page size at 10, and uses the page number to choose between
 * show and append on success, and between refresh and load-more callbacks on failure.
 */
package com.ly.paizhi.ui.full_time.presenter;

import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.ui.full_time.contract.PositionContract;
import com.ly.paizhi.ui.full_time.model.PositionModel;
import com.ly.paizhi.ui.full_time.bean.PositionBean;
import com.ly.paizhi.ui.full_time.bean.PositionDetailBean;

import java.util.List;

public class PositionPresenter implements PositionContract.Callback {

    private PositionContract.Model model;
    /**
     * Every response in this presenter is reported through this one view.
     */
    private PositionContract.View2 view;

    public PositionPresenter(PositionContract.View2 view) {
        this.view = view;
        this.model = new PositionModel();
    }

    @Override
    public void getFilterOptions(String userID, String token, String one_level) {
        // one_level is forwarded as the model's positionName argument, and userID and token as its
        // key and username.
        model.searchPositions(userID, token, one_level)
                .compose(RxSchedulers.mainThread())
                .subscribe(new ResponseObserver<PositionBean>() {
                    @Override
                    public void onSuccess(PositionBean bean) {
                        if (bean.code == 1) {
                            // Filter options reach the view unchecked, even if the list is null or
                            // empty.
                            view.showFilterOptions(bean.getData());
                        } else {
                            view.showMessage(bean.msg);
                        }
                    }
                });
    }

    @Override
    public void getPositionList(String userID, String token, String one_level, int two_level, int size, int place, int work_ex, int page) {
        // work_ex sits between place and page, in the order getPositionDetails expects; 10 is the
        // fixed page size.
        model.getPositionDetails(userID, token, one_level, two_level, size, place, work_ex, page, 10)
                .compose(RxSchedulers.mainThread())
                .subscribe(new ResponseObserver<PositionDetailBean>() {
                    @Override
                    public void onSuccess(PositionDetailBean bean) {
                        if (bean.code == 1) {
                            List<PositionDetailBean.DataBean> data = bean.getData();
                            // Only a non-null, non-empty list reaches showPositionList or
                            // appendPositionList. An empty result is reported as a failure.
                            if (data != null && data.size() > 0) {
                                // page is captured by the observer, so it must stay effectively
                                // final. Page 1 replaces the list and later pages extend it.
                                if (page == 1) {
                                    view.showPositionList(data);
                                } else {
                                    view.appendPositionList(data);
                                }
                            } else {
                                // For example, an empty page 1 triggers onRefreshFailed with fixed
                                // text, and an empty page 4 triggers onLoadMoreFailed, so the view
                                // can stop only the matching loading indicator.
                                if (page == 1) {
                                    view.onRefreshFailed("没数据");
                                } else {
                                    view.onLoadMoreFailed("没数据！");
                                }
                            }
                        } else {
                            // A non-1 code carries the server's msg through the same page-based
                            // split.
                            if (page == 1) {
                                view.onRefreshFailed(bean.msg);
                            } else {
                                view.onLoadMoreFailed(bean.msg);
                            }
                        }
                    }
                });
    }
}
