/*
 * Shows the job-title screen. It binds only the TitleBar, registers with ActivityStackManager,
 * styles the status bar, titles the bar "我的职务" and adds a save icon. The save icon and the up
 * arrow both end the screen with finish(); no field is read or stored before closing, and initData
 * is empty.
 */
package com.ly.paizhi.boss.enterprise.view;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.ly.paizhi.R;
import com.ly.paizhi.app.ActivityStackManager;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.common.StatusBarUtil;
import com.ly.titlebar.TitleBar;

public class MyJobActivity extends BaseActivity {
    @BindView(R.id.title_bar_title)
    TitleBar titleBarTitle;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_job;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void initView() {
        ActivityStackManager.getInstance().pushActivity(this);
        //状态栏
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white), 1.0F);
        StatusBarUtil.setLightStatusBar(this,true);
        titleBarTitle.setMyCenterTitle("我的职务");
        titleBarTitle.setMyCenterTextColor(getResources().getColor(R.color.black));
        titleBarTitle.setMySettingIcon(R.drawable.ic_save);
        // The icon's handler calls finish() and nothing else, which gives the same outcome as
        // pressing the up arrow.
        titleBarTitle.setSettingIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setSupportActionBar(titleBarTitle);
        // If no support action bar is available, the method returns without enabling the up arrow.
        // The save icon's listener is already attached above, so it still works.
        if (getSupportActionBar() == null) {
            return;
        }
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initData() {

    }
}
