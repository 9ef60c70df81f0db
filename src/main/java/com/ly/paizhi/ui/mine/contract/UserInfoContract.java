/*
 * submitAction takes the same token, apikey and int id as fetchResult. The view answers with
 * either showFailure or onComplete.
 */
package com.ly.paizhi.ui.mine.contract;

import rx.Observable;
import com.ly.paizhi.base.ApiResponse;

public interface UserInfoContract {
    interface View2 {
        void showFailure(String msg);

        void onComplete();
    }

    interface Api {
        Observable<ApiResponse> fetchResult(String token, String apikey, int id);

    }

    interface Callback {
        void submitAction(String token, String apikey, int id);
    }


}
