/*
 * Presenter for the registered-list screen with two independent requests through
 * RecordRemoteSource. onRequestSuccess loads a page of registrations for a status, replacing the
 * list on page 1 and appending after that. onRequestFailure asks for a switch state and passes its
 * isopen flag, with the page, to one of two view methods. The two calls share no state beyond the
 * view and model fields.
 */
package com.ly.paizhi.ui.mine.presenter;

import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.ui.message.bean.Switch;
import com.ly.paizhi.ui.mine.bean.AlreadyRegisteredBean;
import com.ly.paizhi.ui.mine.contract.AlreadyRegisteredContract;
import com.ly.paizhi.ui.mine.model.RecordRemoteSource;

import java.util.List;

public class RecordPresenter implements AlreadyRegisteredContract.Callback{
    private AlreadyRegisteredContract.Api model;
    private AlreadyRegisteredContract.View2 view;
    public RecordPresenter(AlreadyRegisteredContract.View2 view) {
        this.view=view;
        model=new RecordRemoteSource();
    }

    @Override
    public void onRequestSuccess(String userId, String token, int status, int page) {
        // The list is requested 10 rows at a time, and status is forwarded without being inspected
        // here.
        model.fetchRegisteredList(userId,token,status,page,10)
                .compose(RxSchedulers.<AlreadyRegisteredBean>ioToMain())
                .subscribe(new ResponseObserver<AlreadyRegisteredBean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(AlreadyRegisteredBean alreadyRegisteredBean) {
                        if (alreadyRegisteredBean.code==1){
                            // The check below treats a null list and an empty list alike.
                            List<AlreadyRegisteredBean.DataBean> beans = alreadyRegisteredBean.getData();
                            if (beans!=null&&beans.size()>0){
                                if (page==1){
                                    view.showRegisteredList(beans);
                                }else {
                                    view.appendRegisteredList(beans);
                                }
                            }else {
                                // On the list path, page 1 uses showToast and later pages use
                                // showErrorMessage, both for empty results and for non-1 codes.
                                if (page==1){
                                    view.showToast("加载失败");
                                }else {
                                    view.showErrorMessage("加载失败");
                                }
                            }
                        }else {
                            if (page==1){
                                view.showToast(alreadyRegisteredBean.msg);
                            }else {
                                view.showErrorMessage(alreadyRegisteredBean.msg);
                            }
                        }
                    }
                });
    }

    @Override
    public void onRequestFailure(String userId, String token, int status, int page) {
        // Only the user id, token and status are sent. The page is not part of the request; it is
        // just handed back to the view with the result.
        model.fetchSwitchState(userId,token,status)
                .compose(RxSchedulers.<Switch>ioToMain())
                .subscribe(new ResponseObserver<Switch>() {
                    @Override
                    public void onSuccess(Switch data) {
                        if (data.code==1){
                            // isopen 1 goes to updatePageState, and any other value goes to
                            // updatePageCount; both receive the same two arguments. For example,
                            // isopen 0 with page 2 calls updatePageCount(0, 2). A non-1 code makes
                            // no view call, and this subscriber has no onError override.
                            if (data.data.isopen==1){
                                view.updatePageState(data.data.isopen,page);
                            }else {
                                view.updatePageCount(data.data.isopen,page);
                            }
                        }
                    }
                });
    }
}
