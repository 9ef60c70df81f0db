/*
 * fetchMessages loads a MyMessageBean for the view's showMessage, while fetchMessageDetail takes a
 * String id and returns a plain ApiResponse. Each Callback method takes the same arguments as one
 * of the two requests.
 */
package com.ly.paizhi.ui.mine.contract;

import rx.Observable;
import com.ly.paizhi.base.ApiResponse;

import com.ly.paizhi.ui.mine.bean.MyMessageBean;

public interface MyMessageContract {
    interface View2 {
        void showMessage(MyMessageBean myMessageBean);

        void onComplete();
    }

    interface Api {
        Observable<MyMessageBean> fetchMessages(String token, String apikey);

        Observable<ApiResponse> fetchMessageDetail(String token, String apikey, String id);
    }

    interface Callback {
        void submitMessage(String token, String apikey);

        void submitReply(String token, String apikey, String id);
    }
}
