// Stand-in for the NetEase NIM UIKit's P2P chat screen: shows the peer and the logged-in account.
package com.netease.nim.uikit.api;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class SessionActivity extends Activity {

    public static final String EXTRA_ACCOUNT = "account";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setPadding(32, 32, 32, 32);
        view.setText("与 " + getIntent().getStringExtra(EXTRA_ACCOUNT) + " 的聊天\n我: " + NimUIKit.getAccount());
        setTitle(getIntent().getStringExtra(EXTRA_ACCOUNT));
        setContentView(view);
    }
}
