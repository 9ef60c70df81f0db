/*
 * Checks what the two wage presenters pass to their views when run against the server that
 * ServerCase sets up, logged in as one fixed account before each test. Each view is a proxy made
 * by ViewCalls. await returns the arguments of the named view call as an array, so each assertion
 * reads the first argument of the call it waited for.
 */
package com.ly.paizhi.ui.mine;

import static org.junit.Assert.assertEquals;

import com.ly.paizhi.ServerCase;
import com.ly.paizhi.ViewCalls;
import com.ly.paizhi.ui.mine.bean.WageCalculationBean;
import com.ly.paizhi.ui.mine.bean.WageCalculationDetailBean;
import com.ly.paizhi.ui.mine.contract.WageCalculationContract;
import com.ly.paizhi.ui.mine.contract.WageDetailContract;
import com.ly.paizhi.ui.mine.presenter.WageCalculationPresenter;
import com.ly.paizhi.ui.mine.presenter.WageDetailPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The wage screens: the list of finished jobs by page, and the detail of one. */
@RunWith(RobolectricTestRunner.class)
public class WagePresentersTest extends ServerCase {

    private final ViewCalls calls = new ViewCalls();

    @Before
    public void logIn() {
        login("13800000001");
    }

    @Test
    public void theFirstPageShowsTheRecordsAndAnEmptyLaterPageAnError() {
        WageCalculationPresenter presenter = new WageCalculationPresenter(calls.view(WageCalculationContract.View2.class));

        // With 1 as the third argument, the call ends in showRecords with two records, the first
        // with id 2; with 2 it ends in showError instead.
        presenter.deleteRecord(userId(), token(), 1);
        List<?> records = (List<?>) calls.await("showRecords")[0];
        assertEquals(2, records.size());
        WageCalculationBean.DataBean record = (WageCalculationBean.DataBean) records.get(0);
        assertEquals(2, record.getId());

        presenter.deleteRecord(userId(), token(), 2);
        calls.await("showError");
    }

    @Test
    public void theDetailOfARecordComesByItsId() {
        // The third argument 2 selects the record whose detail reports iscore 1 and score 5.
        new WageDetailPresenter(calls.view(WageDetailContract.View2.class)).confirmSettlement(userId(), token(), 2);

        WageCalculationDetailBean.DataBean detail = (WageCalculationDetailBean.DataBean) calls.await("showDetail")[0];
        assertEquals(1, detail.getIscore());
        assertEquals(5, detail.getScore());
    }
}
