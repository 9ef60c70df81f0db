package com.ly.paizhi.ui.full_time.contract;

import rx.Observable;

import com.ly.paizhi.ui.full_time.bean.CompanyBean;
import com.ly.paizhi.ui.full_time.bean.CompanyDetailBean;

import java.util.List;

/**
 * Company screen contract: filter data comes from getFilterData, and company rows from the paged
 * getCompanyList.
 */
public interface CompanyContract {
    interface View2 {
        void showToast(String message);

        void showCompanies(List<CompanyDetailBean.DataBean> dataBeanList);

        void appendCompanies(List<CompanyDetailBean.DataBean> dataBeanList);

        void showListError(String msg);

        void showLoadMoreError(String msg);

        void showFilterData(CompanyBean.DataBean dataBean);
    }

    interface Model {
        Observable<CompanyBean> searchCompanies(String cityId, String userId, String token);

        Observable<CompanyDetailBean> getCompanyDetails(String cityId, String userId, String token, int areaId, int professionId, int companySizeId, int page, int pageSize);

    }

    interface Callback {
        void getFilterData(String cityId, String userId, String token);

        /**
         * Same arguments as Model.getCompanyDetails minus pageSize, which the implementer must
         * append after page.
         */
        void getCompanyList(String cityId, String userId, String token, int areaId, int professionId, int companySizeId, int page);
    }
}
