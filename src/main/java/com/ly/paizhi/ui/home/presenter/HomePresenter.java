/*
 * Presenter for the home screen: it loads banners and paged part-time posts through
 * HomeRepository, fetches NetEase IM credentials and logs in, and builds a fixed list of four
 * category tiles. Each network call runs through RxSchedulers.applySchedulers and a
 * ResponseObserver whose onSuccess branches on the response code. Each call's Subscription is
 * stored in a field and also registered with AppUtils. requestBanner unsubscribes both stored
 * subscriptions. The IM login runs only while PaiZhiWApplication.logEnabled is false, and it sets
 * that flag to true once login succeeds.
 */
package com.ly.paizhi.ui.home.presenter;

import android.app.Activity;

import rx.Subscription;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ly.paizhi.R;
import com.ly.paizhi.api.AppUtils;
import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.app.PaiZhiWApplication;
import com.ly.paizhi.ui.home.bean.HomeBean;
import com.ly.paizhi.ui.home.bean.PartTimeBean;
import com.ly.paizhi.ui.home.bean.YunXinBean;
import com.ly.paizhi.ui.home.contract.HomeContract;
import com.ly.paizhi.ui.home.model.HomeRepository;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.ArrayList;
import java.util.List;

public class HomePresenter implements HomeContract.HomePresenter {

    private HomeContract.HomeView view;
    private HomeContract.HomeModel model;
    /**
     * Each field holds the latest request of its kind; a new request overwrites the field, so
     * requestBanner can only cancel the most recent one of each.
     */
    private Subscription homeSubscription, loginSubscription;
    /**
     * iconResIds and titles are parallel arrays. requestHome loops over the length of iconResIds
     * and indexes titles with the same counter, so adding an icon without a matching title throws
     * ArrayIndexOutOfBoundsException.
     */
    private int[] iconResIds = {R.drawable.ic_daily_part_time_job, R.drawable.ic_long_term_part_time, R.drawable.ic_part_time_internship, R.drawable.ic_travel_part_time};
    private String[] titles = {"日结兼职", "长期兼职", "实习兼职", "旅行兼职"};

    public HomePresenter(HomeContract.HomeView view) {
        this.view = view;
        this.model = new HomeRepository();
    }

    @Override
    public void requestPartList(Activity activity, String userId, String signature, String area, int type, int page) {
        // Fetches the requested page with a fixed final argument of 20. The page number later
        // decides whether the results replace the list or extend it.
        homeSubscription = model.fetchHome(userId, signature, area, type, page, 20)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<HomeBean>() {

                    @Override
                    public void onSuccess(HomeBean bean) {
                        // Code 1 carries data; codes 10 and 11 go unchanged to showPageState; any
                        // other code only shows msg as a subtitle.
                        switch (bean.code) {
                            case 1:
                                List<HomeBean.DataBean.BannerBean> banners = bean.data.banner;
                                // A null or empty banner list is simply not passed to the view.
                                if (banners != null && banners.size() > 0) {
                                    view.showBanners(banners);
                                }

                                List<HomeBean.DataBean.PartBean> parts = bean.data.part;
                                if (null != parts && parts.size() > 0) {
                                    // Page 1 goes to showParts, and any later page goes to
                                    // showPartTimes; for example, page 3 returning 20 posts calls
                                    // showPartTimes.
                                    if (page == 1) {
                                        view.showParts(parts);
                                    } else {
                                        view.showPartTimes(parts);
                                    }

                                } else {
                                    // No posts on page 1 is reported through showError; on a later
                                    // page it only becomes a notice through showNotice.
                                    if (page == 1) {
                                        view.showError("无数据");
                                    } else {
                                        view.showNotice("无数据");
                                    }
                                }
                                break;

                            case 10:
                            case 11:
                                view.showPageState(bean.code);
                                break;
                            default:
                                view.showSubtitle(bean.msg);
                                break;
                        }
                    }

                });
        AppUtils.addSubscription(homeSubscription);
    }

    /**
     * 获取云信登录凭证信息
     *
     * @param userId    用户ID
     * @param signature 身份验证签名
     */
    @Override
    public void requestYunXin(String userId, String signature) {
        loginSubscription = model.fetchYunXin(userId, signature)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<YunXinBean>() {

                    @Override
                    public void onSuccess(YunXinBean bean) {
                        // Only code 1 is acted on; any other code does nothing here.
                        if (bean.code == 1) {
                            YunXinBean.DataBean data = bean.data;
                            // 保存云信账号信息
                            SPUtils.getInstance().put("accid", data.accid);
                            SPUtils.getInstance().put("yunxin_token", data.yunxin_token);

                            //若网易云信没有登陆，则登陆
                            if (!PaiZhiWApplication.logEnabled) {
                                // Credentials are saved on every code-1 response, but login runs
                                // only while logEnabled is false, so a call made after a
                                // successful login only refreshes the saved values.
                                loginNim(data);
                            }
                        }
                    }
                });
        AppUtils.addSubscription(loginSubscription);
    }

    private void loginNim(YunXinBean.DataBean data) {
        // Logs in with accid as the account and yunxin_token as the token; the callback runs
        // later, after requestYunXin has already returned.
        NimUIKit.login(new LoginInfo(data.accid, data.yunxin_token), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                onLoginSuccess(param);
            }

            @Override
            public void onFailed(int code) {
                LogUtils.i("登录失败: " + code);
                // Codes 302 and 404 show the app's login_failed string resource. Any other code
                // shows the prefix followed by the raw number, for example the prefix plus 500.
                if (code == 302 || code == 404) {
                    ToastUtils.showShort(R.string.login_failed);
                } else {
                    ToastUtils.showShort("登录失败: " + code);
                }

            }

            @Override
            public void onException(Throwable exception) {

            }

            /**
             * 登陆成功后回调
             */
            public void onLoginSuccess(LoginInfo loginInfo) {
                // Records the account with NimUIKit and sets logEnabled, so later requestYunXin
                // calls skip the login.
                NimUIKit.setAccount(loginInfo.getAccount());
                PaiZhiWApplication.logEnabled = true;
            }
        });
    }

    @Override
    public void requestHome() {
        // Builds the tiles locally with no network call. Ids are one-based, so the tile at index 0
        // gets id 1 and the fourth tile gets id 4.
        List<PartTimeBean> list = new ArrayList<>();
        for (int i = 0; i < iconResIds.length; i++) {
            PartTimeBean entity = new PartTimeBean();
            entity.id = i + 1;
            entity.imageResId = iconResIds[i];
            entity.name = titles[i];
            list.add(entity);
        }
        view.showPartTimeList(list);
    }

    @Override
    public void requestBanner() {
        // Loads nothing; it only cancels the two stored subscriptions.
        AppUtils.unsubscribe(homeSubscription);
        AppUtils.unsubscribe(loginSubscription);
    }
}
