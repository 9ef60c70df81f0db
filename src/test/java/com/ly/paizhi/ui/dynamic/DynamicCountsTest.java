/*
 * Checks that counts posted on RxBus reach the list presenter's view until the list lets go. A
 * DynamicListPresenter is built on a recording view from ViewCalls, and each showDynamicCounts
 * call is read back as its argument array. The presenter is refreshed, two events are posted and
 * checked, then loadMore is called and a third post must not reach the view.
 */
package com.ly.paizhi.ui.dynamic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ly.paizhi.ViewCalls;
import com.ly.paizhi.api.RxBus;
import com.ly.paizhi.event.LayoutParams;
import com.ly.paizhi.ui.dynamic.contract.DynamicContract;
import com.ly.paizhi.ui.dynamic.presenter.DynamicListPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** What the detail screen posts on RxBus when it closes reaches the list until the list lets go. */
@RunWith(RobolectricTestRunner.class)
public class DynamicCountsTest {

    @Test
    public void changedCountsAndADeletionReachTheListUntilItIsReleased() {
        ViewCalls calls = new ViewCalls();
        DynamicListPresenter presenter = new DynamicListPresenter(calls.view(DynamicContract.View2.class));
        presenter.refresh();

        // id 7 at position 2: liked, 4 comments, 9 likes, 3 reposts
        RxBus.getDefault().post(new LayoutParams(7, 2, 1, 4, 9, 3));
        // The six-argument event comes out with its third value 1 shown as true and then repeated.
        // So (7, 2, 1, 4, 9, 3) yields [7, 2, true, 1, 4, 9, 3].
        assertArrayEquals(new Object[]{7, 2, true, 1, 4, 9, 3}, calls.await("showDynamicCounts"));

        RxBus.getDefault().post(new LayoutParams(7, 2, false));
        // The three-argument form with false reads as the deletion, and all four counts come out
        // as 0.
        assertArrayEquals(new Object[]{7, 2, false, 0, 0, 0, 0}, calls.await("showDynamicCounts"));

        presenter.loadMore();
        RxBus.getDefault().post(new LayoutParams(7, 2, false));
        // Draining the main looper lets any late delivery land before the calls are counted. Only
        // the two earlier calls may be on record.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, Collections.frequency(calls.names(), "showDynamicCounts"));
    }
}
