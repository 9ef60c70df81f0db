/*
 * Shows one job's details, loaded through an InsurancePresenterImpl, and lets the user share,
 * complain, open the work location, view guarantees and sign up. The arguments carry a job id and
 * an extra type. onCreateView binds the views, creates the presenter, then requests the job detail
 * and the guarantee list using city, user id and token read from SPUtils. The presenter answers
 * through showJobDetail, showInsurance, showMessage, showWarning, showPageState and the progress
 * callbacks. showJobDetail fills the texts and caches values (certification, work unit, company
 * account, area, coordinates) that later click handlers and the apply request depend on. The host
 * activity must implement CollectStateListener.
 */
package com.ly.paizhi.ui.home.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ly.paizhi.R;
import com.ly.paizhi.base.BaseFragment;
import com.ly.paizhi.base.dialog.CustomDialog;
import com.ly.paizhi.common.DensityUtils;
import com.ly.paizhi.common.ShareHelper;
import com.ly.paizhi.ui.dynamic.view.ListDividerDecoration;
import com.ly.paizhi.ui.dynamic.view.PersonalPageActivity;
import com.ly.paizhi.ui.home.contract.InsuranceContract;
import com.ly.paizhi.ui.home.adapter.InsuranceAdapter;
import com.ly.paizhi.ui.home.adapter.SignUpListAdapter;
import com.ly.paizhi.ui.home.bean.InsuranceBean;
import com.ly.paizhi.ui.home.bean.JobDetailBean;
import com.ly.paizhi.ui.home.presenter.InsurancePresenterImpl;
import com.ly.paizhi.ui.login.view.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.j;

/**
 * 工作详情（职位详情）
 *
 */
public class JobDetailsFragment extends BaseFragment implements DialogInterface.OnDismissListener, View.OnClickListener, InsuranceContract.InsuranceView {

    /**
     * Bundle keys: onCreate reads param1 as the job id and param2 as the extra type.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    Unbinder unbinder;
    @BindView(R.id.tv_sign_up)
    TextView tvSignUp;
    /**
     * Assigned in onAttach by casting the host context. A host that doesn't implement the
     * interface fails there with ClassCastException.
     */
    private CollectStateListener collectListener;

    private InsuranceContract.InsurancePresenter presenter;
    /**
     * jobId and extraType stay 0 when the fragment has no arguments bundle. Both are sent with
     * every job-detail request.
     */
    private int jobId;
    private int extraType;
    @BindView(R.id.tv_detail_positionName)
    TextView tvDetailPositionName;
    @BindView(R.id.tv_detail_salary)
    TextView tvDetailSalary;
    @BindView(R.id.tv_detail_share)
    TextView tvDetailShare;
    @BindView(R.id.tv_release_time)
    TextView tvReleaseTime;
    @BindView(R.id.tv_part_time_browsing)
    TextView tvPartTimeBrowsing;
    @BindView(R.id.tv_employment_units)
    TextView tvEmploymentUnits;
    @BindView(R.id.tv_registered)
    TextView tvRegistered;
    @BindView(R.id.tv_work_place)
    TextView tvWorkPlace;
    @BindView(R.id.tv_Part_time)
    TextView tvPartTime;
    @BindView(R.id.tv_Working_hours)
    TextView tvWorkingHours;
    @BindView(R.id.tv_work_length)
    TextView tvWorkLength;
    @BindView(R.id.tv_Working_day)
    TextView tvWorkingDay;
    @BindView(R.id.tv_Salary_method_2)
    TextView tvSalaryMethod2;
    @BindView(R.id.tv_wage_guarantee)
    TextView tvWageGuarantee;
    @BindView(R.id.tv_Prepaid)
    TextView tvPrepaid;
    @BindView(R.id.ll_protection)
    LinearLayout llProtection;
    @BindView(R.id.tv_recruitment_type)
    TextView tvRecruitmentType;
    @BindView(R.id.tv_recruitment_number)
    TextView tvRecruitmentNumber;
    @BindView(R.id.tv_gender_requirements)
    TextView tvGenderRequirements;
    @BindView(R.id.tv_salary_method)
    TextView tvSalaryMethod;
    @BindView(R.id.tv_work_content)
    TextView tvWorkContent;
    @BindView(R.id.tv_job_requirements)
    TextView tvJobRequirements;
    @BindView(R.id.tv_Collection_time)
    TextView tvCollectionTime;
    @BindView(R.id.tv_place_assembly)
    TextView tvPlaceAssembly;
    @BindView(R.id.iv_work_content)
    ImageView ivWorkContent;
    @BindView(R.id.iv_job_requirements)
    ImageView ivJobRequirements;
    @BindView(R.id.tv_detail_complaints)
    TextView tvDetailComplaints;
    @BindView(R.id.tv_job_detail_address)
    TextView tvJobDetailAddress;
    private InsuranceAdapter insuranceAdapter;
    /**
     * Holds whichever popup was built last, either the guarantee sheet or the sign-up
     * confirmation. onClick, showMessage and showWarning dismiss it, so they assume one has been
     * shown.
     */
    private CustomDialog dialog;
    private String positionName;
    /**
     * The same list instance is handed to signUpAdapter, so showJobDetail refills it in place and
     * then notifies the adapter instead of replacing it.
     */
    private ArrayList<JobDetailBean.DataBean.EnrollBean> enrollList;
    private SignUpListAdapter signUpAdapter;
    @BindView(R.id.rlv_SignUp_list)
    RecyclerView rlvSignUpList;
    private String area;
    private String workUnit;
    private String companyAccount;
    /**
     * Copied from iscertification in showJobDetail. Only the value 1 lets the sign-up dialog open,
     * so it stays blocked until the detail has loaded.
     */
    private int certified;
    /**
     * The cached coordinates and address feed WorkPlaceActivity. They stay 0.0 and null until
     * showJobDetail runs.
     */
    private double workPlaceLat;
    private double workPlaceLng;
    private String workPlace;

    public JobDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment JobDetailsFragment.
     */
    public static JobDetailsFragment newInstance(int param1, int param2) {
        JobDetailsFragment fragment = new JobDetailsFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            jobId = getArguments().getInt(ARG_PARAM1);
            extraType = getArguments().getInt(ARG_PARAM2);

        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast happens once per attach, so every later collect update goes to the current
        // host.
        collectListener = (CollectStateListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding must come first because initViews and bindViews use the @BindView fields, and
        // onDestroyView later releases them through unbinder.
        unbinder = ButterKnife.bind(this, view);
        // initViews has to run before bindViews, since bindViews calls the presenter that
        // initViews creates.
        initViews();
        bindViews(view);
        return view;
    }

    @Override
    protected void initViews() {
        presenter = new InsurancePresenterImpl(this);
    }

    @Override
    protected void bindViews(View view) {
        // The detail request is sent before enrollList and signUpAdapter exist below.
        // showJobDetail uses both, so its callback must not run before this method returns.
        presenter.requestJobDetail(SPUtils.getInstance().getString("city"),
                SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"), jobId, extraType);
        // Starts empty and is filled by showInsurance. The guarantee popup reuses this adapter, so
        // data loaded earlier shows as soon as the popup opens.
        insuranceAdapter = new InsuranceAdapter(new ArrayList<InsuranceBean>());
        rlvSignUpList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rlvSignUpList.addItemDecoration(new ListDividerDecoration(getActivity(), 0, 1, getResources().getColor(R.color.gray)));
        enrollList = new ArrayList<>();
        signUpAdapter = new SignUpListAdapter(enrollList);
        rlvSignUpList.setAdapter(signUpAdapter);
        View headerView = View.inflate(getActivity(), R.layout.header_sign_up, null);
        signUpAdapter.b(headerView);
        //获取保障列表
        presenter.requestInsurance();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the @BindView fields set in onCreateView; a view recreated later is bound again
        // there.
        unbinder.unbind();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_office_details;
    }

    /**
     * A single handler serves five views and branches on the clicked id. Popup buttons go to
     * onClick instead.
     */
    @OnClick({R.id.tv_detail_complaints, R.id.tv_detail_share, R.id.ll_protection, R.id.tv_sign_up, R.id.ll_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_detail_complaints:
                //投诉
                Intent complaintsIntent = new Intent(getActivity(), ComplaintsActivity.class);
                // The complaint screen gets the job id with a type of 0.
                complaintsIntent.putExtra("id", jobId);
                complaintsIntent.putExtra("type", 0);
                startActivity(complaintsIntent);
                break;
            case R.id.tv_detail_share:
                LogUtils.i(j.a(SPUtils.getInstance().getString("city")));
                // positionName comes from showJobDetail, so the share text is only complete after
                // the detail has loaded.
                ShareHelper shareHelper = new ShareHelper(getActivity(), "http://share.jobs.example/index/index/detail?id=" + jobId, "给您推荐工资有保障的" + positionName);
                shareHelper.showShareBoard();
                break;
            case R.id.ll_protection:
                // Bottom sheet as wide as the screen. Its content list uses the shared
                // insuranceAdapter.
                dialog = new CustomDialog.Builder(getActivity())
                        .setWidth(getScreenWidth())
                        .gravityBottom()
                        .setContentLayout(R.layout.dialog_insurance_layout)
                        .build();
                dialog.show();
                dialog.setOnDismissListener(this);
                RecyclerView rlvInsuranceContent = (RecyclerView) dialog.findViewById(R.id.rlv_insurance_content);
                TextView tvClaimInformation = (TextView) dialog.findViewById(R.id.tv_Claim_Information);
                Button btnOk = (Button) dialog.findViewById(R.id.btn_insurance_ok);
                rlvInsuranceContent.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                rlvInsuranceContent.setAdapter(insuranceAdapter);
                // Both popup controls route to this fragment's onClick, which dismisses the shared
                // dialog or starts a dial.
                tvClaimInformation.setOnClickListener(this);
                btnOk.setOnClickListener(this);
                break;
            case R.id.tv_sign_up:
                // Without verification (certified not 1, including before the detail loads), only
                // a toast asking for real-name verification appears.
                if (certified == 1) {
                    dialog = new CustomDialog.Builder(getActivity())
                            .setWidth(getScreenWidth() - DensityUtils.dp2px(getActivity(), 32.0F))
                            .gravityCenter()
                            .setContentLayout(R.layout.dialog_sign_up)
                            .build();
                    dialog.show();
                    dialog.setOnDismissListener(this);
                    TextView tvCancle = (TextView) dialog.findViewById(R.id.tv_sign_up_cancle);
                    TextView tvSignUpOk = (TextView) dialog.findViewById(R.id.tv_sign_up_ok);
                    tvCancle.setOnClickListener(this);
                    tvSignUpOk.setOnClickListener(this);
                } else {
                    ToastUtils.showShort("请实名认证");
                }
                break;
            case R.id.ll_address:
                // The coordinates and address cached by showJobDetail are passed on.
                WorkPlaceActivity.start(getActivity(), workPlaceLat, workPlaceLng, workPlace);
                break;
            default:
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
    public void onFailure(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showJobDetail(final JobDetailBean.DataBean data) {
        // area, workUnit and companyAccount are cached here because the sign-up confirmation sends
        // them with requestApplyForm.
        area = data.area;
        workUnit = data.work_unit;
        companyAccount = data.companyAccount;
        certified = data.iscertification;
        positionName = data.positionName;
        //标题
        tvDetailPositionName.setText(positionName);
        // With salary 150 and unit "/天", the text is "¥ 150/天" and only "¥ 150" is drawn at 1.5×
        // size.
        Spanned salarySpanned = buildPriceText("¥ " + data.salary, data.unit);
        //职位工资
        tvDetailSalary.setText(salarySpanned);
        //发布时间
        tvReleaseTime.setText(String.format("更新：%s", TimeUtils.getFriendlyTimeSpanByNow(data.release_time + ":00")));
        //浏览次数
        tvPartTimeBrowsing.setText(String.format("浏览：%s人", data.click));
        //报名人数
        tvRegistered.setText(String.format("报名：%s人", data.enrollCount));
        //用工单位
        tvEmploymentUnits.setText(buildHintText("用工单位：" + data.work_unit));
        //兼职工作
        tvPartTime.setText(buildHintText("每周工作：" + data.period));
        //工作地点
        tvWorkPlace.setText(buildHintText("工作地点：" + area));
        //上下班时间
        tvWorkingHours.setText(buildHintText("上班时间：" + data.up_work + " - " + data.off_work));
        //工作时长
        tvWorkLength.setText(buildHintText("工作时长：" + data.work_hours + "小时"));
        //工作天数
        tvWorkingDay.setText(buildHintText("工作天数：" + data.start_time + "~" + data.end_time + "  " + data.work_days + "天"));
        //结薪方式
        tvSalaryMethod2.setText(buildHintText("结薪方式：" + data.payroll));

        // 工资保障
        if (data.wageGuarantee.equals("工资担保")) {
            tvWageGuarantee.setText(data.wageGuarantee);
            tvPrepaid.setVisibility(View.VISIBLE);
        } else {
            tvWageGuarantee.setText(data.wageGuarantee);
            tvPrepaid.setVisibility(View.GONE);
        }
        //保障
        switch (data.secure) {
            case 0:
                //无保障
                llProtection.setVisibility(View.GONE);
                break;
            case 1:
                //有保障
                llProtection.setVisibility(View.VISIBLE);
                break;
        }
        //兼职类型
        tvRecruitmentType.setText(buildHintText("兼职类型：" + data.type));
        //招聘人数
        tvRecruitmentNumber.setText(buildHintText("招聘人数：" + data.count + "人"));
        //性别
        tvGenderRequirements.setText(buildHintText("性别要求：" + data.sex));
        //工作地点
        workPlace = data.work_place;
        // The address is cached as well as shown, because the address click passes it on together
        // with the coordinates.
        tvJobDetailAddress.setText(workPlace);
        workPlaceLat = data.work_place_lat;
        workPlaceLng = data.work_place_lng;
        //工作内容
        tvWorkContent.setText(data.content);
        //工作要求
        tvJobRequirements.setText(data.requirement);
        //收藏状态
        collectListener.updateCollectState(data.iscollect);
        //集合时间
        tvCollectionTime.setText(buildHintText("邀约时间：" + data.gather_date + " " + data.gather_time));
        // isenroll values: 0 leaves sign-up open and hides the place. 1 (already signed up) and 3
        // (working) disable the button and reveal the place. 2 disables it as closed. 4 reopens
        // sign-up and hides both place and time. Any other value leaves the button untouched.
        switch (data.isenroll) {
            case 0:
                //未报名
                tvPlaceAssembly.setText(buildHintText("邀约地点：报名后可查看"));
                tvSignUp.setEnabled(true);
                break;
            case 1:
                //已报名
                tvSignUp.setEnabled(false);
                tvSignUp.setText("已报名");
                tvPlaceAssembly.setText(buildHintText("邀约地点：" + data.gather_place));
                break;
            case 2:
                tvSignUp.setEnabled(false);
                tvSignUp.setText("截止报名");
                tvPlaceAssembly.setText(buildHintText("邀约地点：报名已过期"));
                break;
            case 3:
                tvSignUp.setEnabled(false);
                tvSignUp.setText("工作中");
                tvPlaceAssembly.setText(buildHintText("邀约地点：" + data.gather_place));
                break;
            case 4:
                tvPlaceAssembly.setText(buildHintText("邀约地点：报名后可查看"));
                tvCollectionTime.setText(buildHintText("邀约时间：报名后可查看"));
                tvSignUp.setEnabled(true);
                break;
        }

        //结算方式
        switch (data.property) {
            case 1:
                tvSalaryMethod.setText("日结");
                break;
            case 2:
                tvSalaryMethod.setText("长期");
                break;
            case 3:
                tvSalaryMethod.setText("实习");
                break;
            case 4:
                tvSalaryMethod.setText("旅行");
                break;
        }
        //报名列表
        if (enrollList != null && enrollList.size() > 0) {
            enrollList.clear();
        }
        if (data.enroll != null) {
            enrollList.addAll(data.enroll);
        }
        if (data.enroll != null && data.enroll.size() > 0) {
            rlvSignUpList.setVisibility(View.VISIBLE);
            // Three or more enrollments add a footer that opens SignUpListActivity for this job
            // id; fewer show the rows without it.
            if (data.enroll.size() >= 3) {
                View footerView = View.inflate(getActivity(), R.layout.footer_sign_up, null);
                footerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SignUpListActivity.start(getActivity(), data.id);
                    }
                });
                signUpAdapter.d(footerView);
            }
            signUpAdapter.notifyDataSetChanged();
        } else {
            rlvSignUpList.setVisibility(View.GONE);
        }
        //列表点击事件
        signUpAdapter.a(new BaseQuickAdapter.d() {
            @Override
            public void b(BaseQuickAdapter adapter, View view, int position) {
                JobDetailBean.DataBean.EnrollBean enrollBean = (JobDetailBean.DataBean.EnrollBean) signUpAdapter.g(position);
                if (enrollBean != null) {
                    PersonalPageActivity.start(getContext(), enrollBean.user_id);
                }
            }
        });
    }

    @NonNull
    private SpannableString buildHintText(String text) {
        SpannableString str = new SpannableString(text);
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.black));
        RelativeSizeSpan span1 = new RelativeSizeSpan(1.2f);
        str.setSpan(span, 5, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return str;
    }

    @NonNull
    private SpannableString buildPriceText(String salary, String unit) {
        SpannableString str = new SpannableString(salary + unit);
        RelativeSizeSpan span = new RelativeSizeSpan(1.5f);
        str.setSpan(span, 0, salary.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return str;
    }

    @Override
    public void showError(String err) {
        ToastUtils.showShort(err);
    }

    /**
     * Sign-up success path. It closes the confirmation, marks the button as signed up, then
     * reloads the detail so isenroll, the gather place and the enrollment list refresh.
     */
    @Override
    public void showMessage(String successMsg) {
        ToastUtils.showShort(successMsg);
        tvSignUp.setText("已报名");
        dialog.dismiss();
        tvSignUp.setEnabled(false);
        presenter.requestJobDetail(SPUtils.getInstance().getString("city"),
                SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"), jobId, extraType);
    }

    @Override
    public void showWarning(String warningMsg) {
        // The confirmation popup closes before the warning toast shows.
        dialog.dismiss();
        ToastUtils.showShort(warningMsg);
    }

    @Override
    public void showInsurance(List<InsuranceBean> datas) {
        insuranceAdapter.b(datas);
    }

    @Override
    public void showPageState(int pageType) {
        // Only pageType 10, shown as the account being signed in on another device, is handled;
        // other values do nothing.
        switch (pageType) {
            case 10:
                //重新登录
                new MaterialDialog.Builder(getActivity())
                        .title(android.R.string.dialog_alert_title)
                        .content("您的账号在另一台手机设备上登录，确认安全，是否重新登录")
                        .positiveText(R.string.label_ok)
                        .onAny(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                switch (which) {
                                    case POSITIVE:
                                        // The stored user id and token are blanked before the
                                        // login screen starts, so later requests no longer send
                                        // the old session.
                                        SPUtils.getInstance().put("user_id", "");
                                        SPUtils.getInstance().put("token", "");
                                        Intent intent3 = new Intent(getActivity(), LoginActivity.class);
                                        // The login activity is started in a new task, then the
                                        // host is finished.
                                        intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent3);
                                        finishActivity();
                                        break;
                                }
                            }
                        })
                        .show();
                break;
        }
    }

    /**
     * 弹框关闭监听
     */
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_Claim_Information:
                // ACTION_DIAL opens the dialer with the claim number filled in; the user still has
                // to place the call.
                Uri uri = Uri.parse("tel:055100000000");
                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                startActivity(intent);
                break;
            case R.id.btn_insurance_ok:
                dialog.dismiss();
                break;
            case R.id.tv_sign_up_cancle:
                dialog.dismiss();
                break;
            case R.id.tv_sign_up_ok:
                // Sends the cached work unit, company account and area, plus a fixed 1. The result
                // comes back through showMessage on success or showWarning.
                presenter.requestApplyForm(SPUtils.getInstance().getString("city"),
                        SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"), jobId, workUnit, companyAccount, 1, area);
                break;
            case R.id.btn_complaints_cancel:
                dialog.dismiss();
                break;

        }
    }

    /**
     * 收藏状态更改接口
     */
    public interface CollectStateListener {
        /**
         * Receives the iscollect value from the job detail each time it loads.
         */
        void updateCollectState(int collect);
    }
}
