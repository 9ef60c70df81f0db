/*
 * Fetches and saves skill data through a SkillRemote model. The fetch has only an onSuccess
 * handler: it shows the payload on code 1 or the server message otherwise, with no loading
 * callbacks. The save adds onRequestStart, onFinish and onFailure around its request, so only it
 * drives the view's loading state.
 */
package com.ly.paizhi.ui.message.presenter;

import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.message.bean.SkillBean;
import com.ly.paizhi.ui.message.contract.SkillContract;
import com.ly.paizhi.ui.message.remote.SkillRemote;

public class SkillPresenter implements SkillContract.Presenter {
    private SkillContract.View2 view;
    private SkillContract.Model model;

    public SkillPresenter(SkillContract.View2 view) {
        this.view = view;
        model=new SkillRemote();
    }

    @Override
    public void requestSkill(String image, String phone, int role) {
        // No onStart or onError override here, so the view's loading callbacks are not used for
        // this request, and stream errors go only to ResponseObserver.
        model.fetchSkill(image,phone,role)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<SkillBean>() {
                    @Override
                    public void onSuccess(SkillBean skillBean) {
                        // Only code 1 shows the data; any other code sends msg to showMessage.
                        if(skillBean.code==1){
                            view.showSkill(skillBean.data);
                        }else {
                            view.showMessage(skillBean.msg);
                        }

                    }
                });
    }

    @Override
    public void requestSaveSkill(String image, String handleskill, String page, String specific, String masterskill, int role) {
        // The six values are passed through unchanged, and role is the only int among them.
        model.saveSkill(image, handleskill, page, specific, masterskill, role)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<ApiResponse>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.onRequestStart();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onFinish();
                        // The failure text is this file's own prefix plus e.getMessage(), which
                        // reads "null" when the exception carries no message.
                        view.onFailure("数据加载出错："+e.getMessage());
                    }

                    @Override
                    public void onSuccess(ApiResponse apiResponse) {
                        // onFinish runs first so the loading state ends whatever code comes back.
                        view.onFinish();
                        if(apiResponse.code==1){
                            view.showError(apiResponse.msg);
                        }else {
                            view.showSuccess(apiResponse.msg);
                        }

                    }
                });
    }
}
