/*
 * Walks the user through setting or changing a six-digit payment password with a single grid
 * input. The intent extra isPassword picks the flow: 0 collects a password and its confirmation,
 * while any other value collects the current password, a new one and a confirmation. step counts
 * how many entries have been taken, and the last entry enables the confirm button. Its click
 * handler sends the values through UpdateContract.Presenter only when the two new entries match.
 * The presenter's hideLoading callback closes the screen, and showError shows a toast.
 */
package com.ly.paizhi.ui.dynamic.view;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jungly.gridpasswordview.GridPasswordView;
import com.ly.paizhi.R;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.ui.dynamic.contract.UpdateContract;
import com.ly.paizhi.ui.dynamic.presenter.PublishPresenter;
import com.ly.titlebar.TitleBar;

/**
 * 修改密码的Activity
 */

public class ModifyPasswordActivity extends BaseActivity implements UpdateContract.View2 {

    @BindView(R.id.title_bar_title)
    TitleBar titleBarTitle;
    @BindView(R.id.pswView)
    GridPasswordView pswView;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_content_one)
    TextView tvContentOne;
    @BindView(R.id.btn_information_note)
    Button btnInformationNote;

    /**
     * Starts at 0. The setting flow stops at 1 and the changing flow at 2; further entries at the
     * last step only overwrite the confirmation.
     */
    private int step;
    /**
     * Each field stays null until its step has been reached.
     */
    private String payPassword, payPasswordConfirm, oldPassword, newPassword, newPasswordConfirm;
    private UpdateContract.Presenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.modify_password;
    }

    @Override
    protected void initData() {
        presenter = new PublishPresenter(this);
    }

    @Override
    protected void initView() {
        // A missing extra yields -1, which falls into the changing flow below.
        if(getIntent().getIntExtra("isPassword", -1) == 0) {
            tvContent.setText("请设置支付密码");
            tvContentOne.setText("设置6位数字支付密码");
            pswView.setOnPasswordChangedListener(new GridPasswordView.a_2() {
                @Override
                public void b(String newPassword) {
                    if (step == 0) {
                        payPassword = newPassword;
                        tvContentOne.setText("请再次填写支付密码,以确认");
                        // The button is shown here, but it is enabled only once the confirmation
                        // arrives.
                        btnInformationNote.setVisibility(View.VISIBLE);
                        pswView.a();
                        hideKeyboard();
                        step = 1;
                    } else if (step == 1) {
                        payPasswordConfirm = newPassword;
                        btnInformationNote.setBackgroundResource(R.drawable.bg_feedback);
                        btnInformationNote.setEnabled(true);
                    }
                }

                @Override
                public void a(String oldPassword) {

                }
            });
        } else {
            tvContent.setText("修改密码");
            tvContentOne.setText("请输入当前支付密码");
            pswView.setOnPasswordChangedListener(new GridPasswordView.a_2() {
                @Override
                public void b(String psw) {
                    if (step == 0) {
                        oldPassword = psw;
                        tvContentOne.setText("请设置新密码,用于支付验证");
                        pswView.a();
                        hideKeyboard();
                        step = 1;
                    } else if (step == 1) {
                        newPassword = psw;
                        tvContentOne.setText("请再次输入，以确认密码");
                        btnInformationNote.setVisibility(View.VISIBLE);
                        pswView.a();
                        hideKeyboard();
                        step = 2;
                    } else if (step == 2) {
                        newPasswordConfirm = psw;
                        btnInformationNote.setBackgroundResource(R.drawable.bg_feedback);
                        btnInformationNote.setEnabled(true);
                    }
                }

                @Override
                public void a(String psw) {

                }
            });
        }
        // Both flows use the same title.
        titleBarTitle.setMyCenterTitle("修改支付密码");
        titleBarTitle.setMyCenterTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(titleBarTitle);
        // Without an action bar there is no up button to configure.
        if (getSupportActionBar() == null) {
            return;
        }
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen without sending anything.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void hideKeyboard () {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when a focused view with a window token exists; otherwise
        // nothing happens.
        if (imm.isActive() && getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the annotated fields and routes the button's click to onViewClicked.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_information_note)
    public void onViewClicked() {
        // For example, in the setting flow, entering 123456 twice sends a null old password, both
        // entries and type 0. Two different entries send nothing and show no message.
        if(getIntent().getIntExtra("isPassword", -1) == 0 && payPassword.equals(payPasswordConfirm)) {
            presenter.requestUpdate(SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"),null, payPassword, payPasswordConfirm, 0);
        } else if(getIntent().getIntExtra("isPassword", -1) == 1 && newPassword.equals(newPasswordConfirm)) {
            // The changing flow sends the old password, both new entries and type 1.
            presenter.requestUpdate(SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"),oldPassword, newPassword, newPasswordConfirm, 1);
        }
    }

    @Override
    public void hideLoading() {
        // The presenter calls this as its success signal, which closes the activity.
        finish();
    }

    @Override
    public void showError(String errorMsg) {
        // The presenter's message is shown as a short toast.
        ToastUtils.showShort(errorMsg);
    }
}
