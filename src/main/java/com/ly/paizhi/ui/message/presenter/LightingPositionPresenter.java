/*
 * Loads and saves a job-intention form through a LightingPositionRemote model. The fetch splits
 * one response into a type list, an area list and an info object, and pushes them to the view in
 * that order. The save closes the loading view on success or shows the server message otherwise.
 * Neither method overrides onStart or onError, so stream failures are handled only by
 * ResponseObserver.
 */
package com.ly.paizhi.ui.message.presenter;

import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.message.bean.LightingPositionBean;
import com.ly.paizhi.ui.message.contract.LightingPositionContract;
import com.ly.paizhi.ui.message.remote.LightingPositionRemote;

import java.util.List;

public class LightingPositionPresenter implements LightingPositionContract.Presenter {
    private LightingPositionContract.View2 view;
    private LightingPositionContract.Model model;

    public LightingPositionPresenter(LightingPositionContract.View2 view) {
        this.view = view;
        model=new LightingPositionRemote();
    }

    @Override
    public void requestLightingPosition(String image, String phone, String role) {
        model.fetchLightingPosition(image,phone,role)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<LightingPositionBean>() {
                    @Override
                    public void onSuccess(LightingPositionBean lightingPositionBean) {
                        if(lightingPositionBean.code==1){
                            // The same info object is passed to showTypes, showAreas and showInfo,
                            // so all three calls see the saved record alongside the lists.
                            LightingPositionBean.DataBean.InfoBean infoBean=lightingPositionBean.data.info;
                            //类型
                            List<LightingPositionBean.DataBean.TypeBean> mTypeList = lightingPositionBean.data.type;
                            // Types go to the view before areas, and showInfo runs last, after
                            // both lists have been delivered.
                            view.showTypes(mTypeList,infoBean);
                            //地区
                            List<LightingPositionBean.DataBean.AreaBean> mAreaList = lightingPositionBean.data.area;
                            view.showAreas(mAreaList,infoBean);
                            view.showInfo(infoBean);

                        }else{
                            // With any code other than 1, none of the three show calls happen and
                            // only msg is shown.
                            view.showMessage(lightingPositionBean.msg);
                        }

                    }
                });
    }

    @Override
    public void requestSaveLightingPosition(String image, String token, String salary, String is_condition, String workid, String typeid, String areaid, String addr, int role) {
        // All nine values go to the model unchanged, and role is the only int among them.
        model.saveLightingPosition(image, token, salary, is_condition, workid, typeid, areaid, addr, role)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse apiResponse) {
                        // Code 1 only dismisses the loading view and shows no message; any other
                        // code leaves the loading view alone and shows msg.
                        if(apiResponse.code==1){
                            view.dismissLoading();
                        }else{
                            view.showMessage(apiResponse.msg);
                        }

                    }
                });
    }
}
