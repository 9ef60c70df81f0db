/*
 * Loads one page of collections through CollectionRemoteSource and hands it to the view. Page 1
 * replaces the list through showCollections, and later pages go to appendCollections. Errors,
 * non-1 codes and empty pages use showMessage on page 1 and showError after that, so the page
 * number alone picks the channel.
 */
package com.ly.paizhi.ui.mine.presenter;

import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.ui.mine.bean.CollectionBean;
import com.ly.paizhi.ui.mine.contract.CollectionContract;
import com.ly.paizhi.ui.mine.model.CollectionRemoteSource;

import java.util.List;

public class CollectionPresenter implements CollectionContract.Callback{
    private CollectionContract.View2 view;
    private CollectionContract.Api model;
    public CollectionPresenter(CollectionContract.View2 view) {
        this.view=view;
        model=new CollectionRemoteSource();
    }

    @Override
    public void deleteCollection(String userId, String token, int page) {
        // Rows are fixed at 10 per request. The caller supplies the page, and only page 1 counts
        // as a fresh load.
        model.fetchCollections(userId,token,page,10)
                .compose(RxSchedulers.<CollectionBean>ioToMain())
                .subscribe(new ResponseObserver<CollectionBean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The network error text is prefixed with a fixed failure string before it
                        // reaches the view.
                        if (page==1){
                            view.showMessage("加载失败"+e.getMessage());
                        }else {
                            view.showError("加载失败"+e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(CollectionBean collectionBean) {
                        if (collectionBean.code==1){
                            // Unlike the ability bean, the list here is read through getData()
                            // rather than a public field.
                            List<CollectionBean.DataBean> beans = collectionBean.getData();
                            // A null or empty list after code 1 is reported as a failure; for
                            // example, page 3 returning no items calls showError.
                            if (beans!=null&&beans.size()>0){
                                if (page==1){
                                    view.showCollections(beans);
                                }else {
                                    view.appendCollections(beans);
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
                            view.showMessage(collectionBean.msg);
                            }else {
                                view.showError(collectionBean.msg);
                            }
                        }
                    }
                });
    }
}
