/*
 * Fetches one page of the user's punch records, ten at a time, and maps the reply onto the view.
 * onRequestStart fires on subscribe and onFinish before any outcome. After that the view gets the
 * list (replaced for page 1, appended otherwise) or a message. Codes 10 and 11 call showPageState
 * before their message, the reverse of the home listing presenter's order.
 */
package com.ly.paizhi.ui.home.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.ui.home.bean.PunchRecord;
import com.ly.paizhi.ui.home.contract.PunchRecordContract;
import com.ly.paizhi.ui.home.model.PunchRecordRepository;

import java.util.List;

public class PunchRecordPresenterImpl implements PunchRecordContract.PunchRecordPresenter {

    private PunchRecordContract.PunchRecordView view;
    private PunchRecordContract.PunchRecordModel model;

    public PunchRecordPresenterImpl(PunchRecordContract.PunchRecordView view) {
        this.view = view;
        this.model = new PunchRecordRepository();
    }

    @Override
    public void requestPunchRecords(String userId, String token, int page) {

        // The page size is fixed at 10 and pages start at 1; only page 1 takes the
        // replace-and-error branches.
        model.fetchPunchRecords(userId, token, page, 10)
                .compose(RxSchedulers.<PunchRecord>ioToMain())
                .subscribe(new ResponseObserver<PunchRecord>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.onRequestStart();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onFinish();
                        // The raw exception message is logged and then shown without any prefix,
                        // through showError on page 1 and showMessage on later pages.
                        LogUtils.i(e.getMessage());
                        if (page == 1) {
                            view.showError(e.getMessage());
                        } else {
                            view.showMessage(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(PunchRecord record) {

                        view.onFinish();

                        if (record.code == 1) {

                            List<PunchRecord.DataBean> list = record.data;

                            // A null list and an empty list are treated the same way: no data for
                            // this page.
                            if (list != null && list.size() > 0) {

                                if (page == 1) {
                                    view.showRecords(list);
                                } else {
                                    view.showMoreRecords(list);
                                }

                            } else {

                                // An empty first page is an error state, while an empty later page
                                // only produces a message.
                                if (page == 1) {
                                    view.showError("没有数据");
                                } else {
                                    view.showMessage("没有数据！");
                                }

                            }

                        } else if (record.code == 10 || record.code == 11) {

                            // showPageState runs first, so the view handles the state code before
                            // it receives the message for the same reply.
                            view.showPageState(record.code);

                            if (page == 1) {
                                view.showError(record.msg);
                            } else {
                                view.showMessage(record.msg);
                            }

                        } else {

                            // Any code other than 1, 10 or 11 shows only the server's msg, split
                            // by page in the same way.
                            if (page == 1) {
                                view.showError(record.msg);
                            } else {
                                view.showMessage(record.msg);
                            }

                        }

                    }
                });

    }

}
