/*
 * Declares view, model and presenter roles for one request taking token, user id and a flag
 * string, answered with a message or an error; View adds nothing to View2.
 */
package com.ly.paizhi.ui.message.contract;

import rx.Observable;

import com.ly.paizhi.base.ApiResponse;

public interface CommonContract {

    interface View extends View2 {
    }

    interface View2 {

        void showMessage(String s);

        void showError(String s);

    }

    interface Model {

        Observable<ApiResponse> fetchCommon(String token, String userId,String flag);

    }

    interface Presenter {
        void requestCommon(String token, String userId,String flag);
    }
}
