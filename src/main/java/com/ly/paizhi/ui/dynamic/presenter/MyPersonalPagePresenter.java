/*
 * Backs the personal page. It loads the caller's own or another user's profile, uploads profile
 * edits, posts an action toward another user, requests an Alipay order, submits a recharge and
 * reads the balance, all through PersonalPageRepository. Each request stores its Subscription in
 * its own field, and every method except requestPageByKey also registers it with
 * AppUtils.addSubscription. refresh passes all seven fields to AppUtils.removeSubscription; fields
 * for methods not yet called are still null when passed.
 */
package com.ly.paizhi.ui.dynamic.presenter;

import rx.Subscription;
import com.blankj.utilcode.util.ToastUtils;
import com.ly.paizhi.alipay.AliPayModel;
import com.ly.paizhi.api.AppUtils;
import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.dynamic.bean.MyPersonalPageBean;
import com.ly.paizhi.ui.dynamic.bean.OverageBean;
import com.ly.paizhi.ui.dynamic.contract.MyPersonalPageContract;
import com.ly.paizhi.ui.dynamic.network.PersonalPageRepository;

public class MyPersonalPagePresenter implements MyPersonalPageContract.Presenter {

    /**
     * Field names do not all match the calls they hold: personalInfoSubscription holds
     * requestPageByKey, and personalInfoByIdSubscription holds requestPageAction.
     */
    private Subscription personalInfoSubscription;
    private Subscription personalInfoByIdSubscription;
    private Subscription loadPersonalSubscription;
    private Subscription uploadSubscription;
    private Subscription payingSubscription;
    private Subscription withdrawSubscription;
    private Subscription balanceSubscription;
    private MyPersonalPageContract.Model model;
    private MyPersonalPageContract.View2 view;

    public MyPersonalPagePresenter(MyPersonalPageContract.View2 view) {
        this.view = view;
        model = new PersonalPageRepository();
    }

    @Override
    public void requestPage(String userId, String token) {
        // Loads the caller's own page; only code 1 with a non-null info reaches showPageInfo.
        loadPersonalSubscription = model.fetchPage(userId, token)
                .compose(RxSchedulers.ioToMain()) //线程转换
                .subscribe(new ResponseObserver<MyPersonalPageBean>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(MyPersonalPageBean bean) {
                        if (bean.code == 1) {
                            MyPersonalPageBean.DataBean.InfoBean item = bean.data.info;
                            if (item != null) {
                                view.showPageInfo(item);
                            } else {
                                // Code 1 with no info shows a fixed error; any other code produces
                                // no view call.
                                view.showError("获取个人信息为空");
                            }
                        }
                    }
                });
        AppUtils.addSubscription(loadPersonalSubscription);
    }

    @Override
    public void requestPageByKey(String userId, String token, String toUserId) {

        // Same handling as requestPage, but for toUserId. The handle is kept only in the field,
        // not added to AppUtils, though refresh still removes it from there.
        personalInfoSubscription = model.fetchPageByKey(userId, token, toUserId)
                .compose(RxSchedulers.ioToMain()) //线程转换
                .subscribe(new ResponseObserver<MyPersonalPageBean>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(MyPersonalPageBean bean) {
                        if (bean.code == 1) {
                            MyPersonalPageBean.DataBean.InfoBean item = bean.data.info;
                            if (item != null) {
                                view.showPageInfo(item);
                            } else {
                                view.showError("获取个人信息为空");
                            }
                        }
                    }
                });
    }

    @Override
    public void requestPageOther(String name, String sign, String img) {

        // Sends name, sign and img without userId or token. Success only hides loading, and
        // failure toasts a fixed message rather than the server's msg.
        uploadSubscription = model.postPageOther(name, sign, img)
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
                    public void onSuccess(ApiResponse bean) {
                        if (bean.code == 1) {
                            view.hideLoading();
                        } else {
                            ToastUtils.showShort("上传失败");
                        }
                    }
                });
        AppUtils.addSubscription(uploadSubscription);
    }

    @Override
    public void requestPageAction(String userId, String token, String toUserId) {

        // Posts the action from userId toward toUserId. Code 1 calls onPaySuccess; any other code
        // passes the server's msg to showToast.
        personalInfoByIdSubscription = model.postPageAction(userId, token, toUserId)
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
                    public void onSuccess(ApiResponse bean) {
                        if (bean.code == 1) {
                            view.onPaySuccess();
                        } else {
                            view.showToast(bean.msg);
                        }
                    }
                });
        AppUtils.addSubscription(personalInfoByIdSubscription);
    }

    @Override
    public void refresh() {
        // Loads nothing: it removes each of the seven stored handles through AppUtils in turn. A
        // method called twice leaves only its second handle in its field, so only that handle is
        // removed here.
        AppUtils.removeSubscription(payingSubscription);
        AppUtils.removeSubscription(personalInfoSubscription);
        AppUtils.removeSubscription(personalInfoByIdSubscription);
        AppUtils.removeSubscription(loadPersonalSubscription);
        AppUtils.removeSubscription(uploadSubscription);
        AppUtils.removeSubscription(withdrawSubscription);
        AppUtils.removeSubscription(balanceSubscription);

    }

    @Override
    public void requestPayment(String userId, String token, String username, double money) {
        // Requests a payment order for money. Code 1 passes bean.data to showActionResult; other
        // codes toast the server's msg directly through ToastUtils.
        payingSubscription = model.fetchAliPayOrder(userId, token, username, money)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResponseObserver<AliPayModel>() {
                    @Override
                    public void onSuccess(AliPayModel bean) {

                        if (bean.code == 1) {
                            view.showActionResult(bean.data);
                        } else {
                            ToastUtils.showShort(bean.msg);
                        }
                    }
                });
        AppUtils.addSubscription(payingSubscription);
    }

    @Override
    public void requestRecharge(String userId, String token, double v, String age) {
        // Sends amount v together with age. Code 1 calls onRefreshDone; other codes pass the
        // server's msg to showPayResult.
        withdrawSubscription = model.postRecharge(userId, token, v, age)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResponseObserver<ApiResponse>() {

                    @Override
                    public void onSuccess(ApiResponse recordBean) {
                        if (recordBean.code == 1) {
                            view.onRefreshDone();
                        } else {
                            view.showPayResult(recordBean.msg);
                        }
                    }
                });
        AppUtils.addSubscription(withdrawSubscription);
    }

    @Override
    public void requestOverage(String userId, String token) {
        // Reads the balance. Code 1 gives data to showOverage, and other codes send msg to
        // showPayError.
        balanceSubscription = model.fetchOverage(userId, token)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResponseObserver<OverageBean>() {

                    @Override
                    public void onSuccess(OverageBean recordBean) {
                        if (recordBean.code == 1) {
                            view.showOverage(recordBean.data);
                        } else {
                            view.showPayError(recordBean.msg);
                        }
                    }
                });
        AppUtils.addSubscription(balanceSubscription);
    }
}
