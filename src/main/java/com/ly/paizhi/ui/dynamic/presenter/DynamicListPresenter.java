/*
 * Presenter for the main feed: it pages through posts, shows the followed users returned with
 * them, and sends several per-item actions, all through a DynamicApiImpl it creates itself.
 * refresh listens on the default RxBus for LayoutParams and StatusMessage events and forwards them
 * to the view. Every network call and bus listener stores its Subscription in a field and
 * registers it with AppUtils, and loadMore removes all six, so it is the teardown for everything
 * this presenter starts. Response code 1 means success throughout.
 */
package com.ly.paizhi.ui.dynamic.presenter;

import com.ly.paizhi.api.AppUtils;
import com.ly.paizhi.api.EventSubscriber;
import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxBus;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.event.LayoutParams;
import com.ly.paizhi.event.StatusMessage;
import com.ly.paizhi.ui.dynamic.bean.DynamicBean;
import com.ly.paizhi.ui.dynamic.contract.DynamicContract;
import com.ly.paizhi.ui.dynamic.network.DynamicApiImpl;

import java.util.List;

import rx.functions.Func1;
import rx.Subscription;

public class DynamicListPresenter implements DynamicContract.Presenter {
    private DynamicContract.Model model;
    private DynamicContract.View2 view;
    /**
     * There is one field per call site. Each new call overwrites its field, so loadMore only
     * removes the most recent subscription of each kind.
     */
    private Subscription countSubscription, dynamicsSubscription, byKeySubscription, actionSubscription, otherSubscription, statusSubscription;

    public DynamicListPresenter(DynamicContract.View2 view) {
        this.view = view;
        model = new DynamicApiImpl();
    }

    @Override
    public void refresh() {
        // The map steps here are identity functions and pass events through unchanged.
        countSubscription = RxBus.getDefault().toObservable(LayoutParams.class)
                .map(new Func1<LayoutParams, LayoutParams>() {
                    @Override
                    public LayoutParams call(LayoutParams bookParam) {
                        return bookParam;
                    }
                }).subscribe(new EventSubscriber<LayoutParams>() {

                    @Override
                    protected void onEvent(LayoutParams params) {
                        // Events with span -1 are dropped. Any other span sends index, span,
                        // visibility and the four edges to the view in that order.
                        if (params.span != -1)
                            view.showDynamicCounts(params.index, params.span, params.visible, params.left, params.top, params.right, params.bottom);
                    }
                });
        AppUtils.addSubscription(countSubscription);
        statusSubscription = RxBus.getDefault().toObservable(StatusMessage.class)
                .map(new Func1<StatusMessage, StatusMessage>() {
                    @Override
                    public StatusMessage call(StatusMessage msg) {
                        return msg;
                    }
                }).subscribe(new EventSubscriber<StatusMessage>() {


                    @Override
                    protected void onEvent(StatusMessage statusMessage) {
                        // StatusMessage events are forwarded without filtering, with code and
                        // message together.
                        view.showActionResult(statusMessage.code, statusMessage.message);
                    }
                });
        AppUtils.addSubscription(statusSubscription);
    }

    @Override
    public void requestDynamics(String userId, String token, int page) {
        // 10 items per page
        dynamicsSubscription = model.fetchDynamics(userId, token, page, 10)
                .compose(RxSchedulers.ioMain())
                .subscribe(new ResponseObserver<DynamicBean>() {
                    // These overrides only call super, leaving start and error handling to
                    // ResponseObserver.
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(DynamicBean dynamicBean) {
                        if (dynamicBean.code == 1) {
                            // data is dereferenced directly, so a code-1 response must carry a
                            // non-null data object. The concern list and the community list are
                            // then handled independently.
                            List<DynamicBean.DataBean.ConcernBean> concernList = dynamicBean.data.concern;
                            if (concernList != null && concernList.size() > 0) {
                                view.showConcerns(concernList);
                            } else {
                                // An empty concern list shows an error on every page, not only
                                // page 1, and does not stop the community list below from being
                                // handled.
                                view.showError("关注人为空！");
                            }
                            List<DynamicBean.DataBean.CommunityBean> communityList = dynamicBean.data.community;
                            if (communityList != null && communityList.size() > 0) {
                                // Example: page 1 with posts calls showDynamics and replaces the
                                // list, while page 2 with posts calls appendDynamics. An empty
                                // list gives showLoadMoreError on page 1 and a toast on later
                                // pages.
                                if (page == 1)
                                    view.showDynamics(communityList);
                                else
                                    view.appendDynamics(communityList);
                            } else {
                                if (page == 1)
                                    view.showLoadMoreError("没有发布信息");
                                else
                                    view.showToast("上拉没数据");
                            }
                        } else {
                            // For a non-1 code the page decides the channel: page 1 shows msg
                            // through showLoadMoreError, and later pages show it as a toast.
                            if (page == 1) {
                                view.showLoadMoreError(dynamicBean.msg);
                            } else {
                                view.showToast(dynamicBean.msg);
                            }
                        }

                    }
                });
        // The stored subscription is registered only after subscribe returns, and it is what
        // loadMore later removes.
        AppUtils.addSubscription(dynamicsSubscription);
    }

    @Override
    public void requestDynamicByKey(String userId, String token, String conversationId) {
        byKeySubscription = model.postDynamicByKey(userId, token, conversationId)
                .compose(RxSchedulers.ioMain())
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
                    public void onSuccess(ApiResponse response) {
                        if (response.code == 1) {
                            // Success triggers onRefreshDone, and failures report msg through
                            // showDeleteResult.
                            view.onRefreshDone();
                        } else {
                            view.showDeleteResult(response.msg);
                        }
                    }
                });
        AppUtils.addSubscription(byKeySubscription);
    }

    @Override
    public void requestDynamicByType(String userId, String token, String postId, int holder) {
        otherSubscription = model.postDynamicOther(userId, token, postId)
                .compose(RxSchedulers.ioMain())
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
                    public void onSuccess(ApiResponse response) {
                        // Only success reaches the view; a non-1 code is dropped without any
                        // message.
                        if (response.code == 1) {
                            view.updateLikeCount(holder);
                        }
                    }
                });
        AppUtils.addSubscription(otherSubscription);
    }

    @Override
    public void requestDynamicsPage(String userId, String token, int type, int holder) {
        // The type argument is sent as-is to postDynamicAction. holder is not sent and is only
        // used in the callback.
        actionSubscription = model.postDynamicAction(userId, token, type)
                .compose(RxSchedulers.ioMain())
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
                    public void onSuccess(ApiResponse response) {
                        // holder is handed back unchanged to updateCount, and failures go to
                        // showHideResult.
                        if (response.code == 1) {
                            view.updateCount(holder);
                        } else {
                            view.showHideResult(response.msg);
                        }
                    }
                });
        AppUtils.addSubscription(actionSubscription);
    }

    // Releases all subscriptions held by this presenter
    @Override
    public void loadMore() {
        AppUtils.removeSubscription(countSubscription);
        AppUtils.removeSubscription(dynamicsSubscription);
        AppUtils.removeSubscription(byKeySubscription);
        AppUtils.removeSubscription(otherSubscription);
        AppUtils.removeSubscription(actionSubscription);
        AppUtils.removeSubscription(statusSubscription);
    }
}
