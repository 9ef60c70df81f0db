/*
 * Sends the mark-interested request for one posting and reports the whole request life to the
 * view. The observer brackets the call: onRequestStart when the subscription starts, then onFinish
 * on both the error and the success path, so any loading state the view shows is closed either
 * way. After onFinish, an error becomes an onFailure message and a code-1 response disables the
 * apply button.
 */
package com.ly.paizhi.ui.full_time.presenter;

import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.full_time.contract.FullTimeContract;
import com.ly.paizhi.ui.full_time.model.FullTimeApplyModel;

/**
 * Sends the mark-interested request and reports to the view. Only code 1 counts as success; any
 * other code reaches showMessage with the server's msg.
 */
public class FullTimeApplyPresenter implements FullTimeContract.Callback {
    private FullTimeContract.Model model;
    private FullTimeContract.View2 view;

    /**
     * The presenter builds its own FullTimeApplyModel, so each presenter gets a separate
     * FullTimeApi.
     */
    public FullTimeApplyPresenter(FullTimeContract.View2 view) {
        this.view = view;
        this.model = new FullTimeApplyModel();
    }

    @Override
    public void applyPosition(String userID, String token, int id) {
        model.markInterested(userID, token, id)
                .compose(RxSchedulers.mainThread())
                .subscribe(new ResponseObserver<ApiResponse>() {
                    @Override
                    public void onStart() {
                        // super comes first so ResponseObserver's own start handling still runs
                        // before the view is told.
                        super.onStart();
                        view.onRequestStart();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Calling super keeps the base error handling; onFinish then precedes
                        // onFailure so the view stops loading before it shows the message.
                        super.onError(throwable);
                        view.onFinish();
                        // The message is a fixed prefix joined with the throwable's message; if
                        // that message is null, Java string joining adds the text "null".
                        view.onFailure("加载错误" + throwable.getMessage());
                    }

                    @Override
                    public void onSuccess(ApiResponse bean) {
                        // onFinish runs before the code is checked, so it fires for success and
                        // for server-reported failure alike.
                        view.onFinish();
                        if (bean.code == 1) {
                            view.disableApplyButton();
                        } else {
                            view.showMessage(bean.msg);
                        }
                    }
                });
    }
}
