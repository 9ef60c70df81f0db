/*
 * Displays the chat screen in activity_contacts with the TitleBar from tv_title as its action bar,
 * coloured status bar and white centred title. The home arrow that this enables closes the
 * activity.
 */
package com.ly.paizhi.ui.dynamic.view;

import android.view.MenuItem;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.ly.paizhi.R;
import com.ly.paizhi.base.BaseActivity;
import com.ly.titlebar.TitleBar;

/**
 * The chat ("微聊") screen opened from the mine tab once the chat service is logged in; its title
 * bar leads back.
 */
public class ContactsActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TitleBar tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contacts;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // Status bar takes the bar_selected colour, with 0 passed as the alpha argument of
        // BarUtils.
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.bar_selected), 0);
        tvTitle.setMyCenterTitle("微聊");
        tvTitle.setMyCenterTextColor(getResources().getColor(R.color.white));
        // TitleBar becomes the support action bar, which lets the home and up settings below act
        // on it.
        setSupportActionBar(tvTitle);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes this screen and the event counts as handled; any other item goes
        // to the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
