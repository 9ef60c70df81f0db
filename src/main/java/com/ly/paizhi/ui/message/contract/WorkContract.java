/*
 * Declares the view, model and presenter roles for loading one work entry by id and saving it;
 * unlike the education and skill contracts, its View2 does not extend ResultCallback.
 */
package com.ly.paizhi.ui.message.contract;

import rx.Observable;

import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.message.bean.WorkBean;

public interface WorkContract {

    interface View2 {

        void showWork(WorkBean.DataBean bean);

        void showMessage(String s);

        void showError(String s);

        void showSuccess(String s);
    }

    interface Model {

        /**
         * Takes userId before token, the reverse of requestWork.
         */
        Observable<WorkBean> fetchWork(String userId, String token,int id);

        Observable<ApiResponse> saveWork(String token,String userId,int id,String company,String position,String start_time,String end_time,String content);
    }

    interface Presenter {

        void requestWork(String token, String userId,int id);

        void requestSaveWork(String token,String userId,int id,String company,String position,String start_time,String end_time,String content);
    }
}
