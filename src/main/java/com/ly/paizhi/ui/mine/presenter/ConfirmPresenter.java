/*
 * Presenter that submits a position id with start and end times through ConfirmRemoteSource, and
 * asks the view to refresh its page when the server accepts the request.
 */
package com.ly.paizhi.ui.mine.presenter;

import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.ui.mine.contract.PositionContract;
import com.ly.paizhi.ui.mine.model.ConfirmRemoteSource;

public class ConfirmPresenter implements PositionContract.Callback{
    private PositionContract.View2 view;
    private PositionContract.Api model;
    public ConfirmPresenter(PositionContract.View2 view) {
        this.view=view;
        model=new ConfirmRemoteSource();
    }

    @Override
    public void onSubmit(String userId, String token, String positionId, String startTime, String endTime) {
        model.fetchDetail(userId,token,positionId,startTime,endTime)
                .compose(RxSchedulers.<ApiResponse>ioToMain())
                .subscribe(new ResponseObserver<ApiResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(ApiResponse apiResponse) {
                        // Only code 1 leads to a view call. Other codes and network errors leave
                        // the view without any call from this presenter.
                        if (apiResponse.code==1){
                            view.refreshPage();
                        }
                    }
                });
    }
}
