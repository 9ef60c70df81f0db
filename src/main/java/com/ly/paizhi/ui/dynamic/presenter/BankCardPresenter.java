/*
 * Presenter that loads a user's bank cards through a BankCardApiImpl it builds itself and hands
 * the result to its view. A response code of 1 sends the card data to showBankCard, and any other
 * code sends the response msg to showError; the class holds no state beyond the view and model.
 */
package com.ly.paizhi.ui.dynamic.presenter;

import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.ui.dynamic.bean.BankCardBean;
import com.ly.paizhi.ui.dynamic.contract.BankCardContract;
import com.ly.paizhi.ui.dynamic.network.BankCardApiImpl;

public class BankCardPresenter implements BankCardContract.Presenter {
    private BankCardContract.Model model;
    private BankCardContract.View2 view;

    public BankCardPresenter(BankCardContract.View2 view) {
        this.view = view;
        model = new BankCardApiImpl();
    }

    @Override
    public void requestBankCards(String userId, String token) {
        model.fetchBankCards(userId, token).compose(RxSchedulers.ioMain())
                .subscribe(new ResponseObserver<BankCardBean>() {
                    @Override
                    public void onSuccess(BankCardBean bankCardBean) {
                        if (bankCardBean.code == 1) {
                            view.showBankCard(bankCardBean.data);
                        } else {
                            view.showError(bankCardBean.msg);
                        }
                    }
                });
    }
}
