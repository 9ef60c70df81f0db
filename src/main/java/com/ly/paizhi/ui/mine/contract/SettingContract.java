/*
 * fetchInfo needs only the apikey, while fetchUpdate takes the same apikey, phone, isedit and name
 * that submitInfo receives. showAlert takes just a phone and has no matching request. View2 keeps
 * toasts, notices and failures apart and extends ResultCallback.
 */
package com.ly.paizhi.ui.mine.contract;

import rx.Observable;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.base.ResultCallback;

public interface SettingContract {
    interface View2 extends ResultCallback {
        void showToast(String message);

        void showNotice(String message);

        void hideLoading();

        void showFailure(String msg);
    }

    interface Api {
        Observable<ApiResponse> fetchInfo(String apikey);

        Observable<ApiResponse> fetchUpdate(String apikey, String phone, String isedit, String name);
    }

    interface Callback {
        void showAlert(String phone);

        void submitInfo(String apikey, String phone, String isedit, String name);
    }
}
