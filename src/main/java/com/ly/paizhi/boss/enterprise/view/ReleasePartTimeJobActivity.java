/*
 * Drives the part-time job posting form. It sets up the TitleBar, watches the amount EditText and
 * loads unit strings from R.array.unit. Tapping tvUnit builds a g picker over those strings, fed
 * with the last chosen index and text, and the picker's callback writes each new choice back to
 * unitIndex, unit and tvUnit. afterTextChanged trims the typed amount every time it changes.
 */
package com.ly.paizhi.boss.enterprise.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.g;

import com.ly.paizhi.R;
import com.ly.paizhi.app.ActivityStackManager;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.common.StatusBarUtil;
import com.ly.titlebar.TitleBar;

public class ReleasePartTimeJobActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.title_bar_title)
    TitleBar titleBarTitle;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    /**
     * Filled in initView from R.array.unit. onViewClicked passes it to the picker, so initView
     * must have reached that line first.
     */
    private String []  units;
    /**
     * unitIndex starts at 0 and unit at null until the callback stores a choice. Both are handed
     * to every new picker built in onViewClicked.
     */
    private int unitIndex = 0;
    private String unit;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_part_time_job;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void initView() {
        ActivityStackManager.getInstance().pushActivity(this);
        //状态栏
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white), 1.0F);
        StatusBarUtil.setLightStatusBar(this,true);
        titleBarTitle.setMyCenterTitle("发布兼职");
        titleBarTitle.setMyCenterTextColor(getResources().getColor(R.color.black));
        setSupportActionBar(titleBarTitle);
        if (getSupportActionBar() == null) {
            return;
        }
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The activity itself is the TextWatcher, so every edit to the amount reaches
        // afterTextChanged below.
        edit.addTextChangedListener (this);
        units = getResources().getStringArray(R.array.unit);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.tv_unit)
    public void onViewClicked() {
        //单位
        g picker = new g(this, units);
        picker.k(false);
        picker.b(0.0F);
        picker.b(unitIndex);
        picker.x(getResources().getColor(R.color.bar_selected));
        picker.w(getResources().getColor(R.color.bar_selected));
        picker.f(getResources().getColor(R.color.bar_selected));
        picker.g(true);
        picker.a(new g.a_2() {
            @Override
            public void a(int index, String item) {
                unitIndex = index;
                unit = item;
                tvUnit.setText(unit);
            }
        });
        picker.c(unit);
        picker.t();
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Deleting from the Editable inside this callback triggers afterTextChanged again, so each
        // pass removes one character until the text fits. For example, pasting "12345678" drops
        // index 6 twice and ends as "123456".
        String temp = editable.toString();
        // 保证小数点后两位
        int posDot = temp.indexOf(".");

        // No dot means only the length is capped. For example, "1234567"
        // loses its seventh character and becomes "123456".
        if (posDot < 0) {
            if (temp.length() <= 6) {
                return;
            }
            editable.delete(6, 7);
            return;
        }

        // Once a dot is present, only the digits after it are limited, not the part before it. For
        // "12.345", posDot is 2 and 6 - 2 - 1 = 3 decimals, so delete(5, 6) removes the '5' and
        // leaves "12.34".
        if (temp.length() - posDot - 1 > 2) {
            editable.delete(posDot + 3, posDot + 4);
        }
    }
}
