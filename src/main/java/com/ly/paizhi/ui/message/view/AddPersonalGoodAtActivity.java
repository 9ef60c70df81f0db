/*
 * Displays a static screen: it colors the status bar with bar_selected, then inflates
 * activity_add_personal_good_at, with no input handling, state or network call.
 */
package com.ly.paizhi.ui.message.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.blankj.utilcode.util.BarUtils;
import com.ly.paizhi.R;

/**
 * 添加个人擅长方向
 */

public class AddPersonalGoodAtActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.bar_selected), 0);
        setContentView(R.layout.activity_add_personal_good_at);
    }
}
