/*
 * Fetches and saves work experience through a WorkRemote model. Both methods subscribe with
 * onSuccess only, so the view gets no start, finish or failure callbacks. Stream errors are left
 * to ResponseObserver.
 */
package com.ly.paizhi.ui.message.presenter;

import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.message.bean.WorkBean;
import com.ly.paizhi.ui.message.contract.WorkContract;
import com.ly.paizhi.ui.message.remote.WorkRemote;

public class WorkPresenter implements WorkContract.Presenter {
    private WorkContract.View2 view;
    private WorkContract.Model model;

    public WorkPresenter(WorkContract.View2 view) {
        this.view = view;
        model=new WorkRemote();
    }

    @Override
    public void requestWork(String image, String phone, int role) {
        // image, phone and role are forwarded as received, with nothing checked or cached.
        model.fetchWork(image,phone,role)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<WorkBean>() {
                    @Override
                    public void onSuccess(WorkBean workBean) {

                        // Code 1 passes the payload to showWork; any other code shows msg instead.
                        if(workBean.code==1){
                            view.showWork(workBean.data);
                        }else{
                            view.showMessage(workBean.msg);
                        }

                    }
                });
    }

    @Override
    public void requestSaveWork(String image, String phone, int role, String company, String companyaddress, String duties, String starttime, String endtime) {
        // The eight values go to the model in the order its saveWork declares them.
        model.saveWork(image, phone, role, company, companyaddress, duties, starttime, endtime)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse apiResponse) {
                        if(apiResponse.code==1){
                            view.showError(apiResponse.msg);
                        }else{
                            view.showSuccess(apiResponse.msg);
                        }

                    }
                });
    }
}
