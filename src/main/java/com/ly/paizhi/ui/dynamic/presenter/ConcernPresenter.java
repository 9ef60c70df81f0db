/*
 * Presenter for a paged list of concerns and for posting a single concern, backed by a
 * ConcernApiImpl it creates itself. Paged results treat the first page differently from later
 * ones: page 1 replaces the view's list or shows a full error, and later pages append or show a
 * load-more error. Posting reports success by handing the caller's holder value back through
 * showCount, and reports failure through showToast.
 */
package com.ly.paizhi.ui.dynamic.presenter;

import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.dynamic.bean.ConcernBean;
import com.ly.paizhi.ui.dynamic.contract.ConcernContract;
import com.ly.paizhi.ui.dynamic.network.ConcernApiImpl;

import java.util.List;

public class ConcernPresenter implements ConcernContract.Presenter {
    private ConcernContract.Model model;
    private ConcernContract.View2 view;

    public ConcernPresenter(ConcernContract.View2 view) {
        this.view = view;
        model = new ConcernApiImpl();
    }

    @Override
    public void requestConcernPage(String userId, String token, String concernId, int type, int page) {
        // 10 items per page
        model.fetchConcerns(userId, token, concernId, type, page, 10)
                .compose(RxSchedulers.ioMain())
                .subscribe(new ResponseObserver<ConcernBean>() {
                    // Only delegates to the superclass, so failures are handled entirely by
                    // ResponseObserver.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(ConcernBean news) {
                        if (news.code == 1) {
                            List<ConcernBean.DataBean> list = news.data;
                            // A code of 1 with a null or empty list is still treated as a failure,
                            // with the fixed message instead of the server's msg. For example,
                            // page 3 with an empty list ends in showLoadMoreError.
                            if (list != null && list.size() > 0) {
                                if (page == 1)
                                    view.showConcerns(list);
                                else
                                    view.appendConcerns(list);

                            } else {
                                if (page == 1) {
                                    view.showError("加载失败");
                                } else {
                                    view.showLoadMoreError("加载失败");
                                }
                            }
                        } else {
                            // For a non-1 code the server's msg is shown, on the full-screen error
                            // path for page 1 and the load-more path otherwise.
                            if (page == 1)
                                view.showError(news.msg);
                            else
                                view.showLoadMoreError(news.msg);
                        }
                    }
                });
    }

    @Override
    public void requestConcern(String userId, String token, String concernId, int holder) {
        model.postConcern(userId, token, concernId)
                .compose(RxSchedulers.ioMain())
                .subscribe(new ResponseObserver<ApiResponse>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(ApiResponse response) {
                        if (response.code == 1) {
                            // holder is returned unchanged, so the view gets back the same value
                            // it supplied with the request.
                            view.showCount(holder);
                        } else {
                            view.showToast(response.msg);
                        }
                    }
                });
    }
}
