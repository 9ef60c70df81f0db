/*
 * Presenter for the settings screen with two requests through CodeRemoteSource: showAlert sends
 * only a phone number, and submitInfo sends a phone number, key, new password and user id. Both
 * bracket the request with onRequestStart and onFinish on the view, and send code 1 and other
 * codes to different view methods.
 */
package com.ly.paizhi.ui.mine.presenter;

import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.ui.mine.contract.SettingContract;
import com.ly.paizhi.ui.mine.model.CodeRemoteSource;

public class CodePresenter implements SettingContract.Callback{
    private SettingContract.View2 view;
    private SettingContract.Api model;

    public CodePresenter(SettingContract.View2 view) {
        this.view = view;
        model=new CodeRemoteSource();
    }

    @Override
    public void showAlert(String tel) {
        model.fetchInfo(tel)
                .compose(RxSchedulers.<ApiResponse>ioToMain())
                .subscribe(new ResponseObserver<ApiResponse>() {
                    // onStart runs at subscription, so onRequestStart reaches the view before any
                    // response or error arrives.
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.onRequestStart();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onFinish();
                        view.onFailure("加载失败"+e.getMessage());
                    }

                    @Override
                    public void onSuccess(ApiResponse apiResponse) {
                        view.onFinish();
                        // Both outcomes show the server's msg; only the view method differs, with
                        // showToast for code 1 and showNotice for any other code.
                        if (apiResponse.code==1){
                            view.showToast(apiResponse.msg);
                        }else {
                            view.showNotice(apiResponse.msg);
                        }
                    }
                });
    }

    @Override
    public void submitInfo(String tel, String key, String password1, String user_id) {
        model.fetchUpdate(tel,key,password1,user_id)
                .compose(RxSchedulers.<ApiResponse>ioToMain())
                .subscribe(new ResponseObserver<ApiResponse>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.onRequestStart();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onFailure("加载出错"+e.getMessage());
                        view.onFinish();
                    }

                    @Override
                    public void onSuccess(ApiResponse apiResponse) {
                        view.onFinish();
                        // In the branch, code 1 only calls hideLoading.
                        if (apiResponse.code==1){
                            view.hideLoading();
                        }else {
                            view.showFailure("验证码错误");
                            view.onFailure(apiResponse.msg);
                        }
                    }
                });
    }
}
