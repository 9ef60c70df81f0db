/*
 * Runs the employer settings screen: a white title bar with an up arrow that finishes the screen,
 * and a change-name row. Tapping the row starts SwitchIdentityActivity with the int extra
 * "isChange" set to 1. This screen stays on the stack underneath it.
 */
package com.ly.paizhi.boss.enterprise.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ly.paizhi.R;
import com.ly.paizhi.app.ActivityStackManager;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.common.StatusBarUtil;
import com.ly.paizhi.ui.mine.view.SwitchIdentityActivity;
import com.ly.titlebar.TitleBar;

/**
 * 企业版设置
 */

public class CompanySettingActivity extends BaseActivity {

    @BindView(R.id.title_bar_title)
    TitleBar titleBarTitle;
    @BindView(R.id.rl_change_name)
    RelativeLayout rlChangeName;
    @BindView(R.id.btn_information_note)
    Button btnInformationNote;
    @BindView(R.id.ll_information_note)
    LinearLayout llInformationNote;

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        // Registers this activity so the stack manager can close it together with the others.
        ActivityStackManager.getInstance().pushActivity(this);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white), 1.0F);//设置状态栏背景颜色
        StatusBarUtil.setStatusBarLightMode(CompanySettingActivity.this, true);//设置状态栏文字颜色
        titleBarTitle.setMyCenterTitle("设置");
        titleBarTitle.setMyCenterTextColor(getResources().getColor(R.color.black));
        setSupportActionBar(titleBarTitle);// 必须要设置否则设置左侧返回箭头和标题displayshow没效果
        // Return before enabling the up arrow if no action bar was installed, since calling it on
        // null would throw.
        if (getSupportActionBar() == null) {
            return;
        }
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @OnClick({R.id.rl_change_name})
    public void onViewClicked() {
        // startActivity is used without finish, so returning from SwitchIdentityActivity comes
        // back here.
        Intent intent = new Intent(CompanySettingActivity.this, SwitchIdentityActivity.class);
        intent.putExtra("isChange", 1);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes this screen; other menu items go to the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_setting;
    }
}
