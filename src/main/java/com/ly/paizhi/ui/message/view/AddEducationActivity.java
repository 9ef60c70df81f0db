/*
 * Lets the user create or edit one education entry and hand it to a presenter. An int extra "id"
 * other than -1 makes initView ask the presenter for that entry, which comes back through
 * showEducation to fill the views; without it the id stays -1 for the save call. School and
 * profession are typed in dialogs, the degree comes from an option picker over a string-array
 * resource, and both dates come from date pickers that share the admissionDate and graduationDate
 * strings. The title bar's save text validates the views and passes everything, with user_id and
 * token from SPUtils, to requestSaveEducation, while presenter callbacks toggle the progress
 * dialog and toast messages.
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
import cn.qqtheme.framework.picker.OptionPicker;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ly.paizhi.R;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.common.DensityUtils;
import com.ly.paizhi.ui.message.bean.EducationBean;
import com.ly.paizhi.ui.message.contract.EducationContract;
import com.ly.paizhi.ui.message.presenter.EducationPresenter;
import com.ly.paizhi.view.CustomEditText;
import com.ly.titlebar.TitleBar;

/**
 * 添加教育经历
 */
public class AddEducationActivity extends BaseActivity implements TextWatcher, EducationContract.View {
    @BindView(R.id.title_view)
    TitleBar titleView;
    @BindView(R.id.tv_edu_school)
    TextView tvEduSchool;
    @BindView(R.id.edit_edu_schoolName)
    TextView editEduSchoolName;
    @BindView(R.id.tv_edu_profession)
    TextView tvEduProfession;
    @BindView(R.id.edit_edu_profession)
    TextView editEduProfession;
    @BindView(R.id.tv_edu_Education)
    TextView tvEduEducation;
    @BindView(R.id.edit_edu_Education)
    TextView editEduEducation;
    @BindView(R.id.tv_edu_Admission_time)
    TextView tvEduAdmissionTime;
    @BindView(R.id.tv_edu_choose_Admission_time)
    TextView tvEduChooseAdmissionTime;
    @BindView(R.id.tv_edu_graduation_time)
    TextView tvEduGraduationTime;
    @BindView(R.id.tv_edu_choose_graduation_time)
    TextView tvEduChooseGraduationTime;
    @BindView(R.id.edit_input)
    CustomEditText editInput;
    @BindView(R.id.tv_input_num)
    TextView tvInputNum;

    /**
     * Last admission date in year-month-day dash form, starting at defaultDate; both pickers split
     * it, so it shapes the admission picker and the graduation picker alike.
     */
    private String admissionDate;   // 入校时间
    /**
     * Last graduation date picked, in the same dash-separated form that showGraduationTimePicker
     * splits and parses back into ints.
     */
    private String graduationDate;  // 毕业时间
    private String defaultDate = "2018-05-05";
    /**
     * defaultDate split once in initView, e.g. "2018-05-05" gives {"2018","05","05"}, which the
     * admission picker parses to 2018, 5, 5.
     */
    private String[] defaultDateParts;
    private String[] educationBackgrounds;
    /**
     * Position of the last picked degree in educationBackgrounds, handed back to the picker each
     * time it is reopened.
     */
    private int educationIndex = 0; // 学历选择器index
    /**
     * Stays -1 when no id extra was given; it is passed as-is to requestSaveEducation, and a value
     * other than -1 also drives the initial load.
     */
    private int educationId = -1;   // 教育经历id
    private EducationContract.Presenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_education;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.bar_selected), 0);
        //导航栏
        initTitleBar();
        Intent intent = getIntent();
        if (intent != null) {
            // getIntExtra returns -1 when the extra is missing, so only a launch that carries an
            // id triggers the load below.
            educationId = intent.getIntExtra("id", -1);
            if (educationId != -1) {
                // presenter is assigned only in initData, so this call needs initData to have run
                // before initView.
                presenter.requestEducation(SPUtils.getInstance().getString("user_id"),
                        SPUtils.getInstance().getString("token"), educationId);
            }
        }

        // These must be set before any picker opens, because both pickers call split and parseInt
        // on these fields and a null here would throw.
        defaultDateParts = defaultDate.split("-");
        admissionDate = defaultDate;
        graduationDate = defaultDate;

        // Each later edit of the experience text refreshes the counter through afterTextChanged.
        editInput.addTextChangedListener(this);
    }

    @Override
    protected void initData() {
        presenter = new EducationPresenter(this);
    }

    private void initTitleBar() {
        // Loaded here because showEducationPicker passes this array to the picker and
        // educationIndex points into it.
        educationBackgrounds = getResources().getStringArray(R.array.educationBackground);//学历数据
        titleView.setMyCenterTitle("教育经历");
        titleView.setMyCenterTextColor(getResources().getColor(R.color.white));
        titleView.setMySettingText("保存");
        titleView.setMySettingTextColor(getResources().getColor(R.color.white));
        titleView.setSettingTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {        //保存按钮
                // Texts are trimmed, then each view is compared with its prompt text: a view still
                // showing the prompt counts as unfilled. Profession is not checked.
                String profession = editEduProfession.getText().toString().trim();
                String schoolName = editEduSchoolName.getText().toString().trim();
                String education = editEduEducation.getText().toString().trim();
                String admission = tvEduChooseAdmissionTime.getText().toString().trim();
                String graduation = tvEduChooseGraduationTime.getText().toString().trim();
                String input = editInput.getText().toString().trim();
                if(schoolName.equals("请填写学校名称")){
                    ToastUtils.showShort("请输入学校名称");
                    return;
                }
                if(education.equals("请选择学历")){
                    ToastUtils.showShort("请选择学历！");
                    return;
                }
                if (admission.equals("请选择入学时间")) {
                    ToastUtils.showShort("请选择入学时间！");
                    return;
                }
                if (graduation.equals("请选择毕业时间")) {
                    ToastUtils.showShort("请选择毕业时间！");
                    return;
                }
                // The experience text is typed straight into editInput, so it is checked for
                // emptiness rather than against a prompt.
                if(TextUtils.isEmpty(input)){
                    ToastUtils.showShort("请输入在校经历");
                    return;
                }
                // Dates are sent as shown in the date views, not from admissionDate or
                // graduationDate, so dates filled in by showEducation are sent as loaded.
                presenter.requestSaveEducation(SPUtils.getInstance().getString("user_id"),
                        SPUtils.getInstance().getString("token"), educationId, schoolName,
                        profession, education, admission, graduation, input);
            }
        });
        // The title bar becomes the action bar so the home arrow reaches onOptionsItemSelected; if
        // none is installed, the arrow setup is skipped.
        setSupportActionBar(titleView);
        if (getSupportActionBar() == null) {
            return;
        }
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Sets MineResumeActivity.needsRefresh before closing, the same as showError does.
            MineResumeActivity.needsRefresh = true;
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.edit_edu_schoolName, R.id.edit_edu_profession, R.id.edit_edu_Education,
            R.id.tv_edu_choose_Admission_time, R.id.tv_edu_choose_graduation_time})
    public void onViewClicked(View view) {
        // School and profession reopen their dialog with the current text, or with empty input
        // while the view still shows its prompt, so the prompt is never prefilled as input.
        switch (view.getId()) {
            case R.id.edit_edu_schoolName://填写学校名称
                String schoolName = editEduSchoolName.getText().toString();
                if (schoolName.equals("请填写学校名称")) {
                    showSchoolNameInput("");
                } else {
                    showSchoolNameInput(schoolName);
                }
                break;
            case R.id.edit_edu_profession://填写专业
                String profession = editEduProfession.getText().toString();
                if (profession.equals("请填写专业")) {
                    showProfessionInput("");
                } else {
                    showProfessionInput(profession);
                }
                break;
            case R.id.edit_edu_Education://选择学历
                showEducationPicker();
                break;
            case R.id.tv_edu_choose_Admission_time://选择入学时间
                showAdmissionTimePicker();
                break;
            case R.id.tv_edu_choose_graduation_time://选择毕业时间
                showGraduationTimePicker();
                break;
        }
    }

    /**
     * 填写专业
     */
    private void showProfessionInput(String profession) {
        // Accepts 2 to 15 untrimmed characters, so spaces count; a rejected entry toasts and
        // returns without touching editEduProfession, an accepted one is written and the dialog
        // dismissed explicitly.
        final MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder
                .title("专业名称")
                .input("请输入专业名称", profession, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialogInterface, CharSequence inputStr) {
                        // The empty check and the under-two check show the same toast, so "" and
                        // "A" are both rejected with the same message.
                        if (TextUtils.isEmpty(inputStr.toString())) {
                            ToastUtils.showShort("请输入至少两个字");
                            builder.autoDismiss(false);
                            return;
                        }
                        if (inputStr.toString().length() < 2) {
                            ToastUtils.showShort("请输入至少两个字");
                            builder.autoDismiss(false);
                            return;
                        }
                        if (inputStr.toString().length() > 15) {
                            ToastUtils.showShort("请输入少于十五个字");
                            builder.autoDismiss(false);
                            return;
                        }
                        builder.autoDismiss(true);
                        editEduProfession.setText(inputStr.toString());
                        dialogInterface.dismiss();
                    }
                })
                .positiveText("确认").negativeText("取消");
        builder.build()
                .show();
    }

    /**
     * 填写学院名称
     */
    private void showSchoolNameInput(String schoolName) {
        // Same flow as showProfessionInput but allows up to 30 characters, e.g. a 31-character
        // name is rejected and editEduSchoolName keeps its old text.
        final MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder
                .title("学院名称")
                .input("请输入学校名称", schoolName, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialogInterface, CharSequence inputStr) {
                        if (TextUtils.isEmpty(inputStr.toString())) {
                            ToastUtils.showShort("请输入至少两个字");
                            builder.autoDismiss(false);
                            return;
                        }
                        if (inputStr.toString().length() < 2) {
                            ToastUtils.showShort("请输入至少两个字");
                            builder.autoDismiss(false);
                            return;
                        }
                        if (inputStr.toString().length() > 30) {
                            ToastUtils.showShort("请输入少于三十个字");
                            builder.autoDismiss(false);
                            return;
                        }
                        builder.autoDismiss(true);
                        editEduSchoolName.setText(inputStr.toString());
                        dialogInterface.dismiss();
                    }
                })
                .positiveText("确认").negativeText("取消");
        builder.build()
                .show();
    }

    /**
     * 选择学历
     */
    private void showEducationPicker() {
        // educationIndex is passed back in on each opening; the listener below stores the new
        // index and shows the picked item's text.
        OptionPicker myOptionPicker = new OptionPicker(this, educationBackgrounds);
        myOptionPicker.k(false);
        myOptionPicker.b(0.0F);
        myOptionPicker.b(educationIndex);
        myOptionPicker.w(getResources().getColor(R.color.bar_selected));
        myOptionPicker.f(getResources().getColor(R.color.bar_selected));
        myOptionPicker.x(getResources().getColor(R.color.bar_selected));
        myOptionPicker.l(false);
        myOptionPicker.k(false);
        myOptionPicker.g(true);
        myOptionPicker.a(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                educationIndex = index;
                editEduEducation.setText(item);
            }
        });
        myOptionPicker.t();
    }

    /**
     * 入学时间
     */
    private void showAdmissionTimePicker() {
        // Splitting relies on admissionDate holding numeric dash-separated parts, as set in
        // initView or by the listener below; "2018-05-05" becomes 2018, 5, 5 for picker.e.
        String[] parts = admissionDate.split("-");                  //2018-05-05
        DatePicker picker = new DatePicker(this);
        picker.k(true);
        picker.a(true);
        picker.f(getResources().getColor(R.color.bar_selected));
        picker.w(getResources().getColor(R.color.bar_selected));
        picker.x(getResources().getColor(R.color.bar_selected));
        picker.l(DensityUtils.dp2px(this, 10.0F), 0);
        // picker.d gets defaultDateParts and picker.c the fixed 1990, 1, 1, so these two calls
        // receive the same values however often dates are picked.
        picker.d(Integer.parseInt(defaultDateParts[0]), Integer.parseInt(defaultDateParts[1]),
                Integer.parseInt(defaultDateParts[2]));
        picker.c(1990, 1, 1);
        picker.e(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]),
                Integer.parseInt(parts[2]));
        picker.b(false);
        picker.a(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Stored in the same dash form so the next opening of either picker can split and
                // parse it again.
                admissionDate = year + "-" + month + "-" + day;
                tvEduChooseAdmissionTime.setText(admissionDate);
            }
        });
        picker.t();
    }

    /**
     * 毕业时间
     */
    private void showGraduationTimePicker() {
        // Both dates are re-split at each opening, so a new admission pick changes what this
        // picker is given next time.
        String[] admissionParts = admissionDate.split("-");         //2018-05-05
        String[] graduationParts = graduationDate.split("-");       //2018-05-05
        DatePicker picker = new DatePicker(this);
        picker.k(true);
        picker.a(true);
        picker.f(getResources().getColor(R.color.bar_selected));
        picker.w(getResources().getColor(R.color.bar_selected));
        picker.x(getResources().getColor(R.color.bar_selected));
        picker.l(DensityUtils.dp2px(this, 10.0F), 0);
        // picker.d takes the fixed 2025, 12, 30 and picker.c the current admission date, e.g.
        // admission "2016-09-01" passes 2016, 9, 1.
        picker.d(2025, 12, 30);
        picker.c(Integer.parseInt(admissionParts[0]), Integer.parseInt(admissionParts[1]),
                Integer.parseInt(admissionParts[2]));
        picker.e(Integer.parseInt(graduationParts[0]), Integer.parseInt(graduationParts[1]),
                Integer.parseInt(graduationParts[2]));
        picker.b(false);
        picker.a(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Kept for the next opening and shown in tvEduChooseGraduationTime, the view the
                // save handler reads.
                graduationDate = year + "-" + month + "-" + day;
                tvEduChooseGraduationTime.setText(graduationDate);
            }
        });
        picker.t();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Shows the weighted length against 300, e.g. 5 letters and 2 other characters display
        // "5/300"; the counter only displays and blocks no input.
        tvInputNum.setText(countInputLength(s) + "/" + 300);
    }

    /**
     * 统计输入长度，两个英文字母计为一个字
     */
    private int countInputLength(Editable str) {
        // Only ASCII letters count as half; digits, spaces, punctuation and Chinese characters
        // count one each. Empty text gives 0.
        char[] strChars = str.toString().toCharArray();
        int no = 0;
        int unNo = 0;
        for (char aChar : strChars) {
            if ((aChar >= 'A' && aChar <= 'Z') || (aChar >= 'a' && aChar <= 'z')) {
                unNo++;
            } else {
                no++;
            }
        }
        // Odd letter counts round up: 3 letters give 3/2+1 = 2, 4 give 4/2 = 2, so "abc中" returns
        // 1 + 2 = 3.
        if (unNo % 2 == 1) {
            unNo = unNo / 2 + 1;
        } else {
            unNo = unNo / 2;
        }
        return no + unNo;

    }

    @Override
    public void showEducation(EducationBean.DataBean result) {
        // Fills every field from the loaded entry, including the two date views that the save
        // handler later sends.
        editEduSchoolName.setText(result.schoolName);
        editEduProfession.setText(result.profession);
        editEduEducation.setText(result.educationBackground);
        editInput.setText(result.schoolExperience);
        tvEduChooseAdmissionTime.setText(result.admission_time);
        tvEduChooseGraduationTime.setText(result.graduation_time);
    }

    @Override
    public void showError(String msg) {
        // Ignores msg and closes with needsRefresh set, like the home arrow.
        MineResumeActivity.needsRefresh = true;
        finish();
    }

    @Override
    public void showSuccess(String msg) {
        // Only toasts msg; the screen stays open.
        ToastUtils.showShort(msg);
    }

    @Override
    public void onRequestStart() {
        // onRequestStart and onFinish pair as showing and dismissing the progress dialog around a
        // request.
        showProgress();
    }

    @Override
    public void onFinish() {
        dismissProgressDialog();
    }

    @Override
    public void onFailure(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * msg is dropped here.
     */
    @Override
    public void showMessage(String msg) {

    }
}
