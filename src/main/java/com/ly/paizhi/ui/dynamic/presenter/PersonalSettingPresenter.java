/*
 * Loads the user's settings and saves them through PersonalSettingRepository. requestSetting
 * passes bean.data to showSetting, and requestSaveSetting reports success only by hiding the
 * loading indicator. Both send the server's msg to showError for any code other than 1. Neither
 * subscription is kept, so a request cannot be cancelled from here.
 */
package com.ly.paizhi.ui.dynamic.presenter;

import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.dynamic.bean.PersonalSettingBean;
import com.ly.paizhi.ui.dynamic.contract.PersonalSettingContract;
import com.ly.paizhi.ui.dynamic.network.PersonalSettingRepository;

public class PersonalSettingPresenter implements PersonalSettingContract.Presenter {

    private PersonalSettingContract.Model model;
    private PersonalSettingContract.View2 view;

    public PersonalSettingPresenter(PersonalSettingContract.View2 view) {
        this.view = view;
        model = new PersonalSettingRepository();
    }


    @Override
    public void requestSetting(String userId, String token) {
        model.fetchSetting(userId, token)
                .compose(RxSchedulers.ioToMain()) //线程转换
                .subscribe(new ResponseObserver<PersonalSettingBean>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the base ResponseObserver handling runs; the view gets no call on a
                        // network error.
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(PersonalSettingBean bean) {
                        if (bean.code == 1) {
                            view.showSetting(bean.data);
                        } else {
                            view.showError(bean.msg);
                        }
                    }
                });
    }

    @Override
    public void requestSaveSetting(String userId, String token) {
        // No setting values are passed in; the request carries only userId and token.
        model.postSaveSetting(userId, token)
                .compose(RxSchedulers.ioToMain())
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
