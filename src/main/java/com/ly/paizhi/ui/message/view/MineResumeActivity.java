/*
 * Shows the signed-in user's resume and sends each section's add and edit actions to separate
 * editing screens. A ResumePresenter built in initData fetches the resume whenever onResume finds
 * the static needsRefresh flag set. It then calls back through the ResumeContract.ResumeView
 * methods: setResumeData, setBaseInfo, the three list setters, setEvaluation and setCompleted.
 * Each list section has an empty layout and a filled "_false" layout, and each setter keeps
 * exactly one of the pair visible. Picking an avatar opens the image selector, sends the chosen
 * path to the presenter for saving, and showAvatar can then display that local path.
 */
package com.ly.paizhi.ui.message.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ly.paizhi.R;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.ui.message.contract.ResumeContract;
import com.ly.paizhi.ui.message.adapter.EducationAdapter;
import com.ly.paizhi.ui.message.adapter.SkillAdapter;
import com.ly.paizhi.ui.message.adapter.WorkAdapter;
import com.ly.paizhi.ui.message.bean.ResumeBean;
import com.ly.paizhi.ui.message.presenter.ResumePresenter;
import com.ly.titlebar.TitleBar;
import com.yuyh.library.imgsel.ImgSelActivity;
import com.yuyh.library.imgsel.ImageLoader;
import com.yuyh.library.imgsel.ImgSelConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 简历管理
 */
public class MineResumeActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, ResumeContract.ResumeView {

    /**
     * Tags the image-selector launch so that onActivityResult handles only that result and ignores
     * any other request code.
     */
    private static final int REQUEST_CODE_AVATAR = 13;

    @BindView(R.id.title_resume)
    TitleBar titleResume;
    @BindView(R.id.tv_preview_resume)
    TextView tvPreviewResume;
    @BindView(R.id.iv_mine_avatar)
    ImageView ivMineAvatar;
    @BindView(R.id.tv_resume_name)
    TextView tvResumeName;
    @BindView(R.id.tv_resume_sex)
    TextView tvResumeSex;
    @BindView(R.id.tv_resume_age)
    TextView tvResumeAge;
    @BindView(R.id.tv_resume_phone)
    TextView tvResumePhone;
    @BindView(R.id.tv_resume_email)
    TextView tvResumeEmail;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.tv_prompt_top)
    TextView tvPromptTop;
    @BindView(R.id.rl_lighting_position)
    RelativeLayout rlLightingPosition;
    @BindView(R.id.tv_education_add)
    TextView tvEducationAdd;
    @BindView(R.id.iv_education_edit)
    ImageView ivEducationEdit;
    @BindView(R.id.rlv_education)
    RecyclerView rlvEducation;
    @BindView(R.id.ll_education_empty)
    LinearLayout llEducationEmpty;
    @BindView(R.id.tv_work_add)
    TextView tvWorkAdd;
    @BindView(R.id.iv_work_edit)
    ImageView ivWorkEdit;
    @BindView(R.id.rlv_work)
    RecyclerView rlvWork;
    @BindView(R.id.ll_work_empty)
    LinearLayout llWorkEmpty;
    @BindView(R.id.tv_Skills_certificate_add)
    TextView tvSkillsCertificateAdd;
    @BindView(R.id.iv_Skills_certificate_edit)
    ImageView ivSkillsCertificateEdit;
    @BindView(R.id.rlv_Skills_certificate)
    RecyclerView rlvSkillsCertificate;
    @BindView(R.id.ll_Skills_certificate_empty)
    LinearLayout llSkillsCertificateEmpty;
    @BindView(R.id.tv_Education_text)
    TextView tvEducationText;
    @BindView(R.id.iv_Evaluation_add)
    ImageView ivEvaluationAdd;
    @BindView(R.id.iv_Evaluation_edit)
    ImageView ivEvaluationEdit;
    @BindView(R.id.ll_evaluation_empty)
    LinearLayout llEvaluationEmpty;
    /**
     * These are created in initView with empty lists and are filled only by the presenter's
     * setEducationList, setWorkList and setSkillList callbacks.
     */
    private EducationAdapter educationAdapter;
    private WorkAdapter workAdapter;
    private SkillAdapter skillAdapter;

    /**
     * Created in initData. onResume, onActivityResult and onDestroy all dereference it, so it must
     * exist before any of them runs.
     */
    private ResumeContract.Presenter presenter;

    // 头像路径
    private String avatarUrl;
    // 自我评价
    private String evaluation;

    /**
     * A single Intent field shared by every navigation branch. Each branch overwrites it before
     * starting its activity, so no extras carry over from an earlier click.
     */
    private Intent intent;

    // 简历信息
    private ResumeBean.DataBean resumeData;

    // 刷新
    public static boolean needsRefresh = false;
    /**
     * Each "_false" layout is the filled counterpart of the matching empty layout. initEmptyStates
     * and the data setters always change a pair together.
     */
    @BindView(R.id.ll_evaluation_empty_false)
    LinearLayout llEvaluationEmptyFalse;
    @BindView(R.id.ll_education_empty_false)
    LinearLayout llEducationEmptyFalse;
    @BindView(R.id.ll_work_empty_false)
    LinearLayout llWorkEmptyFalse;
    @BindView(R.id.ll_Skills_certificate_empty_false)
    LinearLayout llSkillsCertificateEmptyFalse;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_resume;
    }

    @Override
    protected void initView() {
        // Tints the status bar with the same colour that buildHighlightText uses for the
        // highlighted number.
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.bar_selected), 0);

        initTitleBar();
        // Forces the first onResume to request the resume. Because the flag is public and static,
        // any class can set it to true to get a single reload the next time this screen resumes.
        needsRefresh = true;
        // The prompt joins three string resources and colours only the middle one. For example,
        // lengths 5, 2 and 4 give an 11-character text with the colour over characters 5 to 7.
        tvPromptTop.setText(buildHighlightText(getString(R.string.Improve_resume), getString(R.string.twenty)
                , getString(R.string.credit_value_1)));

        // All three lists use the same setup: a vertical layout, a divider, an adapter over a new
        // empty list, and child clicks routed to onItemChildClick.
        rlvEducation.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        educationAdapter = new EducationAdapter(new ArrayList<>());
        rlvEducation.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rlvEducation.setAdapter(educationAdapter);
        educationAdapter.setOnItemChildClickListener(this);

        rlvWork.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        workAdapter = new WorkAdapter(new ArrayList<>());
        rlvWork.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rlvWork.setAdapter(workAdapter);
        workAdapter.setOnItemChildClickListener(this);

        rlvSkillsCertificate.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        skillAdapter = new SkillAdapter(new ArrayList<>());
        rlvSkillsCertificate.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rlvSkillsCertificate.setAdapter(skillAdapter);
        skillAdapter.setOnItemChildClickListener(this);

        // Every section starts in its empty state until the presenter supplies data, so nothing
        // stale shows while the request is in flight.
        initEmptyStates();

    }


    private void initTitleBar() {
        titleResume.setMyCenterTitle(R.string.my_resume);
        titleResume.setMyCenterTextColor(getResources().getColor(R.color.white));
        // Installs the title bar as the action bar, so the home/up arrow arrives through
        // onOptionsItemSelected.
        setSupportActionBar(titleResume);
        // If no action bar is available, the up arrow is simply not enabled.
        if (getSupportActionBar() == null) {
            return;
        }
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    // 返回按钮的监听
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes this screen. Every other menu item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    private void initEmptyStates() {
        llEducationEmpty.setVisibility(View.VISIBLE);
        llEducationEmptyFalse.setVisibility(View.GONE);
        llWorkEmpty.setVisibility(View.VISIBLE);
        llWorkEmptyFalse.setVisibility(View.GONE);
        llSkillsCertificateEmpty.setVisibility(View.VISIBLE);
        llSkillsCertificateEmptyFalse.setVisibility(View.GONE);
        llEvaluationEmpty.setVisibility(View.VISIBLE);
        llEvaluationEmptyFalse.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // The presenter receives this activity as its view, which is how its results reach the
        // setter methods below.
        presenter = new ResumePresenter(this);
    }

    @OnClick({R.id.tv_preview_resume, R.id.iv_mine_avatar, R.id.rl_lighting_position
            , R.id.tv_education_add, R.id.iv_education_edit, R.id.tv_work_add, R.id.iv_work_edit
            , R.id.iv_Skills_certificate_edit, R.id.tv_Skills_certificate_add, R.id.iv_Evaluation_add
            , R.id.iv_Evaluation_edit})
    public void onViewClicked(View view) {
        // For education, work and skills, the add button and the section's edit icon open the same
        // screen with no extras. Only the self-evaluation edit passes the current text.
        switch (view.getId()) {
            case R.id.tv_preview_resume:
                intent = new Intent(this, PreviewResumeActivity.class);
                // Passes whatever setResumeData last stored. Before the first response arrives,
                // this is null.
                intent.putExtra("data", resumeData);
                startActivity(intent);
                break;
            case R.id.iv_mine_avatar:
                // 选择并裁剪头像
                ImgSelConfig config = new ImgSelConfig.Builder(this, imageLoader)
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
                        .a(1,1,500,500)
                        .d(true)
                        .a(1)
                        .build();
                // The selector's result comes back to onActivityResult under REQUEST_CODE_AVATAR.
                ImgSelActivity.startActivity(this, config, REQUEST_CODE_AVATAR);
                break;
            case R.id.rl_lighting_position:
                // Opens the lighting-position screen with no extras.
                launch(LightingPositionsActivity.class);
                break;
            case R.id.tv_education_add:
                launch(AddEducationActivity.class);
                break;
            case R.id.iv_education_edit:
                launch(AddEducationActivity.class);
                break;
            case R.id.tv_work_add:
                launch(AddWorkExperienceActivity.class);
                break;
            case R.id.iv_work_edit:
                launch(AddWorkExperienceActivity.class);
                break;
            case R.id.iv_Skills_certificate_edit:
                launch(AddSkillsCertificateActivity.class);
                break;
            case R.id.tv_Skills_certificate_add:
                launch(AddSkillsCertificateActivity.class);
                break;
            case R.id.iv_Evaluation_add:
                launch(AddSelfEvaluationActivity.class);
                break;
            case R.id.iv_Evaluation_edit:
                // Hands the stored evaluation text to the editor so it can start from the current
                // value. The text may be empty or null if nothing has been loaded yet.
                intent = new Intent(this, AddSelfEvaluationActivity.class);
                intent.putExtra("evaluation", evaluation);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    // 加载图片控件
    private ImageLoader imageLoader = new ImageLoader() {
        // Used by the image selector to draw thumbnails. The add-image drawable shows while
        // loading and also replaces any image that fails to load.
        @Override
        public void displayImage(Context context, String path, ImageView imageView) {
            Glide.with(context)
                    .load(path)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.icon_add_image)
                            .error(R.drawable.icon_add_image))
                    .into(imageView);
        }
    };

    // 头像的回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks and results without data are ignored. The superclass still receives
        // every result.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_AVATAR) {
                // Reads only the first path from the "result" list, because only one avatar is
                // used.
                ArrayList<String> pathList = data.getStringArrayListExtra("result");
                avatarUrl = pathList.get(0);
                LogUtils.i(avatarUrl);
                // Sends the picked path with the user_id and token kept in shared preferences.
                // avatarUrl is kept so that showAvatar can display the same path afterwards.
                presenter.requestSaveResume(SPUtils.getInstance().getString("user_id")
                        , SPUtils.getInstance().getString("token")
                        , avatarUrl);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 构建高亮文本
     *
     * @param startText                 起始文本
     * @param number                    数字
     * @param endText                   结束文本
     */
    @NonNull
    private SpannableString buildHighlightText(String startText, String number, String endText) {
        // The colour runs from the end of startText to the start of endText. With "ab" + "20" +
        // "xyz", the text has 7 characters and the span covers 2 to 7−3=4, which is "20".
        // INCLUSIVE_EXCLUSIVE means text inserted at the start edge takes the colour, while text
        // inserted at the end edge does not.
        SpannableString spannableString = new SpannableString(startText + number + endText);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.bar_selected));
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.2f);
        spannableString.setSpan(colorSpan, startText.length()
                , spannableString.length() - endText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    @Override
    public void setResumeData(ResumeBean.DataBean data) {
        // Stored only so the preview screen can receive it. Nothing on this screen is drawn from
        // it.
        resumeData = data;
    }

    @Override
    public void setBaseInfo(ResumeBean.DataBean.BaseinfoBean data) {
        // 姓名
        tvResumeName.setText(data.name);
        // 年龄
        tvResumeAge.setText(data.age + "岁");
        // 性别
        if (data.sex == 0) {
            // A sex value of 0 shows the male label, and any other value shows the female label.
            tvResumeSex.setText(R.string.male);
        } else {
            tvResumeSex.setText(R.string.Female);
        }
        // 电话
        if (!TextUtils.isEmpty(data.phone)) {
            // Phone and email are set only when non-empty. Otherwise the view keeps whatever text
            // it already had.
            tvResumePhone.setText(String.format("手机号：%s", data.phone));
        }
        // 邮箱
        if (!TextUtils.isEmpty(data.email)) {
            tvResumeEmail.setText(String.format("邮  箱：%s", data.email));
        }
        // 头像
        if (!TextUtils.isEmpty(data.headerurl)) {
            // The server's headerurl is appended to a fixed host. DiskCacheStrategy.NONE stops
            // Glide from writing the image to disk, and circleCrop makes the avatar round. The
            // default avatar shows while loading and on failure.
            Glide.with((Activity) this).applyDefaultRequestOptions(new RequestOptions().error(R.drawable.ic_default_avatar).placeholder(R.drawable.ic_default_avatar).diskCacheStrategy(DiskCacheStrategy.NONE).circleCrop())
                    .load("https://www.jobsite.example" + data.headerurl).into(ivMineAvatar);
        }
    }

    @Override
    public void setEducationList(List<ResumeBean.DataBean.EducationBean> data) {
        // A null or empty list shows the empty layout and leaves the adapter unchanged. Otherwise
        // the list is passed to the adapter and a full redraw is requested.
        if (data != null && data.size() > 0) {
            llEducationEmpty.setVisibility(View.GONE);
            llEducationEmptyFalse.setVisibility(View.VISIBLE);
            educationAdapter.b(data);
            educationAdapter.notifyDataSetChanged();
        } else {
            llEducationEmpty.setVisibility(View.VISIBLE);
            llEducationEmptyFalse.setVisibility(View.GONE);
        }
    }

    @Override
    public void setWorkList(List<ResumeBean.DataBean.WorkBean> data) {
        // Follows the same rule as the education list, applied to the work section.
        if (data != null && data.size() > 0) {
            llWorkEmpty.setVisibility(View.GONE);
            llWorkEmptyFalse.setVisibility(View.VISIBLE);
            workAdapter.b(data);
            workAdapter.notifyDataSetChanged();
        } else {
            llWorkEmpty.setVisibility(View.VISIBLE);
            llWorkEmptyFalse.setVisibility(View.GONE);
        }
    }

    @Override
    public void setSkillList(List<ResumeBean.DataBean.SkillBean> data) {
        // Follows the same rule as the education list, applied to the skills section.
        if (data != null && data.size() > 0) {
            llSkillsCertificateEmpty.setVisibility(View.GONE);
            llSkillsCertificateEmptyFalse.setVisibility(View.VISIBLE);
            skillAdapter.b(data);
            skillAdapter.notifyDataSetChanged();
        } else {
            llSkillsCertificateEmpty.setVisibility(View.VISIBLE);
            llSkillsCertificateEmptyFalse.setVisibility(View.GONE);
        }
    }

    @Override
    public void setEvaluation(String data) {
        // Stored before the emptiness check, so the edit button always passes exactly what the
        // presenter last sent, even an empty value.
        evaluation = data;
        if (!TextUtils.isEmpty(data)) {
            llEvaluationEmpty.setVisibility(View.GONE);
            llEvaluationEmptyFalse.setVisibility(View.VISIBLE);
            tvEducationText.setText(data);
        } else {
            llEvaluationEmpty.setVisibility(View.VISIBLE);
            llEvaluationEmptyFalse.setVisibility(View.GONE);
        }
    }

    @Override
    public void setCompleted(boolean isOwn) {
        // When isOwn is true, the credit prompt at the top is hidden. Otherwise it is shown.
        if (isOwn) {
            tvPromptTop.setVisibility(View.GONE);
        } else {
            tvPromptTop.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void setScore(String data) {
    }

    @Override
    public void showAvatar() {
        // Loads avatarUrl, the locally picked path set in onActivityResult, with the same
        // circular, uncached options as setBaseInfo. If no pick has happened, it is null and the
        // error drawable shows.
        Glide.with((Activity) this).applyDefaultRequestOptions(new RequestOptions().error(R.drawable.ic_default_avatar).placeholder(R.drawable.ic_default_avatar).diskCacheStrategy(DiskCacheStrategy.NONE).circleCrop()).load(avatarUrl)
                .into(ivMineAvatar);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adpter, View view, int position) {
        // Edit icons inside list rows open the matching editor with that row's bean id as the "id"
        // extra. The position indexes the adapter that matches the clicked icon.
        switch (view.getId()) {
            // 教育经历
            case R.id.iv_education_edit:
                ResumeBean.DataBean.EducationBean bean = (ResumeBean.DataBean.EducationBean)
                        educationAdapter.getItem(position);
                intent = new Intent(this, AddEducationActivity.class);
                // The id tells the education editor which entry to load, in contrast to the
                // section-level add button, which sends no id.
                intent.putExtra("id", bean.id);
                startActivity(intent);
                break;
            case R.id.iv_work_edit:
                ResumeBean.DataBean.WorkBean dataBean = (ResumeBean.DataBean.WorkBean)
                        workAdapter.getItem(position);
                intent = new Intent(this, AddWorkExperienceActivity.class);
                // The id tells the work editor which entry to load. It is also logged.
                intent.putExtra("id", dataBean.id);
                LogUtils.i(dataBean.id);
                startActivity(intent);
                break;
            case R.id.iv_skill_edit:
                // Only a child view with the iv_skill_edit id reaches this branch. Other child ids
                // fall through to the empty default.
                ResumeBean.DataBean.SkillBean bean1 = (ResumeBean.DataBean.SkillBean) skillAdapter.getItem(position);
                intent = new Intent(this, AddSkillsCertificateActivity.class);
                intent.putExtra("id", bean1.id);
                startActivity(intent);
                break;
            default:
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the request, so each time it is set produces exactly one
        // reload.
        if (needsRefresh) {
            needsRefresh = false;
            // 刷新
            presenter.requestResume(SPUtils.getInstance().getString("user_id")
                    , SPUtils.getInstance().getString("token"));
        }
    }

    @Override
    public void showLoading() {
        // Maps the contract's loading callbacks onto the base activity's progress dialog.
        showProgress();
    }

    /**
     * 显示消息
     *
     * @param msg 消息
     */
    @Override
    public void showMessage(String msg) {
        // Presenter messages appear as a short toast.
        ToastUtils.showShort(msg);
    }

    @Override
    public void hideLoading() {
        // Closes the progress dialog opened by showLoading.
        dismissProgressDialog();
    }

    @Override
    protected void onDestroy() {
        // The presenter is called here before the superclass tears the activity down.
        presenter.loadResume();
        super.onDestroy();
    }
}
