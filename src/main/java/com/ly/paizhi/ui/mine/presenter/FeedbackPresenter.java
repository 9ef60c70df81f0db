/*
 * Presenter that submits feedback text through FeedbackRemoteSource and reacts to the response
 * code. The overridden onStart and onError only call their super methods, so the view hears
 * nothing until a response arrives.
 */
package com.ly.paizhi.ui.mine.presenter;

import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.ui.mine.bean.FeetbackBean;
import com.ly.paizhi.ui.mine.contract.FeedbackContract;
import com.ly.paizhi.ui.mine.model.FeedbackRemoteSource;

public class FeedbackPresenter implements FeedbackContract.Callback{
    private FeedbackContract.View2 view;
    private FeedbackContract.Api model;
    public FeedbackPresenter(FeedbackContract.View2 view) {
        this.view=view;
        model=new FeedbackRemoteSource();
    }

    @Override
    public void submitFeedback(String userId, String token, String detail) {
        model.fetchFeedbacks(userId,token,detail)
                .compose(RxSchedulers.<FeetbackBean>ioToMain())
                .subscribe(new ResponseObserver<FeetbackBean>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(FeetbackBean feetbackBean) {
                        // Code 1 calls hideLoading only. Any other code passes the server's msg to
                        // showSuccess, so that method receives the non-success text.
                        if (feetbackBean.code==1){
                            view.hideLoading();
                        }else {
                            view.showSuccess(feetbackBean.msg);
                        }
                    }
                });
    }
}
