/*
 * Activity that only shows the activity_chat layout; it has no fields, listeners or presenter of
 * its own.
 */
package com.ly.paizhi.ui.dynamic.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ly.paizhi.R;

/**
 * 描述：我的聊天页面
 */
public class ChatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
    }
}
