/*
 * Forwards the mark-interested request for one posting id to FullTimeApi and returns its
 * Observable unchanged, so FullTimeApplyPresenter handles every result.
 */
package com.ly.paizhi.ui.full_time.model;

import rx.Observable;

import com.ly.paizhi.api.FullTimeApi;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.full_time.contract.FullTimeContract;

public class FullTimeApplyModel implements FullTimeContract.Model {

    FullTimeApi api = ServiceFactory.create(FullTimeApi.class);

    @Override
    public Observable<ApiResponse> markInterested(String key, String username, int id) {
        return api.markInterested(key,username,id);
    }
}
