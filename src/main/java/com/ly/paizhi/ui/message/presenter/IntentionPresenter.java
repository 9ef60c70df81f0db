/*
 * Sends one request through the CommonContract model, backed by UserTokenRemote, and reports the
 * server's text to the view. No onStart or onError override is given, so the view gets no loading
 * or failure callbacks from this presenter.
 */
package com.ly.paizhi.ui.message.presenter;

import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.message.contract.CommonContract;
import com.ly.paizhi.ui.message.remote.UserTokenRemote;

public class IntentionPresenter implements CommonContract.Presenter {
    private CommonContract.View2 view;
    private CommonContract.Model model;

    public IntentionPresenter(CommonContract.View2 view) {
        this.view = view;
        model=new UserTokenRemote();
    }

    @Override
    public void requestCommon(String image, String uid, String token) {
        // Stream errors are left entirely to ResponseObserver's own handling; only a delivered
        // response reaches the view.
        model.fetchCommon(image,uid,token)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse apiResponse) {

                        // Code 1 puts msg in showMessage; every other code puts the same field in
                        // showError.
                        if(apiResponse.code==1){
                            view.showMessage(apiResponse.msg);
                        }else{
                            view.showError(apiResponse.msg);
                        }


                    }
                });
    }
}
