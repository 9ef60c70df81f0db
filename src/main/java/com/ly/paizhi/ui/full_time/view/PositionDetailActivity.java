/*
 * Shows the details of one full-time position and lets the user apply for it, complain about it or
 * open its work place. initData creates the two presenters, and initView then reads the position
 * id from the launching intent and asks the detail presenter to load it with the stored user_id
 * and token. The presenter answers through showDetail, which fills the views, sets the apply
 * button's state and caches the address and coordinates. Clicks reach onViewClicked, and progress,
 * toast and disable callbacks from both presenters arrive on this same activity.
 */
package com.ly.paizhi.ui.full_time.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ly.paizhi.R;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.common.ShareHelper;
import com.ly.paizhi.ui.full_time.bean.FullTimeDetailBean;
import com.ly.paizhi.ui.full_time.contract.FullTimeContract;
import com.ly.paizhi.ui.full_time.contract.FullTimeDetailContract;
import com.ly.paizhi.ui.full_time.presenter.FullTimeApplyPresenter;
import com.ly.paizhi.ui.full_time.presenter.FullTimeDetailPresenter;
import com.ly.paizhi.ui.home.view.ComplaintsActivity;
import com.ly.paizhi.ui.home.view.WorkPlaceActivity;
import com.ly.titlebar.TitleBar;

public class PositionDetailActivity extends BaseActivity implements FullTimeContract.View, FullTimeDetailContract.View {
    @BindView(R.id.tv_positionName)
    TextView tvPositionName;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.iv_work_ex)
    ImageView ivWorkEx;
    @BindView(R.id.tv_work_ex)
    TextView tvWorkEx;
    @BindView(R.id.iv_education)
    ImageView ivEducation;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.tv_look)
    TextView tvLook;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.rl_update)
    RelativeLayout llUpdate;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.tv_galary)
    TextView tvGalary;
    @BindView(R.id.iv_job_requirements)
    ImageView ivJobRequirements;
    @BindView(R.id.tv_job_requirements)
    TextView tvJobRequirements;
    @BindView(R.id.ll_kill)
    LinearLayout llKill;
    @BindView(R.id.view_3)
    View view3;
    @BindView(R.id.iv_work_content)
    ImageView ivWorkContent;
    @BindView(R.id.tv_work_content)
    TextView tvWorkContent;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.view_4)
    View view4;
    @BindView(R.id.iv_welfare_treatment)
    ImageView ivWelfareTreatment;
    @BindView(R.id.tv_welfare_treatment)
    TextView tvWelfareTreatment;
    @BindView(R.id.btn_information_note)
    Button btnInformationNote;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_job_detail_address)
    TextView tvJobDetailAddress;
    @BindView(R.id.ll_address)
    RelativeLayout llAddress;
    @BindView(R.id.iv_detail_notification)
    ImageView ivDetailNotification;
    @BindView(R.id.iv_complain)
    ImageView ivComplain;
    /**
     * Last label produced by the education switch in showDetail; it is not reset, so an unmatched
     * code keeps the previous label, or null on the first load.
     */
    private String educationText;
    /**
     * Address and coordinates cached by showDetail for the address click; until a detail arrives
     * they stay null and 0.0.
     */
    private String address;
    private double workLatitude;
    private double workLongitude;

    /**
     * Sends the apply request and reports back through the FullTimeContract.View methods of this
     * activity.
     */
    private FullTimeContract.Callback enrollPresenter;
    /**
     * Fetches the position detail and reports back through showDetail and the shared progress and
     * failure callbacks.
     */
    private FullTimeDetailContract.Callback detailPresenter;
    /**
     * Id of the position shown, taken from the intent extra "id", or 0 when absent; the same value
     * drives the detail load, the share link and the complaint screen.
     */
    private int positionId;
    @BindView(R.id.rl_location)
    RelativeLayout rlLocation;

    @Override
    protected void initView() {
        initTitleBar();
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.bar_selected), 0);
        // Must be read before the load below, which sends this id.
        positionId = getIntent().getIntExtra("id", 0);
        // detailPresenter is created in initData, so initData has to run before initView or this
        // call has no presenter.
        detailPresenter.loadDetail(SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"), positionId);
    }

    private void initTitleBar() {
        titleBar.setMyCenterTitle("全职详情");
        titleBar.setMyCenterTextColor(getResources().getColor(R.color.white));
        titleBar.setMySettingIcon(R.drawable.ic_share);
        // Sharing builds its link by appending positionId, so the link points at whichever
        // position this screen was opened for.
        titleBar.setSettingIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享
                ShareHelper shareHelper = new ShareHelper(PositionDetailActivity.this, "http://share.example/index/fulltime/detail.html?id=" + positionId, "给您推荐工资有保障的兼职工作");
                shareHelper.showShareBoard();
            }
        });
        // The title bar becomes the action bar so the up arrow set below raises android.R.id.home
        // in onOptionsItemSelected.
        setSupportActionBar(titleBar);
        // If no action bar is available the up arrow is skipped, but the share icon set above
        // still works.
        if (getSupportActionBar() == null) {
            return;
        }
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes this screen rather than navigating to a parent activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initData() {
        // Both presenters receive this activity as their view.
        enrollPresenter = new FullTimeApplyPresenter(this);
        detailPresenter = new FullTimeDetailPresenter(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.position_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate attaches the annotated fields and the click handler below
        // to the layout from getLayoutId.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_address, R.id.iv_complain, R.id.btn_information_note})
    public void onViewClicked(View view) {
        // All three ids are wired to this one method by the binding class, so the branch is picked
        // by the clicked view's id.
        switch (view.getId()) {
            case R.id.btn_information_note:
                // Re-reads the id from the intent; it matches positionId, including the default 0
                // when the extra is missing.
                enrollPresenter.applyPosition(SPUtils.getInstance().getString("user_id"),
                        SPUtils.getInstance().getString("token"),
                        getIntent().getIntExtra("id", 0));
                break;
            case R.id.iv_complain:
                Intent intent = new Intent(this, ComplaintsActivity.class);
                intent.putExtra("id", positionId);
                // Type 1 is passed with the position id to ComplaintsActivity.
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.ll_address:
                // Uses the coordinates cached by showDetail; with no detail yet, or an empty
                // address, they are 0.0 and the address is null or empty.
                WorkPlaceActivity.start(this, workLatitude, workLongitude, address);
                break;
        }
    }

    @Override
    public void disableApplyButton() {
        btnInformationNote.setBackgroundResource(R.drawable.bg_button);
        btnInformationNote.setEnabled(false);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onEmptyResult(String msg) {

    }

    @Override
    public void onRequestStart() {
        // Both presenters signal request start and end through this activity, so one progress
        // dialog serves both requests.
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
    public void showDetail(FullTimeDetailBean.DataBean dataBean) {
        tvArea.setText(dataBean.getCity());
        // The release time is turned into a span relative to now, so the text changes with the
        // moment the detail is shown.
        tvUpdate.setText(String.format("更新: %s", TimeUtils.getFriendlyTimeSpanByNow(dataBean.getRelease_time())));
        tvWorkContent.setText(dataBean.getContent());
        tvJobRequirements.setText(dataBean.getRequirement());
        tvLook.setText(String.format("浏览: %s", dataBean.getClick()));
        // Codes "1" to "5" pick fixed education labels; any other code matches no case and falls
        // through to the label already held.
        switch (dataBean.getEducation()) {
            case "1":
                educationText = "高中";
                break;
            case "2":
                educationText = "专科";
                break;
            case "3":
                educationText = "本科";
                break;
            case "4":
                educationText = "本科以上";
                break;
            case "5":
                educationText = "不限";
                break;
        }
        tvEducation.setText(educationText);
        // Both salary bounds get a "k" suffix, e.g. salary1 "8" and salary2 "12" give "8k~12k".
        tvGalary.setText(String.format("%sk~%sk", dataBean.getSalary1(), dataBean.getSalary2()));
        tvPositionName.setText(dataBean.getPositionName());
        tvWorkEx.setText(dataBean.getActually());
        tvWelfareTreatment.setText(dataBean.getWelfare());
        tvApply.setText(String.format("申请: %s人", dataBean.getCount()));
        // Flag "1" means the user has already applied, so the button is disabled; otherwise only
        // its background is set and it stays enabled.
        if (dataBean.getIsenroll().equals("1")) {
            btnInformationNote.setBackgroundResource(R.drawable.bg_button);
            btnInformationNote.setEnabled(false);
        } else {
            btnInformationNote.setBackgroundResource(R.drawable.bg_feedback);
        }
        address = dataBean.getAddress();
        // With no address the whole location row is hidden and the coordinates keep their previous
        // values.
        if (TextUtils.isEmpty(address)) {
            rlLocation.setVisibility(View.GONE);
        } else {
            tvJobDetailAddress.setText(address);
            workLatitude = dataBean.getWork_place_lat();
            workLongitude = dataBean.getWork_place_lng();
        }
    }
}
