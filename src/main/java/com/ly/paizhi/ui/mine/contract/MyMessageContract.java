package com.ly.paizhi.ui.mine.contract;

import api.ApiCall;
import com.ly.paizhi.base.ApiResponse;

import com.ly.paizhi.ui.mine.bean.MyMessageBean;

public interface MyMessageContract {
    interface View2 {
        void showMessage(MyMessageBean myMessageBean);

        void onComplete();
    }

    interface Api {
        ApiCall<MyMessageBean> fetchMessages(String token, String apikey);

        /**
         * The message id is a String here, unlike the int ids in the other contracts.
         */
        ApiCall<ApiResponse> fetchMessageDetail(String token, String apikey, String id);
    }

    interface Callback {
        void submitMessage(String token, String apikey);

        void submitReply(String token, String apikey, String id);
    }
}
