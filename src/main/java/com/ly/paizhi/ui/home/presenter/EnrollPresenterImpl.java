/*
 * Fetches one page of enrollment entries for an office and routes the reply to the view. The
 * model's observable goes through ioToMain before subscribing, so onSuccess reaches the view on
 * the scheduler that helper chooses. The page number decides whether data replaces the list or
 * extends it, and whether problems go to showError or showMessage.
 */
package com.ly.paizhi.ui.home.presenter;

import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.ui.home.bean.EnrollBean;
import com.ly.paizhi.ui.home.contract.EnrollContract;
import com.ly.paizhi.ui.home.model.EnrollRepository;

import java.util.List;

public class EnrollPresenterImpl implements EnrollContract.EnrollPresenter {

    private EnrollContract.EnrollView view;
    private EnrollContract.EnrollModel model;

    public EnrollPresenterImpl(EnrollContract.EnrollView view) {
        this.view = view;
        model = new EnrollRepository();
    }

    @Override
    public void requestEnroll(int officeId, String userId, String token, int page) {

        // The page size is fixed at 10 here; the caller supplies only the page number, starting at
        // 1.
        model.fetchEnrollList(officeId, userId, token, page, 10)
                .compose(RxSchedulers.<EnrollBean>ioToMain())
                .subscribe(new ResponseObserver<EnrollBean>() {

                    @Override
                    public void onSuccess(EnrollBean enrollBean) {

                        // A code of 1 marks a successful reply; any other code sends the server's
                        // msg text to the view instead of data.
                        if (enrollBean.code == 1) {

                            List<EnrollBean.DataBean> data = enrollBean.data;

                            if (data != null && data.size() > 0) {
                                // Page 1 means a fresh load, so its results go to showEnrollList;
                                // any later page goes to showMoreEnrollList to be added.
                                if (page == 1) {
                                    view.showEnrollList(data);
                                } else {
                                    view.showMoreEnrollList(data);
                                }
                            } else {
                                // A null or empty list is an error state on page 1, but on later
                                // pages it is only a message.
                                if (page == 1) {
                                    view.showError("无数据加载");
                                } else {
                                    view.showMessage("无数据加载");
                                }
                            }

                        } else {
                            if (page == 1) {
                                view.showError(enrollBean.msg);
                            } else {
                                view.showMessage(enrollBean.msg);
                            }
                        }

                    }
                });

    }

}
