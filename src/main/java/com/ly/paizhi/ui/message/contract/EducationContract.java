/*
 * Declares the view, model and presenter roles for loading one education entry by id and saving
 * it. The presenter's save takes the same arguments in the same order as the model's, and the view
 * gets either the loaded DataBean or status strings.
 */
package com.ly.paizhi.ui.message.contract;

import rx.Observable;

import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.base.ResultCallback;
import com.ly.paizhi.ui.message.bean.EducationBean;

public interface EducationContract {

    /**
     * Adds nothing to View2, so both names stand for the same set of methods.
     */
    interface View extends View2 {
    }

    interface View2 extends ResultCallback {

        void showEducation(EducationBean.DataBean bean);

        void showMessage(String s);

        void showError(String s);

        void showSuccess(String s);
    }

    interface Model {

        Observable<EducationBean> fetchEducation(String token, String userId,int id);

        /**
         * The seven form fields follow token and user id in this fixed order; all but id are
         * strings, so swapping two of them still compiles.
         */
        Observable<ApiResponse> saveEducation(String token, String userId,
                                           int id
                                         , String school_name
                                         , String profession
                                         , String education_background
                                         , String admission_time
                                         , String graduation_time
                                         , String school_experience);
    }

    interface Presenter {
        void requestEducation(String token, String userId,int id);

        void requestSaveEducation(String token, String userId,
                                  int id
                                , String school_name
                                , String profession
                                , String education_background
                                , String admission_time
                                , String graduation_time
                                , String school_experience);
    }
}
