/*
 * Drives a staged attendance screen: check in at a gathering place, clock in at the workplace,
 * then clock out. The server's reply delivered to showSignIn sets signState, the target
 * coordinates and the time window, and decides which stage's card is visible. Every startLocation
 * call asks the AMap client for one fresh fix. The listener then measures the distance to the
 * current stage's target, checks the date or start time, and enables or disables that stage's
 * button. A click plays a sound and sends the same request again with the current signState, and
 * the reply redraws the screen. A Timer shows the current time on the active stage every second
 * until the sign-in is finished.
 */
package com.ly.paizhi.ui.home.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ly.paizhi.R;
import com.ly.paizhi.app.ActivityStackManager;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.common.DateUtils;
import com.ly.paizhi.common.DensityUtils;
import com.ly.paizhi.common.GeoUtils;
import com.ly.paizhi.ui.home.contract.SignInContract;
import com.ly.paizhi.ui.home.presenter.SignInPresenterImpl;
import com.ly.paizhi.ui.home.bean.SignInBean;
import com.ly.paizhi.ui.login.view.LoginActivity;
import com.ly.paizhi.ui.mine.MineFragment;
import com.ly.titlebar.TitleBar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Description: 签到/打卡
 */
public class SignInActivity extends BaseActivity implements SignInContract.SignInView {
    @BindView(R.id.title_sign_in)
    TitleBar titleSignIn;
    @BindView(R.id.tv_sign_in_prompt_1)
    TextView tvSignInPrompt1;
    @BindView(R.id.rl_Sign_in_collection)
    RelativeLayout rlSignInCollection;
    @BindView(R.id.tv_prompt_am)
    TextView tvPromptAm;
    @BindView(R.id.rl_Sign_in_am)
    RelativeLayout rlSignInAm;
    @BindView(R.id.tv_prompt_pm)
    TextView tvPromptPm;
    @BindView(R.id.rl_Sign_in_pm)
    RelativeLayout rlSignInPm;
    @BindView(R.id.tv_work_am_place)
    TextView tvWorkAmPlace;
    @BindView(R.id.tv_Working_hours)
    TextView tvWorkingHours;
    @BindView(R.id.tv_Collection_Place)
    TextView tvCollectionPlace;
    @BindView(R.id.tv_Collection_time)
    TextView tvCollectionTime;
    @BindView(R.id.tv_collection_place_1)
    TextView tvCollectionPlace1;
    @BindView(R.id.tv_off_site)
    TextView tvOffSite;
    @BindView(R.id.tv_Off_time)
    TextView tvOffTime;
    @BindView(R.id.tv_Check_in_time_am)
    TextView tvCheckInTimeAm;
    @BindView(R.id.tv_Check_in_normally_am)
    TextView tvCheckInNormallyAm;
    @BindView(R.id.tv_Pm_normal)
    TextView tvPmNormal;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.viewStub_empty)
    ViewStub viewStubEmpty;
    @BindView(R.id.ll_sign_in)
    LinearLayout llSignIn;
    @BindView(R.id.tv_timer_1)
    TextView tvTimer1;
    @BindView(R.id.ll_am)
    LinearLayout llAm;
    @BindView(R.id.tv_timer_2)
    TextView tvTimer2;
    @BindView(R.id.ll_am_sign_in)
    LinearLayout llAmSignIn;
    @BindView(R.id.tv_timer_3)
    TextView tvTimer3;
    @BindView(R.id.ll_Off_work)
    LinearLayout llOffWork;
    @BindView(R.id.tv_Check_in_after_work)
    TextView tvCheckInAfterWork;
    @BindView(R.id.ll_pm)
    LinearLayout llPm;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.view_2)
    View view2;
    @BindView(R.id.view_3)
    View view3;
    @BindView(R.id.view_4)
    View view4;
    @BindView(R.id.view_Collection_1)
    View viewCollection1;
    @BindView(R.id.view_Collection_2)
    View viewCollection2;
    @BindView(R.id.view_am_1)
    View viewAm1;
    @BindView(R.id.view_am_2)
    View viewAm2;
    @BindView(R.id.view_pm_1)
    View viewPm1;
    @BindView(R.id.view_pm_2)
    View viewPm2;
    @BindView(R.id.view_doc_1)
    View viewDoc1;
    @BindView(R.id.view_doc_2)
    View viewDoc2;

    /**
     * Created in initData. Every request goes through it, and its results come back through the
     * SignInView callbacks below.
     */
    private SignInContract.SignInPresenter presenter;
    private Drawable disabledIcon;
    private Drawable enabledIcon;
    private Timer timer;
    private TimerTask timerTask;
    private Calendar calendar;
    private SimpleDateFormat timeFormat;
    /**
     * Server stage code copied from data.issign: 1 gathering check-in, 2 clock-in, 3 clock-out, 4
     * finished, 5 no shift. It stays 0 until the first reply, so earlier location callbacks and
     * timer ticks fall to their default branches and change nothing.
     */
    private int signState;
    /**
     * Epoch seconds as a string, set on each click. It is still null when initData sends the first
     * request.
     */
    private String submitTime;
    private int recordId;
    /**
     * Filled only when the server reports stage 3. The clock-out click sends it, and the other
     * clicks send -1 in its place.
     */
    private int signInId;
    private String gatherDate;
    private String startTime;
    private String endTime;
    private double gatherLat;
    private double gatherLng;
    private double workLat;
    private double workLng;
    private double currentLat;
    private double currentLng;
    /**
     * Shared by all three buttons as click feedback. It is stopped and released in onDestroy.
     */
    private MediaPlayer player;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_in;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // All three buttons start disabled and stay so until a location callback finds the user
        // within range and time.
        rlSignInAm.setEnabled(false);
        rlSignInCollection.setEnabled(false);
        rlSignInPm.setEnabled(false);
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.bar_selected), 0);
        //入栈
        ActivityStackManager.getInstance().pushActivity(this);
        // MediaPlayer.create returns null when the resource cannot be prepared, which is why every
        // use of player is null-checked.
        player = MediaPlayer.create(this, R.raw.general);
        initTitleBar();
        disabledIcon = getResources().getDrawable(R.drawable.ic_can_not_sign_in);
        // setCompoundDrawables draws a drawable using its own bounds, so both icons get their
        // bounds here. Without this they would have zero size and not appear next to the prompts.
        disabledIcon.setBounds(0, 0, disabledIcon.getMinimumWidth(), disabledIcon.getMinimumHeight());
        enabledIcon = getResources().getDrawable(R.drawable.ic_can_check_in);
        enabledIcon.setBounds(0, 0, enabledIcon.getMinimumWidth(), enabledIcon.getMinimumHeight());
        //记录当前时间
        timer = new Timer();
        // Only formatTime reads this calendar, and it keeps the time at which the screen was
        // built.
        calendar = Calendar.getInstance();
        // Needs the timer created just above. The first tick comes after one second and uses
        // timeFormat, which initData creates.
        startTimer();
        rlSignInAm.setVisibility(View.GONE);
        rlSignInPm.setVisibility(View.GONE);
        tvPromptAm.setVisibility(View.GONE);
        tvPromptPm.setVisibility(View.GONE);
        // Sizes view2 for the initial layout. showSignIn calls this again after it changes which
        // blocks are visible.
        adjustScrollHeight();
    }

    /**
     * 声明AMapLocationClient类对象
     */
    public AMapLocationClient locationClient = null;
    /**
     * 声明AMapLocationClientOption对象
     */
    public AMapLocationClientOption locationOption = null;
    /**
     * 声明定位回调监听器
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // Runs once per startLocation call, because the client is set to one-shot mode. The
            // branch chosen by signState decides which stage's button, decorations and prompt are
            // updated. A null location changes nothing.
            double distance;
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    // The coordinates are kept in fields, but each evaluation below uses them
                    // right away against the current stage's target.
                    currentLat = amapLocation.getLatitude();
                    currentLng = amapLocation.getLongitude();
                    LogUtils.i(amapLocation.toString());
                    //根据当前位置计算距离
                    switch (signState) {
                        //未签到
                        case 1:
                            // Gathering stage. The date is tested before the distance, so on any
                            // day other than gatherDate the button stays off whatever the distance
                            // is.
                            distance = calculateDistance(currentLat, currentLng, gatherLat, gatherLng);
                            // gatherDate comes from the server in showSignIn. It must use the same
                            // text format as DateUtils.getCurrentDate for the comparison to match.
                            if (!gatherDate.equals(DateUtils.getCurrentDate())) {
                                rlSignInCollection.setEnabled(false);
                                LogUtils.i("你不在打卡时间范围内");
                                viewCollection1.setEnabled(false);
                                viewCollection2.setEnabled(false);
                                tvSignInPrompt1.setCompoundDrawables(disabledIcon, null, null, null);
                                tvSignInPrompt1.setText("你不在打卡时间范围内");
                            } else {
                                // Example: 350.0 from the gathering point on the right date passes
                                // and enables the button, while 401.0 fails and shows the
                                // out-of-range prompt.
                                if (distance > 400.0) {
                                    rlSignInCollection.setEnabled(false);
                                    LogUtils.i("大于200米");
                                    viewCollection1.setEnabled(false);
                                    viewCollection2.setEnabled(false);
                                    tvSignInPrompt1.setCompoundDrawables(disabledIcon, null, null, null);
                                    tvSignInPrompt1.setText("你不在打卡范围内");
                                } else {
                                    rlSignInCollection.setEnabled(true);
                                    viewCollection1.setEnabled(true);
                                    viewCollection2.setEnabled(true);
                                    tvSignInPrompt1.setCompoundDrawables(enabledIcon, null, null, null);
                                    tvSignInPrompt1.setText("你以在打卡范围内");
                                    LogUtils.i("小于等于200米");
                                }
                            }
                            break;
                        //签到上班
                        case 2:
                            // Clock-in stage, measured against the workplace rather than the
                            // gathering point. Distance is tested first, so a user who is too far
                            // sees the range message even when the start time has not yet come.
                            distance = calculateDistance(currentLat, currentLng, workLat, workLng);
                            long time = TimeUtils.string2Millis(startTime, DateUtils.DATE_FORMATTER);
                            long time1 = TimeUtils.string2Millis(endTime, DateUtils.DATE_FORMATTER);
                            if (distance > 400.0) {
                                rlSignInAm.setEnabled(false);
                                LogUtils.i("大于200米");
                                viewAm1.setEnabled(false);
                                viewAm2.setEnabled(false);
                                tvPromptAm.setCompoundDrawables(disabledIcon, null, null, null);
                                tvPromptAm.setText("你不在打卡范围内");
                            } else {
                                // When startTime, parsed with DateUtils.DATE_FORMATTER, is later
                                // than now, the shift has not started. The button stays off even
                                // inside the 400.0 range.
                                if (time > System.currentTimeMillis()) {
                                    rlSignInAm.setEnabled(false);
                                    LogUtils.i("你不在打卡时间范围内");
                                    viewAm1.setEnabled(false);
                                    viewAm2.setEnabled(false);
                                    tvPromptAm.setCompoundDrawables(disabledIcon, null, null, null);
                                    tvPromptAm.setText("你不在打卡时间范围内");
                                } else {
                                    rlSignInAm.setEnabled(true);
                                    viewAm1.setEnabled(true);
                                    viewAm2.setEnabled(true);
                                    tvPromptAm.setCompoundDrawables(enabledIcon, null, null, null);
                                    tvPromptAm.setText("你以在打卡范围内");
                                    LogUtils.i("小于等于200米");
                                }
                            }
                            break;
                        //签退
                        case 3:
                            // Clock-out follows the same rules as clock-in: workplace distance,
                            // then the start time. It drives the afternoon views, rlSignInPm,
                            // viewPm1/2 and tvPromptPm.
                            distance = calculateDistance(currentLat, currentLng, workLat, workLng);
                            long time2 = TimeUtils.string2Millis(startTime, DateUtils.DATE_FORMATTER);
                            long time3 = TimeUtils.string2Millis(endTime, DateUtils.DATE_FORMATTER);
                            if (distance > 400.0) {
                                rlSignInPm.setEnabled(false);
                                LogUtils.i("大于200米");
                                viewPm1.setEnabled(false);
                                viewPm2.setEnabled(false);
                                tvPromptPm.setCompoundDrawables(disabledIcon, null, null, null);
                                tvPromptPm.setText("你不在打卡范围内");
                            } else {
                                if (time2 > System.currentTimeMillis()) {
                                    rlSignInPm.setEnabled(false);
                                    LogUtils.i("你不在打卡时间范围内");
                                    viewPm1.setEnabled(false);
                                    viewPm2.setEnabled(false);
                                    tvPromptPm.setCompoundDrawables(disabledIcon, null, null, null);
                                    tvPromptPm.setText("你不在打卡时间范围内");
                                } else {
                                    rlSignInPm.setEnabled(true);
                                    viewPm1.setEnabled(true);
                                    viewPm2.setEnabled(true);
                                    tvPromptPm.setCompoundDrawables(enabledIcon, null, null, null);
                                    tvPromptPm.setText("你已在打卡范围内");
                                    LogUtils.i("小于等于200米");
                                }
                            }
                            break;
                        default:
                            break;
                    }
                    LogUtils.i(amapLocation.getLatitude() + "///   //" + amapLocation.getLongitude());
                } else {
                    // Any nonzero error code disables the current stage's button and shows the
                    // prompt to turn on location services, whatever the actual cause was.
                    Log.e("AmapError", "location Error, ErrCode:" + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                    switch (signState) {
                        case 1:
                            rlSignInCollection.setEnabled(false);
                            LogUtils.i("大于200米");
                            viewCollection1.setEnabled(false);
                            viewCollection2.setEnabled(false);
                            tvSignInPrompt1.setCompoundDrawables(disabledIcon, null, null, null);
                            tvSignInPrompt1.setText("定位服务没有开启，请在设置中打开定位服务开关");
                            break;
                        case 2:
                            rlSignInAm.setEnabled(false);
                            LogUtils.i("大于200米");
                            viewAm1.setEnabled(false);
                            viewAm2.setEnabled(false);
                            tvPromptAm.setCompoundDrawables(disabledIcon, null, null, null);
                            tvPromptAm.setText("定位服务没有开启，请在设置中打开定位服务开关");
                            break;
                        case 3:
                            rlSignInPm.setEnabled(false);
                            LogUtils.i("大于200米");
                            viewPm1.setEnabled(false);
                            viewPm2.setEnabled(false);
                            tvPromptPm.setCompoundDrawables(disabledIcon, null, null, null);
                            tvPromptPm.setText("定位服务没有开启，请在设置中打开定位服务开关");
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    };

    /**
     * 开始定位
     */
    private void startLocation() {
        //初始化client
        if (locationClient != null) {
            // startLocation runs from onResume and from every showSignIn, so the old client is
            // destroyed first. This keeps only one client and one listener active.
            locationClient.onDestroy();
        }
        // The application context keeps the client from holding a reference to this activity.
        locationClient = new AMapLocationClient(getApplicationContext());
        // 设置定位回调监听
        locationClient.setLocationListener(locationListener);
        // 设置定位参数
        locationOption = new AMapLocationClientOption();
        // 设置定位模式为AMapLocationMode.High_Accuracy，高精度模式。
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 单次定位
        locationOption.setOnceLocation(true);
        // One fix per call, using the most recent result, with caching turned off below.
        // Eligibility therefore reflects the position at the last resume or server reply.
        locationOption.setOnceLocationLatest(true);
        // 设置是否返回地址信息
        locationOption.setNeedAddress(true);
        // 设置是否允许模拟位置
        locationOption.setMockEnable(true);
        // 设置定位请求超时时间，单位是毫秒
        locationOption.setHttpTimeOut(20000);
        // 关闭缓存机制
        locationOption.setLocationCacheEnable(false);
        locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);

        // 给定位客户端对象设置定位参数
        if (null != locationClient) {
            // The location is stopped before it is started, so the new options apply to a clean
            // request.
            locationClient.setLocationOption(locationOption);
            locationClient.stopLocation();
            locationClient.startLocation();
        }
    }

    //按llAm的高度调整view2的高度
    private void adjustScrollHeight() {
        // Measures llAm with unconstrained specs to get its natural height, even before layout or
        // while it is hidden.
        llAm.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int height = llAm.getMeasuredHeight();
        int top = DensityUtils.dp2px(this, 23.0F);
        ViewGroup.LayoutParams layoutParams = view2.getLayoutParams();
        // Example: a measured height of 300 px with 23 dp equal to 69 px at density 3 gives view2
        // a height of 231 px.
        layoutParams.height = height - top;
        view2.setLayoutParams(layoutParams);
    }

    private void initTitleBar() {
        titleSignIn.setMyCenterTitle("签到");
        titleSignIn.setMyCenterTextColor(getResources().getColor(R.color.white));
        titleSignIn.setMySettingText("记录");
        titleSignIn.setMySettingTextColor(getResources().getColor(R.color.white));
        // The title bar's right-hand text opens PunchRecordActivity through BaseActivity.launch.
        titleSignIn.setSettingTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launch(PunchRecordActivity.class);
            }
        });
        // Registering the title bar as the action bar sends its up arrow to onOptionsItemSelected
        // as android.R.id.home.
        setSupportActionBar(titleSignIn);
        if (getSupportActionBar() == null)
            return;
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //首页按钮返回事件
        if (item.getItemId() == android.R.id.home) {
            // The up arrow closes this screen instead of going to a parent activity.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initData() {
        // Shared by the clock ticks and the sign-in time labels. It formats in the device's
        // default time zone.
        timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
        presenter = new SignInPresenterImpl(this);
        // The first request always passes stage 4, along with the default recordId and signInId of
        // 0 and a null submitTime. The reply reaches showSignIn and sets the real stage.
        presenter.requestSignIn(SPUtils.getInstance().getString("user_id"),
                SPUtils.getInstance().getString("token"),
                4, recordId, submitTime, signInId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground takes a new fix, so the button states are checked again
        // after the user has moved or turned on location.
        startLocation();
    }

    /**
     * 格式化时间
     *
     * @param second 秒
     * @return 时间
     */
    @Deprecated
    private String formatTime(int second) {
        // Reads hour, minute and second from the calendar captured in initView and adds the
        // argument to the seconds field only. For example, 10:15:30 with second=5 gives
        // "10:15:35".
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);
        int sec = calendar.get(Calendar.SECOND);
        sec += second;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, min, sec);
    }

    // 启动定时器，每秒刷新当前时间显示
    public void startTimer() {
        // TimerTask.run executes on the Timer's own background thread.
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // The views may only be changed on the main thread, so each tick posts its work
                // there. The tick updates the clock of whichever stage signState selects.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        switch (signState) {
                            case 1:
                                tvTimer1.setText(timeFormat.format(System.currentTimeMillis()));
                                break;
                            case 2:
                                tvTimer2.setText(timeFormat.format(System.currentTimeMillis()));
                                break;
                            case 3:
                                tvTimer3.setText(timeFormat.format(System.currentTimeMillis()));
                                break;
                            default:
                                break;
                        }
                    }
                });
            }
        };
        // One-second delay, then one-second period. The schedule runs until stopTimer cancels it.
        timer.schedule(timerTask, 1000, 1000);
    }

    // 停止计时器
    public void stopTimer() {
        // Cancelling the task stops its runs, and cancelling the Timer ends its thread. Neither
        // Timer nor TimerTask can be scheduled again afterwards.
        timerTask.cancel();
        //中止任务队列。一定要做完这一步，计时器才会被真正的停掉
        timer.cancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stage 4 has already stopped the timer. Cancelling again is a no-op for both Timer and
        // TimerTask.
        stopTimer();
        // 停止定位
        locationClient.stopLocation();
        // 销毁定位客户端,同时销毁本地定位服务。
        locationClient.onDestroy();
        if (player != null) {
            player.stop();
            player.release();
        }
    }

    @OnClick({R.id.rl_Sign_in_collection, R.id.rl_Sign_in_am, R.id.rl_Sign_in_pm})
    public void onViewClicked(View view) {
        // Seconds since the epoch, truncated by integer division. For example, 12345678 ms becomes
        // "12345".
        long timeStamp = System.currentTimeMillis() / 1000;
        switch (view.getId()) {
            //未签到打卡
            case R.id.rl_Sign_in_collection:
                // The three branches differ only in the last argument. Gathering check-in and
                // clock-in send -1, and clock-out sends the signin_id that the stage-3 reply
                // provided.
                if (player != null) {
                    player.start();
                }
                submitTime = String.valueOf(timeStamp);
                // The stage sent is the current signState, so the server records the action for
                // the stage shown. Its reply comes back through showSignIn and moves the screen
                // on.
                presenter.requestSignIn(SPUtils.getInstance().getString("user_id"),
                        SPUtils.getInstance().getString("token"),
                        signState, recordId, submitTime, -1);
                break;
            //签到
            case R.id.rl_Sign_in_am:
                submitTime = String.valueOf(timeStamp);
                if (player != null) {
                    player.start();
                }
                presenter.requestSignIn(SPUtils.getInstance().getString("user_id"),
                        SPUtils.getInstance().getString("token"),
                        signState, recordId, submitTime, -1);
                break;
            //签退
            case R.id.rl_Sign_in_pm:
                submitTime = String.valueOf(timeStamp);
                if (player != null) {
                    player.start();
                }
                // signInId is set only by a stage-3 reply, which is the only stage that shows this
                // button.
                presenter.requestSignIn(SPUtils.getInstance().getString("user_id"),
                        SPUtils.getInstance().getString("token"),
                        signState, recordId, submitTime, signInId);
                break;
            default:
                break;
        }
    }

    /**
     * 封装计算距离的参数
     */
    private double calculateDistance(double startLa, double startLo, double endLa, double endLo) {
        // Argument order is latitude then longitude, for the current position first and the target
        // second. The result is compared against 400.0 in the listener.
        return GeoUtils.getSphericalDistance(startLa, startLo, endLa, endLo);
    }

    @Override
    public void showSignIn(SignInBean.DataBean data) {
        // Sets the static flag on MineFragment on every successful reply.
        MineFragment.needRefresh = true;
        // The stage, the record id, the dates and the coordinates are stored before any branch
        // runs. The location listener reads them when its fix arrives.
        signState = data.issign;
        recordId = data.id;
        gatherDate = data.gather_date;
        startTime = data.start_time;
        endTime = data.end_time;
        tvCollectionPlace.setText(String.format("邀约地点：%s", data.gather_place));
        tvCollectionTime.setText(String.format("邀约时间：%s ~ %s", data.gather_date, data.gather_time));
        tvCollectionPlace1.setText(String.format("邀约地点：%s", data.gather_place));
        tvWorkingHours.setText(String.format("上班时间：%s", data.up_work));
        tvWorkAmPlace.setText(data.work_place);
        tvOffSite.setText(data.work_place);
        tvOffTime.setText(String.format("下班时间：%s", data.off_work));
        gatherLat = data.gather_place_lat;
        gatherLng = data.gather_place_lng;
        workLat = data.work_place_lat;
        workLng = data.work_place_lng;
        // Each stage shows only its own card. Stages 1 to 3 request a location so their button can
        // be enabled, and 4 and 5 do not.
        switch (data.issign) {
            //1：未签到集合时间和地点   2：签到   3：签退   4：签到结束  5：无班次
            //未签到
            case 1:
                rlSignInAm.setVisibility(View.GONE);
                rlSignInPm.setVisibility(View.GONE);
                // The collection card stays visible and the work cards are hidden. The fix then
                // checks gatherDate and the distance to the gathering point.
                startLocation();
                break;
            //签到
            case 2:
                // The gathering block is hidden and the clock-in card is shown. adjustScrollHeight
                // runs after the visibility change so the measured height matches.
                llSignIn.setVisibility(View.GONE);
                rlSignInAm.setVisibility(View.VISIBLE);
                tvPromptAm.setVisibility(View.VISIBLE);
                rlSignInPm.setVisibility(View.GONE);
                tvPromptPm.setVisibility(View.GONE);
                viewDoc1.setEnabled(false);
                viewDoc2.setEnabled(true);
                startLocation();
                adjustScrollHeight();
                break;
            //签退
            case 3:
                startLocation();
                // The server sends signin_id as a string, and it is parsed here for the later
                // clock-out request.
                signInId = Integer.parseInt(data.signin_id);
                viewDoc1.setEnabled(true);
                viewDoc2.setEnabled(false);
                llSignIn.setVisibility(View.GONE);
                rlSignInAm.setVisibility(View.GONE);
                tvPromptAm.setVisibility(View.GONE);
                rlSignInPm.setVisibility(View.VISIBLE);
                tvPromptPm.setVisibility(View.VISIBLE);
                llAmSignIn.setVisibility(View.VISIBLE);
                // up_time is in epoch seconds. Multiplying by 1000L makes it a long before the
                // overflow point. For example, "3600" gives 3,600,000 ms, which prints 01:00:00 in
                // UTC.
                tvCheckInTimeAm.setText("签到时间：" + timeFormat.format(new Date(Integer.parseInt(data.up_time) * 1000L)));
                //0为迟到
                if (data.up_work_sign == 0) {
                    // An up_work_sign of 0 marks a late arrival. The label is disabled here, and
                    // any other value enables it as a normal sign-in.
                    tvCheckInNormallyAm.setText("迟到");
                    tvCheckInNormallyAm.setEnabled(false);
                } else {
                    tvCheckInNormallyAm.setText("正常签到");
                    tvCheckInNormallyAm.setEnabled(true);
                }
                adjustScrollHeight();
                break;
            //签到结束
            case 4:
                // Both times and both verdicts are shown and all buttons are hidden. No location
                // is requested because nothing is left to punch.
                viewDoc1.setEnabled(true);
                viewDoc2.setEnabled(true);
                llSignIn.setVisibility(View.GONE);
                rlSignInAm.setVisibility(View.GONE);
                tvPromptAm.setVisibility(View.GONE);
                rlSignInPm.setVisibility(View.GONE);
                tvPromptPm.setVisibility(View.GONE);
                llAmSignIn.setVisibility(View.VISIBLE);
                llOffWork.setVisibility(View.VISIBLE);
                tvCheckInTimeAm.setText("签到时间：" + timeFormat.format(new Date(Integer.parseInt(data.up_time) * 1000L)));
                tvCheckInAfterWork.setText("签到时间：" + timeFormat.format(new Date(Integer.parseInt(data.off_time) * 1000L)));
                //0为迟到
                if (data.up_work_sign == 0) {
                    tvCheckInNormallyAm.setText("迟到");
                    tvCheckInNormallyAm.setEnabled(false);
                } else {
                    tvCheckInNormallyAm.setText("正常签到");
                    tvCheckInNormallyAm.setEnabled(true);
                }
                //0为早退
                if (data.off_work_sign == 0) {
                    tvPmNormal.setText("早退");
                    tvPmNormal.setEnabled(false);
                } else {
                    tvPmNormal.setText("正常");
                    tvPmNormal.setEnabled(true);
                }
                adjustScrollHeight();
                // The timer stops because no stage clock is visible any more.
                stopTimer();
                break;
            //无班次
            case 5:
                // With no shift, the content is replaced by the empty-state stub and its text is
                // set on the inflated view.
                scrollView.setVisibility(View.GONE);
                viewStubEmpty.inflate();
                TextView emptyText = (TextView) findViewById(R.id.tv_empty_content);
                emptyText.setText("暂无签到信息~");
                break;
            default:
                // Any unknown stage code is treated the same as having no shift.
                scrollView.setVisibility(View.GONE);
                viewStubEmpty.inflate();
                TextView emptyText1 = (TextView) findViewById(R.id.tv_empty_content);
                emptyText1.setText("暂无签到信息~");
                break;
        }
    }

    @Override
    public void showError(String msg) {
        // Error messages are only toasted and leave the layout as it is.
        ToastUtils.showShort(msg);
    }

    @Override
    public void showPageState(int state) {
        // Every page state first switches to the empty-state view. State 10 also opens the dialog
        // below.
        scrollView.setVisibility(View.GONE);
        viewStubEmpty.inflate();
        TextView emptyText1 = (TextView) findViewById(R.id.tv_empty_content);
        emptyText1.setText("暂无签到信息~");
        //用户在另一台设备上登录
        if (state == 10) {
            // The dialog cannot be cancelled and has only a positive button, so the user must
            // confirm and is sent to log in.
            new MaterialDialog.Builder(this)
                    .title(android.R.string.dialog_alert_title)
                    .content("您的账号在另一台手机设备上登录，确认安全，是否重新登录")
                    .positiveText(R.string.label_ok)
                    .cancelable(false)
                    .onAny(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            //noinspection SwitchStatementWithTooFewBranches
                            switch (which) {
                                case POSITIVE:
                                    // Emptying the stored id and token means later requests are
                                    // sent without the previous login.
                                    SPUtils.getInstance().put("user_id", "");
                                    SPUtils.getInstance().put("token", "");
                                    Intent intent = new Intent(SignInActivity.this, LoginActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    // Finishes every activity registered with
                                    // ActivityStackManager, including this one, which initView
                                    // registered, and leaves the new LoginActivity.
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
        // onRequestStart and onFinish bracket each presenter request with the progress dialog from
        // BaseActivity.
        showProgress();
    }

    @Override
    public void onFinish() {
        dismissProgressDialog();
    }

    @Override
    public void onFailure(String msg) {
        // After a failure the message is toasted and the screen falls back to the same empty state
        // as a day with no shift.
        ToastUtils.showShort(msg);
        scrollView.setVisibility(View.GONE);
        viewStubEmpty.inflate();
        TextView emptyText1 = (TextView) findViewById(R.id.tv_empty_content);
        emptyText1.setText("暂无签到信息~");
    }
}
