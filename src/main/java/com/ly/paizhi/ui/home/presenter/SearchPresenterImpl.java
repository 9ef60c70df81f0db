/*
 * Runs a search for text within a city, ten results per page, and reports to the view in order:
 * onRequestStart on subscribe, onFinish before any outcome, then results or a message. Failures of
 * the request go to onFailure and not to showError or showMessage. Codes 10 and 11 show no message
 * and only pass the code to showPageState.
 */
package com.ly.paizhi.ui.home.presenter;

import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.ui.home.bean.SearchEntity;
import com.ly.paizhi.ui.home.contract.SearchListContract;
import com.ly.paizhi.ui.home.model.SearchRepository;

import java.util.List;

public class SearchPresenterImpl implements SearchListContract.SearchListPresenter {

    private SearchListContract.SearchListView view;

    private SearchListContract.SearchListModel model;

    public SearchPresenterImpl(SearchListContract.SearchListView view) {
        this.view = view;
        model = new SearchRepository();
    }

    @Override
    public void requestSearchList(String userId, String token, String content, String city, int page) {

        // content is passed through unchanged as the search text; the page size is fixed at 10 and
        // page 1 is the first page.
        model.fetchSearchList(userId, token, content, city, page, 10)
                .compose(RxSchedulers.<SearchEntity>ioToMain())
                .subscribe(new ResponseObserver<SearchEntity>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.onRequestStart();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onFinish();
                        // Request failures go to onFailure whatever the page, unlike the success
                        // path, which treats page 1 differently.
                        view.onFailure("加载失败" + e.getMessage());
                    }

                    @Override
                    public void onSuccess(SearchEntity searchEntity) {

                        view.onFinish();

                        if (searchEntity.code == 1) {

                            List<SearchEntity.DataBean> data = searchEntity.data;

                            if (data != null && data.size() > 0) {

                                // Page 1 replaces the shown results, and any later page is added
                                // through showMoreResults.
                                if (page == 1) {
                                    view.showResults(data);
                                } else {
                                    view.showMoreResults(data);
                                }

                            } else {
                                // An empty first page becomes an error state, while an empty later
                                // page only produces a message.
                                if (page == 1) {
                                    view.showError("无数据");
                                } else {
                                    view.showMessage("加载无数据！");
                                }
                            }

                        } else if (searchEntity.code == 10 || searchEntity.code == 11) {

                            // For codes 10 and 11 the reply's msg is dropped; the view gets only
                            // the code.
                            view.showPageState(searchEntity.code);

                        } else {

                            if (page == 1) {
                                view.showError(searchEntity.msg);
                            } else {
                                view.showMessage(searchEntity.msg);
                            }

                        }

                    }
                });
    }

}
