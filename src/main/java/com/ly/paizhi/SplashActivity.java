/*
 * Entry screen that checks the camera, location, phone and storage permission groups, waits 2000
 * ms and then routes the user. When all are granted, or the request ends without a permanent
 * denial, proceedAfterSplash opens the guide while the first-install flag is still true. Otherwise
 * openNextScreen picks the login, company or main screen from the saved token and the isCompany
 * flag. A permanent denial shows a dialog instead, and no delayed navigation is posted. Pending
 * runnables are cleared in onDestroy, so a delayed route never runs after the activity is gone.
 */
package com.ly.paizhi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.WindowManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.ly.paizhi.app.ActivityStackManager;
import com.ly.paizhi.boss.EnterPriseActivity;
import com.ly.paizhi.common.DialogUtils;
import com.ly.paizhi.ui.login.view.LoginActivity;
import com.umeng.a.d;

import java.util.List;

public class SplashActivity extends AppCompatActivity {

    private Intent intent;

    /**
     * Created with the activity on the main thread, so the delayed runnables run on the UI thread
     * and can start activities.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The same four groups are checked here and requested below, so a partial grant still goes
        // through the request path.
        if (!PermissionUtils.isGranted("android.permission-group.CAMERA",
                "android.permission-group.LOCATION",
                "android.permission-group.PHONE",
                "android.permission-group.STORAGE")) {
            //如果没有相关权限则先申请权限
            requestPermissions();
        } else {
            //直接启动页面
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    proceedAfterSplash();
                }
            }, 2000);
        }

        //将当前的Activity放入到Activity 栈 这样便于管理
        ActivityStackManager.getInstance().pushActivity(this);
        setContentView(R.layout.activity_splash);
        BarUtils.setNavBarVisibility(this, false);//隐藏底部状态条
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void requestPermissions() {
        PermissionUtils permission = PermissionUtils.permission("android.permission-group.CAMERA",
                "android.permission-group.LOCATION",
                "android.permission-group.PHONE",
                "android.permission-group.STORAGE");
        // The rationale dialog is given the ShouldRequest handle supplied by the library.
        permission.rationale(new PermissionUtils.OnRationaleListener() {
            @Override
            public void rationale(final PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                DialogUtils.showRationaleDialog(SplashActivity.this, shouldRequest);
            }
        });
        permission.callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        proceedAfterSplash();
                    }
                }, 2000);
                LogUtils.d(permissionsGranted);
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                // Any group denied forever leaves the user on this screen with a dialog; plain
                // denials still proceed after the same 2000 ms delay.
                if (!permissionsDeniedForever.isEmpty()) {
                    DialogUtils.showPermissionDeniedDialog(SplashActivity.this);
                } else {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            proceedAfterSplash();
                        }
                    }, 2000);
                }
                LogUtils.d(permissionsDeniedForever, permissionsDenied);
            }
        });
        // Applies full screen to the library's own request activity so it matches this screen.
        permission.theme(new PermissionUtils.ThemeCallback() {
            @Override
            public void onActivityCreate(Activity activity) {
                ScreenUtils.setFullScreen(activity);
            }
        });
        permission.request();
    }

    /**
     * 进入下一个页面
     */
    private void openNextScreen() {

        // Without a saved token the isCompany flag is never read. With a token the flag defaults
        // to false, so the user goes to MainActivity unless it was set.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            intent = new Intent(this, LoginActivity.class);
        } else{
            //如果是企业用户则直接进入企业页面
            if (SPUtils.getInstance().getBoolean("isCompany", false)) {
                intent = new Intent(this, EnterPriseActivity.class);
            } else {
                intent = new Intent(this, MainActivity.class);
            }
        }
        startActivity(intent);
        overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_zoom_out);
        finish();
    }

    private void proceedAfterSplash() {
        // FirstInstall defaults to true, so a fresh install shows GuideActivity, which writes
        // false once its last page is reached.
        if (SPUtils.getInstance().getBoolean("FirstInstall", true)) {
            startActivity(new Intent(this, GuideActivity.class));
            overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_zoom_out);
            finish();
        } else {
            openNextScreen();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        d.b(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        d.a(this);
    }

    @Override
    protected void onDestroy() {
        //用户退出当前Activity 则将当前的Activity从栈中取出
        ActivityStackManager.getInstance().popActivity(this);
        // Removing every pending callback stops a queued navigation from starting activities after
        // destroy, for example when the user leaves during the 2000 ms wait.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
