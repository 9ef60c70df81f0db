/*
 * Fetches the user's balance once through OverageApiImpl and shows its data on code 1, or the
 * server's msg as an error otherwise. The subscription is not kept, and network errors get only
 * the base ResponseObserver handling.
 */
package com.ly.paizhi.ui.dynamic.presenter;

import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.ui.dynamic.bean.OverageBean;
import com.ly.paizhi.ui.dynamic.contract.OverageContract;
import com.ly.paizhi.ui.dynamic.network.OverageApiImpl;

public class OveragePresenter implements OverageContract.Presenter {

    private OverageContract.Model model;
    private OverageContract.View2 view;

    public OveragePresenter(OverageContract.View2 view) {
        this.view = view;
        model = new OverageApiImpl();
    }

    @Override
    public void requestOverage(String userId, String token) {
        model.fetchOverage(userId, token)
                .compose(RxSchedulers.ioToMain()) //线程转换
                .subscribe(new ResponseObserver<OverageBean>() {

                    @Override
                    public void onSuccess(OverageBean bean) {
                        if (bean.code == 1) {
                            view.showOverage(bean.data);
                        } else {
                            view.showError(bean.msg);
                        }
                    }
                });
    }
}
