package com.ly.paizhi.ui.full_time.contract;

import b.g_2;

import com.ly.paizhi.ui.full_time.bean.CompanyBean;
import com.ly.paizhi.ui.full_time.bean.CompanyDetailBean;

import java.util.List;

/**
 * Company screen contract: filter data comes from loadCompanies, and company rows from the paged
 * loadCompanyDetails.
 */
public interface CompanyContract {
    interface View2 {
        void showMessage(String msg);

        void showCompanyDetails(List<CompanyDetailBean.DataBean> dataBeanList);

        void appendCompanyDetails(List<CompanyDetailBean.DataBean> dataBeanList);

        void showError(String msg);

        void showWarning(String msg);

        void showCompany(CompanyBean.DataBean dataBean);
    }

    interface Model {
        g_2<CompanyBean> requestCompanies(String token, String cityId, String professionId);

        g_2<CompanyDetailBean> requestCompanyDetails(String token, String cityId, String professionId, int permanentId, int page, int pageSize, int degreeId, int companySizeId);

    }

    interface Callback {
        void loadCompanies(String token, String cityId, String professionId);

        /**
         * Same arguments as Model.requestCompanyDetails minus pageSize, which the implementer must
         * insert between page and degreeId.
         */
        void loadCompanyDetails(String token, String cityId, String professionId, int permanentId, int page, int degreeId, int companySizeId);
    }
}
