/*
 * Declares the edit data contract: fetchEditData loads the current EditDataDisplayBean,
 * postEditData sends head image, nick name and signature strings, and View2 shows the data, an
 * error, or ends loading.
 */
package com.ly.paizhi.ui.dynamic.contract;

import rx.Observable;

import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.dynamic.bean.EditDataDisplayBean;

public interface EditDataContract {

    interface Model {
        Observable<EditDataDisplayBean> fetchEditData(String userId, String token);
        Observable<ApiResponse> postEditData(String userId, String token, String headImage, String nickName, String signature);
    }

    interface View2 {
        void showEditData(EditDataDisplayBean data);
        void showError(String error);
        void hideLoading();
    }

    interface Presenter {
        void requestEditData(String userId, String token);
        /**
         * Same argument order as postEditData.
         */
        void requestSaveEditData(String userId, String token, String headImage, String nickName, String signature);
    }
}
