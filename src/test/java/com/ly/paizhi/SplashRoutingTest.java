package com.ly.paizhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.ly.paizhi.boss.EnterPriseActivity;
import com.ly.paizhi.ui.login.view.LoginActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** L1–L3: the splash waits, then routes by FirstInstall, token and isCompany; the guide's last page. */
@RunWith(RobolectricTestRunner.class)
public class SplashRoutingTest {

    @Before
    public void grant() throws Exception {
        AppRunner.grantManifestPermissions();
    }

    private String routeFromSplash() throws Exception {
        Activity splash = AppRunner.launch(AppRunner.launcherIntent());
        AppRunner.idle(Duration.ofMillis(1500));
        assertEquals(null, AppRunner.nextStarted(splash));
        AppRunner.idle(Duration.ofMillis(600));
        Intent next = AppRunner.nextStarted(splash);
        assertTrue(splash.isFinishing());
        return next.getComponent().getClassName();
    }

    @Test
    public void firstInstallShowsTheGuideWhoseLastPageLeadsToLogin() throws Exception {
        assertEquals(GuideActivity.class.getName(), routeFromSplash());

        Activity guide = AppRunner.launch(new Intent().setClassName("com.ly.paizhi", GuideActivity.class.getName()));
        assertTrue(AppRunner.swipeToLastPage(guide));
        assertFalse(SPUtils.getInstance().getBoolean("FirstInstall", true));
        assertEquals(LoginActivity.class.getName(), AppRunner.nextStarted(guide).getComponent().getClassName());
    }

    @Test
    public void afterTheGuideTheTokenAndCompanyFlagChooseTheScreen() throws Exception {
        SPUtils.getInstance().put("FirstInstall", false);
        assertEquals(LoginActivity.class.getName(), routeFromSplash());

        SPUtils.getInstance().put("token", "t");
        assertEquals(MainActivity.class.getName(), routeFromSplash());

        SPUtils.getInstance().put("isCompany", true);
        assertEquals(EnterPriseActivity.class.getName(), routeFromSplash());
    }
}
