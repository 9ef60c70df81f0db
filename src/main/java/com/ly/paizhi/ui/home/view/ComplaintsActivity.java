/*
 * Collects a complaint (a free-text explanation plus one of four radio-button types) and submits
 * it through an ApplyContract presenter, together with the stored user_id and token and the id and
 * type taken from the launching Intent. The radio listener keeps selectedType current, and the
 * click handler checks the input before calling the presenter. Responses return through the
 * ApplyView callbacks, which show toasts and a progress dialog; status 10 opens a dialog that logs
 * the user out. The activity registers itself with ActivityStackManager in initView and removes
 * itself in onDestroy, so that manager can finish it along with the other activities.
 */
package com.ly.paizhi.ui.home.view;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ly.paizhi.R;
import com.ly.paizhi.api.AppUtils;
import com.ly.paizhi.app.ActivityStackManager;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.ui.home.contract.ApplyContract;
import com.ly.paizhi.ui.home.presenter.SubmitPresenter;
import com.ly.paizhi.ui.login.view.LoginActivity;
import com.ly.paizhi.view.CustomEditText;
import com.ly.titlebar.TitleBar;

public class ComplaintsActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, ApplyContract.ApplyView {

    @BindView(R.id.title_complaints)
    TitleBar titleComplaints;
    @BindView(R.id.edit_content)
    CustomEditText editContent;
    @BindView(R.id.btn_information_note)
    Button btnInformationNote;
    @BindView(R.id.rb_complaint_1)
    RadioButton rbComplaint1;
    @BindView(R.id.rb_complaint_2)
    RadioButton rbComplaint2;
    @BindView(R.id.rb_complaint_3)
    RadioButton rbComplaint3;
    @BindView(R.id.rb_complaint_4)
    RadioButton rbComplaint4;
    @BindView(R.id.rg_complaint)
    RadioGroup rgComplaint;

    /**
     * Stays -1 until a radio button is checked; onViewClicked refuses to submit while it is -1.
     */
    private int selectedType = -1;
    /**
     * Null until initData runs, so onViewClicked depends on initData having been called first.
     */
    private ApplyContract.ApplyPresenter presenter;
    private int complaintId ;
    private int complaintType ;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complaints;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.bar_selected), 0);
        setupToolbar();
        ActivityStackManager.getInstance().pushActivity(this);
        rgComplaint.setOnCheckedChangeListener(this);
        // Missing extras default to an id of 0 and a type of -1; with type -1 the submit button
        // passes validation but no request is sent.
        complaintId = getIntent().getIntExtra("id", 0);
        complaintType = getIntent().getIntExtra("type", -1);
    }

    private void setupToolbar() {
        titleComplaints.setMyCenterTitle("我要投诉");
        titleComplaints.setMyCenterTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(this.titleComplaints);
        if(getSupportActionBar() == null) {
            return;
        }
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void initData() {
        presenter = new SubmitPresenter(this);
    }


    @OnClick(R.id.btn_information_note)
    public void onViewClicked() {
        // Trimming means whitespace-only input such as "   " becomes "" and is rejected by the
        // isEmpty check below.
        String content = editContent.getText().toString().trim();
        if(TextUtils.isEmpty(content)){
            ToastUtils.showShort("投诉说明不能为空！");
            return;
        }else if(selectedType == -1){
            ToastUtils.showShort("请选择投诉类型");
            return;
        }
        // A request is sent only when complaintType is 1 or 0, and both branches pass the same
        // arguments; any other value, including the default -1, ends the click with no request and
        // no toast.
        if (complaintType == 1){
            presenter.requestApply(SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"), selectedType, content, complaintId, complaintType);
        }else if (complaintType == 0){
            presenter.requestApply(SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"), selectedType, content, complaintId, complaintType);
        }
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
        // On error the toast is shown and the screen closes, unlike onFailure, which only shows a
        // toast and keeps the screen open.
        finish();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void showApplyState(int status) {
        // Any status other than 10 is ignored here.
        if (status==10){
            new MaterialDialog.Builder(this)
                    .title(android.R.string.dialog_alert_title)
                    .content("您的账号在另一台手机设备上登录，确认安全，是否重新登录")
                    .positiveText(R.string.label_ok)
                    .cancelable(false)
                    .onAny(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            switch (which) {
                                case POSITIVE:
                                    // The stored credentials are overwritten with empty strings
                                    // before the login screen starts, so later reads of user_id
                                    // and token get "" rather than the old session.
                                    SPUtils.getInstance().put("user_id", "");
                                    SPUtils.getInstance().put("token", "");
                                    Intent intent = new Intent(ComplaintsActivity.this, LoginActivity.class);
                                    // FLAG_ACTIVITY_NEW_TASK starts the login screen in a new
                                    // task, and the manager then finishes every registered
                                    // activity, including this one.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    ComplaintsActivity.this.startActivity(intent);
                                    ActivityStackManager.getInstance().finishAllActivities();
                                    break;
                            }
                        }
                    })
                    .show();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The switch reads the group's current checked id rather than checkedId; if the group is
        // cleared it returns -1, no case matches, and selectedType keeps its last value.
        switch (group.getCheckedRadioButtonId()){
            case R.id.rb_complaint_1:
                selectedType = 1;
                break;
            case R.id.rb_complaint_2:
                selectedType = 2;
                break;
            case R.id.rb_complaint_3:
                selectedType = 3;
                break;
            case R.id.rb_complaint_4:
                selectedType = 4;
                break;
        }
    }

    @Override
    public void onRequestStart() {
        showProgress();
    }

    @Override
    public void onFinish() {
        dismissProgressDialog();
    }

    @Override
    public void onFailure(String error) {
        ToastUtils.showShort(error);
    }

    @Override
    protected void onDestroy() {
        // The activity leaves the stack manager before super.onDestroy, so finishAllActivities no
        // longer sees it.
        ActivityStackManager.getInstance().finishActivity(this);
        AppUtils.release();
        super.onDestroy();
    }

}
