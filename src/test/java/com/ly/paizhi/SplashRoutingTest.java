/*
 * Drives SplashActivity under Robolectric by moving the main looper's clock, and checks which
 * screen it starts from the SPUtils values FirstInstall, token and isCompany. routeFromSplash
 * launches the splash, shows that it starts nothing by 1500 ms but something by 2100 ms, and
 * returns the started class name. The tests set preferences between calls, so each call sees what
 * the earlier lines put. The guide test also swipes GuideActivity to its last page: the first
 * arrival there starts LoginActivity, and a further drag starts nothing.
 */
package com.ly.paizhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.ly.paizhi.boss.EnterPriseActivity;
import com.ly.paizhi.ui.login.view.LoginActivity;

import java.time.Duration;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The splash waits, then routes by FirstInstall, token and isCompany; the guide's last page. */
@RunWith(RobolectricTestRunner.class)
public class SplashRoutingTest {

    @Before
    public void grant() throws Exception {
        // Every permission the manifest asks for is granted, so the splash goes on without a
        // prompt; the empty log check in the first test relies on this.
        AppRunner.grantManifestPermissions();
    }

    private String routeFromSplash() throws Exception {
        Activity splash = AppRunner.launch(AppRunner.launcherIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // Nothing may have started at 1500 ms, and with the next 600 ms something must have, which
        // places the splash delay between 1500 and 2100 ms.
        assertEquals(null, AppRunner.nextStarted(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent next = AppRunner.awaitStarted(splash);
        assertTrue(splash.isFinishing());
        return next.getComponent().getClassName();
    }

    @Test
    public void firstInstallShowsTheGuideWhoseLastPageLeadsToLogin() throws Exception {
        assertEquals(GuideActivity.class.getName(), routeFromSplash());
        // with all that the manifest asks for granted, the splash goes on without asking (nothing denied to log)
        assertEquals("[]", ShadowLog.getLogsForTag("PaiZhi").stream().map(log -> log.msg).collect(Collectors.toList()).toString());

        Activity guide = AppRunner.launch(new Intent().setClassName("com.ly.paizhi", GuideActivity.class.getName()));
        assertTrue(AppRunner.swipeToLastPage(guide));
        // Reaching the last page clears FirstInstall, so a later start skips the guide.
        assertFalse(SPUtils.getInstance().getBoolean("FirstInstall", true));
        assertEquals(LoginActivity.class.getName(), AppRunner.nextStarted(guide).getComponent().getClassName());
        // the last page still moving under the finger starts nothing more
        ViewPager pager = AppRunner.find(guide.getWindow().getDecorView(), ViewPager.class);
        pager.beginFakeDrag();
        pager.fakeDragBy(-20);
        pager.endFakeDrag();
        assertEquals(null, AppRunner.nextStarted(guide));
    }

    @Test
    public void afterTheGuideTheTokenAndCompanyFlagChooseTheScreen() throws Exception {
        // The puts add up: FirstInstall false with no token gives LoginActivity, adding a token
        // gives MainActivity, and adding isCompany on top gives EnterPriseActivity.
        SPUtils.getInstance().put("FirstInstall", false);
        assertEquals(LoginActivity.class.getName(), routeFromSplash());

        SPUtils.getInstance().put("token", "t");
        assertEquals(MainActivity.class.getName(), routeFromSplash());

        SPUtils.getInstance().put("isCompany", true);
        assertEquals(EnterPriseActivity.class.getName(), routeFromSplash());
    }

    @Test
    public void backDuringTheSplashDelayStartsNothing() throws Exception {
        SPUtils.getInstance().put("FirstInstall", false);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class,
                AppRunner.launcherIntent()).setup();
        // 1000 ms is inside the delay; after the finish and destroy, 2000 ms more runs well past
        // it, so any start still pending would show in nextStarted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        splash.get().onBackPressed();
        assertTrue(splash.get().isFinishing());
        splash.pause().stop().destroy(); // the system ends the finished screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(null, AppRunner.nextStarted(splash.get()));
    }
}
