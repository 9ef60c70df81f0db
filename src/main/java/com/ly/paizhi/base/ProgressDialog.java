/*
 * A Dialog that shows a centered ProgressBar and cannot be closed by touching outside it. Every
 * constructor runs initWindow, and create is a shorthand for the one-argument constructor with the
 * progress_dialog style.
 */
package com.ly.paizhi.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.ProgressBar;

import com.ly.paizhi.R;

/**
 * func:圆圈加载框
 */

public class ProgressDialog extends Dialog {

    public static ProgressDialog create(Context context) {
        return new ProgressDialog(context);
    }

    public ProgressDialog(Context context) {
        this(context, R.style.progress_dialog);
        // The delegated constructor already ran initWindow, so on this path it runs twice, and the
        // second call installs a fresh ProgressBar.
        initWindow();
    }

    public ProgressDialog(Context context, int theme) {
        super(context, theme);
        initWindow();
    }

    protected ProgressDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initWindow();
    }

    private void initWindow() {
        // Callers may replace this view afterwards with setContentView, as
        // BaseActivity.showProgressDialog does.
        setContentView(new ProgressBar(getContext()));
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setCanceledOnTouchOutside(false);
    }
}
