/*
 * Presenter for a single post's details page and the actions taken on it, using a
 * DynamicDetailsApiImpl it creates itself. Each request composes the model's observable with
 * RxSchedulers.ioMain() and branches on response code 1, calling a different view callback for
 * each action. refresh subscribes to Position events on the default RxBus and registers that
 * subscription with AppUtils, and loadMore removes it; the request calls are not tracked.
 */
package com.ly.paizhi.ui.dynamic.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.ly.paizhi.api.AppUtils;
import com.ly.paizhi.api.EventSubscriber;
import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxBus;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.event.Position;
import com.ly.paizhi.ui.dynamic.bean.DynamicDetailsBean;
import com.ly.paizhi.ui.dynamic.contract.DynamicDetailsContract;
import com.ly.paizhi.ui.dynamic.network.DynamicDetailsApiImpl;

import rx.functions.Func1;
import rx.Subscription;

public class DynamicDetailsPresenter implements DynamicDetailsContract.Presenter {
    private DynamicDetailsContract.Model model;
    private DynamicDetailsContract.View2 view;
    /**
     * Holds only the latest Position bus subscription. Calling refresh again replaces the
     * reference, and loadMore removes whichever one is stored.
     */
    private Subscription subscription;

    public DynamicDetailsPresenter(DynamicDetailsContract.View2 view) {
        this.view = view;
        model = new DynamicDetailsApiImpl();
    }

    @Override
    public void requestDetails(String userId, String token, int id) {
        model.fetchDetails(userId, token, id)
                .compose(RxSchedulers.ioMain())
                .subscribe(new ResponseObserver<DynamicDetailsBean>() {
                    @Override
                    public void onSuccess(DynamicDetailsBean details) {
                        // On code 1 the view receives data.community, so data must be non-null for
                        // a successful response. Other codes pass both the numeric code and msg to
                        // showActionResult.
                        if(details.code == 1){
                            view.showDetails(details.data.community);
                        }else {
                            view.showActionResult(details.code, details.msg);
                        }
                    }
                });
    }

    @Override
    public void requestDetailsByKey(String userId, String token, String conversationId) {
        model.postDetailsByKey(userId, token, conversationId)
                .compose(RxSchedulers.ioMain())
                .subscribe(new ResponseObserver<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        // Success has no payload, so the view is just told through onLikeSuccess.
                        if (response.code == 1) {
                            view.onLikeSuccess();
                        } else {
                            view.showToast(response.msg);
                        }
                    }
                });
    }

    @Override
    public void requestDetailsOther(String userId, String token, String postId) {
        model.postDetailsOther(userId, token, postId)
                .compose(RxSchedulers.ioMain())
                .subscribe(new ResponseObserver<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        // Success only hides loading, and failure goes to showError rather than to
                        // a toast.
                        if (response.code == 1) {
                            view.hideLoading();
                        } else {
                            view.showError(response.msg);
                        }
                    }
                });
    }

    @Override
    public void requestDetailsAction(String userId, String token, int action, String payable) {
        // The last argument to postDetailsAction is always the constant 1, whatever the caller
        // passes.
        model.postDetailsAction(userId, token, action, payable, 1)
                .compose(RxSchedulers.ioMain())
                .subscribe(new ResponseObserver<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        if (response.code == 1) {
                            view.onFollowSuccess();
                        } else {
                            // Failure text goes to showDeleteResult, not to showError or
                            // showToast.
                            view.showDeleteResult(response.msg);
                        }
                    }
                });
    }

    @Override
    public void refresh() {
        // The map step is an identity function that passes each Position through unchanged to the
        // subscriber.
        subscription = RxBus.getDefault().toObservable(Position.class)
                .map(new Func1<Position, Position>() {
                    @Override
                    public Position call(Position position) {
                        return position;
                    }
                }).subscribe(new EventSubscriber<Position>() {
                    @Override
                    protected void onEvent(Position position) {
                        LogUtils.i(position.index);
                        // Only non-negative indexes count: index 0 triggers onCollectSuccess,
                        // while -1 is logged and ignored.
                        if (position.index >= 0) {
                            view.onCollectSuccess();
                        }
                    }
                });
        AppUtils.addSubscription(subscription);
    }

    // Releases the subscription held by this presenter
    @Override
    public void loadMore() {
        AppUtils.removeSubscription(subscription);
    }
}
