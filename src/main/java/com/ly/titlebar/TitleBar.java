package com.ly.titlebar;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Title bar: a Toolbar (so that screens install it with setSupportActionBar and get the back
 * arrow from the action bar) with a centred title, and a setting text and a setting icon at the
 * right, each shown once it is set. The Toolbar's own left title is not shown.
 */
public class TitleBar extends Toolbar {

    private final TextView centerTitle;
    private final TextView settingText;
    private final ImageView settingIcon;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.support.v7.appcompat.R.attr.toolbarStyle);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        centerTitle = new TextView(context);
        centerTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        centerTitle.setSingleLine();
        centerTitle.setEllipsize(TextUtils.TruncateAt.END);
        addView(centerTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        settingIcon = new ImageView(context);
        settingIcon.setVisibility(GONE);
        addView(settingIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        settingText = new TextView(context);
        settingText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        settingText.setVisibility(GONE);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        settingText.setPadding(padding, 0, padding, 0);
        settingIcon.setPadding(padding, 0, padding, 0);
        addView(settingText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    /** The action bar writes the screen's label here; the centred title is the only one shown. */
    @Override
    public void setTitle(CharSequence title) {
    }

    public void setMyCenterTitle(String title) {
        centerTitle.setText(title);
    }

    public void setMyCenterTitle(int resId) {
        centerTitle.setText(resId);
    }

    public void setMyCenterTextColor(int color) {
        centerTitle.setTextColor(color);
    }

    public void setMySettingText(String text) {
        settingText.setText(text);
        settingText.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setMySettingTextColor(int color) {
        settingText.setTextColor(color);
    }

    public void setMySettingIcon(int resId) {
        settingIcon.setImageResource(resId);
        settingIcon.setVisibility(VISIBLE);
    }

    public void setSettingTextOnClickListener(View.OnClickListener listener) {
        settingText.setOnClickListener(listener);
    }

    public void setSettingIconOnClickListener(View.OnClickListener listener) {
        settingIcon.setOnClickListener(listener);
    }
}
