package com.ly.paizhi.ui.dynamic.presenter;

import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.dynamic.contract.UpdateContract;
import com.ly.paizhi.ui.dynamic.network.DynamicPublishApiImpl;

public class PublishPresenter implements UpdateContract.Presenter {

    private UpdateContract.Model model;
    private UpdateContract.View2 view;

    public PublishPresenter(UpdateContract.View2 view) {
        this.view = view;
        model = new DynamicPublishApiImpl();
    }

    @Override
    public void requestUpdate(String userId, String token, String title, String content, String img, int open) {
        // open is an int forwarded unchanged; this presenter gives it no meaning and no range
        // check.
        model.postUpdate(userId, token, title, content, img, open)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResponseObserver<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse bean) {
                        if (bean.code == 1) {
                            view.hideLoading();
                        } else {
                            view.showError(bean.msg);
                        }
                    }
                });
    }
}
