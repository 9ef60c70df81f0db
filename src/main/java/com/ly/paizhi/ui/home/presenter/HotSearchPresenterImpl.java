/*
 * Requests the hot-search entries for a user in one unpaged call. When the reply's code is 1 its
 * data goes to showHotSearch; otherwise its msg goes to showError.
 */
package com.ly.paizhi.ui.home.presenter;

import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.ui.home.bean.HotSearchBean;
import com.ly.paizhi.ui.home.contract.HotSearchContract;
import com.ly.paizhi.ui.home.model.HotSearchRepository;

public class HotSearchPresenterImpl implements HotSearchContract.HotSearchPresenter {

    private HotSearchContract.HotSearchView view;
    private HotSearchContract.HotSearchModel model;

    public HotSearchPresenterImpl(HotSearchContract.HotSearchView view) {
        this.view = view;
        model = new HotSearchRepository();
    }

    @Override
    public void requestHotSearch(String userId, String token) {

        // Only onSuccess is overridden, so this presenter sends nothing to the view when the
        // request fails.
        model.fetchHotSearch(userId, token)
                .compose(RxSchedulers.<HotSearchBean>ioToMain())
                .subscribe(new ResponseObserver<HotSearchBean>() {
                    @Override
                    public void onSuccess(HotSearchBean hotSearchBean) {
                        if (hotSearchBean.code == 1) {
                            view.showHotSearch(hotSearchBean.data);
                        } else {
                            view.showError(hotSearchBean.msg);
                        }
                    }
                });

    }
}
