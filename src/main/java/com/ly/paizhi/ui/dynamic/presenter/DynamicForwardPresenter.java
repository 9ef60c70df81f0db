/*
 * Loads the forwardings of one image ten at a time into the view, and listens on the RxBus for
 * Position events that end a refresh. requestForwardings keeps its handle only in a field, while
 * refresh also registers its bus handle with AppUtils. loadMore passes both fields to
 * AppUtils.removeSubscription, so it removes whatever the other two methods stored last.
 */
package com.ly.paizhi.ui.dynamic.presenter;

import rx.functions.Func1;
import rx.Subscription;
import com.blankj.utilcode.util.LogUtils;
import com.ly.paizhi.api.AppUtils;
import com.ly.paizhi.api.EventSubscriber;
import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxBus;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.event.Position;
import com.ly.paizhi.ui.dynamic.bean.DynamicForwardingBean;
import com.ly.paizhi.ui.dynamic.contract.DynamicForwardingContract;
import com.ly.paizhi.ui.dynamic.network.DynamicForwardingApiImpl;

import java.util.List;

public class DynamicForwardPresenter implements DynamicForwardingContract.Presenter {

    private DynamicForwardingContract.Model model;
    private DynamicForwardingContract.View2 view;
    private Subscription forwardSubscription;
    private Subscription eventSubscription;

    public DynamicForwardPresenter(DynamicForwardingContract.View2 view) {
        this.view = view;
        model = new DynamicForwardingApiImpl();
    }

    @Override
    public void requestForwardings(String userId, String token, int imgId, int page) {
        // Page size 10; page 1 replaces the list via showForwardings and later pages append via
        // appendForwardings.
        forwardSubscription = model.fetchForwardings(userId, token, imgId, page, 10)
                .compose(RxSchedulers.ioToMain()) //线程转换
                .subscribe(new ResponseObserver<DynamicForwardingBean>() {
                    @Override
                    public void onSuccess(DynamicForwardingBean bean) {

                        // A code other than 1 is reported as well: the server's msg goes to
                        // showError on page 1 and to showLoadMoreError on later pages.
                        if (bean.code == 1) {
                            List<DynamicForwardingBean.DataBean> list = bean.data;
                            if (list != null && list.size() > 0) {

                                if (page == 1) {
                                    view.showForwardings(list);
                                } else {
                                    view.appendForwardings(list);
                                }
                            } else {
                                // A null or empty data list uses fixed no-data messages, which
                                // differ slightly between the first page and later pages.
                                if (page == 1) {
                                    view.showError("加载无数据");
                                } else {
                                    view.showLoadMoreError("加载无数据！");
                                }
                            }
                        } else {
                            if (page == 1) {
                                view.showError(bean.msg);
                            } else {
                                view.showLoadMoreError(bean.msg);
                            }
                        }
                    }
                });
    }

    @Override
    public void refresh() {
        eventSubscription = RxBus.getInstance()
                .toObservable(Position.class)
                .map(new Func1<Position, Position>() {
                    @Override
                    public Position call(Position position) {
                        return position;
                    }
                })
                .subscribe(new EventSubscriber<Position>() {
                    @Override
                    protected void onEvent(Position position) {
                        // Each event's index is logged, but only a non-negative index calls
                        // onRefreshDone, so an event with index -1 changes nothing in the view.
                        LogUtils.i(position.index);
                        if (position.index >= 0) {
                            view.onRefreshDone();
                        }
                    }
                });
        AppUtils.addSubscription(eventSubscription);
    }

    @Override
    public void loadMore() {
        // Fetches nothing; it hands both stored handles to AppUtils for removal, including
        // forwardSubscription, which was never added there.
        AppUtils.removeSubscription(eventSubscription);
        AppUtils.removeSubscription(forwardSubscription);
    }
}
