/*
 * Requests the data selected by state, office, city and page in one call and hands the whole data
 * object to showSignIn. onRequestStart fires on subscribe and onFinish before any result. Request
 * failures go to onFailure. Codes 10 and 11 go to showPageState, and any other non-1 code goes to
 * showError whatever the page.
 */
package com.ly.paizhi.ui.home.presenter;

import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.ui.home.bean.SignInBean;
import com.ly.paizhi.ui.home.contract.SignInContract;
import com.ly.paizhi.ui.home.model.SignInRepository;

public class SignInPresenterImpl implements SignInContract.SignInPresenter {

    private SignInContract.SignInView view;
    private SignInContract.SignInModel model;

    public SignInPresenterImpl(SignInContract.SignInView view) {
        this.view = view;
        model = new SignInRepository();
    }

    @Override
    public void requestSignIn(String userId, String token, int state, int officeId, String city, int page) {

        // Unlike the list presenters, no page size is sent here, and the page number is forwarded
        // without changing how the reply is handled.
        model.fetchSignIn(userId, token, state, officeId, city, page)
                .compose(RxSchedulers.<SignInBean>ioToMain())
                .subscribe(new ResponseObserver<SignInBean>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.onRequestStart();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onFinish();
                        view.onFailure("加载错误：" + e.getMessage());
                    }

                    @Override
                    public void onSuccess(SignInBean signInBean) {

                        view.onFinish();

                        if (signInBean.code == 1) {
                            // The data object is passed unchecked, so a null data on a code-1
                            // reply reaches showSignIn as null.
                            view.showSignIn(signInBean.data);
                        } else if (signInBean.code == 10 || signInBean.code == 11) {
                            view.showPageState(signInBean.code);
                        } else {
                            view.showError(signInBean.msg);
                        }

                    }
                });

    }

}
