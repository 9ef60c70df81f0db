/*
 * Abstract activity base class whose onCreate sets the layout from getLayoutId, binds views with
 * ButterKnife, then calls initData and initView in that order. It keeps one reference each to a
 * progress dialog and a content dialog. Showing either one first dismisses the previous one, and
 * onDestroy dismisses both. Other helpers build intents, start activities, replace fragments and
 * size dialogs to the screen width. It also requests runtime permissions behind a rationale
 * dialog, and reports each resume and pause to MobclickAgent.
 */
package com.ly.paizhi.base;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.ly.paizhi.R;
import com.umeng.analytics.MobclickAgent;

/**
 * func:Activity基类
 */

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Initialized to the activity itself when the instance is built, so it is usable before
     * onCreate runs. Inflation, intent creation and content dialogs all use it.
     */
    protected Context context = this;
    /**
     * 加载框
     */
    private ProgressDialog progressDialog;
    /**
     * 内容框
     */
    private Dialog contentDialog;

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 初始化View
     */
    protected abstract void initView();

    /**
     * 获取布局id
     */
    protected abstract int getLayoutId();


    /**
     * Subclasses must return a valid layout id from getLayoutId, because it is used before any
     * subclass hook runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, otherwise the bound fields would
        // find no views.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // Runs before initView, so view setup can rely on whatever initData prepared.
        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog windows from outliving the activity
        // and leaking.
        dismissProgressDialog();
        dismissContentDialog();
        super.onDestroy();
    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * 填充布局
     */
    protected View inflateLayout(@LayoutRes int layoutRes) {
        // With a null root the inflated view is returned unattached.
        return inflateView(layoutRes, null);
    }

    /**
     * 填充布局
     */
    protected View inflateView(@LayoutRes int layoutRes, @Nullable ViewGroup root) {
        // When root is non-null, LayoutInflater attaches the view to root and returns root instead
        // of the inflated view.
        return LayoutInflater.from(context).inflate(layoutRes, root);
    }

    /**
     * 创建指定的Activity跳转意图
     *
     * @param targetActivityClass {@link Activity}
     * @return 创建好的Intent实例
     */
    protected Intent createIntent(Class<?> targetActivityClass) {
        return new Intent(context, targetActivityClass);
    }

    /**
     * 创建指定的Activity跳转意图
     *
     * @param targetActivityClass {@link Activity}
     * @param flags               设置标志符 {@link Intent#setFlags}
     * @return 创建好的Intent实例
     */
    protected Intent createIntent(Class<?> targetActivityClass, int flags) {
        Intent intent = createIntent(targetActivityClass);
        // setFlags replaces any flags already on the intent rather than adding to them.
        intent.setFlags(flags);
        return intent;
    }

    /**
     * 跳转到指定的Activity
     *
     * @param targetActivityClass {@link Activity}
     */
    protected void launch(Class<?> targetActivityClass) {
        startActivity(createIntent(targetActivityClass));
    }

    /**
     * 跳转到指定的Activity
     *
     * @param targetActivityClass {@link Activity}
     * @param flags               设置标志符 {@link Intent#setFlags}
     */
    protected void launch(Class<?> targetActivityClass, int flags) {
        startActivity(createIntent(targetActivityClass, flags));
    }

    /**
     * 跳转到指定的Activity，并关闭当前Activity
     *
     * @param targetActivityClass {@link Activity}
     */
    protected void launchAndFinish(Class<?> targetActivityClass) {
        // The new activity is started before this one finishes.
        launch(targetActivityClass);
        finish();
    }

    /**
     * 跳转到指定的Activity，并关闭当前Activity
     *
     * @param targetActivityClass {@link Activity}
     * @param flags               设置标志符 {@link Intent#setFlags}
     */
    protected void launchAndFinish(Class<?> targetActivityClass, int flags) {
        launch(targetActivityClass, flags);
        finish();
    }

    /**
     * 替换Fragment
     *
     * @param containerViewId 用于替换的容器控件
     * @param fragment        Fragment实例
     */
    public void replaceFragment(@IdRes int containerViewId, Fragment fragment) {
        // Delegates with addToBackStack false, so pressing back will not undo the replacement.
        replaceFragment(containerViewId, fragment, false);
    }

    /**
     * 替换Fragment
     *
     * @param containerViewId 用于替换的容器控件
     * @param fragment        Fragment实例
     * @param addToBackStack  是否添加到Fragment回退栈
     */
    public void replaceFragment(@IdRes int containerViewId, Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction
                .replace(containerViewId, fragment);
        if (addToBackStack) {
            // An unnamed back-stack entry lets back navigation reverse this replacement.
            transaction.addToBackStack(null);
        }
        // commit schedules the transaction asynchronously instead of applying it immediately.
        transaction.commit();
    }

    /**
     * Null until showProgressDialog is first called, and it may refer to a dialog that is already
     * dismissed.
     */
    public Dialog getProgressDialog() {
        return progressDialog;
    }

    public Dialog getContentDialog() {
        return contentDialog;
    }

    /**
     * 关闭加载框
     */
    protected void dismissProgressDialog() {
        dismissDialog(progressDialog);
    }

    /**
     * 关闭内容框
     */
    protected void dismissContentDialog() {
        dismissDialog(contentDialog);
    }

    /**
     * 关闭Dialog
     */
    protected void dismissDialog(Dialog dialog) {
        // The null and isShowing checks let this be called at any time, including before any
        // dialog was created.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 关闭DialogFragment
     */
    protected void dismissDialog(DialogFragment dialog) {
        // Unlike the Dialog overload, this only checks for null before dismissing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 显示进度条
     */
    protected void showProgress(){
        // Replaces the default ProgressBar with a new one built on this activity.
        showProgressDialog(new ProgressBar(this));
    }

    /**
     * 显示布局框
     */
    protected void showLayoutDialog(@LayoutRes int layoutRes) {
        // The layout goes into the progress-dialog slot, so it replaces any progress dialog
        // currently showing.
        showProgressDialog(LayoutInflater.from(context).inflate(layoutRes, null));
    }

    /**
     * 显示进度条
     */
    protected void showProgressDialog(View contentView) {
        // Dismisses the old dialog before the field is overwritten, because once the reference is
        // lost the old dialog could no longer be closed.
        dismissProgressDialog();
        progressDialog = ProgressDialog.create(this);
        // This replaces the ProgressBar that the ProgressDialog constructor installs.
        progressDialog.setContentView(contentView);
        progressDialog.show();
    }

    /**
     * 显示DialogFragment
     */
    public void showFragmentDialog(DialogFragment fragment) {
        // Uses the fragment's tag, or its simple class name if it has none. For example, a class
        // named ConfirmDialog with no tag is shown under "ConfirmDialog".
        showFragmentDialog(fragment, fragment.getTag() != null ? fragment.getTag() : fragment.getClass().getSimpleName());
    }

    /**
     * 显示DialogFragment
     */
    public void showFragmentDialog(DialogFragment fragment, String tag) {
        fragment.show(getSupportFragmentManager(), tag);
    }

    /**
     * 显示内容框
     */
    protected void showContentDialog(View contentView) {
        // Uses the activity itself as the dialog context.
        showContentDialog(context, contentView);
    }

    /**
     * 显示内容框
     *
     * @param context     Context环境对象
     * @param contentView 布局View
     */
    protected void showContentDialog(Context context, View contentView) {
        // Only the latest content dialog is tracked, so the previous one is closed first.
        dismissContentDialog();
        contentDialog = new Dialog(context, R.style.dialog);
        contentDialog.setContentView(contentView);
        // The user can still close the dialog with the back key, but not by tapping outside it.
        contentDialog.setCanceledOnTouchOutside(false);
        // The width is applied before show, so the dialog first appears at its final size.
        setDialogWidth(contentDialog);
        contentDialog.show();
    }

    /**
     * 设置Dialog宽度并居中
     */
    protected void setDialogWidth(Dialog dialog) {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Takes 90% of the screen width, truncated to whole pixels. For example, 1080 px gives
        // (int)(1080 × 0.9f) = 972.
        int width = (int) (getScreenWidth() * 0.9f);
        params.width = width;
        // Centering makes the 10% of width left over split evenly on both sides.
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    /**
     * 获取到DisPlay View布局样式信息(分辨率&样式)
     */
    protected DisplayMetrics getDisplayMetrics2() {
        return getResources().getDisplayMetrics();
    }

    /**
     * 获取到屏幕的宽度
     */
    protected int getScreenWidth() {
        // Width is in pixels from the resources' display metrics.
        return getDisplayMetrics2().widthPixels;
    }

    /**
     * 获取到屏幕的高度
     */
    protected int getScreenHeight() {
        return getDisplayMetrics2().heightPixels;
    }

    /**
     * 请求权限，需要时先显示说明
     */
    protected void requestPermission(final String permission, String rationale, final int requestCode) {
        // Below API 23 the method returns without requesting anything, because permissions there
        // are granted at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Should we show an explanation?
            if (shouldShowRequestPermissionRationale(permission)) {
                showAlertDialog(getString(R.string.permission_title_rationale), rationale,
                        new DialogInterface.OnClickListener() {
                            // requestPermissions is an API 23 method, and this listener is only
                            // created inside the version check above.
                            @TargetApi(23)
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                requestPermissions(new String[]{permission}, requestCode);
                            }
                        }, getString(R.string.label_ok), null, getString(R.string.label_cancel));
            } else {
                // No explanation is needed, so the system prompt is shown directly.
                requestPermissions(new String[]{permission}, requestCode);
            }
        }
    }

    /**
     * Display an {@link AlertDialog} with the given title and message,
     * a positive button and a negative button.
     *
     * @param message      The message to display in the dialog.
     * @param positiveText The positive button text.
     * @param negativeText The negative button text.
     */
    protected void showAlertDialog(@Nullable String title, @Nullable String message,
                                   @Nullable DialogInterface.OnClickListener onPositiveButtonClicked,
                                   @NonNull String positiveText,
                                   @Nullable DialogInterface.OnClickListener onNegativeButtonClicked,
                                   @NonNull String negativeText) {

        // Built on this activity, so the dialog uses the activity's theme.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(positiveText, onPositiveButtonClicked);
        builder.setNegativeButton(negativeText, onNegativeButtonClicked);
        // show both creates and displays the dialog, and the result is not kept, so the dismiss
        // helpers cannot close it.
        builder.show();
    }

    /**
     * 友盟统计页面
     */
    @Override
    protected void onResume() {
        super.onResume();
        // MobclickAgent.onResume must be paired with MobclickAgent.onPause for each page visit to
        // be counted.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Called after super.onPause, mirroring the order used in onResume.
        MobclickAgent.onPause(this);
    }
}
