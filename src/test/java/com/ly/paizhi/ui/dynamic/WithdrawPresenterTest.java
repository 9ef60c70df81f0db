/*
 * Logs in a test user and drives WithdrawPresenterImpl through a view that ViewCalls records, then
 * reads the balance back through OveragePresenter after each request. A request for 200 against a
 * balance of 120.50 must be refused with an error and leave the balance unchanged. A request for
 * 100 must go through and leave 120.50 − 100 = 20.50.
 */
package com.ly.paizhi.ui.dynamic;

import static org.junit.Assert.assertEquals;

import com.ly.paizhi.ServerCase;
import com.ly.paizhi.ViewCalls;
import com.ly.paizhi.ui.dynamic.bean.OverageBean;
import com.ly.paizhi.ui.dynamic.contract.OverageContract;
import com.ly.paizhi.ui.dynamic.contract.WithDrawContract;
import com.ly.paizhi.ui.dynamic.presenter.OveragePresenter;
import com.ly.paizhi.ui.dynamic.presenter.WithdrawPresenterImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Withdrawing to Alipay as WithdrawCashActivity asks for it: user_id, token, pay password, amount. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawPresenterTest extends ServerCase {

    @Test
    public void aWithdrawalOverTheBalanceIsRefusedAndOneWithinItTakesTheMoney() {
        login("13800000001");
        ViewCalls calls = new ViewCalls();
        WithdrawPresenterImpl presenter = new WithdrawPresenterImpl(calls.view(WithDrawContract.View2.class));

        presenter.requestWithDrawApply(userId(), token(), "123456", 200);
        // The first value that await gives for showError is the message, and the balance read
        // right after shows that nothing was taken.
        assertEquals("输入金额超过余额", calls.await("showError")[0]);
        assertEquals("120.50", balance());

        presenter.requestWithDrawApply(userId(), token(), "123456", 100);
        // Waiting for hideLoading means the request has finished, so the balance read next
        // reflects the withdrawal.
        calls.await("hideLoading");
        assertEquals("20.50", balance());
    }

    /**
     * Builds a new ViewCalls and presenter on each call, so a showOverage recorded by an earlier
     * read can't answer this one.
     */
    private static String balance() {
        ViewCalls calls = new ViewCalls();
        new OveragePresenter(calls.view(OverageContract.View2.class)).requestOverage(userId(), token());
        return ((OverageBean.DataBean) calls.await("showOverage")[0]).overage;
    }
}
