/*
 * Groups the ability screen's interfaces. View2 shows or appends ability lists and reports errors
 * or messages, Api fetches a paged AbilityBean, and Callback deletes an ability by its int id.
 */
package com.ly.paizhi.ui.mine.contract;

import rx.Observable;

import com.ly.paizhi.ui.mine.bean.AbilityBean;

import java.util.List;

public interface AbilityContract {

    interface View2 {
        void showAbilities(List<AbilityBean.DataBean> abilityBeanList);

        void appendAbilities(List<AbilityBean.DataBean> abilityBeanList);

        void showError(String msg);

        void showMessage(String msg);
    }

    interface Api {
        Observable<AbilityBean> fetchAbilities(String token, String apikey, int page, int pagesize);

    }

    interface Callback {
        void deleteAbility(String token, String apikey, int id);
    }
}
