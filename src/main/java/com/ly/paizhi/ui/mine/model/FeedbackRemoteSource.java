/*
 * Remote source for feedback: the user id, token and feedback text are forwarded unchanged to the
 * upload service, whose response is typed as FeetbackBean.
 */
package com.ly.paizhi.ui.mine.model;

import rx.Observable;

import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.api.UploadApiService;
import com.ly.paizhi.ui.mine.bean.FeetbackBean;
import com.ly.paizhi.ui.mine.contract.FeedbackContract;

public class FeedbackRemoteSource implements FeedbackContract.Api{
    UploadApiService service = ServiceFactory.create(UploadApiService.class);
    @Override
    public Observable<FeetbackBean> fetchFeedbacks(String user_id, String token, String detail) {
        return service.fetchFeedbacks(user_id,token,detail);
    }
}
