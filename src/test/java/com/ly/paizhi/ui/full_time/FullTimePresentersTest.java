/*
 * Logs in before each test and calls the full-time presenters directly, with views recorded by
 * ViewCalls, checking what arrives through those views. CompanyPresenter loads filter options,
 * then a first page of two companies; asking for page 2 ends in a load-more error.
 * FullTimeApplyPresenter marks a position once, and on the second try it reports the server's
 * refusal, with the full order of view calls checked.
 */
package com.ly.paizhi.ui.full_time;

import static org.junit.Assert.assertEquals;

import com.ly.paizhi.ServerCase;
import com.ly.paizhi.ViewCalls;
import com.ly.paizhi.ui.full_time.bean.CompanyBean;
import com.ly.paizhi.ui.full_time.bean.CompanyDetailBean;
import com.ly.paizhi.ui.full_time.contract.CompanyContract;
import com.ly.paizhi.ui.full_time.contract.FullTimeContract;
import com.ly.paizhi.ui.full_time.presenter.CompanyPresenter;
import com.ly.paizhi.ui.full_time.presenter.FullTimeApplyPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The full-time presenters under the names the screens call and implement. */
@RunWith(RobolectricTestRunner.class)
public class FullTimePresentersTest extends ServerCase {

    /**
     * JUnit builds a new instance per test, so each test records its calls from empty.
     */
    private final ViewCalls calls = new ViewCalls();

    @Before
    public void logIn() {
        login("13800000001");
    }

    @Test
    public void theCompanyTabGetsItsFiltersAndPagesOfCompanies() {
        CompanyPresenter presenter = new CompanyPresenter(calls.view(CompanyContract.View2.class));

        presenter.getFilterData("北京", userId(), token());
        CompanyBean.DataBean filters = (CompanyBean.DataBean) calls.await("showFilterData")[0];
        assertEquals(false, filters.area.isEmpty());

        // Page 1 with the three filters at 0 gives two companies; page 2 has none and is reported
        // as a load-more error.
        presenter.getCompanyList("北京", userId(), token(), 0, 0, 0, 1);
        List<?> companies = (List<?>) calls.await("showCompanies")[0];
        assertEquals(2, companies.size());
        assertEquals(false, ((CompanyDetailBean.DataBean) companies.get(0)).getSchoolName().isEmpty());

        presenter.getCompanyList("北京", userId(), token(), 0, 0, 0, 2);
        calls.await("showLoadMoreError");
    }

    @Test
    public void applyingTwiceDisablesTheButtonThenShowsTheRefusal() {
        FullTimeApplyPresenter presenter = new FullTimeApplyPresenter(calls.view(FullTimeContract.View2.class));

        presenter.applyPosition(userId(), token(), 1);
        calls.await("disableApplyButton");

        presenter.applyPosition(userId(), token(), 1);
        assertEquals("您已标记过该职位", calls.await("showMessage")[0]);
        // Each request is framed by onRequestStart and onFinish, and the button is disabled only
        // after the first, accepted mark.
        assertEquals("[onRequestStart, onFinish, disableApplyButton, onRequestStart, onFinish, showMessage]",
                calls.names().toString());
    }
}
