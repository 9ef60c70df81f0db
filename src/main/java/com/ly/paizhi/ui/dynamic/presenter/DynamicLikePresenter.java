/*
 * Fetches the users who liked an image, ten per page, and pushes them to the view as a fresh list
 * or an appended page. The returned Subscription is not stored, so nothing here can cancel a
 * request in flight, and errors get only the base ResponseObserver handling.
 */
package com.ly.paizhi.ui.dynamic.presenter;

import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.ui.dynamic.bean.DynamicLikeBean;
import com.ly.paizhi.ui.dynamic.contract.DynamicLikeContract;
import com.ly.paizhi.ui.dynamic.network.DynamicLikeApiImpl;

import java.util.ArrayList;
import java.util.List;

public class DynamicLikePresenter implements DynamicLikeContract.Presenter {

    private DynamicLikeContract.Model model;
    private DynamicLikeContract.View2 view;

    public DynamicLikePresenter(DynamicLikeContract.View2 view) {
        this.view = view;
        model = new DynamicLikeApiImpl();
    }

    @Override
    public void requestLikes(String userId, String token, int imgId, int page) {
        model.fetchLikes(userId, token, imgId, page, 10)
                .compose(RxSchedulers.ioToMain()) //线程转换
                .subscribe(new ResponseObserver<DynamicLikeBean>() {

                    @Override
                    public void onSuccess(DynamicLikeBean bean) {

                        if (bean.code == 1) {
                            // The items are copied into a new raw ArrayList, so the view receives
                            // a list separate from the response's data list.
                            List finalList = new ArrayList<>();
                            List<DynamicLikeBean.DataBean> list = bean.data;
                            if (list != null && list.size() > 0) {
                                finalList.addAll(list);
                                // Page 1 replaces via showLikes; for example, page 2 with 7 items
                                // calls appendLikes with those 7.
                                if (page == 1) {
                                    view.showLikes(finalList);
                                } else {
                                    view.appendLikes(finalList);
                                }
                            } else {
                                // An empty page uses fixed messages that differ for the first load
                                // and for pull-up loading; a code other than 1 shows the server's
                                // msg on the same two paths.
                                if (page == 1) {
                                    view.showError("加载无数据");
                                } else {
                                    view.showLoadMoreError("上拉无数据");
                                }
                            }
                        } else {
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
