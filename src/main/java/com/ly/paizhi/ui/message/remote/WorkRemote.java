/*
 * Model side of WorkContract, shaped like EducationRemote: fetch forwards an id to getWork, and
 * save chooses addWork or updateWork by the id value, passing the id only to the update.
 */
package com.ly.paizhi.ui.message.remote;

import rx.Observable;

import com.ly.paizhi.api.ApiService;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.message.bean.WorkBean;
import com.ly.paizhi.ui.message.contract.WorkContract;

public class WorkRemote implements WorkContract.Model {
    ApiService apiService;

    public WorkRemote() {
        apiService = ServiceFactory.create(ApiService.class);
    }

    @Override
    public Observable<WorkBean> fetchWork(String userId, String token,int id) {
        return apiService.getWork(userId,token,id);
    }

    @Override
    public Observable<ApiResponse> saveWork(String userId, String token,int id, String positionName, String company, String start_time, String end_time, String content) {
        // -1 means a new entry, otherwise the existing entry is updated
        if (id==-1){
            // For id 12, updateWork receives 12 right after the token; addWork takes the same text
            // fields without any id.
            return apiService.addWork(userId,token,positionName,company,start_time,end_time,content);
        }
        return apiService.updateWork(userId,token,id,positionName,company,start_time,end_time,content);
    }


}
