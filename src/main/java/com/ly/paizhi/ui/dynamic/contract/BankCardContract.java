package com.ly.paizhi.ui.dynamic.contract;

import b.g_2;

import com.ly.paizhi.ui.dynamic.bean.BankCardBean;

public interface BankCardContract {

    interface Model {
        g_2<BankCardBean> fetchBankCards(String userId, String token);
    }

    interface View2 {
        /**
         * Takes one BankCardBean.DataBean, while the model returns the whole BankCardBean.
         */
        void showBankCard(BankCardBean.DataBean bankCards);
        void showError(String error);
    }

    interface Presenter {
        void requestBankCards(String userId, String token);
    }
}
