/*
 * Declares the bank card contract: the Model fetches a BankCardBean by user id and token as an
 * RxJava Observable, and View2 shows its DataBean or an error message.
 */
package com.ly.paizhi.ui.dynamic.contract;

import rx.Observable;

import com.ly.paizhi.ui.dynamic.bean.BankCardBean;

public interface BankCardContract {

    interface Model {
        Observable<BankCardBean> fetchBankCards(String userId, String token);
    }

    interface View2 {
        void showBankCard(BankCardBean.DataBean bankCards);
        void showError(String error);
    }

    interface Presenter {
        void requestBankCards(String userId, String token);
    }
}
