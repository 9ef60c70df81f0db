package com.ly.paizhi.ui.full_time.model;

import rx.Observable;

import com.ly.paizhi.api.FullTimeApi;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.ui.full_time.contract.PositionContract;
import com.ly.paizhi.ui.full_time.bean.PositionBean;
import com.ly.paizhi.ui.full_time.bean.PositionDetailBean;

/**
 * Supplies the position-screen requests by forwarding each one to FullTimeApi: searchPositions
 * fetches filter options for a name, and getPositionDetails fetches one page of positions. The
 * only difference from CompanyModel's detail call is the work_ex argument, which sits between
 * place and page.
 */
public class PositionModel implements PositionContract.Model {
    FullTimeApi api = ServiceFactory.create(FullTimeApi.class);

    @Override
    public Observable<PositionBean> searchPositions(String key, String username, String positionName) {
        return api.searchPositions(key,username,positionName);
    }

    @Override
    public Observable<PositionDetailBean> getPositionDetails(String key, String username, String one_level, int two_level, int size, int place, int work_ex, int page, int count) {
        // All nine arguments keep their order; PositionPresenter always passes 10 as count.
        return api.getPositionDetails(key,username,one_level,two_level,size,place,work_ex,page,count);
    }
}
