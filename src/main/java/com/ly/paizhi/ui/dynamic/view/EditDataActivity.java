/*
 * Profile editing screen that shows the avatar, nickname and signature and lets the user change
 * each one. onResume asks the presenter for the profile, and showEditData fills the views. Tapping
 * the avatar row opens an image selector under request code 13; the chosen path is sent to the
 * presenter, and hideLoading then shows that local image. The nickname and signature rows open
 * their own screens, and the next onResume reloads the profile. presenter must be created in
 * initData before the first onResume.
 */
package com.ly.paizhi.ui.dynamic.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ly.paizhi.R;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.ui.dynamic.bean.EditDataDisplayBean;
import com.ly.paizhi.ui.dynamic.contract.EditDataContract;
import com.ly.paizhi.ui.dynamic.presenter.EditDataPresenter;
import com.ly.titlebar.TitleBar;
import com.yuyh.library.imgsel.ImgSelActivity;
import com.yuyh.library.imgsel.ImageLoader;
import com.yuyh.library.imgsel.ImgSelConfig;

import java.util.ArrayList;

public class EditDataActivity extends BaseActivity implements EditDataContract.View2 {
    @BindView(R.id.title_bar_title)
    TitleBar titleBarTitle;
    @BindView(R.id.iv_head_portrait)
    ImageView ivHeadPortrait;
    @BindView(R.id.rl_modify_avatars)
    RelativeLayout rlModifyAvatars;
    @BindView(R.id.rl_change_nickname)
    RelativeLayout rlChangeNickname;
    @BindView(R.id.rl_personality_signature)
    RelativeLayout rlPersonalitySignature;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_signature)
    TextView tvSignature;
    /**
     * Links the image selector launch to its result in onActivityResult.
     */
    private static final int REQUEST_IMAGE_SELECT = 13;
    private EditDataContract.Presenter presenter;
    private String avatarPath;
    /**
     * Static, so every instance and other classes share one flag; initView sets it and onResume
     * reads it.
     */
    public static boolean shouldRefresh;

    @Override
    protected int getLayoutId() {
        return R.layout.edit_data;
    }

    @Override
    protected void initView() {
        shouldRefresh = true;

        titleBarTitle.setMyCenterTitle("编辑资料");
        titleBarTitle.setMyCenterTextColor(getResources().getColor(R.color.white));

        //标题栏
        setSupportActionBar(titleBarTitle);
        // Without an action bar, the home button setup is skipped and the title bar keeps only its
        // title.
        if (getSupportActionBar() == null) {
            return;
        }
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initData() {
        // onResume and onActivityResult both dereference presenter, so it must exist before either
        // runs.
        presenter = new EditDataPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_modify_avatars, R.id.rl_change_nickname, R.id.rl_personality_signature})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_modify_avatars:


                // The config is built from chained builder calls and carries imageLoader, which
                // draws the selector's previews.
                ImgSelConfig config = new ImgSelConfig.Builder(this, imageLoader)
                        .b(false)
                        .c(false)
                        .b("确定")
                        .f(-1)
                        .b(getResources().getColor(R.color.bar_selected))
                        // 返回图标ResId
                        .c(R.drawable.ic_back)
                        .a("修改头像")
                        .d(-1)
                        .e(getResources().getColor(R.color.bar_selected))
                        .c("全部")
                        .a(true)
                        .a(1, 1, 500, 500)
                        .d(true)
                        .a(1)
                        .a();
                ImgSelActivity.a(this, config, REQUEST_IMAGE_SELECT);
                break;
            case R.id.rl_change_nickname:
                launch(ChangeNicknameActivity.class);
                break;
            case R.id.rl_personality_signature:
                launch(PersonalitySignatureActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks and results without data are ignored. Only the first entry of the
        // "result" list is used as the new avatar.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_IMAGE_SELECT) {
                ArrayList<String> imgList = data.getStringArrayListExtra("result");
                avatarPath = imgList.get(0);
                LogUtils.i(avatarPath);
                // Nickname and signature go as null, so this request carries only the avatar path.
                presenter.requestSaveEditData(SPUtils.getInstance().getString("user_id"),
                        SPUtils.getInstance().getString("token"), null, null, avatarPath);
            }
        }
        // super runs for every result, not only for the one handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 图片加载的引擎
     */
    private ImageLoader imageLoader = new ImageLoader() {
        // Used by the image selector to draw each path, with the add-image icon shown while
        // loading and on error.
        @Override
        public void a(Context context, String path, ImageView imageView) {
            Glide.with(context)
                    .load(path)
                    .apply(new RequestOptions().placeholder(R.drawable.icon_add_image).error(R.drawable.icon_add_image))
                    .into(imageView);
        }
    };

    /**
     * Shows the freshly chosen local file as a circle. Disk caching is off, so the image is read
     * again rather than served from cache.
     */
    @Override
    public void hideLoading() {

        //修改头像的回调
        Glide.with((Activity) EditDataActivity.this)
                .applyDefaultRequestOptions(new RequestOptions()
                        .error(R.drawable.ic_default_avatar)
                        .placeholder(R.drawable.ic_default_avatar)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .circleCrop())
                .load(avatarPath)
                .into(ivHeadPortrait);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the profile on each resume while the flag is true, including the return from the
        // nickname and signature screens.
        if (shouldRefresh) {
            shouldRefresh = true;
            presenter.requestEditData(SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"));

        }
    }

    @Override
    public void showEditData(EditDataDisplayBean bean) {

        //设置个人资料
        String avatarUrl = "https://www.app.example" + bean.data.headimgurl;
        if (!TextUtils.isEmpty(bean.data.headimgurl)) {
            Glide.with((Activity) this)
                    .applyDefaultRequestOptions(new RequestOptions()
                            .error(R.drawable.ic_default_avatar)
                            .placeholder(R.drawable.ic_default_avatar)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .circleCrop())
                    .load(avatarUrl)
                    .into(ivHeadPortrait);
        } else {
            ivHeadPortrait.setImageResource(R.drawable.ic_default_avatar);
        }
        tvNickname.setText(bean.data.nickname);
        tvSignature.setText(bean.data.signature);

    }

    @Override
    public void showError(String msg) {
        // Errors are only shown as a toast; the views keep whatever they last displayed.
        ToastUtils.showShort(msg);
    }
}
