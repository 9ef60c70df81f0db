package com.ly.paizhi.ui.home.contract;

import rx.Observable;

import com.ly.paizhi.base.ResultCallback;
import com.ly.paizhi.ui.home.bean.ScreeningBean;
import com.ly.paizhi.ui.home.bean.SearchEntity;

import java.util.List;

/**
 * Contract for the screening screen. The view, model and presenter below are paired by the
 * parameter lists they share.
 */
public interface ScreeningContract {

    /**
     * showSearchResults and showMoreResults take the same element type. The presenter decides
     * which one to call.
     */
    interface ScreeningView extends ResultCallback {

        /**
         * 显示筛选
         */
        void showScreening(ScreeningBean.DataBean data);

        /**
         * 显示搜索列表
         */
        void showSearchResults(List<SearchEntity.DataBean> data);

        /**
         * 显示更多数据
         */
        void showMoreResults(List<SearchEntity.DataBean> data);

        /**
         * 显示错误信息
         *
         * @param msg 错误信息
         */
        void showError(String msg);

        /**
         * 显示警告
         *
         * @param msg 警告信息
         */
        void showWarning(String msg);

        /**
         * 显示刷新提示信息
         *
         * @param msg
         */
        void showMessage(String msg);

        /**
         * 页面状态改变
         * @param page
         */
        void showPageState(int page);
    }

    /**
     * fetchSearch takes a pageSize, but requestSearch does not, so callers of the presenter cannot
     * choose the page size.
     */
    interface ScreeningModel {

        /**
         * 请求筛选
         *
         * @param cityId     城市ID
         */
        Observable<ScreeningBean> fetchScreening(String userId, String token, String cityId);

        /**
         * 请求搜索
         *
         * @param userId
         * @param token
         * @param cityId     城市ID
         * @param categoryId 类别ID
         */
        Observable<SearchEntity> fetchSearch(String userId, String token, String cityId, int categoryId, int page, int pageSize, int screenType, int startSalary, int endSalary);


    }

    interface ScreeningPresenter {

        /**
         * 请求筛选
         *
         * @param cityId
         */
        void requestScreening(String userId, String token, String cityId);

        /**
         * 请求搜索
         *
         * @param cityId
         * @param categoryId
         */
        void requestSearch(String userId, String token, String cityId, int categoryId, int page, int screenType, int startSalary, int endSalary);
    }
}
