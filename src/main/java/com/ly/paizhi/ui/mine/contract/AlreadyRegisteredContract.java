/*
 * Groups the registration list interfaces. Api fetches a paged AlreadyRegisteredBean filtered by
 * type, plus a Switch result for one enroll_id. View2 shows or appends lists and reports page
 * state and counts.
 */
package com.ly.paizhi.ui.mine.contract;

import rx.Observable;

import com.ly.paizhi.ui.message.bean.Switch;
import com.ly.paizhi.ui.mine.bean.AlreadyRegisteredBean;

import java.util.List;

public interface AlreadyRegisteredContract {

    interface View2 {
        void showErrorMessage(String msg);

        void showRegisteredList(List<AlreadyRegisteredBean.DataBean> registeredList);

        void appendRegisteredList(List<AlreadyRegisteredBean.DataBean> registeredList);

        void updatePageState(int isExistNext, int isExistReset);

        void showToast(String token);

        void updatePageCount(int page, int pageSize);

    }

    interface Api {
        Observable<AlreadyRegisteredBean> fetchRegisteredList(String token, String apikey, int page, int pagesize, int type);

        Observable<Switch> fetchSwitchState(String token, String apikey, int enroll_id);
    }

    /**
     * Both callbacks carry page and type but no page size, so an implementation that calls
     * fetchRegisteredList must supply pagesize itself.
     */
    interface Callback {
        void onRequestSuccess(String token, String apikey, int page, int type);

        void onRequestFailure(String token, String apikey, int page, int type);
    }
}
