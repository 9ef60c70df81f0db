/*
 * Presenter for job search: requestScreening loads the filter options, and requestSearch loads one
 * page of results, both through ScreeningRepository. In requestSearch, page 1 and later pages use
 * different view methods. Results replace the list on page 1 and are appended on later pages.
 * Messages go to showMessage on page 1 and to showWarning on later pages.
 */
package com.ly.paizhi.ui.home.presenter;

import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.ui.home.bean.ScreeningBean;
import com.ly.paizhi.ui.home.bean.SearchEntity;
import com.ly.paizhi.ui.home.contract.ScreeningContract;
import com.ly.paizhi.ui.home.model.ScreeningRepository;

import java.util.List;

public class SearchPresenter implements ScreeningContract.ScreeningPresenter {

    private ScreeningContract.ScreeningView view;
    private ScreeningContract.ScreeningModel model;

    public SearchPresenter(ScreeningContract.ScreeningView view) {
        this.view = view;
        this.model = new ScreeningRepository();
    }

    @Override
    public void requestScreening(String userId, String signature, String area) {
        // No onStart or onError override, so this request produces no loading or failure callbacks
        // on the view.
        model.fetchScreening(userId, signature, area).compose(RxSchedulers.applySchedulers()).subscribe(new ResponseObserver<ScreeningBean>() {
            @Override
            public void onSuccess(ScreeningBean bean) {
                if (bean.code == 1) {
                    view.showScreening(bean.data);
                } else {
                    view.showError(bean.msg);
                }
            }
        });
    }

    @Override
    public void requestSearch(String userId, String signature, String area, int period, int type, int count, int sex, int page) {
        // Passes the filters and page through, with a fixed final argument of 10.
        model.fetchSearch(userId, signature, area, period, type, count, sex, page, 10).compose(RxSchedulers.applySchedulers()).subscribe(new ResponseObserver<SearchEntity>() {
            @Override
            public void onStart() {
                super.onStart();
                view.onRequestStart();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.onFinish();
                // A failure on page 1 uses showMessage; on page 2 or later it uses showWarning.
                if (page == 1){
                    view.showMessage("数据出错："+e.getMessage());
                }else {
                    view.showWarning("数据出错："+e.getMessage());
                }

            }

            @Override
            public void onSuccess(SearchEntity bean) {
                view.onFinish();
                if (bean.code == 1) {
                    List<SearchEntity.DataBean> list = bean.data;
                    // A null or empty list counts as no data: a message on page 1, a warning on
                    // later pages.
                    if (list != null && list.size() > 0) {
                        if (page == 1){
                            view.showSearchResults(list);
                        }else {
                            view.showMoreResults(list);
                        }

                    } else {
                        if (page == 1){
                            view.showMessage("没数据");
                        }else {
                            view.showWarning("没数据！");
                        }

                    }
                } else if (bean.code == 10 || bean.code == 11) {
                    // For codes 10 and 11 the message is shown before showPageState, the reverse
                    // of the order in PunchDetailPresenter.
                    if (page == 1){
                        view.showMessage(bean.msg);
                    }else {
                        view.showWarning(bean.msg);
                    }
                    view.showPageState(bean.code);
                } else {
                    // Every other code only shows msg, chosen by page in the same way.
                    if (page == 1){
                        view.showMessage(bean.msg);
                    }else {
                        view.showWarning(bean.msg);
                    }

                }
            }
        });
    }
}
