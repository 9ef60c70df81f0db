package com.ly.paizhi.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.ToastUtils;
import com.ly.paizhi.R;

/**
 * func:Dialog抽象类
 */

public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * 上下文对象
     */
    protected Context context;

    /**
     * 加载框
     */
    private ProgressDialog progressDialog;

    /**
     * DialogFragment根View布局
     */
    protected View rootView;

    /**
     * 内容框
     */
    private Dialog contentDialog;

    /**
     * Returns the actual layout id describing the Dialog.
     *
     * @return The layout id describing the Dialog.
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Initialize the Views of this Dialog.
     * <p>
     * This method is called from {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}.
     */
    protected abstract void initViews();

    /**
     * Binds the listeners to the corresponding Views.
     * <p>
     * This method is called from {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}.
     *
     * @param rootView The root View of this Dialog.
     */
    protected abstract void bindViews(View rootView);

    /**
     * Called back to do some initialization in inheritor class.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // super.getDialog() is needed because getDialog() below returns the content dialog
        // instead. The feature must be requested before the dialog gets its content, which happens
        // after onCreateView.
        super.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);// 隐藏标题
        // An opaque white background (ARGB 0xffffffff) replaces the theme's window background.
        super.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0xffffffff)); // 设置白色背景

        // The host activity; null if the fragment is not attached.
        context = getActivity();
        rootView = inflater.inflate(getLayoutId(), container, false);
        // rootView is assigned first, so findView and bindClick already work inside initViews.
        initViews();
        bindViews(rootView);

        if (rootView != null) {
            return rootView;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog window exists only after super.onActivityCreated. super.getDialog() is needed
        // for the same reason as in onCreateView.
        super.getDialog().getWindow().getAttributes().windowAnimations = R.style.dialog_animation; // 添加动画
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the content and progress dialogs together with the fragment so they do not outlive it.
        dismissContentDialog();
        dismissProgressDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 填充布局
     */
    protected View inflateLayout(@LayoutRes int layoutRes){
        return inflateView(layoutRes, null);
    }

    /**
     * 填充布局
     */
    protected View inflateView(@LayoutRes int layoutRes,@Nullable ViewGroup root){
        return LayoutInflater.from(context).inflate(layoutRes,root);
    }

    /**
     * 根据Id在DialogFragment View中查找对应的View实例
     */
    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int viewId) {
        // The cast is unchecked: a wrong T fails with ClassCastException at the caller. The result
        // is null if the id is missing, and rootView must already be set by onCreateView.
        return (T) rootView.findViewById(viewId);
    }

    /**
     * 绑定控件点击监听器
     */
    protected void bindClick(@IdRes int viewId, View.OnClickListener listener) {
        // The id must exist in rootView, otherwise this throws NullPointerException.
        findView(viewId).setOnClickListener(listener);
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
        launch(targetActivityClass);
        // The activity finishes only after the next one has been started.
        finishActivity();
    }

    /**
     * 跳转到指定的Activity，并关闭当前Activity
     *
     * @param targetActivityClass {@link Activity}
     * @param flags               设置标志符 {@link Intent#setFlags}
     */
    protected void launchAndFinish(Class<?> targetActivityClass, int flags) {
        launch(targetActivityClass, flags);
        finishActivity();
    }

    /**
     * 关闭当前Activity
     */
    protected void finishActivity() {
        // Throws NullPointerException when the fragment is detached from its activity.
        getActivity().finish();
    }

    /**
     * 替换Fragment
     *
     * @param containerViewId 用于替换的容器控件
     * @param fragment        Fragment实例
     */
    public void replaceFragment(@IdRes int containerViewId, Fragment fragment) {
        // This overload uses the child manager, so the container must be inside this fragment's
        // own view. replaceFragment2 and the three-argument form use the host's manager instead.
        replaceFragment(getChildFragmentManager(), containerViewId, fragment, false);
    }

    /**
     * 替换Fragment 使用 getFragmentManager()
     *
     * @param containerViewId 用于替换的容器控件
     * @param fragment        Fragment实例
     */
    public void replaceFragment2(@IdRes int containerViewId, Fragment fragment) {
        replaceFragment(containerViewId, fragment, false);
    }

    /**
     * 替换Fragment 使用 getFragmentManager()
     *
     * @param containerViewId 用于替换的容器控件
     * @param fragment        Fragment实例
     * @param addToBackStack  是否添加到Fragment回退栈
     */
    public void replaceFragment(@IdRes int containerViewId, Fragment fragment, boolean addToBackStack) {
        replaceFragment(getFragmentManager(), containerViewId, fragment, addToBackStack);
    }

    /**
     * @param fm              传递 context.getSupportFragmentManager() or getFragmentManager();
     * @param containerViewId 用于替换的容器控件
     * @param fragment        Fragment实例
     * @param addToBackStack  是否添加到Fragment回退栈
     */
    public void replaceFragment(FragmentManager fm, @IdRes int containerViewId, Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(containerViewId, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        // Runs asynchronously, and throws IllegalStateException if called after the host state is
        // saved.
        transaction.commit();
    }

    /**
     * 显示Toast消息
     */
    protected void showShortToast(CharSequence text) {
        ToastUtils.showShort(text);
    }

    /**
     * 显示Toast消息
     */
    protected void showLongToast(CharSequence text) {
        ToastUtils.showLong(text);
    }

    public Dialog getProgressDialog() {
        return progressDialog;
    }

    /**
     * Callers of getDialog() get the content dialog, which is null until showContentDialog. They
     * do not get the window this fragment is shown in; this class reaches that through
     * super.getDialog().
     */
    @Override
    public Dialog getDialog() {
        return contentDialog;
    }

    /**
     * 关闭加载框
     */
    protected void dismissProgressDialog(){
        dismissDialog(progressDialog);
    }

    /**
     * 关闭内容框
     */
    protected void dismissContentDialog(){
        dismissDialog(contentDialog);
    }

    /**
     * 关闭Dialog
     */
    protected void dismissDialog(Dialog dialog){
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 关闭DialogFragment
     */
    protected void dismissDialog(DialogFragment dialog){
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 显示进度条
     */
    protected void showProgress(){
        showProgressDialog(new ProgressBar(context));
    }

    /**
     * 显示布局框
     */
    protected void showLayoutDialog(@LayoutRes int layoutRes) {
        showProgressDialog(LayoutInflater.from(context).inflate(layoutRes, null));
    }

    /**
     * 显示进度条
     */
    protected void showProgressDialog(View contentView) {
        // Any earlier progress dialog is closed before the field is reassigned.
        dismissProgressDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setContentView(contentView);
        progressDialog.show();
    }

    /**
     * 显示内容框
     */
    protected void showContentDialog(View contentView) {
        showContentDialog(context, contentView);
    }

    /**
     * 显示内容框
     *
     * @param context     Context环境对象
     * @param contentView 布局View
     */
    protected void showContentDialog(Context context, View contentView) {
        dismissContentDialog();
        contentDialog = new Dialog(context, R.style.dialog);
        contentDialog.setContentView(contentView);
        contentDialog.setCanceledOnTouchOutside(false);
        setDialogWidth(contentDialog);
        contentDialog.show();
    }

    /**
     * 设置Dialog宽度
     */
    protected void setDialogWidth(Dialog dialog) {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Eighty percent of the screen width, truncated; e.g. 1080 px gives 864 px. The other base
        // classes use ninety percent.
        int width = (int) (getScreenWidth() * 0.8f);
        params.width = width;
        window.setAttributes(params);
    }

    /**
     * 在多线程中运行任务
     */
    protected void runInBackground(Runnable run) {
        // Each call starts a new unpooled thread. The runnable runs off the main thread, so it
        // must not touch views.
        new Thread(run).start();
    }

    /**
     * 获取到DisPlay View布局样式信息(分辨率&样式)
     */
    protected DisplayMetrics getDisplayMetrics3() {
        return getResources().getDisplayMetrics();
    }

    /**
     * 获取到屏幕的宽度
     */
    protected int getScreenWidth() {
        return getDisplayMetrics3().widthPixels;
    }

    /**
     * 获取到屏幕的高度
     */
    protected int getScreenHeight() {
        return getDisplayMetrics3().heightPixels;
    }
}
