package com.ly.paizhi.ui.home.contract;

import rx.Observable;

import com.ly.paizhi.base.ResultCallback;
import com.ly.paizhi.ui.home.bean.SearchEntity;

import java.util.List;

public interface SearchListContract {

    interface SearchListView extends ResultCallback{


        /**
         * 显示搜索列表
         */
        void showResults(List<SearchEntity.DataBean> data);

        /**
         * 显示更多数据
         */
        void showMoreResults(List<SearchEntity.DataBean> data);
        /**
         * 显示错误信息
         * @param msg 错误信息
         */
        void showError(String msg);

        /**
         * 显示刷新提示信息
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
     * fetchSearchList takes page last, but requestSearchList has no page, so paging is decided on
     * the presenter side. cityId and keyWord are both Strings, with cityId first.
     */
    interface SearchListModel{

        /**
         * 请求搜索列表
         * @param userId
         * @param token
         * @param cityId 城市ID
         * @param keyWord 关键字
         * @param categoryId 类别ID
         */
        Observable<SearchEntity> fetchSearchList(String userId,String token,String cityId,String keyWord,int categoryId,int page);



    }

    interface SearchListPresenter{
        /**
         * 请求搜索
         * @param userId
         * @param token
         * @param cityId
         * @param keyWord
         * @param categoryId
         */
        void  requestSearchList(String userId,String token,String cityId,String keyWord,int categoryId);
    }
}
