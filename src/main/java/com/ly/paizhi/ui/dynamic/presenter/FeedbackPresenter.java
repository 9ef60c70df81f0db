/*
 * Presenter that posts a toggle for a conversation and post pair through a FocusApiImpl it builds
 * itself. No user id or token is passed on this path. Response code 1 calls onToggleSuccess on the
 * view, and any other code sends the response msg to showError.
 */
package com.ly.paizhi.ui.dynamic.presenter;

import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.dynamic.contract.ToggleContract;
import com.ly.paizhi.ui.dynamic.network.FocusApiImpl;

public class FeedbackPresenter implements ToggleContract.Presenter {
    private ToggleContract.Model model;
    private ToggleContract.View2 view;

    public FeedbackPresenter(ToggleContract.View2 view) {
        this.view = view;
        model = new FocusApiImpl();
    }

    @Override
    public void requestToggle(String conversationId, String postId) {
        model.postToggle(conversationId, postId)
                .compose(RxSchedulers.ioMain())
                .subscribe(new ResponseObserver<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        if (response.code == 1) {
                            view.onToggleSuccess();
                        } else {
                            view.showError(response.msg);
                        }
                    }
                });
    }
}
