/*
 * Shows the sign-in record for one enrollment: a header with a time and a place, plus a list of
 * entries loaded through PunchDetailPresenter using the stored user id and token and the enroll_id
 * intent extra. The presenter drives the screen through the PunchDetailsView callbacks. Request
 * start and finish toggle a progress indicator, results fill the header and the list adapter,
 * errors show a toast, and code 10 forces a new login. The activity joins ActivityStackManager
 * during setup, and the re-login path relies on that stack when it closes every screen.
 */
package com.ly.paizhi.ui.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ly.paizhi.R;
import com.ly.paizhi.app.ActivityStackManager;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.ui.home.contract.PunchDetailsContract;
import com.ly.paizhi.ui.home.adapter.PunchDetailsAdapter;
import com.ly.paizhi.ui.home.bean.PunchDetailsBean;
import com.ly.paizhi.ui.home.presenter.PunchDetailPresenter;
import com.ly.paizhi.ui.login.view.LoginActivity;
import com.ly.titlebar.TitleBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PunchDetailsActivity extends BaseActivity implements PunchDetailsContract.PunchDetailsView {

    @BindView(R.id.title_punch_details)
    TitleBar titlePunchDetails;
    @BindView(R.id.rlv_punch_details)
    RecyclerView rlvPunchDetails;
    @BindView(R.id.tv_collection_time)
    TextView tvCollectionTime;
    @BindView(R.id.tv_collection_place)
    TextView tvCollectionPlace;

    /**
     * Created in initData; initView calls getPunchDetails on it, so initData must have run first.
     */
    private PunchDetailsContract.PunchDetailsPresenter presenter;

    private PunchDetailsAdapter adapter;

    private int enrollId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_punch_details;
    }

    @Override
    protected void initData() {
        presenter = new PunchDetailPresenter(this);
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, this.getResources().getColor(R.color.bar_selected),0);
        ActivityStackManager.getInstance().pushActivity(this);

        initTitleBar();

        // Defaults to 0 when the extra is missing, and that value is still sent to the presenter.
        enrollId = getIntent().getIntExtra("enroll_id",0);
        // Results come back through showPunchTime and showPunchList, and failures come back
        // through showError or onFailure.
        presenter.getPunchDetails(SPUtils.getInstance().getString("user_id")
                ,SPUtils.getInstance().getString("token")
                ,enrollId);

        rlvPunchDetails.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlvPunchDetails.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new PunchDetailsAdapter(new ArrayList<>());
        rlvPunchDetails.setAdapter(adapter);

        // Inflated without a parent; its text means "no sign-in details yet", and the view is
        // handed to the adapter.
        View notDataView = View.inflate(this, R.layout.empty_sign_in, null);
        TextView tvEmpty = notDataView.findViewById(R.id.tv_empty_content);
        tvEmpty.setText("暂无签到详情！");
        adapter.h(notDataView);
    }

    /**
     * 标题栏
     */
    private void initTitleBar(){
        titlePunchDetails.setMyCenterTitle("签到详情");
        titlePunchDetails.setMyCenterTextColor(getResources().getColor(R.color.white));
        // The TitleBar becomes the action bar, so the up arrow enabled below arrives as
        // android.R.id.home in onOptionsItemSelected; if no action bar results, the arrow setup is
        // skipped.
        setSupportActionBar(titlePunchDetails);
        if (getSupportActionBar() == null) {
            return;
        }
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes this screen; any other item gets the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void showPunchTime(String place, long time) {
        // The prefix means "invitation location:".
        tvCollectionPlace.setText("邀约地点："+place);
        // time is in seconds and is multiplied by 1000 to get milliseconds before formatting, and
        // only the clock part is shown in the device's time zone: 45296 seconds after a UTC
        // midnight shows as 12:34:56 on a UTC device. The suffix means "signed in".
        SimpleDateFormat sdr = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
        String date = sdr.format(time * 1000);
        tvCollectionTime.setText(date+"签到");
    }

    @Override
    public void showPunchList(List<PunchDetailsBean.DataBean.ListBean> listBeanList) {
        // Hands the new list to the adapter, then redraws every row.
        adapter.b(listBeanList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void showPageState(int code) {
        //登出
        if (code==10) {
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
                                    // Clears the stored id and token, opens the login screen in a
                                    // new task, then finishes every activity ActivityStackManager
                                    // holds.
                                    SPUtils.getInstance().put("user_id","");
                                    SPUtils.getInstance().put("token","");
                                    Intent intent = new Intent(PunchDetailsActivity.this, LoginActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    ActivityStackManager.getInstance().finishAllActivities();
                                    break;
                                default:
                                    break;
                            }
                        }
                    })
                    .show();
        }
    }

    @Override
    public void onRequestStart() {
        // Request start and finish bracket the progress indicator.
        showProgress();
    }

    @Override
    public void onFinish() {
        dismissProgressDialog();
    }

    @Override
    public void onFailure(String errorMsg) {
        // Failures and showError both end in a short toast of the message.
        ToastUtils.showShort(errorMsg);
    }
}
