/*
 * Presenter for the insurance and apply screen: it loads job details and submits an apply form
 * through JobApplyRepository, and it builds a fixed list of three insurance cards locally. Both
 * network calls follow the same pattern: onStart calls the view's onRequestStart, while onError
 * and onSuccess each call onFinish before showing anything else. Response codes come from the
 * ApiResponse base class. Code 1 leads to content or a message, codes 10 and 11 on the form also
 * go to showPageState, and any other code is shown as an error or warning.
 */
package com.ly.paizhi.ui.home.presenter;

import com.ly.paizhi.R;
import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.home.bean.InsuranceBean;
import com.ly.paizhi.ui.home.bean.JobDetailBean;
import com.ly.paizhi.ui.home.contract.InsuranceContract;
import com.ly.paizhi.ui.home.model.JobApplyRepository;

import java.util.ArrayList;
import java.util.List;

public class InsurancePresenterImpl implements InsuranceContract.InsurancePresenter {

    private InsuranceContract.InsuranceView view;
    private InsuranceContract.InsuranceModel model;

    public InsurancePresenterImpl(InsuranceContract.InsuranceView view) {
        this.view = view;
        this.model = new JobApplyRepository();
    }

    @Override
    public void requestJobDetail(String userId, String signature, String Id, int year, int month) {
        // Same request and handling as JobDetailPresenter, but made through JobApplyRepository;
        // year and month are passed on unchanged.
        model.fetchJobDetail(userId,signature,Id,year,month).compose(RxSchedulers.applySchedulers()).subscribe(new ResponseObserver<JobDetailBean>() {
            @Override
            public void onStart() {
                super.onStart();
                view.onRequestStart();
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first so ResponseObserver's own handling still happens. The
                // text appends e.getMessage(), and when that is null the text ends in null.
                super.onError(e);
                view.onFinish();
                view.onFailure("加载出错："+e.getMessage());
            }

            @Override
            public void onSuccess(JobDetailBean bean) {
                view.onFinish();
                if (bean.code == 1) {
                    view.showJobDetail(bean.data);
                } else {
                    view.showError(bean.msg);
                }
            }
        });
    }

    @Override
    public void requestApplyForm(String userId, String signature, String id, int year, String positionName, String content, int corporation, String remarks) {
        model.fetchApplyForm(userId, signature, id, year, positionName, content, corporation, remarks).compose(RxSchedulers.applySchedulers()).subscribe(new ResponseObserver<ApiResponse>() {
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
            public void onSuccess(ApiResponse bean) {
                view.onFinish();
                if (bean.code == 1) {
                    view.showMessage(bean.msg);
                } else if(bean.code == 10 || bean.code == 11){
                    view.showPageState(bean.code);
                    view.showWarning(bean.msg);
                } else {
                    view.showWarning(bean.msg);
                }
            }
        });
    }

    @Override
    public void requestInsurance() {
        // The cards are added in a fixed order, and their ids 0, 1 and 2 equal their positions in
        // the list.
        List<InsuranceBean> list = new ArrayList<>();
        InsuranceBean entity = new InsuranceBean();
        entity.id = 0;
        entity.image = R.drawable.ic_information_security;
        entity.title = "信息安全";
        entity.content = "因您提供的身份信息与银行卡信息不一致，派职网即判定您提供虚假信息，不在本保险保障范围内。";
        InsuranceBean property = new InsuranceBean();
        property.id = 1;
        property.image = R.drawable.ic_property_insurance;
        property.title = "财产保障";
        property.content = "如遇企业没有兑现工资发放承诺，举报可获得等额赔付保障。";
        InsuranceBean death = new InsuranceBean();
        death.id = 2;
        death.image = R.drawable.ic_accident_insurance;
        death.title = "人身安全意外险";
        // This card's content is two sentences joined by a newline.
        death.content = "当你报名兼职岗位获得企业邀约即面试途中不幸遭遇意外伤害，享有10万保险+1万医疗保障。\n" +
                "派职网联合用工企业为每位兼职岗位提供10万意外伤害+1万医疗保险保障。";
        list.add(entity);
        list.add(property);
        list.add(death);
        // Handed to the view synchronously; this path has no network call and no error case.
        view.showInsurance(list);
    }
}
