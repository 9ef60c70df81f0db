/*
 * Calls HomePresenter.requestPartList directly and checks which HomeView method it reaches, with
 * ViewCalls recording every call on the view it hands out; calls.await waits for the named method
 * and returns its arguments. The log-in, user id and token come from ServerCase. A non-empty page
 * 1 goes to showParts and a later page to showPartTimes, while an empty page 1 gives showError, an
 * empty later page showNotice, and a replaced or unknown token showPageState.
 */
package com.ly.paizhi.ui.home;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.ly.paizhi.ServerCase;
import com.ly.paizhi.ViewCalls;
import com.ly.paizhi.ui.home.contract.HomeContract;
import com.ly.paizhi.ui.home.presenter.HomePresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.server.StandInServer;

/** The home list as HomeFragment asks for it: city, user_id, token, category 0 (all), page; 20 a page. */
@RunWith(RobolectricTestRunner.class)
public class HomePresenterTest extends ServerCase {

    /**
     * One recorder per test; the presenter's view reports into it.
     */
    private final ViewCalls calls = new ViewCalls();
    private HomePresenter presenter;

    @Before
    public void logIn() {
        login("13800000001");
        presenter = new HomePresenter(calls.view(HomeContract.HomeView.class));
    }

    @Test
    public void theFirstPageGoesToShowPartsAndALaterPageToShowPartTimes() {
        // 25 jobs in 北京: a full first page and 5 on the second
        for (int i = StandInServer.get().store.where("parts", "city", "北京").size(); i < 25; i++) {
            // The loop tops up from the number of 北京 rows already stored, so exactly 25 exist
            // whatever the seed holds.
            JsonObject job = new JsonObject();
            job.addProperty("city", "北京");
            job.addProperty("property", 1);
            job.addProperty("positionName", "job " + i);
            job.addProperty("release_time", "2018-01-01 00:00:00");
            StandInServer.get().store.insert("parts", job);
        }
        // Page 1 of 25 rows is full at 20.
        presenter.requestPartList(null, "北京", userId(), token(), 0, 1);
        assertEquals(20, ((List<?>) calls.await("showParts")[0]).size());

        // Page 2 holds the other 5 and reaches showPartTimes, not showParts.
        presenter.requestPartList(null, "北京", userId(), token(), 0, 2);
        assertEquals(5, ((List<?>) calls.await("showPartTimes")[0]).size());
    }

    @Test
    public void anEmptyFirstPageIsAnErrorAndAnEmptyLaterPageANotice() {
        // 深圳 has no rows, so page 1 is empty and reported through showError.
        presenter.requestPartList(null, "深圳", userId(), token(), 0, 1);
        calls.await("showError");

        // With the seeded rows alone 北京 has no second page, which gives showNotice rather than
        // showError.
        presenter.requestPartList(null, "北京", userId(), token(), 0, 2);
        calls.await("showNotice");
    }

    @Test
    public void aReplacedOrUnknownTokenReachesShowPageState() {
        String first = token();
        // A second log-in issues a new token, so first is now replaced.
        login("13800000001");

        presenter.requestPartList(null, "北京", userId(), first, 0, 1);
        // The replaced token gives page state 10.
        assertEquals(10, calls.await("showPageState")[0]);

        presenter.requestPartList(null, "北京", userId(), "no-such-token", 0, 1);
        // A token never issued gives 11 instead.
        assertEquals(11, calls.await("showPageState")[0]);
    }
}
