/*
 * Drives a comment list screen. Two loader methods fetch pages of ten comments from
 * PersonalListApiImpl and either replace or extend the view's list. Two post methods send an
 * action and report a caller-supplied count back. refresh listens on the RxBus for LayoutParams
 * events and forwards them to the view. Each of the five methods stores its Subscription in a
 * field and registers it with AppUtils.addSubscription; eventSubscription is shared by refresh and
 * requestPersonalListOther, so it holds whichever of the two ran last.
 */
package com.ly.paizhi.ui.dynamic.presenter;

import rx.functions.Func1;
import rx.Subscription;
import com.ly.paizhi.api.AppUtils;
import com.ly.paizhi.api.EventSubscriber;
import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxBus;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.event.LayoutParams;
import com.ly.paizhi.ui.dynamic.bean.PersonalListBean;
import com.ly.paizhi.ui.dynamic.contract.PersonalListContract;
import com.ly.paizhi.ui.dynamic.network.PersonalListApiImpl;

import java.util.List;

public class CommentPresenter implements PersonalListContract.Presenter {
    private PersonalListContract.Model model;
    private PersonalListContract.View2 view;
    private Subscription loadSubscription;
    private Subscription likeSubscription;
    /**
     * Written by both refresh and requestPersonalListOther; both handles are passed to AppUtils
     * first, but the field keeps only the later one.
     */
    private Subscription eventSubscription;
    private Subscription userCommentSubscription;

    public CommentPresenter(PersonalListContract.View2 view) {
        this.view = view;
        // The model is built here rather than passed in, so each presenter instance works with its
        // own PersonalListApiImpl.
        model = new PersonalListApiImpl();
    }

    @Override
    public void refresh() {
        // Subscribes to LayoutParams events from the RxBus singleton; calling refresh again
        // subscribes again, and each handle is registered with AppUtils.
        eventSubscription = RxBus.getInstance()
                .toObservable(LayoutParams.class)
                .map(new Func1<LayoutParams, LayoutParams>() {
                    @Override
                    public LayoutParams call(LayoutParams layoutParams) {
                        return layoutParams;
                    }
                })
                .subscribe(new EventSubscriber<LayoutParams>() {
                    @Override
                    protected void onEvent(LayoutParams layoutParams) {
                        // Events with span -1 produce no view call; any other span forwards seven
                        // values to showPersonalCounts in the order index, span, visible, left,
                        // top, right, bottom.
                        if (layoutParams.span != -1) {
                            view.showPersonalCounts(layoutParams.index, layoutParams.span, layoutParams.visible, layoutParams.left, layoutParams.top, layoutParams.right, layoutParams.bottom);
                        }
                    }
                });
        AppUtils.addSubscription(eventSubscription);
    }

    @Override
    public void requestPersonalList(String userId, String token, int page) {
        // Page size is fixed at 10, and page 1 is treated as a fresh load.
        loadSubscription = model.fetchPersonalList(userId, token, page, 10)
                .compose(RxSchedulers.ioToMain()) //线程转换
                .subscribe(new ResponseObserver<PersonalListBean>() {
                    @Override
                    public void onStart() {
                        super.onStart();

                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }


                    @Override
                    public void onSuccess(PersonalListBean bean) {

                        // Only code 1 is handled. Any other code leaves the view untouched, and
                        // errors get only the base ResponseObserver handling.
                        if (bean.code == 1) {
                            List<PersonalListBean.DataBean.CommentListBean> list = bean.data.commentList;
                            if (list != null && list.size() > 0) {
                                // Page 1 replaces the list and later pages append; for example,
                                // page 3 returning 4 items calls appendComments with those 4.
                                if (page == 1) {
                                    view.showComments(list);
                                } else {
                                    view.appendComments(list);
                                }
                            } else if (page == 1) {
                                // A null or empty list goes to showError on page 1 and to
                                // showLoadMoreError on later pages, with the same fixed no-data
                                // text either way.
                                view.showError("没有发布信息");
                            } else {
                                view.showLoadMoreError("没有发布信息");
                            }
                        }
                    }
                });
        AppUtils.addSubscription(loadSubscription);

    }

    @Override
    public void requestPersonalListByKey(String userId, String token, String key, int page) {
        // Same flow as requestPersonalList, with an extra key sent to fetchPersonalListByKey; the
        // result handling is identical, so keep both in step when changing either.
        userCommentSubscription = model.fetchPersonalListByKey(userId, token, key, page, 10)
                .compose(RxSchedulers.ioToMain()) //线程转换
                .subscribe(new ResponseObserver<PersonalListBean>() {
                    @Override
                    public void onStart() {
                        super.onStart();

                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }


                    @Override
                    public void onSuccess(PersonalListBean bean) {

                        if (bean.code == 1) {
                            List<PersonalListBean.DataBean.CommentListBean> list = bean.data.commentList;
                            if (list != null && list.size() > 0) {
                                if (page == 1) {
                                    view.showComments(list);
                                } else {
                                    view.appendComments(list);
                                }
                            } else if (page == 1) {
                                view.showError("没有发布信息");
                            } else {
                                view.showLoadMoreError("没有发布信息");
                            }
                        }
                    }
                });
        AppUtils.addSubscription(userCommentSubscription);

    }

    @Override
    public void requestPersonalListPage(String userId, String token, int imgId, int count) {
        // Posts the action for imgId. count is not sent to the server; on code 1 it is echoed to
        // showCount, and otherwise the server's msg goes to showToast.
        likeSubscription = model.postPersonalAction(userId, token, imgId)
                .compose(RxSchedulers.ioToMain()) //线程转换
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
                    public void onSuccess(ApiResponse bean) {

                        if (bean.code == 1) {
                            view.showCount(count);
                        } else {
                            view.showToast(bean.msg);
                        }
                    }
                });
        AppUtils.addSubscription(likeSubscription);
    }

    @Override
    public void requestPersonalListOther(String userId, String token, String key, int count) {
        // The handle is stored in eventSubscription, replacing the RxBus handle from refresh in
        // that field. On code 1 the caller's count goes to updateCount; other codes produce no
        // view call.
        eventSubscription = model.postPersonalByKey(userId, token, key)
                .compose(RxSchedulers.ioToMain())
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
                    public void onSuccess(ApiResponse apiResponse) {
                        if (apiResponse.code == 1) {
                            view.updateCount(count);
                        }
                    }
                });
        AppUtils.addSubscription(eventSubscription);
    }
}
