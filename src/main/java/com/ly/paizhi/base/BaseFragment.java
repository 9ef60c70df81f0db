package com.ly.paizhi.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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

import com.blankj.utilcode.util.Utils;
import com.ly.paizhi.R;

/**
 * func:Fragment抽象类
 */

public abstract class BaseFragment extends Fragment {
    /**
     * 上下文对象
     */
    protected Context context;

    /**
     * 加载框
     */
    private ProgressDialog progressDialog;

    /**
     * 内容框
     */
    private Dialog contentDialog;

    /**
     * Fragment根布局
     */
    protected View rootView;

    /**
     * Fragment根布局VG
     */
    protected ViewGroup container;

    /**
     * The container passed to onCreateView; null before that call or when the fragment has no
     * parent view.
     */
    public ViewGroup getContainer() {
        return container;
    }

    public View getRootView() {
        // Returns the activity's content view, not this fragment's rootView.
        return getActivity().findViewById(android.R.id.content);
    }

    /**
     * Returns the actual layout id describing the Fragment.
     *
     * @return The layout id describing the Fragment.
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Initialize the Views of this Fragment.
     * <p>
     * This method is called from {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}.
     */
    protected abstract void initViews();

    /**
     * Binds the listeners to the corresponding Views.
     * <p>
     * This method is called from {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}.
     *
     * @param rootView The root View of this Fragment.
     */
    protected abstract void bindViews(View rootView);

    /**
     * Called back to do some initialization in inheritor class.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The application context, not the activity. Views inflated through inflateView and
        // intents built here use it, while the progress dialogs use getActivity().
        context = Utils.getApp();
        // Kept for getContainer.
        this.container = container;
        rootView = inflater.inflate(getLayoutId(), container, false);
        initViews();
        // rootView is assigned before both hooks, so findView works inside them.
        bindViews(rootView);

        if (rootView != null) {
            return rootView;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The content dialog closes with the fragment; the progress dialog already closes in
        // onStop.
        dismissContentDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Progress dialogs close whenever the fragment stops, so one shown before navigating away
        // is gone on return.
        dismissProgressDialog();
    }

    /**
     * 填充布局
     */
    protected View inflateLayout(@LayoutRes int layoutRes) {
        return inflateView(layoutRes, null);
    }

    /**
     * 填充布局
     */
    protected View inflateView(@LayoutRes int layoutRes, @Nullable ViewGroup root) {
        return LayoutInflater.from(context).inflate(layoutRes, root);
    }

    /**
     * 根据Id在Fragment View中查找对应的View实例
     */
    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int viewId) {
        // The cast is unchecked: a wrong T fails with ClassCastException at the caller. The result
        // is null for an unknown id.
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
     * 获取启动当前Fragment所在的Activity携带的意图
     *
     * @return Activity携带的意图
     */
    protected Intent getActivityIntent() {
        // Requires an attached fragment, because getActivity() is dereferenced.
        return getActivity().getIntent();
    }

    /**
     * 创建指定的Activity跳转意图
     *
     * @param targetActivityClass {@link Activity}
     * @return 创建好的Intent实例
     */
    protected Intent createIntent(Class<?> targetActivityClass) {
        // Built on the application context. startActivity below still goes through the host
        // activity.
        return new Intent(Utils.getApp(), targetActivityClass);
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
        getActivity().finish();
    }

    /**
     * 设置Activity返回码，返回意图为Activity当前携带的意图
     *
     * @param resultCode Activity返回码
     */
    protected void setResultAndFinish(int resultCode) {
        // Hands the activity's current intent back as the result data.
        setActivityResult(resultCode, getActivityIntent());
        finishActivity();
    }

    /**
     * 设置Activity返回意图与返回码
     *
     * @param resultCode Activity返回码
     * @param data       要返回给启动Activity的意图
     */
    protected void setActivityResult(int resultCode, Intent data) {
        // The result reaches the caller only when the activity finishes.
        getActivity().setResult(resultCode, data);
    }

    /**
     * 设置Activity携带的意图
     *
     * @param intent 要传递给启动Activity的意图
     */
    protected void setActivityIntent(Intent intent) {
        getActivity().setIntent(intent);
    }

    /**
     * 替换Fragment
     *
     * @param containerViewId 用于替换的容器控件
     * @param fragment        Fragment实例
     */
    public void replaceFragment(@IdRes int containerViewId, Fragment fragment) {
        // Uses the child manager, so the container must be inside this fragment's view. The other
        // overloads use the parent manager.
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
        // Runs asynchronously, and throws IllegalStateException if called after state is saved.
        transaction.commit();
    }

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
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 关闭DialogFragment
     */
    protected void dismissDialog(DialogFragment dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 显示进度条
     */
    protected void showProgress() {
        // The activity is used here rather than the application context held in the context field.
        showProgressDialog(new ProgressBar(getActivity()));
    }

    /**
     * 显示布局框
     */
    protected void showLayoutDialog(@LayoutRes int layoutRes) {
        showProgressDialog(LayoutInflater.from(getActivity()).inflate(layoutRes, null));
    }

    /**
     * 显示进度条
     */
    protected void showProgressDialog(View contentView) {
        dismissProgressDialog();
        // The dialog is created on the activity, not the application context.
        progressDialog = ProgressDialog.create(getActivity());
        progressDialog.setContentView(contentView);
        progressDialog.show();
    }

    /**
     * 显示DialogFragment
     */
    public void showFragmentDialog(DialogFragment fragment) {
        showFragmentDialog(fragment, fragment.getTag() != null ? fragment.getTag() : fragment.getClass().getSimpleName());
    }

    /**
     * 显示DialogFragment
     */
    public void showFragmentDialog(DialogFragment fragment, String tag) {
        // Uses the manager that holds this fragment, not its child manager.
        fragment.show(getFragmentManager(), tag);
    }

    /**
     * 显示内容框
     */
    protected void showContentDialog(View contentView) {
        showContentDialog(getActivity(), contentView);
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
        // Ninety percent of the screen width, truncated; e.g. 1080 px gives 972 px. Gravity is
        // left to the dialog style.
        int width = (int) (getScreenWidth() * 0.9f);
        params.width = width;
        window.setAttributes(params);
    }

    /**
     * 获取到DisPlay View布局样式信息(分辨率&样式)
     */
    protected DisplayMetrics getDisplayMetrics4() {
        // Needs an attached fragment; getResources() throws otherwise.
        return getResources().getDisplayMetrics();
    }

    /**
     * 获取到屏幕的宽度
     */
    protected int getScreenWidth() {
        return getDisplayMetrics4().widthPixels;
    }

    /**
     * 获取到屏幕的高度
     */
    protected int getScreenHeight() {
        return getDisplayMetrics4().heightPixels;
    }
}
