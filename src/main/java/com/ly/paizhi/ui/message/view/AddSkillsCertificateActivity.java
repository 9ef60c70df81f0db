/*
 * Lets the user create or edit one skill or medal entry, made of a name, a description and an
 * optional image, and save it through the presenter. The "id" extra chooses the mode: -1 means a
 * new entry; any other id makes the presenter load the existing entry and hand it back through
 * showSkill, which fills the form. The name can only be set through a validation dialog. The image
 * comes from a picker whose result arrives in onActivityResult, and the description counter is
 * refreshed after each edit. The title bar's save text checks skillName and the description, then
 * sends them with imagePath and skillId; showError closes the screen after flagging the resume and
 * mine views for refresh.
 */
package com.ly.paizhi.ui.message.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ly.paizhi.R;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.ui.message.bean.SkillBean;
import com.ly.paizhi.ui.message.contract.SkillContract;
import com.ly.paizhi.ui.message.presenter.SkillPresenter;
import com.ly.paizhi.ui.mine.MineFragment;
import com.ly.paizhi.view.CustomEditText;
import com.ly.titlebar.TitleBar;
import com.yuyh.library.imgsel.ImgSelActivity;
import com.yuyh.library.imgsel.b_2;
import com.yuyh.library.imgsel.c_2;

import java.io.File;
import java.util.ArrayList;

public class AddSkillsCertificateActivity extends BaseActivity implements TextWatcher,
        SkillContract.View2 {
    @BindView(R.id.title_skill)
    TitleBar titleSkill;
    @BindView(R.id.tv_Skill_name)
    TextView tvSkillName;
    @BindView(R.id.edit_Skill_name)
    TextView editSkillName;
    @BindView(R.id.edit_description)
    CustomEditText editDescription;
    @BindView(R.id.tv_description_num)
    TextView tvDescriptionNum;
    @BindView(R.id.iv_add_image)
    ImageView ivAddImage;
    @BindView(R.id.iv_delete_image)
    ImageView ivDeleteImage;
    /**
     * Local path of the picked image. It is null until an image is picked and an empty string
     * after deletion, and either value is sent to save as it is.
     */
    private String imagePath;
    private SkillContract.Presenter presenter;
    /**
     * Stays -1 for a new entry; the id of a loaded entry is passed unchanged to requestSaveSkill.
     */
    private int skillId = -1;
    /**
     * Set only by the dialog or by showSkill, never read back from the view, so the save check
     * tests whether a name was confirmed.
     */
    private String skillName;

    /**
     * Request code matched in onActivityResult to recognize the picker's result.
     */
    public static final int REQUEST_IMAGE = 0x01;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_skills_certificate;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this,getResources().getColor(R.color.bar_selected),0);
        initTitleBar();
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra also yields -1, so the screen then opens empty as a new entry.
            skillId = intent.getIntExtra("id", -1);
            //获取数据
            if (skillId != -1) {
                // Uses the presenter created in initData; the user id and token come from shared
                // preferences.
                presenter.requestSkill(SPUtils.getInstance().getString("user_id")
                        , SPUtils.getInstance().getString("token")
                        , skillId);
            }
        }
        editDescription.addTextChangedListener(this);
    }

    @Override
    protected void initData() {
        presenter = new SkillPresenter(this);
    }

    @OnClick({R.id.edit_Skill_name, R.id.iv_add_image, R.id.iv_delete_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edit_Skill_name:
                String text = editSkillName.getText().toString();
                // While the view still shows the placeholder prompt, the dialog opens empty
                // instead of prefilled with the prompt.
                if (text.equals("请填写技能名/奖章名")) {
                    showSkillDialog("");
                } else {
                    showSkillDialog(text);
                }
                break;
            case R.id.iv_add_image:
                // A visible delete icon marks that an image is already set, so only one image is
                // allowed and a second pick is refused with a toast.
                if (ivDeleteImage.getVisibility() == View.GONE) {
                    // The picker configuration receives imageLoader for drawing images; its
                    // builder settings are passed as they stand.
                    c_2 config = new c_2.a_2(this, imageLoader)
                            .b(false)
                            .c(false)
                            .b("确定")
                            .f(-1)
                            .b(getResources().getColor(R.color.bar_selected))
                            .c(R.drawable.ic_back)
                            .a("选取图片")
                            .d(-1)
                            .e(getResources().getColor(R.color.bar_selected))
                            .c("全部")
                            .a(false)
                            .a(1, 1, 500, 500)
                            .d(true)
                            .a(1)
                            .a();
                    ImgSelActivity.a(this, config, REQUEST_IMAGE);
                } else {
                    ToastUtils.showShort("暂不知足");
                }
                break;
            case R.id.iv_delete_image:
                // Hides the icon, clears the path and restores the add placeholder, which makes
                // picking possible again.
                ivDeleteImage.setVisibility(View.GONE);
                imagePath = "";
                ivAddImage.setImageDrawable(getResources().getDrawable(R.drawable.icon_add_image));
                break;
        }
    }

    /**
     * 显示技能dialog
     */
    private void showSkillDialog(String text) {
        final MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("技能奖章");
        builder.input("请输入技能名/奖章名", text, new MaterialDialog.InputCallback() {
            @Override
            public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                // Empty and one-character input get the same message. Turning autoDismiss off
                // keeps the dialog open so the user can correct the text; for example, a
                // 31-character name is rejected, while 2 to 30 characters pass.
                if (TextUtils.isEmpty(input.toString())) {
                    ToastUtils.showShort("请输入至少两个字");
                    builder.autoDismiss(false);
                    return;
                }
                if(input.toString().length()<2){
                    ToastUtils.showShort("请输入至少两个字");
                    builder.autoDismiss(false);
                    return;
                }
                if(input.toString().length()>30){
                    ToastUtils.showShort("请输入少于三十个字");
                    builder.autoDismiss(false);
                    return;
                }
                // Valid input restores auto-dismiss, stores the name for saving and shows it in
                // place of the placeholder.
                builder.autoDismiss(true);
                skillName = input.toString();
                editSkillName.setText(input.toString());
                dialog.dismiss();
            }
        });
        builder.positiveText("确认");
        builder.negativeText("取消");
        builder.show();
    }

    //初始化标题栏
    private void initTitleBar() {
        titleSkill.setMyCenterTitle("技能奖章");
        titleSkill.setMyCenterTextColor(getResources().getColor(R.color.white));

        titleSkill.setMySettingText("保存");
        titleSkill.setMySettingTextColor(getResources().getColor(R.color.white));
        titleSkill.setSettingTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //请求保存技能数据
                String description = editDescription.getText().toString().trim();
                // Checks skillName rather than the view text, so an unconfirmed name or the
                // placeholder never passes; the image is optional.
                if (TextUtils.isEmpty(skillName)) {
                    ToastUtils.showShort("请输入技能名！");
                    return;
                }
                if (TextUtils.isEmpty(description)) {
                    ToastUtils.showShort("请填写描述！");
                    return;
                }
                presenter.requestSaveSkill(SPUtils.getInstance().getString("user_id")
                        , SPUtils.getInstance().getString("token"), skillName, description,imagePath
                        ,
                        skillId);
            }
        });
        setSupportActionBar(titleSkill);
        // Without an action bar the home button setup is skipped; otherwise its clicks land in
        // onOptionsItemSelected.
        if (getSupportActionBar() == null) {
            return;
        }
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);/*让导航按钮显示出来*/
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            /*点击左上角的回调*/
            MineResumeActivity.needsRefresh = true;
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only the first path of the returned list is used, in line with the single-image
            // limit; the delete icon then appears and blocks further picks.
            if (data != null && requestCode == REQUEST_IMAGE) {
                ArrayList<String> imageList = data.getStringArrayListExtra("result");
                imagePath = imageList.get(0);
                LogUtils.i(imagePath);
                ivDeleteImage.setVisibility(View.VISIBLE);
                Glide.with((Activity) this).load(Uri.fromFile(new File(imagePath))).into(ivAddImage);
            } else {
                // Reached when an OK result carries no data or comes with another request code.
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void showSkill(SkillBean.DataBean dataBean) {
        skillName = dataBean.skillName;
        editSkillName.setText(dataBean.skillName);
        editDescription.setText(dataBean.skillDescription);
        //仅仅显示上传的图片
        if (!TextUtils.isEmpty(dataBean.image)) {
            ivDeleteImage.setVisibility(View.VISIBLE);
            ivAddImage.setVisibility(View.VISIBLE);
            Glide.with((Activity) this).applyDefaultRequestOptions(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).load("https://www.imagehost.example" + dataBean.image)
                    .thumbnail(0.5f).into(ivAddImage);
            LogUtils.i("https://www.imagehost.example" + dataBean.image);
        } else {
            ivDeleteImage.setVisibility(View.GONE);
            ivAddImage.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void showError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
        MineResumeActivity.needsRefresh = true;
        MineFragment.needRefresh = true;
        finish();
    }

    @Override
    public void showSuccess(String success) {
        ToastUtils.showShort(success);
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
    public void onFailure(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void showMessage(String msg) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Shows the weighted count from countCharacters out of 500.
        tvDescriptionNum.setText(countCharacters(s) + "/500");
    }

    //统计字符数量
    private int countCharacters(Editable s) {
        int count = 0;
        //将输入的新的字符串转为字符数组
        char[] new_char = s.toString().toCharArray();
        int english = 0;
        //累加数组全部元素统计字符总数，中文算一个字符
        for (char aNew_char : new_char) {
            if (aNew_char >= 'A' && aNew_char <= 'Z' || aNew_char >= 'a' && aNew_char <= 'z') {
                english += 1; //英文字母，英文变量加1
            } else {
                count += 1; //非英文字母，count加1
            }
        }
        if (english % 2 == 1) {//两个英文字母算一个字符，奇数向上取整
            english = english / 2;
            english += 1;
        } else {
            english = english / 2;
        }
        count += english;
        return count;
    }

    /**
     * Image loader handed to the picker configuration; its a method draws each path with Glide,
     * using the add icon as both placeholder and error image.
     */
    private b_2 imageLoader = new b_2() {
        @Override
        public void a(Context context, String path, ImageView imageView) {
            Glide.with(context).load(path).apply(new RequestOptions()
                    .placeholder(R.drawable.icon_add_image)
                    .error(R.drawable.icon_add_image)).into(imageView);
        }
    };
}
