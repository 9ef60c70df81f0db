/*
 * Loads the company and position details behind one hot job through a HotJobModel it creates
 * itself and hands them to its View2 in one call. Only onSuccess is overridden, so the view gets
 * no loading callbacks, and transport failures stay with ResponseObserver's own onError.
 */
package com.ly.paizhi.ui.full_time.presenter;

import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.ui.full_time.contract.HotJobContract;
import com.ly.paizhi.ui.full_time.model.HotJobModel;
import com.ly.paizhi.ui.full_time.bean.HotJobPositionBean;

/**
 * Loads a hot job's company and its positions. Only code 1 reaches showJobDetail.
 */
public class HotJobPresenter implements HotJobContract.Callback {
    private HotJobContract.Model model;
    private HotJobContract.View2 view;

    public HotJobPresenter(HotJobContract.View2 view) {
        this.view = view;
        model = new HotJobModel();
    }

    @Override
    public void getHotJobPositions(String userID, String token, String positionId) {
        // positionId is a String and is forwarded as is, after userID and token, which fill the
        // model's key and username.
        model.getHotJobCompanyDetail(userID, token, positionId)
                .compose(RxSchedulers.mainThread())
                .subscribe(new ResponseObserver<HotJobPositionBean>() {
                    @Override
                    public void onSuccess(HotJobPositionBean bean) {
                        if (bean.code == 1) {
                            // The whole DataBean, company and position list together, goes to the
                            // view without a null check.
                            HotJobPositionBean.DataBean data = bean.data;
                            view.showJobDetail(data);
                        } else {
                            // Any other code shows the server's msg through showError.
                            view.showError(bean.msg);
                        }
                    }
                });
    }
}
