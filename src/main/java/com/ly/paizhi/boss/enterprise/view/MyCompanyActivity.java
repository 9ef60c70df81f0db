/*
 * Displays a company screen that binds a TitleBar and a head-portrait ImageView, registers itself
 * with ActivityStackManager, styles the status bar and the title, then installs the TitleBar as
 * the support action bar so its up arrow can close the screen. initData is empty, so this class
 * puts no content into the bound image view.
 */
package com.ly.paizhi.boss.enterprise.view;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;

import butterknife.BindView;

import com.ly.paizhi.R;
import com.ly.paizhi.app.ActivityStackManager;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.common.StatusBarUtil;
import com.ly.titlebar.TitleBar;

public class MyCompanyActivity extends BaseActivity {
    @BindView(R.id.title_bar_title)
    TitleBar titleBarTitle;
    @BindView(R.id.iv_head_portrait)
    ImageView ivHeadPortrait;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_company;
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
        titleBarTitle.setMyCenterTitle("我的公司");
        titleBarTitle.setMyCenterTextColor(getResources().getColor(R.color.black));
        // setSupportActionBar accepts a Toolbar, so TitleBar is one. Once it is installed, its up
        // arrow is delivered to onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(titleBarTitle);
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
