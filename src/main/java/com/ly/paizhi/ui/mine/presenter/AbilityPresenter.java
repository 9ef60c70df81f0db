/*
 * Loads one page of abilities from AbilityRemoteSource and routes the result to the view. Page 1
 * replaces what the view shows, and later pages are appended. Failures go to showMessage on page 1
 * and to showError on later pages. The view passed to the constructor is kept for the presenter's
 * whole life and is called from the subscriber's callbacks.
 */
package com.ly.paizhi.ui.mine.presenter;

import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.ui.mine.bean.AbilityBean;
import com.ly.paizhi.ui.mine.contract.AbilityContract;
import com.ly.paizhi.ui.mine.model.AbilityRemoteSource;

import java.util.List;

public class AbilityPresenter implements AbilityContract.Callback{
    private AbilityContract.View2 view;
    private AbilityContract.Api model;
    public AbilityPresenter(AbilityContract.View2 view) {
        this.view=view;
        // The model is always this remote source; it can't be swapped in from outside.
        model=new AbilityRemoteSource();
    }

    @Override
    public void deleteAbility(String userId, String token, int page) {
        // Page size is fixed at 10. The page number comes from the caller unchecked, and page 1 is
        // the only value treated as a first load.
        model.fetchAbilities(userId,token,page,10)
                .compose(RxSchedulers.<AbilityBean>ioToMain())
                .subscribe(new ResponseObserver<AbilityBean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The page captured from the method argument decides where the error text
                        // goes, so an error on page 1 uses showMessage and an error on any other
                        // page uses showError.
                        if (page==1){
                            view.showMessage("加载失败"+e.getMessage());
                        }else {
                            view.showError("加载失败"+e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(AbilityBean abilityBean) {
                        if (abilityBean.code==1){
                            List<AbilityBean.DataBean> beans = abilityBean.data;
                            // A code of 1 with a null or empty list still counts as a failure; for
                            // example, page 2 returning 0 items calls showError rather than
                            // appending nothing.
                            if (beans!=null&&beans.size()>0){
                                if (page==1){
                                    view.showAbilities(beans);
                                }else{
                                    view.appendAbilities(beans);
                                }
                            }else {
                                if (page==1){
                                    view.showMessage("加载失败");
                                }else {
                                    view.showError("加载失败!");
                                }
                            }
                        }else {
                            if (page==1){
                                view.showMessage(abilityBean.msg);
                            }else {
                                view.showError(abilityBean.msg);
                            }
                        }
                    }
                });
    }
}
