package com.ly.paizhi.ui.dynamic;

import static com.ly.paizhi.ui.dynamic.CommunityScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.ly.paizhi.AppRunner;
import com.ly.paizhi.R;
import com.ly.paizhi.ui.dynamic.view.DynamicDetailActivity;
import com.ly.paizhi.ui.dynamic.view.PersonalPageActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;
import standin.server.Store;

/** The community jobs one by one, through the screens as a user reaches them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CommunityJobsTest {

    @Before
    public void startServer() throws Exception {
        System.setProperty("BASE_URL", StandInServer.start());
        AppRunner.grantManifestPermissions();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    private static Store store() {
        return StandInServer.get().store;
    }

    private static RecyclerView feedList(Activity main) {
        return main.findViewById(R.id.recyclerView_one);
    }

    /** C4: the row menu of my own post deletes it; on another's post it opens nothing. */
    @Test
    public void rowMenuDeletesOnlyMyOwnPost() throws Exception {
        Activity main = feed("13800000001");
        View others = feedList(main).getChildAt(0);
        others.findViewById(R.id.rl_pull_down).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        View mine = feedList(main).getChildAt(1);
        assertEquals("第一次做兼职发传单，晒一下今天的成果！", ((TextView) mine.findViewById(R.id.tv_content)).getText().toString());
        mine.findViewById(R.id.rl_pull_down).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        AppRunner.idle(Duration.ZERO);
        assertNull(store().find("posts", "id", 2));
        assertFalse(texts(main).contains("第一次做兼职发传单"));
    }

    /** C1: pull down reloads page 1 and shows a new post; the strip counts the unread posts of whom I follow. */
    @Test
    public void feedRefreshesAndCountsUnreadOfFollowed() throws Exception {
        Activity main = feed("13800000002");
        assertTrue(texts(main), texts(main).startsWith("社区|1|小李|"));
        store().insert("posts", store().find("posts", "id", 2).deepCopy());
        pull(main, R.id.refresh_layout, true);
        assertTrue(texts(main), texts(main).startsWith("社区|2|小李|"));
    }
}
