/*
 * Declares the view, model and presenter roles for loading a position record by id together with
 * its type and area lists, and saving it. The view receives the record's InfoBean alone or
 * alongside the type or area list.
 */
package com.ly.paizhi.ui.message.contract;

import rx.Observable;

import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.message.bean.LightingPositionBean;

import java.util.List;

public interface LightingPositionContract {

    interface View2 {

        void showInfo(LightingPositionBean.DataBean.InfoBean infoBean);

        void showMessage(String s);

        void showTypes(List<LightingPositionBean.DataBean.TypeBean> type, LightingPositionBean.DataBean.InfoBean infoBean);

        void showAreas(List<LightingPositionBean.DataBean.AreaBean> areas, LightingPositionBean.DataBean.InfoBean infoBean);

        void dismissLoading();
    }

    interface Model {

        /**
         * Takes userId before token, the reverse of requestLightingPosition.
         */
        Observable<LightingPositionBean> fetchLightingPosition(String userId, String token,String id);

        /**
         * Save arguments match requestSaveLightingPosition in order, with abnormal as the only
         * int.
         */
        Observable<ApiResponse> saveLightingPosition(String token,String userId,String id,String brandid,String modelid,String workpiece,String content,String odd,int abnormal);

    }

    interface Presenter {

        void requestLightingPosition(String token,String userId,String id);

        void requestSaveLightingPosition(String token,String userId,String id,String brandid,String modelid,String workpiece,String content,String odd,int abnormal);

    }
}
