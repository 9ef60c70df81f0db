/*
 * Runs the employer "my profile" screen: a white title bar with an up arrow and four clickable
 * rows. The avatar row opens a third-party image selector, given imageLoader and
 * REQUEST_CODE_HEAD_PORTRAIT. onActivityResult then takes the first returned path, stores it in
 * headPortraitPath and shows it as a round avatar. The email and job rows launch other screens.
 * The company row builds a warning dialog, and its confirm button opens MineCompanyActivity. The
 * dialog field is shared between the click handler and the dialog's two button listeners.
 */
package com.ly.paizhi.boss.enterprise.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ly.paizhi.R;
import com.ly.paizhi.app.ActivityStackManager;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.base.dialog.CustomDialog;
import com.ly.paizhi.common.StatusBarUtil;
import com.ly.titlebar.TitleBar;
import com.yuyh.library.imgsel.ImageLoader;
import com.yuyh.library.imgsel.ImgSelActivity;
import com.yuyh.library.imgsel.ImgSelConfig;

/**
 * 公司资料
 */

public class CompanyDataActivity extends BaseActivity {

    @BindView(R.id.title_bar_title)
    TitleBar titleBarTitle;
    @BindView(R.id.rl_head_portrait)
    RelativeLayout rlHeadPortrait;
    @BindView(R.id.rl_email)
    RelativeLayout rlEmail;
    @BindView(R.id.rl_company)
    RelativeLayout rlCompany;
    @BindView(R.id.rl_my_job)
    RelativeLayout rlMyJob;
    @BindView(R.id.iv_head_portrait)
    ImageView ivHeadPortrait;

    /**
     * Replaced by a new dialog on each company-row click. The button listeners read this field, so
     * they act on the dialog built last.
     */
    private CustomDialog dialog;
    /**
     * Path of the last avatar picked, set only in onActivityResult.
     */
    private String headPortraitPath;

    /**
     * Request code passed to the selector and checked in onActivityResult to recognise its result.
     */
    private static final int REQUEST_CODE_HEAD_PORTRAIT = 0x0D;

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        ActivityStackManager.getInstance().pushActivity(this);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white), 1.0F);//设置状态栏背景颜色
        StatusBarUtil.setStatusBarLightMode(CompanyDataActivity.this, true);//设置状态栏文字颜色
        titleBarTitle.setMyCenterTitle("我的资料");
        titleBarTitle.setMyCenterTextColor(getResources().getColor(R.color.black));
        setSupportActionBar(titleBarTitle);// 必须要设置否则设置左侧返回箭头和标题displayshow没效果
        // Return before enabling the up arrow if no action bar was installed, since calling it on
        // null would throw.
        if (getSupportActionBar() == null) {
            return;
        }
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes this screen; other menu items go to the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.rl_head_portrait, R.id.rl_email, R.id.rl_company, R.id.rl_my_job})
    public void onViewClicked(View view) {
        // The binding class routes all four rows here, so the case is chosen by the clicked view's
        // id.
        switch (view.getId()) {
            // The picked image comes back through onActivityResult under
            // REQUEST_CODE_HEAD_PORTRAIT. The builder gets imageLoader so the selector can draw
            // its images.
            case R.id.rl_head_portrait://头像
                //使用第三方图片选择设置头像
                ImgSelActivity.a(CompanyDataActivity.this, new ImgSelConfig
                        .Builder(CompanyDataActivity.this, imageLoader)
                        .b(false)
                        .c(false)
                        .b("确定")
                        .f(Color.WHITE)
                        .b(getResources().getColor(R.color.bar_selected))
                        .c(R.drawable.ic_back)
                        .a("修改头像")
                        .d(Color.WHITE)
                        .e(getResources().getColor(R.color.bar_selected))
                        .c("全部")
                        .a(true)
                        .a(1, 1, 500, 500)
                        .d(true)
                        .a(1)
                        .a(), REQUEST_CODE_HEAD_PORTRAIT);
                break;
            case R.id.rl_email://收件箱
                launch(ReceiveMailBoxActivity.class);
                break;
            case R.id.rl_company://公司
                // The dialog is three quarters of the screen width, for example 1080 px gives 810
                // px, and its height wraps its content.
                dialog = new CustomDialog.Builder(CompanyDataActivity.this).width(getScreenWidth() * 3 / 4).wrapHeight().layout(R.layout.item_mine_company).build();
                TextView tvHint = (TextView) dialog.getView(R.id.tv_hint);//获取控件
                SpannableString spString = new SpannableString("更换公司将对您已保存或发布的职位不可开启使用!");//设置字符串
                // Span ends are exclusive and count characters. Indices 7–10 colour the three
                // characters 已保存, and 11–13 colour 发布. Editing the text means re-counting these
                // offsets.
                spString.setSpan(new ForegroundColorSpan(Color.parseColor("#fea128")), 7, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置部分字符串颜色及位置
                spString.setSpan(new ForegroundColorSpan(Color.parseColor("#fea128")), 11, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvHint.setText(spString);//添加字符串到控件
                dialog.show();
                dialog.setOnViewClick(R.id.tv_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//取消
                        dialog.dismiss();
                    }
                });
                dialog.setOnViewClick(R.id.tv_confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//确定更换公司
                        // Confirming opens MineCompanyActivity and then closes the dialog.
                        launch(MineCompanyActivity.class);
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.rl_my_job://我的职位
                launch(MyJobActivity.class);
                break;
        }
    }

    /**
     * Created when the activity is constructed, so it exists before any avatar click passes it to
     * the selector. It loads each path with Glide and uses the add-image icon both while loading
     * and on error.
     */
    private ImageLoader imageLoader = new ImageLoader() {
        @Override
        public void a(Context context, String path, ImageView imageView) {
            Glide.with(context).load(path)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.icon_add_image)
                            .error(R.drawable.icon_add_image))
                    .into(imageView);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_data;
    }

    /**
     * 获取图片路径 响应startActivityForResult
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result with data is handled; a cancelled pick changes nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_HEAD_PORTRAIT) {
                //获取选择器返回的数据
                ArrayList<String> images = data.getStringArrayListExtra("result");
                // Relies on the selector putting at least one path in the "result" list, and uses
                // only the first.
                headPortraitPath = images.get(0);
                // Disk caching is off for the picked file, circleCrop makes the avatar round, and
                // the default avatar shows while loading or if loading fails.
                Glide.with((Activity) this)
                        .applyDefaultRequestOptions(new RequestOptions().error(R.drawable.ic_default_avatar).placeholder(R.drawable.ic_default_avatar).diskCacheStrategy(DiskCacheStrategy.NONE).circleCrop())
                        .load(headPortraitPath)//图片路径
                        .into(ivHeadPortrait);//填入图片控件
            }

        }
        // Called for every result, whether handled above or not.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
