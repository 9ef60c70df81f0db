/*
 * Presenter that submits user-written content for a conversation and post through a
 * ThirdPartyApiImpl it builds itself, composed with RxSchedulers.ioMain(). Response code 1 calls
 * onSubmitSuccess on the view, and any other code hands the response msg to showError. Nothing is
 * stored between calls.
 */
package com.ly.paizhi.ui.dynamic.presenter;

import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.dynamic.contract.SubmitContract;
import com.ly.paizhi.ui.dynamic.network.ThirdPartyApiImpl;

public class SubmitPresenter implements SubmitContract.Presenter {
    private SubmitContract.Model model;
    private SubmitContract.View2 view;

    public SubmitPresenter(SubmitContract.View2 view) {
        this.view = view;
        model = new ThirdPartyApiImpl();
    }

    @Override
    public void requestSubmit(String userId, String token, String conversationId, String postId, String content) {
        model.postSubmit(userId, token, conversationId, postId, content)
                .compose(RxSchedulers.ioMain())
                .subscribe(new ResponseObserver<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        if (response.code == 1) {
                            view.onSubmitSuccess();
                        } else {
                            view.showError(response.msg);
                        }
                    }
                });
    }
}
