/*
 * Shows the basic-info layout with the app's status bar color, set in onCreate before
 * setContentView; the class does nothing else.
 */
package com.ly.paizhi.ui.message.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.blankj.utilcode.util.BarUtils;
import com.ly.paizhi.R;

public class EditBasicInfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.bar_selected), 0);
        setContentView(R.layout.activity_edit_basic_info);
    }
}
