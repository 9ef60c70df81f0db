/*
 * Private-message settings screen: it shows whether paid messages are on, lets the user toggle
 * that, and links to screens for the message price and for changing or recovering the pay
 * password. A presenter created in initData fetches the settings on every resume and hands them
 * back through showSetting. The switch reports changes through onMessagePayChanged, which updates
 * the hint and price views, may ask about setting a price, and requests a save. The user id and
 * token sent with each request are read from the default SPUtils store.
 */
package com.ly.paizhi.ui.dynamic.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ly.paizhi.R;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.ui.dynamic.bean.PersonalSettingBean;
import com.ly.paizhi.ui.dynamic.contract.PersonalSettingContract;
import com.ly.paizhi.ui.dynamic.presenter.PersonalSettingPresenter;
import com.ly.paizhi.view.SwitchButton;
import com.ly.titlebar.TitleBar;

public class PersonalSettingActivity extends BaseActivity implements PersonalSettingContract.View2, SwitchButton.SwitchButtonListener {


    @BindView(R.id.title_bar_title)
    TitleBar titleBarTitle;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_Modify_password)
    TextView tvModifyPassword;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.drawableSwitch)
    SwitchButton drawableSwitch;

    /**
     * Created in initData; onResume, onMessagePayChanged and the dialog all use it, so initData
     * has to have run before the first resume.
     */
    private PersonalSettingContract.Presenter presenter;
    /**
     * Stays null until the first showSetting, and is replaced on each later fetch.
     */
    private PersonalSettingBean.DataBean userData;

    /**
     * Fetches again on every resume, so returning from the price or password screens shows fresh
     * settings.
     */
    @Override
    protected void onResume() {
        super.onResume();

        //请求获取个人设置数据
        presenter.requestSetting(SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"));
    }


    @Override
    protected void initView() {
        titleBarTitle.setMyCenterTitle("私信设置");
        titleBarTitle.setMyCenterTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(titleBarTitle);
        ActionBar supportActionBar = getSupportActionBar();
        // When there is no action bar this returns early, and the switch listener below is then
        // never attached, so toggles would not reach onMessagePayChanged.
        if (supportActionBar == null)
            return;
        //设置toolbar的属性
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        drawableSwitch.setListener(this);
    }


    /**
     * The up arrow (android.R.id.home) closes the screen; other items go to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void initData() {
        presenter = new PersonalSettingPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.personal_setting;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showSetting(PersonalSettingBean.DataBean data) {
        this.userData = data;
        if (this.userData.ismessagePay == 1) {
            drawableSwitch.setSwitchOn(true);
            tvHint.setVisibility(View.VISIBLE);
            tvMoney.setVisibility(View.VISIBLE);
        } else {
            drawableSwitch.setSwitchOn(false);
        }
        // Asks for a redraw so the switch shows its new state.
        drawableSwitch.postInvalidate();
    }

    @Override
    public void onMessagePayChanged(boolean touched) {
        if (touched) {
            //开启
            tvMoney.setVisibility(View.VISIBLE);
            tvHint.setVisibility(View.VISIBLE);
            // The dialog is not cancelable, so the user must pick OK or Cancel; show returns at
            // once, so the code after it runs before either choice is made.
            new MaterialDialog.Builder(PersonalSettingActivity.this).title( "私信提示")
                    .content("您已开启私信付费功能，是否前往设置金额？")
                    .positiveText(R.string.label_ok)
                    .positiveColor(getResources().getColor( R.color.bar_selected))
                    .negativeText( R.string.label_cancel)
                    .negativeColor(getResources().getColor( R.color.black))
                    .cancelable(false)
                    .onAny(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            switch (which) {
                                case POSITIVE:
                                    launch(ChangeMoneyActivity.class);
                                    break;
                                // Cancel reverses the switch: it turns the switch off, hides both
                                // views and sends one more save request with the stored user id
                                // and token.
                                case NEGATIVE:
                                    dialog.dismiss();
                                    drawableSwitch.setSwitchOn(false);
                                    drawableSwitch.postInvalidate();
                                    tvHint.setVisibility(View.GONE);
                                    tvMoney.setVisibility(View.GONE);
                                    presenter.requestSaveSetting(SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"));
                                    break;
                            }
                        }
                    })
                    .show();
        } else {
            //关闭
            tvHint.setVisibility(View.GONE);
            tvMoney.setVisibility(View.GONE);
        }
        // Runs for both on and off states, without waiting for the dialog. The request carries
        // only the user id and token, not the switch state.
        presenter.requestSaveSetting(SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"));
    }


    @OnClick({R.id.tv_money, R.id.tv_Modify_password, R.id.tv_forget_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_money:
                launch(ChangeMoneyActivity.class);
                break;
            case R.id.tv_Modify_password:
                // userData is set only in showSetting. The click is ignored until the setting data
                // has arrived.
                if (userData == null)
                    break;
                Intent intent = new Intent(PersonalSettingActivity.this, ModifyPasswordActivity.class);
                intent.putExtra("isPassword", userData.ispayPassword);
                startActivity(intent);
                break;
            case R.id.tv_forget_password:
                launch(ForgotPasswordActivity.class);
                break;
        }
    }
}
