/*
 * Shows a user's profile page: a collapsing header with avatar, name, signature, follow counts and
 * background image, above a two-tab pager of that user's posts and work history. On start it reads
 * the target user id from the intent and compares it with the logged-in id in SPUtils. It then
 * asks the presenter for either the own page or another user's page and shows the matching
 * buttons. Presenter callbacks fill the views and keep the profile, chat account and messaging fee
 * in fields. For other users, the message button either opens a chat at once or goes through a
 * payment dialog, where payMethod records the choice between balance and Alipay.
 */
package com.ly.paizhi.ui.dynamic.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.ButtonBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ly.paizhi.R;
import com.ly.paizhi.alipay.AliPayTools;
import com.ly.paizhi.alipay.OnRequestListener;
import com.ly.paizhi.app.PaiZhiWApplication;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.base.dialog.CustomDialog;
import com.ly.paizhi.common.CommonUtils;
import com.ly.paizhi.common.DebouncedClickListener;
import com.ly.paizhi.common.DensityUtils;
import com.ly.paizhi.common.StatusBarUtil;
import com.ly.paizhi.ui.dynamic.bean.MyPersonalPageBean;
import com.ly.paizhi.ui.dynamic.bean.OverageBean;
import com.ly.paizhi.ui.dynamic.contract.MyPersonalPageContract;
import com.ly.paizhi.ui.dynamic.presenter.MyPersonalPagePresenter;
import com.ly.paizhi.view.AppBarStateListener;
import com.ly.paizhi.view.PasswordView;
import com.netease.nim.uikit.api.NimUIKit;
import com.yuyh.library.imgsel.ImgSelActivity;
import com.yuyh.library.imgsel.b_2;
import com.yuyh.library.imgsel.c_2;

import java.util.ArrayList;
import java.util.List;

public class PersonalPageActivity extends BaseActivity implements MyPersonalPageContract.View2 {

    @BindView(R.id.iv_head_portrait)
    ImageView ivHeadPortrait;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.tv_be_concerned)
    TextView tvBeConcerned;
    @BindView(R.id.btn_edit)
    Button btnEdit;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapse)
    CollapsingToolbarLayout collapse;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.btn_attention)
    Button btnAttention;
    @BindView(R.id.btn_private_letter)
    Button btnPrivateLetter;
    @BindView(R.id.tab_layout_office_details)
    TabLayout tabLayoutOfficeDetails;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.toolbar_username)
    TextView toolbarUsername;
    @BindView(R.id.buttonBarLayout)
    ButtonBarLayout buttonBarLayout;
    /**
     * Holds the two tab pages in tab order; PagerAdapter reads this list for both its items and
     * its count.
     */
    private List<Fragment> fragments;

    /**
     * Id of the profile being shown, taken from the "user_id" extra; it is compared with the
     * stored logged-in id to tell the own page from someone else's.
     */
    private String userId;
    /**
     * Created in initData and used by initView, so initData must run before initView, or the first
     * page request fails.
     */
    private MyPersonalPageContract.Presenter presenter;

    public static final int REQUEST_IMAGE = 1;

    /**
     * Local path of the background image just picked; onActivityResult sets it and hideLoading
     * displays it.
     */
    private String selectedImagePath;
    /**
     * Glide-based loader handed to the image picker builder so picker thumbnails show the
     * add-image icon while loading and on failure.
     */
    private b_2 imageLoader = new b_2() {
        @Override
        public void a(Context context, String s, ImageView imageView) {
            Glide.with(context).load(s).apply(new RequestOptions()
                    .placeholder(R.drawable.icon_add_image)
                    .error(R.drawable.icon_add_image))
                    .into(imageView);
        }
    };
    /**
     * Messaging-fee mode copied from the profile: 1 means paid messaging, and any other value lets
     * the message button open the chat directly.
     */
    private int payType;
    /**
     * Fee for messaging this user; when it is 0 with payType 1, the chat opens without the payment
     * dialog.
     */
    private double payMoney;
    /**
     * Chat account of the shown user; it stays null until showPageInfo runs, and an empty value
     * blocks opening a chat.
     */
    private String imAccid;

    /**
     * 是否刷新界面数据
     */
    public static boolean needRefresh;

    /**
     * Reloads the profile on return to this screen, but only while needRefresh is true; initView
     * sets it to true.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (needRefresh == false) return;
        else {
            needRefresh = true;
            refreshUserInfo();
        }
    }public static void start(Context context, String userId) {
        Intent intent = new Intent(context, PersonalPageActivity.class);
        intent.putExtra("user_id", userId);
        context.startActivity(intent);
    }

    /**
     * Chooses the request by ownership, the same way initView does: for another user it sends the
     * viewer's id and token plus the target id to requestPageByKey, and for the own page it calls
     * requestPage with only the viewer's id and token.
     */
    private void refreshUserInfo() {
        if (!SPUtils.getInstance().getString("user_id")
                .equals(userId)) {
            presenter.requestPageByKey(SPUtils.getInstance().getString("user_id"),
                    SPUtils.getInstance().getString("token"), userId);
        } else
            presenter.requestPage(SPUtils.getInstance()
                    .getString("user_id"), SPUtils.getInstance().getString("token"));
    }

    @Override
    protected void initView() {
        // Starting true lets onRestart reload the data each time the user comes back from an edit
        // or settings screen.
        needRefresh = true;
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setToolbarPadding(this, toolbar);
        userId = getIntent().getStringExtra("user_id");
        // finish() does not return, so the pager and tab setup below still runs when the id is
        // missing.
        if (TextUtils.isEmpty(userId)) finish();
        else {
            if (!SPUtils.getInstance().getString("user_id")
                    .equals(userId)) {
                // Viewing someone else: hides the settings icon and shows the follow and message
                // buttons instead of the edit button.
                ivMenu.setVisibility(View.GONE);
                btnPrivateLetter.setVisibility(View.VISIBLE);
                btnAttention.setVisibility(View.VISIBLE);
                presenter.requestPageByKey(SPUtils.getInstance().getString("user_id"),
                        SPUtils.getInstance().getString("token"), userId);
            } else {
                btnEdit.setVisibility(View.VISIBLE);
                presenter.requestPage(SPUtils.getInstance().getString("user_id"),
                        SPUtils.getInstance().getString("token"));
            }
        }
        // Both tabs are built for the same userId, so each tab loads content for the profile shown
        // rather than for the viewer.
        fragments = new ArrayList<>();
        fragments.add(DynamicStateFragment.newInstance(0, userId));
        fragments.add(FootPrintFragment.newInstance(0, userId));
        List<String> titles = new ArrayList<>();
        titles.add("动态");
        titles.add("工作足迹");
        for (String title : titles) {
            tabLayoutOfficeDetails.addTab(tabLayoutOfficeDetails.newTab().setText(title));
        }
        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(), titles);
        viewpager.setAdapter(adapter);
        viewpager.addOnPageChangeListener(new TabLayout
                .TabLayoutOnPageChangeListener(tabLayoutOfficeDetails));
        tabLayoutOfficeDetails.addOnTabSelectedListener(new TabLayout
                .ViewPagerOnTabSelectedListener(viewpager));
        // setupWithViewPager rebuilds the tabs from the adapter, so getPageTitle supplies the
        // shown labels from the titles list.
        tabLayoutOfficeDetails.setupWithViewPager(viewpager);

        // Switches the toolbar icons and name colour between the expanded header and the collapsed
        // bar; states other than EXPANDED and COLLAPSED leave the current look unchanged.
        appbar.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State s) {
                if (s == State.EXPANDED) {
                    ivBack.setBackgroundResource(R.drawable.ic_back_two);
                    toolbarUsername.setTextColor(getResources().getColor(R.color.black));
                    ivMenu.setBackgroundResource(R.drawable.ic_setting_two);
                } else if (s == State.COLLAPSED) {

                    ivBack.setBackgroundResource(R.drawable.ic_back_three);
                    toolbarUsername.setTextColor(getResources().getColor(R.color.white));
                    ivMenu.setBackgroundResource(R.drawable.ic_setting_one);
                }
            }
        });
        btnPrivateLetter.setText("聊  Ta");
    }

    @Override
    protected void initData() {
        presenter = new MyPersonalPagePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler to the views of the layout given by
        // getLayoutId.
        ButterKnife.bind(this);
    }

    /**
     * Latest profile from the presenter; updateAttentionViews and onPaySuccess read it, so they
     * need showPageInfo to have run first.
     */
    private MyPersonalPageBean.DataBean.InfoBean userInfo;

    /**
     * Presenter callback with the loaded profile: stores it, fills the header texts and images,
     * and copies the chat account and messaging-fee settings into fields that the message button
     * reads later.
     */
    @Override
    public void showPageInfo(MyPersonalPageBean.DataBean.InfoBean infoBean) {
        userInfo = infoBean;
        imAccid = infoBean.accid;
        // The avatar is loaded only when a path exists; the path is appended to a fixed host and
        // cropped to a circle, and the default portrait shows while loading or on error.
        if (!TextUtils.isEmpty(infoBean.headimgurl))
            Glide.with(context).load("https://www.sample-host.example" + infoBean.headimgurl)
                    .apply(new RequestOptions()
                            .error(R.drawable.ic_head_portrait)
                            .placeholder(R.drawable.ic_head_portrait)
                            .circleCrop())
                    .into(ivHeadPortrait);
        // An empty nickname falls back to a fixed placeholder name in both the header and the
        // toolbar, so the two always match.
        tvName.setText(TextUtils.isEmpty(infoBean.nickname) ? "好啊好啊哈哈哈" : infoBean.nickname);
        toolbarUsername.setText(TextUtils.isEmpty(infoBean.nickname) ? "好啊好啊哈哈哈" : infoBean.nickname);
        tvIntroduce.setText(TextUtils.isEmpty(infoBean.signature) ? "未设置个性签名" : infoBean.signature);
        updateAttentionViews();
        if (!TextUtils.isEmpty(infoBean.bgimage))
            CommonUtils.loadImage(this, infoBean.bgimage, ivHeader, R.drawable.ic_default_banner);
        payType = infoBean.ismessagePay;
        payMoney = infoBean.payMoney;
    }

    /**
     * Renders the follow and follower counts and styles the follow button from isconcern: 1 shows
     * the grey "followed" style with no icon, 0 shows the follow style with a plus icon, and any
     * other value leaves the button as it was.
     */
    private void updateAttentionViews() {
        tvAttention.setText(String.format("%d 关注", userInfo.count));
        tvBeConcerned.setText(String.format("%d 粉丝", userInfo.beCount));
        if (userInfo.isconcern == 1) {
            btnAttention.setText("已关注");
            btnAttention.setBackgroundResource(R.drawable.bg_arr_three);
            btnAttention.setTextColor(getResources().getColor(R.color.gray_be));
            btnAttention.setCompoundDrawables(null, null, null, null);
        } else if (userInfo.isconcern == 0) {
            btnAttention.setText("关注");
            btnAttention.setBackgroundResource(R.drawable.bg_arr_two);
            btnAttention.setTextColor(getResources().getColor(R.color.white));
            Drawable drawable = getResources().getDrawable(R.drawable.ic_add);
            // Shifts the plus icon 8dp to the right by offsetting its bounds; its width and height
            // stay at the drawable's minimum size, and the left padding below matches that offset.
            drawable.setBounds(DensityUtils.dp2px(this, 8.0F), 0,
                    drawable.getMinimumWidth() + DensityUtils.dp2px(this, 8.0F),
                    drawable.getMinimumHeight());
            btnAttention.setCompoundDrawables(drawable, null, null, null);
            btnAttention.setPadding(DensityUtils.dp2px(this, 8.0F), 0, 0, 0);
        }
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    /**
     * Shows the newly picked background from its local path, with disk caching off so an older
     * cached image is not shown in its place.
     */
    @Override
    public void hideLoading() {
        Glide.with((Activity) this).applyDefaultRequestOptions(
                new RequestOptions().error(R.drawable.ic_default_banner).placeholder(R.drawable.ic_default_banner)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)).load(selectedImagePath)
                .into(ivHeader);
    }

    /**
     * Flips the follow state and adjusts the follower count to match, then redraws: for example,
     * with isconcern 0 and beCount 10 it becomes 1 and 11; any value other than 1 is treated as
     * not followed.
     */
    @Override
    public void onPaySuccess() {
        if (userInfo.isconcern == 1) {
            userInfo.isconcern = 0;
            userInfo.beCount--;
        } else {
            userInfo.isconcern = 1;
            userInfo.beCount++;
        }
        updateAttentionViews();
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showShort(message);
    }

    /**
     * Starts an Alipay payment with the order string from the presenter; on success it shows the
     * message and opens the chat with the shown user.
     */
    @Override
    public void showActionResult(String s) {
        AliPayTools.aliPay(this, s, new OnRequestListener() {
            @Override
            public void onSuccess(String msg) {
                ToastUtils.showShort(msg);
                NimUIKit.startP2PSession(PersonalPageActivity.this, imAccid);
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort(error);
            }
        });
    }

    /**
     * Closes the payment and password dialogs, then opens the chat with the shown user.
     */
    @Override
    public void onRefreshDone() {
        paymentDialog.dismiss();
        passwordDialog.dismiss();
        NimUIKit.startP2PSession(this, imAccid);
    }

    /**
     * Wallet balance from the last showOverage call; it starts at 0 until the presenter reports
     * one.
     */
    private double balance;

    @Override
    public void showPayResult(String s) {
        ToastUtils.showShort(s);
    }

    /**
     * Parses the reported balance, which must be a numeric string, and sets the pay button. Only
     * with balance payment (payMethod 0) and too little money is the button disabled: for example,
     * a balance of 5.0 against a fee of 10.0 shows the "insufficient balance" state.
     */
    @Override
    public void showOverage(OverageBean.DataBean dataBean) {
        balance = Double.parseDouble(dataBean.overage);
        if (balance < payMoney && payMethod == 0) {
            paymentButton.setBackgroundResource(R.drawable.bg_button_one);
            paymentButton.setText("余额不足");
            paymentButton.setTextColor(getResources().getColor(R.color.white));
            paymentButton.setEnabled(false);
        } else {
            paymentButton.setBackgroundResource(R.drawable.bg_button_pay);
            paymentButton.setText("确认支付");
            paymentButton.setEnabled(true);
        }
    }

    @Override
    public void showPayError(String s) {
        ToastUtils.showShort(s);
    }

    @Override
    protected void onDestroy() {
        presenter.refresh();
        super.onDestroy();
    }

    /**
     * Serves the pages from the outer fragments list; titles must have at least as many entries as
     * that list, or getPageTitle goes out of range.
     */
    class PagerAdapter extends FragmentPagerAdapter {
        private List<String> titles;

        public PagerAdapter(FragmentManager fm, List<String> titles) {
            super(fm);
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    /**
     * Handles only a successful picker result carrying data: it keeps the first returned path,
     * then asks the presenter to upload it with the viewer's id and token.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_IMAGE) {
                ArrayList<String> images = data.getStringArrayListExtra("result");
                selectedImagePath = images.get(0);
                presenter.requestPageOther(SPUtils.getInstance().getString("user_id"),
                        SPUtils.getInstance().getString("token"),
                        selectedImagePath);
            }
        }
    }

    /**
     * Dialogs of the paid-message flow: paymentDialog shows the fee, methodDialog chooses how to
     * pay, and passwordDialog takes the balance password; each is rebuilt every time its flow
     * starts.
     */
    private CustomDialog paymentDialog, methodDialog, passwordDialog;
    private Button paymentButton;
    private PasswordView passwordView;

    /**
     * Single click handler for the header, profile and toolbar views; it routes each one by view
     * id.
     */
    @OnClick({R.id.iv_header, R.id.btn_edit, R.id.btn_attention, R.id.btn_private_letter,
            R.id.tv_attention, R.id.tv_be_concerned, R.id.iv_menu, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_menu:
                launch(PersonalSettingActivity.class);
                break;
            // Only the profile owner can open the image picker for a new background; REQUEST_IMAGE
            // brings the result back to onActivityResult.
            case R.id.iv_header:
                if (SPUtils.getInstance().getString("user_id")
                        .equals(userId))
                    ImgSelActivity.a(this,
                            new c_2.a_2(this, imageLoader)
                                    .b(false)
                                    .b("确定")
                                    .f(Color.WHITE)
                                    .b(getResources().getColor(R.color.bar_selected))
                                    .c(R.drawable.icon_white_back)
                                    .a("选取图片")
                                    .d(Color.WHITE)
                                    .e(getResources().getColor(R.color.bar_selected))
                                    .c("全部")
                                    .a(true)
                                    .a(1, 1, 1000, 1000)
                                    .d(true)
                                    .a(1)
                                    .a(), REQUEST_IMAGE);
                break;
            case R.id.btn_edit:
                launch(EditDataActivity.class);
                break;
            case R.id.btn_private_letter:
                // Free messaging: a chat opens only when the application's logEnabled flag is set
                // and the user has a chat account; otherwise a toast says chat is not available.
                if (payType == 0) {
                    if (PaiZhiWApplication.logEnabled && !TextUtils.isEmpty(imAccid)) {
                        NimUIKit.startP2PSession(this, imAccid);
                    } else
                        ToastUtils.showShort("该用户暂未开通即时聊天！");
                } else if (payType == 1) {
                    if (payMoney == 0) {
                        if (PaiZhiWApplication.logEnabled && !TextUtils.isEmpty(imAccid)) {
                            NimUIKit.startP2PSession(this, imAccid);
                        } else
                            ToastUtils.showShort("该用户暂未开通即时聊天！");
                        return;
                    }
                    // Asks for the wallet balance before the dialog appears, so showOverage can
                    // set the pay button once the answer arrives.
                    presenter.requestOverage(SPUtils.getInstance().getString("user_id"),
                            SPUtils.getInstance().getString("token"));
                    CustomDialog.Builder builder = new CustomDialog.Builder(this)
                            .setWidth(getScreenWidth() * 3 / 4)
                            .centerStyle()
                            .setText(R.id.tv_content, "对方已开启私信付费功能\n你必须支付费用才能聊天")
                            .setText(R.id.tv_money, "¥ " + payMoney + " ")
                            .setLayout(R.layout.private_letter);
                    paymentDialog = builder.build();
                    paymentDialog.show();
                    paymentButton = (Button) paymentDialog.findView(R.id.btn_confirm_payment);
                    paymentDialog.setCancelable(true);
                    // Closing the payment dialog resets the method to balance, so the next dialog
                    // starts from the default.
                    paymentDialog.setViewClickListener(R.id.iv_back, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            paymentDialog.dismiss();
                            payMethod = 0;
                        }
                    });
                    // Opens the payment method picker; each choice sets payMethod, updates the
                    // method text through the shared builder and sets the pay button.
                    paymentDialog.setViewClickListener(R.id.tv_change, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CustomDialog.Builder builder1 = new CustomDialog.Builder(builder.getContext())
                                    .setWidth(getScreenWidth() * 3 / 4)
                                    .centerStyle()
                                    .setLayout(R.layout.payment_method);
                            methodDialog = builder1.build();
                            methodDialog.show();
                            // Alipay does not depend on the wallet, so the pay button is always
                            // enabled for it.
                            methodDialog.setViewClickListener(R.id.ll_aLiPay, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    methodDialog.dismiss();
                                    payMethod = 1;
                                    builder.setText(R.id.tv_content_2, "使用支付宝支付");
                                    paymentButton.setBackgroundResource(R.drawable.bg_button_pay);
                                    paymentButton.setText("确认支付");
                                    paymentButton.setTextColor(getResources().getColor(R.color.black));
                                    paymentButton.setEnabled(true);
                                }
                            });
                            // Choosing balance checks the last known balance against the fee, the
                            // same test showOverage makes.
                            methodDialog.setViewClickListener(R.id.ll_balance, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    methodDialog.dismiss();
                                    payMethod = 0;
                                    builder.setText(R.id.tv_content_2, "使用余额支付");
                                    if (balance < payMoney) {
                                        paymentButton.setBackgroundResource(R.drawable.bg_button_one);
                                        paymentButton.setText("余额不足");
                                        paymentButton.setTextColor(getResources().getColor(R.color.white));
                                        paymentButton.setEnabled(false);
                                    } else {
                                        paymentButton.setBackgroundResource(R.drawable.bg_button_pay);
                                        paymentButton.setText("确认支付");
                                        paymentButton.setTextColor(getResources().getColor(R.color.black));
                                        paymentButton.setEnabled(true);
                                    }
                                }
                            });
                        }
                    });
                    // DebouncedClickListener keeps a fast double tap from starting two payments;
                    // the branch taken depends on payMethod at the time of the click.
                    paymentDialog.setViewClickListener(R.id.btn_confirm_payment, new DebouncedClickListener() {
                        @Override
                        protected void onSafeClick(View v) {
                            switch (payMethod) {
                                case 0:
                                    // Balance payment: shows a bottom password sheet whose
                                    // forgot-password link closes the sheet and opens password
                                    // recovery.
                                    passwordView = new PasswordView(getApplicationContext());
                                    CustomDialog.Builder payBuilder = new CustomDialog.Builder(builder.getContext())
                                            .setWidth(getScreenWidth())
                                            .bottomStyle()
                                            .setContentView(passwordView);
                                    passwordDialog = payBuilder.build();
                                    passwordDialog.show();
                                    TextView foregetPwdView = (TextView) passwordDialog.findView(R.id.tv_forgetPwd);
                                    ImageView cancelView = (ImageView) passwordDialog.findView(R.id.img_cancel);
                                    foregetPwdView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            passwordDialog.dismiss();
                                            launch(ForgotPasswordActivity.class);
                                        }
                                    });
                                    cancelView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            passwordDialog.dismiss();
                                        }
                                    });
                                    // Once the full password is typed, it sends the viewer id, the
                                    // target id, the fee and the entered password to the presenter
                                    // for a balance charge.
                                    passwordView.setOnFinishInput(new PasswordView.OnFinishInputListener() {
                                        @Override
                                        public void onFinishInput() {
                                            presenter.requestRecharge(SPUtils.getInstance().getString("user_id"),
                                                    userId, payMoney, passwordView.getStrPassword());
                                        }
                                    });
                                    break;
                                case 1:
                                    // Alipay payment: asks the presenter for an order with the
                                    // viewer's id and token, the target id and the fee.
                                    presenter.requestPayment(SPUtils.getInstance().getString("user_id"),
                                            SPUtils.getInstance().getString("token"),
                                            userId,
                                            payMoney);
                                    break;
                            }
                        }
                    });
                } else {
                    // Any payType other than 0 or 1 is handled like free messaging.
                    if (PaiZhiWApplication.logEnabled && !TextUtils.isEmpty(imAccid)) {
                        NimUIKit.startP2PSession(this, imAccid);
                    } else
                        ToastUtils.showShort("该用户暂未开通即时聊天！");
                }
                break;
            case R.id.btn_attention:
                // Sends a follow or unfollow action for the shown user with the viewer's
                // credentials.
                presenter.requestPageAction(SPUtils.getInstance().getString("user_id"),
                        SPUtils.getInstance().getString("token"),
                        userId);
                break;
            case R.id.tv_attention:
                // Opens the follow lists for this user: mode 1 for the users they follow, mode 2
                // for their followers.
                AttentionActivity.start(this, userId, 1);
                break;
            case R.id.tv_be_concerned:
                AttentionActivity.start(this, userId, 2);
                break;
        }
    }

    /**
     * Selected payment method: 0 is wallet balance, which is the default, and 1 is Alipay.
     */
    private int payMethod = 0;
}
