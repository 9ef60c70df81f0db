/*
 * Declares an empty View over View2, which adds showMessage and disableApplyButton to
 * ResultCallback. Callback.applyPosition takes the same userId, token and id as
 * Model.markInterested, which returns an Observable of ApiResponse.
 */
package com.ly.paizhi.ui.full_time.contract;

import rx.Observable;

import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.base.ResultCallback;

public interface FullTimeContract {
    interface View extends View2 {
    }

    interface View2 extends ResultCallback {
        void showMessage(String msg);
        void disableApplyButton();
    }

    interface Model {
        Observable<ApiResponse> markInterested(String userId,String token,int id);
    }

    interface Callback {
        void applyPosition(String userId,String token,int id);
    }
}
