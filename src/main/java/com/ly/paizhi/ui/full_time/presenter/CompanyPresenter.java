/*
 * Drives the company screen: it loads filter options and then pages of companies through a
 * CompanyModel it creates itself, and routes each result to a View2 callback. A response counts as
 * success only when its code is 1. The page number decides both where good data goes (replace or
 * append) and which error callback fires, so the view can tell a failed refresh from a failed
 * load-more.
 */
package com.ly.paizhi.ui.full_time.presenter;

import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.ui.full_time.contract.CompanyContract;
import com.ly.paizhi.ui.full_time.model.CompanyModel;
import com.ly.paizhi.ui.full_time.bean.CompanyBean;
import com.ly.paizhi.ui.full_time.bean.CompanyDetailBean;

import java.util.List;

public class CompanyPresenter implements CompanyContract.Callback {

    private CompanyContract.Model model;
    /**
     * The view is held for the presenter's whole life and called from every response.
     */
    private CompanyContract.View2 view;

    public CompanyPresenter(CompanyContract.View2 view) {
        this.view = view;
        this.model = new CompanyModel();
    }

    @Override
    public void getFilterData(String userID, String token, String one_level) {
        // userID and token fill the model's key and username parameters, and one_level fills its
        // companyName parameter.
        model.searchCompanies(userID, token, one_level)
                .compose(RxSchedulers.mainThread())
                .subscribe(new ResponseObserver<CompanyBean>() {
                    @Override
                    public void onSuccess(CompanyBean bean) {
                        if (bean.code == 1) {
                            // The filter data is passed on as returned, with no null or empty
                            // check.
                            view.showFilterData(bean.getData());
                        } else {
                            view.showToast(bean.msg);
                        }
                    }
                });
    }

    @Override
    public void getCompanyList(String userID, String token, String one_level, int two_level, int size, int place, int page) {
        // The page size is fixed at 10 here, so callers choose only the page number.
        model.getCompanyDetails(userID, token, one_level, two_level, size, place, page, 10)
                .compose(RxSchedulers.mainThread())
                .subscribe(new ResponseObserver<CompanyDetailBean>() {
                    @Override
                    public void onSuccess(CompanyDetailBean bean) {
                        if (bean.code == 1) {
                            List<CompanyDetailBean.DataBean> data = bean.getData();
                            if (data != null && data.size() > 0) {
                                // page is read inside the callback, so it must stay effectively
                                // final in this method. Page 1 replaces the list; any other page
                                // appends to it.
                                if (page == 1) {
                                    view.showCompanies(data);
                                } else {
                                    view.appendCompanies(data);
                                }
                            } else {
                                // An empty or null list with code 1 still counts as a failure. For
                                // example, page 1 empty calls showListError with fixed text, while
                                // page 3 empty calls showLoadMoreError with slightly different
                                // fixed text.
                                if (page == 1) {
                                    view.showListError("没数据");
                                } else {
                                    view.showLoadMoreError("没数据！");
                                }
                            }
                        } else {
                            // A non-1 code sends the server's msg down the same page-based split.
                            if (page == 1) {
                                view.showListError(bean.msg);
                            } else {
                                view.showLoadMoreError(bean.msg);
                            }
                        }
                    }
                });
    }


}
