/*
 * Picks between two bundled asset pages from one int extra and sets the title to match, then makes
 * the title bar the action bar so its home arrow can close the screen.
 */
package com.ly.paizhi.ui.login.view;

import android.view.MenuItem;
import android.webkit.WebView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.ly.paizhi.R;
import com.ly.paizhi.base.BaseActivity;
import com.ly.titlebar.TitleBar;

/**
 * Shows the user agreement (extra "user" 0) or the about page (1) from the app's assets.
 */
public class UserAgreementActivity extends BaseActivity {

    @BindView(R.id.wv_user_agreement)
    WebView wvUserAgreement;
    @BindView(R.id.title_bar_title)
    TitleBar titleBarTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_agreement;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // A missing extra reads as 0, and every value other than 1 shows the agreement.
        boolean about = getIntent().getIntExtra("user", 0) == 1;
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.bar_selected), 0);
        titleBarTitle.setMyCenterTitle(about ? "关于我们" : "用户协议");
        titleBarTitle.setMyCenterTextColor(getResources().getColor(R.color.white));
        // The TitleBar must be set as the support action bar before getSupportActionBar returns it
        // for the home-arrow setup below.
        setSupportActionBar(titleBarTitle);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        wvUserAgreement.loadUrl(about ? "file:///android_asset/about.html" : "file:///android_asset/user_agreement.html");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in initView; tapping it just finishes the
        // activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
