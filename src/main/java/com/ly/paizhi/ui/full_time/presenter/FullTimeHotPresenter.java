/*
 * Fetches the hot full-time job names for a place code through a FullTimeHotModel it builds itself
 * and passes them to its View2. Only onSuccess is handled here, so there are no loading callbacks,
 * and transport errors go only to ResponseObserver's own onError.
 */
package com.ly.paizhi.ui.full_time.presenter;

import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.ui.full_time.contract.FullTimeHotContract;
import com.ly.paizhi.ui.full_time.model.FullTimeHotModel;
import com.ly.paizhi.ui.full_time.bean.FullTimeHotBean;

/**
 * Loads hot full-time jobs for a place. Only code 1 reaches showHotList.
 */
public class FullTimeHotPresenter implements FullTimeHotContract.Callback {
    private FullTimeHotContract.Model model;
    private FullTimeHotContract.View2 view;

    public FullTimeHotPresenter(FullTimeHotContract.View2 view) {
        this.view = view;
        this.model = new FullTimeHotModel();
    }

    @Override
    public void getHotList(String userID, String token, int place) {
        // userID and token fill the model's key and username; place is forwarded unchanged.
        model.getHotFullTimeJobs(userID, token, place)
                .compose(RxSchedulers.mainThread())
                .subscribe(new ResponseObserver<FullTimeHotBean>() {
                    @Override
                    public void onSuccess(FullTimeHotBean bean) {
                        if (bean.code == 1) {
                            // Unlike the paged presenters, there is no empty check: a null or
                            // empty list still reaches showHotList.
                            view.showHotList(bean.data);
                        } else {
                            // Non-1 codes go to showHotError with the server's msg, not to a
                            // general message callback.
                            view.showHotError(bean.msg);
                        }
                    }
                });
    }
}
