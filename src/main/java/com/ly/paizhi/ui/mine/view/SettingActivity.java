/*
 * Runs the settings screen: it shows the cache size and the app version, and sends each row's
 * click to another page or action. The rows open the about and user agreement pages, identity
 * switching, phone and password changes, cache clearing and logout. Cache clearing asks for
 * confirmation in a dialog. On success it posts message 0 to a main-thread handler, which shows a
 * toast and shows the cache size again. Logout starts the login screen, clears the user's stored
 * state and finishes every activity held by the stack manager. initView pushes this activity onto
 * that stack, so logout closes it too.
 */
package com.ly.paizhi.ui.mine.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ly.paizhi.R;
import com.ly.paizhi.app.ActivityStackManager;
import com.ly.paizhi.app.CacheManager;
import com.ly.paizhi.app.PaiZhiWApplication;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.ui.login.view.LoginActivity;
import com.ly.paizhi.ui.login.view.UserAgreementActivity;
import com.ly.titlebar.TitleBar;
import com.netease.nim.uikit.api.NimUIKit;
import com.umeng.a.d;

/**
 * 设置页面
 */

public class SettingActivity extends BaseActivity {

    @BindView(R.id.title_bar_title)
    TitleBar titleBarTitle;
    @BindView(R.id.tv_information_note)
    TextView tvInformationNote;
    @BindView(R.id.tv_change_name)
    TextView tvChangeName;
    @BindView(R.id.tv_cache)
    TextView tvCache;

    /**
     * Shared by the about, logout and agreement cases, while the change-name case uses a local
     * variable of the same name.
     */
    private Intent intent;

    /**
     * Created without a Looper, so it handles messages on the thread that builds this activity,
     * where touching tvCache is allowed. Only message 0 is acted on.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            //收到清理完成的信息0
            if (msg.what == 0) {
                Toast.makeText(SettingActivity.this, "清理完成", Toast.LENGTH_SHORT).show();
                //此时更新UI 显示当前缓存大小
                //tvCache对应的就是显示缓存的TextView
                try {
                    // The size is read again after clearing, and any exception from reading it is
                    // only printed.
                    tvCache.setText(CacheManager.getCacheSize(SettingActivity.this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @BindView(R.id.rl_about)
    RelativeLayout rlAbout;
    @BindView(R.id.tv_about)
    TextView tvAbout;
    @BindView(R.id.rl_change_name)
    RelativeLayout rlChangeName;
    @BindView(R.id.rl_userAgreement)
    RelativeLayout rlUserAgreement;
    @BindView(R.id.btn_information_note)
    Button btnInformationNote;
    @BindView(R.id.rl_change_phone)
    RelativeLayout rlChangePhone;
    @BindView(R.id.rl_cache)
    RelativeLayout rlCache;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.bar_selected),0);
        // Registers this screen so that finishAllActivities during logout also closes it.
        ActivityStackManager.getInstance().pushActivity(this);
        titleBarTitle.setMyCenterTitle("设置");
        titleBarTitle.setMyCenterTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(titleBarTitle);
        // With no action bar the method returns here, so the cache size and version are not filled
        // in.
        if (getSupportActionBar() == null) return;
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        try {
            // If reading the size throws, the text keeps whatever the layout set.
            tvCache.setText(CacheManager.getCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        //获取当前版本号
        tvVersion.setText(""+ getPackageInfo(this).versionName);
    }

    /**
     * 获取当前app version信息
     *
     */
    private static PackageInfo getPackageInfo(Context context) {

        // Returns null when the lookup fails, and the exception is only printed.
        final int flag = PackageManager.GET_CONFIGURATIONS;
        PackageInfo pi = null;

        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageInfo(context.getPackageName(), flag);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pi;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the settings screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * A single handler serves all seven ids and picks the action by the clicked view's id.
     */
    @OnClick({R.id.rl_about, R.id.btn_information_note,  R.id.rl_change_name
            , R.id.rl_change_phone, R.id.rl_change_password, R.id.rl_cache, R.id.rl_userAgreement })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_about:
                intent = new Intent(this, UserAgreementActivity.class);
                // The about row and the user agreement row open the same activity, with user set
                // to 1 here and 0 for the agreement.
                intent.putExtra("user",1);
                startActivity(intent);
                break;
            case R.id.rl_change_name: {
                Intent intent = new Intent(this, SwitchIdentityActivity.class);
                // Opens identity switching with isChange set to 0.
                intent.putExtra("isChange",0);
                startActivity(intent);
                break;
            }
            case R.id.btn_information_note:
                intent = new Intent(this, LoginActivity.class);
                // The login screen is started before the cleanup below runs.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                //注销云信账号，并且和登录时的自动登录标志撤消
                NimUIKit.logout();
                // Turns off this application-wide flag as part of logging out.
                PaiZhiWApplication.logEnabled = false;
                //清除SharePreference中保存的信息
                SPUtils.getInstance().clear();
                //注销友盟账号
                d.b();
                //在SharePreference中保存FirstInstall为false
                SPUtils.getInstance().put("FirstInstall", false);
                //关闭所有的activity
                ActivityStackManager.getInstance().finishAllActivities();
                break;
            case R.id.rl_change_phone:
                launch(ChangePhoneActivity.class);
                break;
            case R.id.rl_change_password:
                launch(ChangePasswordActivity.class);
                break;
            case R.id.rl_cache:
                // cancelable(false) means the dialog closes only through its buttons, and onAny
                // receives both buttons.
                new MaterialDialog.Builder(this)
                        .title("清除缓存")
                        .content("是否清除派职缓存？")
                        .positiveText(R.string.label_ok)
                        .negativeText(R.string.label_cancel)
                        .negativeColor(getResources().getColor(R.color.bar_unselected))
                        .cancelable(false)
                        .onAny(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Only the positive button does anything, so cancel just closes
                                // the dialog.
                                switch (which) {
                                    case POSITIVE:
                                        //清理缓存
                                        try {
                                            // Success is judged by a size text starting with "0".
                                            // Any other size sends no message, so no toast appears
                                            // and the old size stays shown. An exception shows a
                                            // failure toast.
                                            CacheManager.clearCache(SettingActivity.this);
                                            // Glide's disk cache must be cleared off the main
                                            // thread, so it runs on a new thread that is not
                                            // waited on. The size check that follows may run
                                            // before it finishes.
                                            new Thread(Glide.get(SettingActivity.this)::clearDiskCache).start();
                                            //如果成功的话，就会向主线程发送一个信息0，然后在主线程就更新缓存TextView
                                            if (CacheManager.getCacheSize(SettingActivity.this).startsWith("0"))
                                                handler.sendEmptyMessage(0);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            // Shown only when clearCache or getCacheSize throws.
                                            Toast.makeText(SettingActivity.this, "清理失败", Toast.LENGTH_SHORT).show();
                                        }
                                        break;
                                }
                            }
                        })
                        .show();
                break;
            case R.id.rl_userAgreement:
                intent = new Intent(this, UserAgreementActivity.class);
                intent.putExtra("user",0);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and click handlers to this activity's content after
        // super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        // The layout that holds every view bound above.
        return R.layout.settiing;
    }
}
