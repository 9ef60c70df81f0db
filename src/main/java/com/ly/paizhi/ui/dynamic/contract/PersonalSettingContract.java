/*
 * Declares the personal settings contract: fetchSetting loads a PersonalSettingBean and
 * postSaveSetting returns ApiResponse, both from only the user id and token, and View2 shows the
 * settings, an error, or ends loading.
 */
package com.ly.paizhi.ui.dynamic.contract;

import rx.Observable;

import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.dynamic.bean.PersonalSettingBean;

public interface PersonalSettingContract {

    interface Model {
        Observable<PersonalSettingBean> fetchSetting(String userId, String token);
        Observable<ApiResponse> postSaveSetting(String userId, String token);
    }

    interface View2 {
        void showSetting(PersonalSettingBean.DataBean dataBean);
        void showError(String error);
        void hideLoading();
    }

    interface Presenter {
        void requestSetting(String userId, String token);
        void requestSaveSetting(String userId, String token);
    }
}
