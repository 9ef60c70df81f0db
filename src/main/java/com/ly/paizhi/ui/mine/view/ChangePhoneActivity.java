package com.ly.paizhi.ui.mine.view;

import com.ly.paizhi.R;

/**
 * 更换手机号: the same form and requests as {@link ChangePasswordActivity}, started with an empty
 * phone field for the new number; the number is kept once the change is accepted.
 */
public class ChangePhoneActivity extends ChangePasswordActivity {

    @Override
    protected void initView() {
        super.initView();
        editPhone.setText("");
        hint(R.id.til_phone, "请输入新手机号");
        hint(R.id.til_password, "请输入登录密码");
    }

    @Override
    protected String getScreenTitle() {
        return "更换手机号";
    }
}
