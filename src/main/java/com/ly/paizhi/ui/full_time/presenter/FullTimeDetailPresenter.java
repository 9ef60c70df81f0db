/*
 * Fetches one full-time posting by id through a FullTimeDetailModel it creates itself and passes
 * the result to its View2. Only onSuccess is overridden, so the view gets no start or finish
 * callbacks, and transport errors are left to ResponseObserver's own onError.
 */
package com.ly.paizhi.ui.full_time.presenter;

import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.ui.full_time.contract.FullTimeDetailContract;
import com.ly.paizhi.ui.full_time.model.FullTimeDetailModel;
import com.ly.paizhi.ui.full_time.bean.FullTimeDetailBean;

/**
 * Loads one full-time posting and shows it. Only code 1 reaches showDetail.
 */
public class FullTimeDetailPresenter implements FullTimeDetailContract.Callback {
    private FullTimeDetailContract.Model model;
    private FullTimeDetailContract.View2 view;

    public FullTimeDetailPresenter(FullTimeDetailContract.View2 view) {
        this.view = view;
        this.model = new FullTimeDetailModel();
    }

    @Override
    public void loadDetail(String userID, String token, int id) {
        // userID and token are passed as the model's key and username arguments.
        model.getFullTimeDetail(userID, token, id)
                .compose(RxSchedulers.mainThread())
                .subscribe(new ResponseObserver<FullTimeDetailBean>() {
                    @Override
                    public void onSuccess(FullTimeDetailBean bean) {
                        if (bean.code == 1) {
                            // getData can still be null with code 1; it goes to the view
                            // unchecked.
                            view.showDetail(bean.getData());
                        } else {
                            // Any non-1 code shows the server's msg as is.
                            view.showMessage(bean.msg);
                        }
                    }
                });
    }
}
