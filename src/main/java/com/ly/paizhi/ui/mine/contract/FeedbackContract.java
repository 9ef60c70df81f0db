/*
 * submitFeedback takes the same token, apikey and edit text that fetchFeedbacks sends. The view
 * only reports success and hides loading.
 */
package com.ly.paizhi.ui.mine.contract;

import rx.Observable;

import com.ly.paizhi.ui.mine.bean.FeetbackBean;

public interface FeedbackContract {
    interface View2 {
        void showSuccess(String msg);

        void hideLoading();
    }

    interface Api {
        Observable<FeetbackBean> fetchFeedbacks(String token, String apikey, String edit);
    }

    interface Callback {
        void submitFeedback(String token, String apikey, String edit);
    }
}
