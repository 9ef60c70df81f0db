/*
 * Describes a paged registration list filtered by is_part, whose view shows or appends
 * AlreadyRegisteredBean entries and reports errors or messages.
 */
package com.ly.paizhi.ui.mine.contract;

import rx.Observable;

import com.ly.paizhi.ui.mine.bean.AlreadyRegisteredBean;

import java.util.List;

public interface RegisteredListContract {

    interface View2 {
        void showList(List<AlreadyRegisteredBean.DataBean> registeredList);

        void appendList(List<AlreadyRegisteredBean.DataBean> registeredList);

        void showError(String msg);

        void showMessage(String msg);

    }

    interface Api {
        Observable<AlreadyRegisteredBean> fetchList(String token, String apikey, int is_part, int page, int pagesize);
    }

    /**
     * loadPage omits the pagesize that fetchList requires, so the implementation must supply it.
     */
    interface Callback {
        void loadPage(String token, String apikey, int is_part, int page);
    }
}
