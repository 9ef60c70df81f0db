/*
 * Loads the profile fields for the edit screen and saves the edited values back through
 * ProfileEditApiImpl. requestEditData hands the whole response bean to the view on code 1.
 * requestSaveEditData signals a finished save by hiding the loading indicator. Neither
 * subscription is kept, and network errors get only the base ResponseObserver handling.
 */
package com.ly.paizhi.ui.dynamic.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.dynamic.bean.EditDataDisplayBean;
import com.ly.paizhi.ui.dynamic.contract.EditDataContract;
import com.ly.paizhi.ui.dynamic.network.ProfileEditApiImpl;

public class EditDataPresenter implements EditDataContract.Presenter {
    private EditDataContract.View2 view;
    private EditDataContract.Model model;

    public EditDataPresenter(EditDataContract.View2 view) {
        this.view = view;
        model = new ProfileEditApiImpl();
    }

    @Override
    public void requestEditData(String userId, String token) {
        model.fetchEditData(userId, token)
                .compose(RxSchedulers.ioToMain()) //线程转换
                .subscribe(new ResponseObserver<EditDataDisplayBean>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(EditDataDisplayBean bean) {
                        if (bean.code == 1) {
                            // The full bean is passed rather than bean.data, so the view reads the
                            // fields it needs from it.
                            view.showEditData(bean);
                        } else {
                            view.showError(bean.msg);
                        }
                    }
                });
    }

    @Override
    public void requestSaveEditData(String userId, String token, String name, String sex, String bean) {
        // The last parameter, though named bean, is a String; it goes to postEditData as the fifth
        // argument, after name and sex.
        model.postEditData(userId, token, name, sex, bean)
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
                            // Hiding the loading indicator is the only success signal the view
                            // receives.
                            view.hideLoading();
                        } else {
                            // Failure shows a fixed toast through ToastUtils rather than through
                            // the view, and the server's msg is not shown.
                            ToastUtils.showShort("上传失败");
                        }
                    }
                });
    }
}
