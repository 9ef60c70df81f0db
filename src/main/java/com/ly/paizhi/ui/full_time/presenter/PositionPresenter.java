package com.ly.paizhi.ui.full_time.presenter;

import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.ui.full_time.contract.PositionContract;
import com.ly.paizhi.ui.full_time.model.PositionModel;
import com.ly.paizhi.ui.full_time.bean.PositionBean;
import com.ly.paizhi.ui.full_time.bean.PositionDetailBean;

import java.util.List;

/**
 * Drives the position screen: a keyword search plus paged, filtered detail lists. code 1 is the
 * only success value.
 */
public class PositionPresenter implements PositionContract.Callback {

    private PositionContract.Model model;
    private PositionContract.View2 view;

    public PositionPresenter(PositionContract.View2 view) {
        this.view = view;
        this.model = new PositionModel();
    }

    @Override
    public void searchPositions(String userID, String token, String one_level) {
        // one_level is passed as the model's positionName argument.
        model.searchPositions(userID, token, one_level)
                .a(RxSchedulers.mainThread())
                .b(new ResponseObserver<PositionBean>() {
                    @Override
                    public void onSuccess(PositionBean bean) {
                        if (bean.code == 1) {
                            view.showPositions(bean.getData());
                        } else {
                            view.onFailure(bean.msg);
                        }
                    }
                });
    }

    @Override
    public void getPositionDetails(String userID, String token, String one_level, int two_level, int size, int place, int work_ex, int page) {
        // page 1 is treated as a refresh and any other page as load more. The page size is fixed
        // at 10.
        model.getPositionDetails(userID, token, one_level, two_level, size, place, work_ex, page, 10)
                .a(RxSchedulers.mainThread())
                .b(new ResponseObserver<PositionDetailBean>() {
                    @Override
                    public void onSuccess(PositionDetailBean bean) {
                        if (bean.code == 1) {
                            List<PositionDetailBean.DataBean> data = bean.getData();
                            // Only a non-null, non-empty list reaches onRefreshSuccess or
                            // onLoadMoreSuccess. An empty result is reported as a failure.
                            if (data != null && data.size() > 0) {
                                if (page == 1) {
                                    view.onRefreshSuccess(data);
                                } else {
                                    view.onLoadMoreSuccess(data);
                                }
                            } else {
                                if (page == 1) {
                                    view.onRefreshFailure("没数据");
                                } else {
                                    view.onLoadMoreFailure("没数据！");
                                }
                            }
                        } else {
                            // A server-side failure follows the same page split, passing bean.msg
                            // to the view.
                            if (page == 1) {
                                view.onRefreshFailure(bean.msg);
                            } else {
                                view.onLoadMoreFailure(bean.msg);
                            }
                        }
                    }
                });
    }
}
