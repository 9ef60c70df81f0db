/*
 * Api.fetchDetail and Callback.onSubmit share one parameter list with no token, so submitted
 * values can pass straight to the request. View2 adds showMessage and refreshPage to what
 * ResultCallback declares.
 */
package com.ly.paizhi.ui.mine.contract;

import rx.Observable;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.base.ResultCallback;

public interface PositionContract {
    interface View2 extends ResultCallback {
        void showMessage(String message);

        void refreshPage();
    }

    interface Api {
        Observable<ApiResponse> fetchDetail(String apiKey, String phone, String isedit, String name, String isabout);
    }

    interface Callback {

        void onSubmit(String apiKey, String phone, String isedit, String name, String isabout);
    }
}
