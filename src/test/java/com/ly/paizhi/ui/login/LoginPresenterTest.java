/*
 * Drives LoginPresenter directly against a view that ViewCalls records, using the server that
 * ServerCase provides, and checks both the order of the view calls and the saved token. One test
 * sends a wrong password and expects the server's reason through showLoginError. The other stops
 * StandInServer first, so the request gets no answer and onFailure reports it.
 */
package com.ly.paizhi.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.ly.paizhi.ServerCase;
import com.ly.paizhi.ViewCalls;
import com.ly.paizhi.common.Md5Util;
import com.ly.paizhi.ui.login.contract.LoginContract;
import com.ly.paizhi.ui.login.presenter.LoginPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LoginPresenterTest extends ServerCase {

    @Test
    public void aWrongPasswordShowsTheServersReasonAndKeepsNoSession() {
        ViewCalls calls = new ViewCalls();
        // The password goes to the presenter as its Md5Util hash, not as plain text.
        new LoginPresenter(calls.view(LoginContract.View2.class)).login("13800000001", Md5Util.md5("654321"));

        String reason = (String) calls.await("showLoginError")[0];

        assertTrue(reason, reason.contains("密码"));
        // In both the error path and the failure path, the recorded order puts onFinish before the
        // outcome callback.
        assertEquals("[onRequestStart, onFinish, showLoginError]", calls.names().toString());
        assertEquals("", SPUtils.getInstance().getString("token"));
    }

    @Test
    public void noAnswerFromTheServerEndsTheRequestWithAFailure() {
        StandInServer.stop();
        ViewCalls calls = new ViewCalls();
        new LoginPresenter(calls.view(LoginContract.View2.class)).login("13800000001", Md5Util.md5("123456"));

        String message = (String) calls.await("onFailure")[0];

        assertTrue(message, message.startsWith("加载出错"));
        assertEquals("[onRequestStart, onFinish, onFailure]", calls.names().toString());
    }
}
