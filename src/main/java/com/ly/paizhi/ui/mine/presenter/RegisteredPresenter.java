/*
 * Loads a page of registrations through RegisteredRemoteSource: page 1 replaces the list via
 * showList, and later pages go to appendList. Every failure case that reaches onSuccess calls
 * showMessage, while network errors go only to ResponseObserver's own onError.
 */
package com.ly.paizhi.ui.mine.presenter;

import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.ui.mine.bean.AlreadyRegisteredBean;
import com.ly.paizhi.ui.mine.contract.RegisteredListContract;
import com.ly.paizhi.ui.mine.model.RegisteredRemoteSource;

import java.util.List;

public class RegisteredPresenter implements RegisteredListContract.Callback{
    private RegisteredListContract.View2 view;
    private RegisteredListContract.Api model;

    public RegisteredPresenter(RegisteredListContract.View2 view) {
        this.view = view;
        model=new RegisteredRemoteSource();
    }

    @Override
    public void loadPage(String userId, String token, int status, int page) {
        // Ten rows per page. Status and page are forwarded unchanged, and only page 1 is treated
        // as a fresh load.
        model.fetchList(userId,token,status,page,10)
                .compose(RxSchedulers.<AlreadyRegisteredBean>ioToMain())
                .subscribe(new ResponseObserver<AlreadyRegisteredBean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(AlreadyRegisteredBean alreadyRegisteredBean) {
                        if (alreadyRegisteredBean.code==1){
                            List<AlreadyRegisteredBean.DataBean> beans = alreadyRegisteredBean.getData();
                            // Code 1 with at least one item is the only path that changes the
                            // list; for example, page 2 with 10 items calls appendList.
                            if (beans!=null&&beans.size()>0){
                                if (page==1){
                                    view.showList(beans);
                                }else {
                                    view.appendList(beans);
                                }
                            }else {
                                // Both branches make the same showMessage call, so an empty page 1
                                // and an empty page 5 look alike to the view; the same holds for
                                // non-1 codes below.
                                if (page==1){
                                    view.showMessage("加载失败");
                                }else {
                                    view.showMessage("加载失败");
                                }
                            }
                        }else {
                            if (page==1){
                                view.showMessage(alreadyRegisteredBean.msg);
                            }else {
                                view.showMessage(alreadyRegisteredBean.msg);
                            }
                        }
                    }
                });
    }
}
