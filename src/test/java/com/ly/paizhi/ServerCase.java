package com.ly.paizhi;

import com.blankj.utilcode.util.SPUtils;
import com.ly.paizhi.common.Md5Util;
import com.ly.paizhi.ui.login.contract.LoginContract;
import com.ly.paizhi.ui.login.presenter.LoginPresenter;

import org.junit.After;
import org.junit.Before;

import standin.server.StandInServer;

/**
 * Base of the presenter tests: a fresh stand-in server for each test, BASE_URL pointing at it, and a
 * log-in through the app's LoginPresenter (which keeps user_id and token in SPUtils).
 */
public abstract class ServerCase {

    @Before
    public void startServer() {
        System.setProperty("BASE_URL", StandInServer.start());
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** Logs in a seeded user (password 123456). */
    protected static void login(String phone) {
        ViewCalls calls = new ViewCalls();
        new LoginPresenter(calls.view(LoginContract.View2.class)).login(phone, Md5Util.md5("123456"));
        calls.await("onLoginSuccess");
    }

    protected static String userId() {
        return SPUtils.getInstance().getString("user_id");
    }

    protected static String token() {
        return SPUtils.getInstance().getString("token");
    }
}
