package com.ly.paizhi.ui.full_time.contract;

import b.g_2;

import com.ly.paizhi.base.ResultCallback;
import com.ly.paizhi.ui.full_time.bean.FullTimeDetailBean;

/**
 * Unlike the hot-list contract, this view also extends ResultCallback.
 */
public interface FullTimeDetailContract {
    interface View extends View2 {
    }

    interface View2  extends ResultCallback{
        void showMessage(String msg);

        void showDetail(FullTimeDetailBean.DataBean dataBean);
    }

    interface Model {
        g_2<FullTimeDetailBean> requestDetail(String token, String city, int collect);
    }

    interface Callback {
        void loadDetail(String token, String city, int collect);
    }
}
