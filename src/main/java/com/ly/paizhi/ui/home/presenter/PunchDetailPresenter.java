/*
 * Presenter that loads punch records for one date through PunchDetailsRepository. After
 * onRequestStart and then onFinish, code 1 shows the record list, or an error when the list is
 * empty, and it shows the gather place and time in both cases. Codes 10 and 11 set the page state
 * and show msg; other codes show msg as an error, and exceptions go to onFailure.
 */
package com.ly.paizhi.ui.home.presenter;

import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.ui.home.bean.PunchDetailsBean;
import com.ly.paizhi.ui.home.contract.PunchDetailsContract;
import com.ly.paizhi.ui.home.model.PunchDetailsRepository;

public class PunchDetailPresenter implements PunchDetailsContract.PunchDetailsPresenter {

    private PunchDetailsContract.PunchDetailsView view;
    private PunchDetailsContract.PunchDetailsModel model;

    public PunchDetailPresenter(PunchDetailsContract.PunchDetailsView view) {
        this.view = view;
        this.model = new PunchDetailsRepository();
    }

    @Override
    public void requestPunchDetails(String userId, String signature, int date) {
        // date is an int that is passed to the repository unchanged.
        model.fetchPunchDetails(userId,signature,date).compose(RxSchedulers.applySchedulers()).subscribe(new ResponseObserver<PunchDetailsBean>() {
            @Override
            public void onStart() {
                super.onStart();
                view.onRequestStart();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.onFinish();
                view.onFailure("加载错误："+e.getMessage());
            }

            @Override
            public void onSuccess(PunchDetailsBean bean) {
                view.onFinish();
                if (bean.code == 1){
                    PunchDetailsBean.DataBean data = bean.data;
                    // A null or empty list shows an error but does not return, so showPunchTime
                    // below still runs.
                    if (data.list != null && data.list.size() > 0){
                        view.showPunchList(data.list);
                    }else {
                        view.showError("没有打开记录");
                    }
                    // Runs for every code-1 response, so the gather place and time are shown even
                    // for a date with no records.
                    view.showPunchTime(data.gather_place,data.gather_time_sign);
                }else if (bean.code == 10 || bean.code == 11){
                    // Unlike the code-1 path, codes 10 and 11 show no punch time.
                    view.showPageState(bean.code);
                    view.showError(bean.msg);
                }else {
                    view.showError(bean.msg);
                }
            }
        });
    }
}
