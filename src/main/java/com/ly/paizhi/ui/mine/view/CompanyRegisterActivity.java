package com.ly.paizhi.ui.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.blankj.utilcode.util.SPUtils;
import com.ly.paizhi.boss.EnterPriseActivity;

/**
 * "Register now" of the switch-identity dialog: the account becomes a company user (SP
 * isCompany, which the splash screen reads) and the company home opens.
 */
public class CompanyRegisterActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SPUtils.getInstance().put("isCompany", true);
        startActivity(new Intent(this, EnterPriseActivity.class));
        finish();
    }
}
