/*
 * Presenter that sends a status change through CheckRemoteSource and reports the outcome. A code
 * of 1 calls the view's onComplete, and any other code passes the server's message to showFailure.
 * Network errors are left to ResponseObserver, and no call here passes them to the view.
 */
package com.ly.paizhi.ui.mine.presenter;

import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.ui.mine.contract.UserInfoContract;
import com.ly.paizhi.ui.mine.model.CheckRemoteSource;

public class CheckPresenter implements UserInfoContract.Callback{
    private UserInfoContract.View2 view;
    private UserInfoContract.Api model;
    public CheckPresenter(UserInfoContract.View2 view) {
        this.view = view;
        model=new CheckRemoteSource();
    }

    @Override
    public void submitAction(String userId, String token, int status) {
        model.fetchResult(userId,token,status)
                .compose(RxSchedulers.<ApiResponse>ioToMain())
                .subscribe(new ResponseObserver<ApiResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(ApiResponse apiResponse) {
                        // The status value plays no part in handling the result; every status
                        // shares this one success test.
                        if (apiResponse.code==1){
                            view.onComplete();
                        }else {
                            view.showFailure(apiResponse.msg);
                        }
                    }
                });
    }
}
