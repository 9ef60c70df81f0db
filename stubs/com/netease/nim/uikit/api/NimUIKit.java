// Stand-in for the NetEase NIM UIKit entry point: local log-in with the server-issued accid/token,
// and a plain P2P chat screen (SessionActivity). No IM server is reached.
package com.netease.nim.uikit.api;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

public final class NimUIKit {

    /** The SDK's code for a wrong account or token. */
    public static final int CODE_UNAUTHORIZED = 302;

    private static String account;

    private NimUIKit() {
    }

    /**
     * Answers on the main thread, as the SDK does: an account and token that the app's server
     * issued are both non-empty, so those log in; anything else fails with 302.
     */
    public static void login(final LoginInfo info, final RequestCallback<LoginInfo> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
                    callback.onFailed(CODE_UNAUTHORIZED);
                } else {
                    account = info.getAccount();
                    callback.onSuccess(info);
                }
            }
        });
    }

    public static void setAccount(String account) {
        NimUIKit.account = account;
    }

    public static String getAccount() {
        return account;
    }

    public static void logout() {
        account = null;
    }

    public static void startP2PSession(Context context, String peer) {
        Intent intent = new Intent(context, SessionActivity.class).putExtra(SessionActivity.EXTRA_ACCOUNT, peer);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
