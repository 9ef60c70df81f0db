/*
 * Shows the two permission dialogs, both built with AlertDialog and both closable only by one of
 * their buttons. The first hands the user's answer to a PermissionUtils rationale callback; the
 * second sends the user to this app's page in the system settings.
 */
package com.ly.paizhi.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

import com.blankj.utilcode.util.PermissionUtils;
import com.ly.paizhi.R;

/**
 * The permission dialogs: why the app asks again, and where to grant what was denied for good.
 */
public class DialogUtils {

    /**
     * Not cancelable, so back or an outside touch cannot close it: the user must press a button,
     * and each button calls again on shouldRequest once, true to ask for the permissions again and
     * false to stop.
     */
    public static void showRationaleDialog(Activity activity, final PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.permission_title_rationale)
                .setMessage("应用需要这些权限才能正常使用，是否再次申请？")
                .setPositiveButton(R.string.label_ok, (dialog, which) -> shouldRequest.again(true))
                .setNegativeButton(R.string.label_cancel, (dialog, which) -> shouldRequest.again(false))
                .setCancelable(false)
                .show();
    }

    /**
     * OK opens this package's app details settings; Cancel only closes the dialog.
     */
    public static void showPermissionDeniedDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.permission_title_rationale)
                .setMessage("权限已被拒绝，请在设置中开启所需权限。")
                .setPositiveButton(R.string.label_ok, (dialog, which) -> activity.startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:" + activity.getPackageName()))
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)))
                .setNegativeButton(R.string.label_cancel, null)
                .setCancelable(false)
                .show();
    }
}
