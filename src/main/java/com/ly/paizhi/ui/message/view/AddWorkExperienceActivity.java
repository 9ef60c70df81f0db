/*
 * Runs a screen for adding or editing one work-experience entry: job title, company, start and end
 * dates, and a free-text description. Title and company are entered through input dialogs, the
 * dates through two date pickers, and the description directly in an edit text whose weighted
 * length is shown as a counter. When an "id" extra other than -1 arrives, the presenter is asked
 * to load that entry and showWork fills the views. The Save action in the title bar checks the
 * views and passes their values, with workId, to the presenter. The presenter answers through
 * showMessage, showSuccess and showError; within this class, finish is called only from showError
 * and the home button, each after setting refresh flags on other screens.
 */
package com.ly.paizhi.ui.message.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ly.paizhi.R;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.common.DateUtils;
import com.ly.paizhi.common.DensityUtils;
import com.ly.paizhi.ui.message.bean.WorkBean;
import com.ly.paizhi.ui.message.contract.WorkContract;
import com.ly.paizhi.ui.message.presenter.WorkPresenter;
import com.ly.paizhi.ui.mine.MineFragment;
import com.ly.paizhi.view.CustomEditText;
import com.ly.titlebar.TitleBar;

/**
 * Listens to the description edit text for the counter, and is the presenter's view callback for
 * loading and saving results.
 */
public class AddWorkExperienceActivity extends BaseActivity implements TextWatcher, WorkContract.View2 {

    @BindView(R.id.title_work)
    TitleBar titleWork;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.edit_companyName)
    TextView editCompanyName;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.edit_start_time)
    TextView editStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.edit_end_time)
    TextView editEndTime;
    @BindView(R.id.edit_work)
    CustomEditText editWork;
    @BindView(R.id.tv_work_content_num)
    TextView tvWorkContentNum;
    @BindView(R.id.tv_Professional_name)
    TextView tvProfessionalName;
    @BindView(R.id.edit_ProfessionalName)
    TextView editProfessionalName;

    /**
     * currentDate seeds both date pickers; the other four hold the latest dialog or picker choice,
     * while the save handler reads the same values back from the views.
     */
    private String startTime, endTime, currentDate, companyName, professionalName;
    /**
     * -1 marks a new entry; the value is passed unchanged to requestSaveWork, so the presenter
     * gets -1 when adding and the loaded id when editing.
     */
    private int workId = -1;
    private WorkContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_work_experience;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.bar_selected), 0);
        // Both pickers split this on "-" and parse the first three parts as integers, so it must
        // hold at least three numeric dash-separated parts or opening a picker throws.
        currentDate = DateUtils.getCurrentDate();

        initTitleBar();

        Intent intent = getIntent();
        if (intent != null) {
            workId = intent.getIntExtra("id", -1);
            //传过来-1是新增，否则请求别的进行加载
            if (workId != -1)
                presenter.requestWork(SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"),
                        workId);
        }

        // Any change to the description, including text set by showWork, triggers afterTextChanged
        // and refreshes the counter.
        editWork.addTextChangedListener(this);
    }

    private void initTitleBar() {
        titleWork.setMyCenterTitle("工作经历");
        titleWork.setMyCenterTextColor(getResources().getColor(R.color.white));
        titleWork.setMySettingText("保存");
        titleWork.setMySettingTextColor(getResources().getColor(R.color.white));
        titleWork.setSettingTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are read from the views and trimmed, so text loaded by showWork is saved
                // the same way as text chosen in the dialogs, and input that is only spaces counts
                // as empty.
                String workContent = editWork.getText().toString().trim();
                String ProfessionalName = editProfessionalName.getText().toString().trim();
                String companyName = editCompanyName.getText().toString().trim();
                String endTime = editEndTime.getText().toString().trim();
                String startTime = editStartTime.getText().toString().trim();
                // Checks run in this order and stop at the first empty value with a single toast;
                // the start and end dates are not compared with each other.
                if (TextUtils.isEmpty(ProfessionalName)) {
                    ToastUtils.showShort("请输入职业名称！");
                } else if (TextUtils.isEmpty(companyName)) {
                    ToastUtils.showShort("请输入公司名！");
                } else if (TextUtils.isEmpty(startTime)) {
                    ToastUtils.showShort("请输入进入该公司的起始时间！");
                } else if (TextUtils.isEmpty(endTime)) {
                    ToastUtils.showShort("请输入进入该公司的结束时间！");
                } else if (TextUtils.isEmpty(workContent)) {
                    ToastUtils.showShort("请输入工作经历");
                } else {
                    // The user id and token come from shared preferences, and workId is passed
                    // through as is.
                    presenter.requestSaveWork(SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"),
                            workId, ProfessionalName, companyName, startTime, endTime, workContent);
                }

            }
        });
        // Installing the TitleBar as the action bar makes its up button arrive in
        // onOptionsItemSelected as android.R.id.home; if no action bar results, the up arrow is
        // left disabled.
        setSupportActionBar(titleWork);
        if (getSupportActionBar() == null) {
            return;
        }
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Raises the static refresh flag on MineResumeActivity before closing.
            MineResumeActivity.needsRefresh = true;
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initData() {
        // The presenter gets this activity as its view, so its results come back through showWork,
        // showMessage, showError and showSuccess.
        presenter = new WorkPresenter(this);
    }


    @OnClick({R.id.edit_companyName, R.id.edit_start_time, R.id.edit_end_time, R.id.edit_ProfessionalName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edit_ProfessionalName:
                String ProfessiotnName = editProfessionalName.getText().toString();
                // When the view still shows this literal placeholder, the dialog opens empty
                // instead of prefilled with it.
                if (ProfessiotnName.equals("请填写职业名称")) {
                    showProfessionDialog("");
                } else {
                    showProfessionDialog(ProfessiotnName);
                }
                break;
            case R.id.edit_companyName:
                String temp = editCompanyName.getText().toString();
                // Same placeholder check as for the job title, using the company placeholder text.
                if (temp.equals("请填写公司名称")) {
                    showCompanyDialog("");
                } else {
                    showCompanyDialog(temp);
                }
                break;
            case R.id.edit_start_time:
                showStartDatePicker();
                break;
            case R.id.edit_end_time:
                showEndDatePicker();
                break;
        }
    }

    /**
     * Accepts 2 to 30 chars as counted by String.length; empty and one-char input get the same
     * too-short toast and the dialog is kept open. Accepted text is stored in professionalName and
     * shown in the view, and the dialog is then dismissed explicitly.
     */
    private void showProfessionDialog(String text) {
        final MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("职业名称")
                .input("请输入职业名称", text, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                        if (TextUtils.isEmpty(input.toString())) {
                            ToastUtils.showShort("请输入至少两个字");
                            builder.autoDismiss(false);
                        } else if (input.toString().length() < 2) {
                            ToastUtils.showShort("请输入至少两个字");
                            builder.autoDismiss(false);
                        } else if (input.toString().length() > 30) {
                            ToastUtils.showShort("请输入少于三十个字");
                            builder.autoDismiss(false);
                        } else {
                            builder.autoDismiss(true);
                            professionalName = input.toString();
                            editProfessionalName.setText(input.toString());
                            dialog.dismiss();
                        }
                    }
                }).positiveText("确认").negativeText("取消");
        builder.show();
    }

    private void showEndDatePicker() {
        // The first three parts of currentDate are parsed below as year, month and day.
        String[] temp = currentDate.split("-");
        final DatePicker picker = new DatePicker(this);
        picker.k(true);
        picker.a(true);
        picker.f(getResources().getColor(R.color.bar_selected));
        picker.w(getResources().getColor(R.color.bar_selected));
        picker.x(getResources().getColor(R.color.bar_selected));
        picker.l(DensityUtils.dp2px(this, 10.0F), 0);
        picker.d(2100, 12, 31);
        picker.c(1990, 1, 1);
        picker.e(Integer.parseInt(temp[0]), Integer.parseInt(temp[1]), Integer.parseInt(temp[2]));
        picker.b(false);
        picker.a(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picked parts are joined with "-" in the form the picker passes them, and the
                // same string is shown in the view and later sent by the save handler.
                endTime = year + "-" + month + "-" + day;
                editEndTime.setText(endTime);
            }
        });
        picker.t();
    }

    /**
     * Same setup as showEndDatePicker; only the listener differs, writing startTime and
     * editStartTime.
     */
    private void showStartDatePicker() {
        String[] temp = currentDate.split("-");
        final DatePicker picker = new DatePicker(this);
        picker.k(true);
        picker.a(true);
        picker.f(getResources().getColor(R.color.bar_selected));
        picker.w(getResources().getColor(R.color.bar_selected));
        picker.x(getResources().getColor(R.color.bar_selected));
        picker.l(DensityUtils.dp2px(this, 10.0F), 0);
        picker.d(2100, 12, 31);
        picker.c(1990, 1, 1);
        picker.e(Integer.parseInt(temp[0]), Integer.parseInt(temp[1]), Integer.parseInt(temp[2]));
        picker.b(false);
        picker.a(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                startTime = year + "-" + month + "-" + day;
                editStartTime.setText(startTime);
            }
        });
        picker.t();
    }

    /**
     * Same length rules as showProfessionDialog, storing accepted text in companyName and
     * editCompanyName.
     */
    private void showCompanyDialog(String text) {
        final MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("公司名")
                .input("请输入公司名", text, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                        if (TextUtils.isEmpty(input.toString())) {
                            ToastUtils.showShort("请输入至少两个字");
                            builder.autoDismiss(false);
                        } else if (input.toString().length() < 2) {
                            ToastUtils.showShort("请输入至少两个字");
                            builder.autoDismiss(false);
                        } else if (input.toString().length() > 30) {
                            ToastUtils.showShort("请输入少于三十个字");
                            builder.autoDismiss(false);
                        } else {
                            builder.autoDismiss(true);
                            companyName = input.toString();
                            editCompanyName.setText(input.toString());
                            dialog.dismiss();
                        }
                    }
                }).positiveText("确认").negativeText("取消");
        builder.show();
    }

    @Override
    public void showWork(WorkBean.DataBean bean) {
        editCompanyName.setText(bean.company);
        editProfessionalName.setText(bean.positionName);
        editStartTime.setText(bean.start_time);
        editEndTime.setText(bean.end_time);
        editWork.setText(bean.content);

    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void showError(String error) {
        // Besides the toast, sets the refresh flags on MineResumeActivity and MineFragment and
        // closes the screen.
        ToastUtils.showShort(error);
        MineResumeActivity.needsRefresh = true;
        MineFragment.needRefresh = true;
        finish();
    }

    @Override
    public void showSuccess(String message) {
        // Only shows the message; the screen stays open.
        ToastUtils.showShort(message);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Counts each ASCII letter A-Z or a-z as half and every other char, including digits, spaces
     * and CJK, as one, with the half rounded up. Example: "abc中" has 3 letters and 1 other char,
     * giving 1 + 2 = 3.
     */
    private int countWeightedLength(Editable s) {
        int numNonEnglishLetters = 0;
        int numEnglishLetters = 0;

        char[] temp = s.toString().toCharArray();
        for (int i = 0; i < temp.length; i++) {
            //是否是大小写字母
            if (('A' <= temp[i] && temp[i] <= 'Z') || ('a' <= temp[i] && temp[i] <= 'z')) {
                numEnglishLetters++;
            } else {
                numNonEnglishLetters++;
            }
        }
        int thenum = numEnglishLetters;
        // Rounds the halved letter count up: 3 letters give 3/2 + 1 = 2, and 4 letters give 4/2 =
        // 2.
        int roundedHalf = thenum % 2 == 1 ? thenum / 2 + 1 : thenum / 2;

        return numNonEnglishLetters + roundedHalf;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The counter shows the weighted length over a fixed "/300", for example "3/300"; this
        // method only displays the figure.
        tvWorkContentNum.setText(countWeightedLength(s) + "/300");
    }
}
