/*
 * Loads and saves a resume through a ResumeRemote model. Unlike the other presenters, both
 * requests register their subscriptions with AppUtils.addSubscription, and loadResume calls
 * AppUtils.clearSubscriptions. The fetch fans one response out into several view calls and then
 * reports whether the resume is complete. The save dismisses loading on success or shows a short
 * toast on failure.
 */
package com.ly.paizhi.ui.message.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.ly.paizhi.api.AppUtils;
import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.message.bean.ResumeBean;
import com.ly.paizhi.ui.message.contract.ResumeContract;
import com.ly.paizhi.ui.message.remote.ResumeRemote;

import java.util.List;

public class ResumePresenter implements ResumeContract.Presenter{
    private ResumeContract.View2 view;
    private ResumeContract.Model model;

    public ResumePresenter(ResumeContract.View2 view) {
        this.view = view;
        model=new ResumeRemote();
    }

    @Override
    public void loadResume() {
        // This presenter's only use of clearSubscriptions; the two request methods below are the
        // ones that add to the same AppUtils store.
        AppUtils.clearSubscriptions();
    }

    @Override
    public void requestResume(String userToken, String role) {
        // The Disposable from subscribe is handed to AppUtils rather than kept here, so this
        // presenter holds no reference it could cancel itself.
        AppUtils.addSubscription(model.fetchResume(userToken,role)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<ResumeBean>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.onRequestStart();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onFinish();
                        // The error text uses a different prefix from the other presenters, but
                        // like them it ends with e.getMessage(), which shows as "null" when
                        // absent.
                        view.onFailure("数据出错："+e.getMessage());
                    }

                    @Override
                    public void onSuccess(ResumeBean resumeBean) {
                        view.onFinish();
                        // On code 1, every section is pushed to the view in order: whole resume,
                        // eval text, base info, education, work, skills.
                        if(resumeBean.code == 1){
                            //数据显示
                            view.showResume(resumeBean.data);
                            // Reads data.eval without a null check on data, so code 1 with no data
                            // object would throw inside onSuccess.
                            view.setEvaluation(resumeBean.data.eval);
                            //个人基本信息
                            view.showBaseInfo(resumeBean.data.baseinfo);
                            //教育经历信息
                            List<ResumeBean.DataBean.EducationBean> educationBeans = resumeBean.data.education;
                            view.showEducation(educationBeans);
                            //工作经历信息
                            List<ResumeBean.DataBean.WorkBean> workBeans = resumeBean.data.work;
                            view.showWork(workBeans);
                            //技能信息
                            List<ResumeBean.DataBean.SkillBean> skillBeans = resumeBean.data.skill;
                            view.showSkill(skillBeans);

                            // The complete result needs all three lists non-null and non-empty.
                            // For example, 2 education entries, 1 work entry and 0 skills gives
                            // false, and a null work list also gives false.
                            if(educationBeans != null && educationBeans.size() > 0
                                    && workBeans != null && workBeans.size() > 0
                                    && skillBeans != null && skillBeans.size() > 0){
                                view.showSaveResult(true);
                            }else{
                                view.showSaveResult(false);
                            }

                        }else{
                            // With a non-success code, none of the show calls above run and
                            // showSaveResult is not called.
                            view.showError(resumeBean.msg);
                        }

                    }
                }));
    }

    @Override
    public void requestSaveResume(String userToken, String role, String authorize) {
        // This subscription is also registered with AppUtils, so clearSubscriptions affects the
        // save as well as the fetch.
        AppUtils.addSubscription(model.saveResume(userToken,role,authorize)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse apiResponse) {
                        if(apiResponse.code==1){
                            view.dismissLoading();
                        }else{
                            // On failure the fixed toast text is shown instead of the server's
                            // msg, and the view is not told.
                            ToastUtils.showShort("上传失败");
                        }
                    }
                }));
    }
}
