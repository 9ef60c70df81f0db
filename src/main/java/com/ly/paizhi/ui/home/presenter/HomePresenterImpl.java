/*
 * Loads one page of part-time listings for a city and area, ten per page, and drives the view in a
 * fixed order. onRequestStart fires when the subscription starts, and onFinish runs before any
 * result or error is shown. Replies are split by their code field: 1 carries data, 10 and 11 also
 * pass the code to showPageState after the message, and every other code shows only the message.
 * Page 1 reports problems through showError, later pages through showMessage.
 */
package com.ly.paizhi.ui.home.presenter;

import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.ui.home.bean.HomeBean;
import com.ly.paizhi.ui.home.contract.HomePartContract;
import com.ly.paizhi.ui.home.model.HomeListRepository;

import java.util.List;

public class HomePresenterImpl implements HomePartContract.HomePartPresenter {

    private HomePartContract.HomePartView view;
    private HomePartContract.HomePartModel model;

    public HomePresenterImpl(HomePartContract.HomePartView view) {
        this.view = view;
        model = new HomeListRepository();
    }

    @Override
    public void requestPartList(String userId, String token, String city, int area, int page) {

        // The page size is fixed at 10; page numbering starts at 1, and that value alone selects
        // the first-page branches below.
        model.fetchPartList(userId, token, city, area, page, 10)
                .compose(RxSchedulers.<HomeBean>ioToMain())
                .subscribe(new ResponseObserver<HomeBean>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.onRequestStart();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onFinish();
                        // Transport or parsing failures end here; page 1 gets a load-failure
                        // prefix and later pages a no-data prefix, each followed by the exception
                        // message.
                        if (page == 1) {
                            view.showError("加载失败：" + e.getMessage());
                        } else {
                            view.showMessage("无数据！" + e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(HomeBean homeBean) {

                        view.onFinish();

                        if (homeBean.code == 1) {

                            // homeBean.data is read without a null check, so a code-1 reply must
                            // carry a data object; only its part list may be null or empty.
                            List<HomeBean.DataBean.PartBean> data = homeBean.data.part;

                            if (data != null && data.size() > 0) {

                                if (page == 1) {
                                    view.showParts(data);
                                } else {
                                    view.showMoreParts(data);
                                }

                            } else {
                                if (page == 1) {
                                    // An empty first page becomes an error state, while an empty
                                    // later page is only reported as a message.
                                    view.showError("刷新没数据");
                                } else {
                                    view.showMessage("无数据！");
                                }
                            }

                        } else if (homeBean.code == 10 || homeBean.code == 11){

                            if (page == 1) {
                                view.showError(homeBean.msg);
                            } else {
                                view.showMessage(homeBean.msg);
                            }

                            // This call comes after the message, so for codes 10 and 11 the view
                            // receives both the text and the state code.
                            view.showPageState(homeBean.code);
                        } else {
                            if (page == 1) {
                                view.showError(homeBean.msg);
                            } else {
                                view.showMessage(homeBean.msg);
                            }
                        }

                    }
                });

    }

}
