/*
 * Issues two independent requests for the wage-detail screen: confirmSettlement fetches one job's
 * detail by id and hands it to showDetail, and submitSettlement posts the score and company
 * account and reports success through hideLoading.
 */
package com.ly.paizhi.ui.mine.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.mine.bean.WageCalculationDetailBean;
import com.ly.paizhi.ui.mine.contract.WageDetailContract;
import com.ly.paizhi.ui.mine.model.WageRemoteSource;

/**
 * Loads the wage detail of one job and sends its settlement (the score and the company account).
 */
public class WageDetailPresenter implements WageDetailContract.Callback {
    private WageDetailContract.View2 view;
    private WageDetailContract.Api model;

    public WageDetailPresenter(WageDetailContract.View2 view) {
        this.view = view;
        model = new WageRemoteSource();
    }

    @Override
    public void confirmSettlement(String userId, String token, int id) {
        model.fetchWageDetail(userId, token, id)
                .compose(RxSchedulers.<WageCalculationDetailBean>ioToMain())
                .subscribe(new ResponseObserver<WageCalculationDetailBean>() {
                    @Override
                    public void onSuccess(WageCalculationDetailBean bean) {
                        // Any other outcome, including code 1 with null data, shows nothing, so
                        // the screen keeps its current content.
                        if (bean.code == 1 && bean.data != null) {
                            view.showDetail(bean.data);
                        }
                    }
                });
    }

    @Override
    public void submitSettlement(String userId, String token, String score, String companyAccount) {
        // Neither request here overrides onStart or onError, so no loading callback of the view is
        // called around them.
        model.fetchSettlement(userId, token, score, companyAccount)
                .compose(RxSchedulers.<ApiResponse>ioToMain())
                .subscribe(new ResponseObserver<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        // hideLoading is the view's only success signal for a settlement; on any
                        // other code the server's msg is toasted directly.
                        if (response.code == 1) {
                            view.hideLoading();
                        } else {
                            ToastUtils.showShort(response.msg);
                        }
                    }
                });
    }
}
