/*
 * Presenter for a post's comment list and its reply and comment actions, plus a bus listener for
 * Margins events, all backed by a DynamicCommentApiImpl it builds itself. Network calls are
 * composed with RxSchedulers.ioMain() and report back to the view, with code 1 meaning success.
 * requestComments and refresh keep their subscriptions in fields and register them with AppUtils,
 * and loadMore removes both, so it is the teardown step after those calls. The reply and send
 * calls are neither stored nor registered.
 */
package com.ly.paizhi.ui.dynamic.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.ly.paizhi.api.AppUtils;
import com.ly.paizhi.api.EventSubscriber;
import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxBus;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.event.Margins;
import com.ly.paizhi.ui.dynamic.bean.DynamicCommentBean;
import com.ly.paizhi.ui.dynamic.contract.DynamicCommentContract;
import com.ly.paizhi.ui.dynamic.network.DynamicCommentApiImpl;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;
import rx.Subscription;

public class DynamicCommentPresenter implements DynamicCommentContract.Presenter {
    private DynamicCommentContract.Model model;
    private DynamicCommentContract.View2 view;
    /**
     * Set by refresh, this holds the Margins bus subscription until loadMore removes it.
     */
    private Subscription eventSubscription;
    /**
     * Set by each requestComments call, which replaces the previous reference, so loadMore only
     * removes the latest one.
     */
    private Subscription commentSubscription;

    public DynamicCommentPresenter(DynamicCommentContract.View2 view) {
        this.view = view;
        model = new DynamicCommentApiImpl();
    }

    @Override
    public void requestComments(String userId, String token, int dynamicId, int page) {
        // 10 items per page
        commentSubscription = model.fetchReplies(userId, token, dynamicId, page, 10)
                .compose(RxSchedulers.ioMain())
                .subscribe(new ResponseObserver<DynamicCommentBean>() {
                    @Override
                    public void onSuccess(DynamicCommentBean dynamicComment) {
                        if (dynamicComment.code == 1) {
                            // The items are copied into a fresh ArrayList, so the view receives
                            // its own list rather than the response's data list.
                            List newList = new ArrayList<>();
                            List<DynamicCommentBean.DataBean> list = dynamicComment.data;
                            // An empty or null list under code 1 is reported with a fixed message,
                            // full-screen for page 1 and as a load-more error for later pages.
                            if (list == null || list.size() <= 0) {
                                if (page == 1) {
                                    view.showError("加载无数据");
                                } else
                                    view.showLoadMoreError("加载无数据！");
                            } else {
                                if (page == 1) {
                                    newList.addAll(list);
                                    view.showComments(newList);
                                } else {
                                    newList.addAll(list);
                                    view.appendComments(newList);
                                }
                            }
                        } else {
                            if (page == 1) {
                                view.showError(dynamicComment.msg);
                            } else
                                view.showLoadMoreError(dynamicComment.msg);
                        }
                    }

                });
        // Registered after subscribing so that loadMore can later remove it.
        AppUtils.addSubscription(commentSubscription);
    }

    @Override
    public void requestReplies(String userId, String token, int communityId, int type, int holder) {
        // Uses EventSubscriber rather than ResponseObserver, so only onEvent is overridden. On
        // code 1 the holder value is passed back unchanged to updateReplyCount.
        model.fetchComments(userId, token, communityId, type)
                .compose(RxSchedulers.ioMain())
                .subscribe(new EventSubscriber<ApiResponse>() {

                    @Override
                    protected void onEvent(ApiResponse response) {
                        if (response.code == 1) {
                            view.updateReplyCount(holder);
                        } else {
                            view.showToast(response.msg);
                        }
                    }
                });
    }

    @Override
    public void requestSendComment(String userId, String token, int communityId, int type, String content, int parentId, int holder) {
        model.sendComment(userId, token, communityId, type, content, parentId)
                .compose(RxSchedulers.ioMain())
                .subscribe(new ResponseObserver<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        if (response.code == 1) {
                            // On failure the msg goes to showSendError, a separate path from the
                            // list's showError.
                            view.updateLikeCount(holder);
                        } else {
                            view.showSendError(response.msg);
                        }
                    }
                });
    }

    @Override
    public void refresh() {
        // Listens on the default RxBus for Margins events. The map step is an identity function
        // and passes each event through unchanged.
        eventSubscription = RxBus.getDefault().toObservable(Margins.class)
                .map(new Func1<Margins, Margins>() {
                    @Override
                    public Margins call(Margins margins) {
                        return margins;
                    }
                }).subscribe(new EventSubscriber<Margins>() {

                    @Override
                    protected void onEvent(Margins margins) {
                        LogUtils.i(margins.enabled);
                        // When enabled is true the view only hides loading. When it is false, the
                        // four edge values go to showCounts in left, top, right, bottom order.
                        if (margins.enabled) {
                            view.hideLoading();
                        } else {
                            view.showCounts(margins.left,margins.top,margins.right,margins.bottom);
                        }
                    }
                });
        AppUtils.addSubscription(eventSubscription);
    }

    // Releases the subscriptions held by this presenter
    @Override
    public void loadMore() {
        AppUtils.removeSubscription(eventSubscription);
        AppUtils.removeSubscription(commentSubscription);
    }
}
