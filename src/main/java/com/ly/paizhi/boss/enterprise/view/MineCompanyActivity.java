/*
 * Shows the company screen, whose only work is setting up the title bar in initView: a centred
 * black title, a save icon and the bar installed as the support action bar with an up arrow. Both
 * the save icon and the up item simply finish the activity.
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

/**
 * 类描述：我的公司
 */

public class MineCompanyActivity extends BaseActivity {
    @BindView(R.id.title_bar_title)
    TitleBar titleBarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_company;
    }

    @Override
    protected void initView() {
        ActivityStackManager.getInstance().pushActivity(this);

        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white), 1f);
        StatusBarUtil.setStatusBarLightMode(this, true);
        //设置头部“标题”
        titleBarTitle.setMyCenterTitle("公司");
        //设置“标题”的颜色
        titleBarTitle.setMyCenterTextColor(getResources().getColor(R.color.black));
        //设置“设置”按钮图标
        titleBarTitle.setMySettingIcon(R.drawable.ic_save);
        titleBarTitle.setSettingIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Installing the bar as the action bar is what lets the up item reach
        // onOptionsItemSelected.
        setSupportActionBar(titleBarTitle);
        // Returns early if no action bar is available, leaving the up arrow off.
        if (getSupportActionBar() == null) {
            return;
        }
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in initView; any other item gets the default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
