/*
 * Shows the mailbox screen with a TitleBar titled "邮箱" and a save icon. After registering with
 * ActivityStackManager and styling the status bar, it installs the TitleBar as the support action
 * bar. Both the save icon and the up arrow simply call finish(), and initData is empty, so this
 * class loads no mail data.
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

public class ReceiveMailBoxActivity extends BaseActivity {
    @BindView(R.id.title_bar_title)
    TitleBar titleBarTitle;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_receive_mail_box;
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
        titleBarTitle.setMyCenterTitle("邮箱");
        titleBarTitle.setMyCenterTextColor(getResources().getColor(R.color.black));
        titleBarTitle.setMySettingIcon(R.drawable.ic_save);
        // This anonymous listener is set before the action-bar check, so the icon closes the
        // screen even when the up arrow stays disabled.
        titleBarTitle.setSettingIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setSupportActionBar(titleBarTitle);
        if (getSupportActionBar() == null) {
            return;
        }
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home/up item is consumed here; any other item goes to the superclass.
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
