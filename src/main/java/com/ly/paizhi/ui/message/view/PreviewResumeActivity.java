/*
 * Shows a read-only preview of a resume passed in through the launching intent. initView reads the
 * ResumeBean.DataBean parcelable stored under "data" into the shared resumeData field. It then
 * fills, in order, the header, the optional job-preference block, three lists and the
 * self-evaluation text. The education, work and skill entries go to vertical RecyclerViews, each
 * with its own placeholder view for when the list is empty. The title bar serves as the action
 * bar, and its home arrow closes the screen.
 */
package com.ly.paizhi.ui.message.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.blankj.utilcode.util.BarUtils;
import com.ly.paizhi.R;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.ui.message.adapter.EducationExperienceAdapter;
import com.ly.paizhi.ui.message.adapter.SkillsCertificateAdapter;
import com.ly.paizhi.ui.message.adapter.WorkExperienceAdapter;
import com.ly.paizhi.ui.message.bean.ResumeBean;
import com.ly.titlebar.TitleBar;

public class PreviewResumeActivity extends BaseActivity {

    @BindView(R.id.title_preview_resume)
    TitleBar titlePreviewResume;
    @BindView(R.id.iv_mine_avatar)
    ImageView ivMineAvatar;
    @BindView(R.id.tv_resume_name)
    TextView tvResumeName;
    @BindView(R.id.tv_resume_age)
    TextView tvResumeAge;
    @BindView(R.id.tv_resume_sex)
    TextView tvResumeSex;
    @BindView(R.id.tv_resume_phone)
    TextView tvResumePhone;
    @BindView(R.id.tv_resume_email)
    TextView tvResumeEmail;
    @BindView(R.id.rlv_Education_experience)
    RecyclerView rlvEducationExperience;
    @BindView(R.id.rlv_work_experience)
    RecyclerView rlvWorkExperience;
    @BindView(R.id.rlv_Skills_certificate)
    RecyclerView rlvSkillsCertificate;
    @BindView(R.id.tv_Education_text)
    TextView tvEducationText;
    @BindView(R.id.tv_position_type)
    TextView tvPositionType;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.tv_working_life)
    TextView tvWorkingLife;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.ll_lighting_position)
    LinearLayout llLightingPosition;
    /**
     * Resume shown on this screen, read once from the intent in initView. Every display method
     * dereferences it and its nested objects without null checks, so the caller must pass a
     * complete object under the key "data".
     */
    private ResumeBean.DataBean resumeData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preview__resume;
    }

    @Override
    protected void initView() {
        initTitleBar();
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.bar_selected), 0);//设置状体栏颜色
        // The key must match the one used by the launching screen. A missing extra leaves
        // resumeData null, and the next call fails on it.
        resumeData = getIntent().getParcelableExtra("data");
        // The order here only decides which section is filled first: each method reads resumeData
        // on its own and touches only its own views.
        showBaseInfo();
        showLightingPosition();
        initEducationExperience();
        initWorkExperience();
        initSkillsCertificate();
        showEvaluation();
    }

    private void showLightingPosition() {
        // The block is shown when any single preference is present: a non-empty type or area list,
        // non-empty experience or job text, or either salary bound other than the string "0". When
        // none is present the block keeps its layout visibility.
        if (resumeData.lightPosition.type.size() != 0
                || resumeData.lightPosition.area.size() != 0
                || resumeData.lightPosition.experience.length() != 0
                || resumeData.lightPosition.job.length() != 0
                || !resumeData.lightPosition.lowSalary.equals("0")
                || !resumeData.lightPosition.highSalary.equals("0")) {

            llLightingPosition.setVisibility(View.VISIBLE);
            view1.setVisibility(View.VISIBLE);

            // One black span is created here and reused for all five rows below.
            ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.black));

            //职位类型
            switch (resumeData.lightPosition.type.size()) {

                // Up to four entries are joined after the label with two spaces between each. For
                // example, types A and B give the label, two spaces, A, two spaces, B.
                case 1:
                    tvPositionType.setText("职位类型  " + resumeData.lightPosition.type.get(0));
                    break;
                case 2:
                    tvPositionType.setText("职位类型  " + resumeData.lightPosition.type.get(0) + "  " + resumeData.lightPosition.type.get(1));
                    break;
                case 3:
                    tvPositionType.setText("职位类型  " + resumeData.lightPosition.type.get(0) + "  " + resumeData.lightPosition.type.get(1) + "  " + resumeData.lightPosition.type.get(2));
                    break;
                case 4:
                    tvPositionType.setText("职位类型  " + resumeData.lightPosition.type.get(0) + "  " + resumeData.lightPosition.type.get(1) + "  " + resumeData.lightPosition.type.get(2) + "  " + resumeData.lightPosition.type.get(3));
                    break;
                // An empty list, or one with more than four entries, hides the row instead of
                // showing part of the list.
                default:
                    tvPositionType.setVisibility(View.GONE);
            }

            //工作区域
            switch (resumeData.lightPosition.area.size()) {
                case 1:
                    tvArea.setText("工作区域  " + resumeData.lightPosition.area.get(0));
                    break;
                case 2:
                    tvArea.setText("工作区域  " + resumeData.lightPosition.area.get(0) + "  " + resumeData.lightPosition.area.get(1));
                    break;
                case 3:
                    tvArea.setText("工作区域  " + resumeData.lightPosition.area.get(0) + "  " + resumeData.lightPosition.area.get(1) + "  " + resumeData.lightPosition.area.get(2));
                    break;
                case 4:
                    tvArea.setText("工作区域  " + resumeData.lightPosition.area.get(0) + "  " + resumeData.lightPosition.area.get(1) + "  " + resumeData.lightPosition.area.get(2) + "  " + resumeData.lightPosition.area.get(3));
                    break;
                default:
                    tvArea.setVisibility(View.GONE);
            }

            //工作年限
            if (resumeData.lightPosition.experience.length() == 0) {
                // Empty experience text hides the row. Otherwise the row shows the label followed
                // by two spaces and the text.
                tvWorkingLife.setVisibility(View.GONE);
            } else {
                tvWorkingLife.setText("工作年限  " + resumeData.lightPosition.experience);
            }

            //求职状态
            if (resumeData.lightPosition.job.length() == 0) {
                tvState.setVisibility(View.GONE);
            } else {
                tvState.setText("求职状态  " + resumeData.lightPosition.job);
            }

            //薪资要求
            if (!resumeData.lightPosition.lowSalary.equals("0") && !resumeData.lightPosition.highSalary.equals("0")) {

                // Both bounds must differ from "0" for the row to show. Low 5 and high 8 give the
                // label, two spaces and 5K-8K, while low 5 with high 0 hides the row even though
                // it made the block visible.
                tvSalary.setText("薪资要求  " + resumeData.lightPosition.lowSalary + "K-" + resumeData.lightPosition.highSalary + "K");
            } else {
                tvSalary.setVisibility(View.GONE);
            }

            //部分颜色的设置
            SpannableStringBuilder builder1 = new SpannableStringBuilder(tvPositionType.getText().toString());
            // Every label is four characters long, so a span from index 4 to the end colors the
            // value part, including its two leading spaces, and leaves the label in its layout
            // color. For the salary example the span covers indices 4 to 11.
            builder1.setSpan(span, 4, tvPositionType.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvPositionType.setText(builder1);//职位类型

            SpannableStringBuilder builder2 = new SpannableStringBuilder(tvArea.getText().toString());
            builder2.setSpan(span, 4, tvArea.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvArea.setText(builder2);//工作区域

            SpannableStringBuilder builder3 = new SpannableStringBuilder(tvWorkingLife.getText().toString());
            builder3.setSpan(span, 4, tvWorkingLife.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvWorkingLife.setText(builder3);//工作年限

            SpannableStringBuilder builder4 = new SpannableStringBuilder(tvState.getText().toString());
            builder4.setSpan(span, 4, tvState.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvState.setText(builder4);//求职状态

            // Rows hidden above still get this treatment, applied to whatever text they currently
            // hold.
            SpannableStringBuilder builder5 = new SpannableStringBuilder(tvSalary.getText().toString());
            builder5.setSpan(span, 4, tvSalary.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvSalary.setText(builder5);//薪资要求
        }
    }

    private void showEvaluation() {
        // TextUtils.isEmpty covers both null and "", so either one falls back to the fixed
        // placeholder text.
        if (!TextUtils.isEmpty(resumeData.eval)) {
            tvEducationText.setText(resumeData.eval);
        } else {
            tvEducationText.setText("无");
        }
    }

    private void initSkillsCertificate() {
        // Each of the three list sections follows the same steps: a vertical LinearLayoutManager,
        // an adapter built from the matching resumeData list, then a freshly inflated empty view
        // whose message names the section.
        rlvSkillsCertificate.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        SkillsCertificateAdapter adapter = new SkillsCertificateAdapter(resumeData.skill);
        rlvSkillsCertificate.setAdapter(adapter);

        // Inflating with a null parent gives each section its own empty-view instance, which is
        // needed because one view can have only one parent.
        View emptyView = View.inflate(this, R.layout.item_resume_empty, null);
        TextView tv = emptyView.findViewById(R.id.tv_empty_resume);
        tv.setText("暂无技能证书信息，请到我的简历中添加~");
        // The adapter is bound to its RecyclerView before setEmptyView is called, the same order
        // used in the other two sections.
        adapter.bindToRecyclerView(rlvSkillsCertificate);
        adapter.setEmptyView(emptyView);
    }

    private void initWorkExperience() {
        rlvWorkExperience.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        final WorkExperienceAdapter adapter = new WorkExperienceAdapter(resumeData.work);
        rlvWorkExperience.setAdapter(adapter);

        final View emptyView = View.inflate(this, R.layout.item_resume_empty, null);
        final TextView tv = emptyView.findViewById(R.id.tv_empty_resume);
        tv.setText("暂无工作经历信息，请到我的简历中添加~");
        adapter.bindToRecyclerView(rlvWorkExperience);
        adapter.setEmptyView(emptyView);
    }

    private void initEducationExperience() {
        rlvEducationExperience.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        final EducationExperienceAdapter adapter = new EducationExperienceAdapter(resumeData.education);
        rlvEducationExperience.setAdapter(adapter);

        final View emptyView = View.inflate(this, R.layout.item_resume_empty, null);
        final TextView tv = emptyView.findViewById(R.id.tv_empty_resume);
        tv.setText("暂无教育经历信息，请到我的简历中添加~");
        adapter.bindToRecyclerView(rlvEducationExperience);
        adapter.setEmptyView(emptyView);
    }

    private void showBaseInfo() {
        tvResumeName.setText(resumeData.baseinfo.name);
        tvResumeAge.setText(resumeData.baseinfo.age + "岁");
        // Only 0 selects the male string. Any other value, not just 1, shows the female string.
        if (resumeData.baseinfo.sex == 0) {
            //男
            tvResumeSex.setText(R.string.male);
        } else {
            //女
            tvResumeSex.setText(R.string.Female);
        }
        // The phone and email rows are written only when a value is present, so an empty value
        // leaves whatever text the layout defines.
        if (!TextUtils.isEmpty(resumeData.baseinfo.phone)) {
            tvResumePhone.setText(String.format("手机号：%s", resumeData.baseinfo.phone));
        }
        if (!TextUtils.isEmpty(resumeData.baseinfo.email)) {
            tvResumeEmail.setText(String.format("邮  箱：%s", resumeData.baseinfo.email));
        }
        if (!TextUtils.isEmpty(resumeData.baseinfo.headerurl)) {
            // The default avatar serves as both placeholder and error image. Disk caching is off,
            // so each visit fetches the image again, and circleCrop makes it round.
            final RequestOptions requestOptions = new RequestOptions()
                    .error(R.drawable.ic_default_avatar)
                    .placeholder(R.drawable.ic_default_avatar)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .circleCrop();
            // headerurl is treated as a path appended to a fixed host. The cast selects Glide's
            // Activity overload, which ties the request to this activity's lifecycle.
            Glide.with((Activity) this).applyDefaultRequestOptions(requestOptions).load("https://www.jobboard.example" + resumeData.baseinfo.headerurl).into(ivMineAvatar);
        }
    }

    private void initTitleBar() {
        titlePreviewResume.setMyCenterTitle(R.string.preview_resume);
        titlePreviewResume.setMyCenterTextColor(getResources().getColor(R.color.white));
        // The TitleBar becomes the support action bar, so the home arrow enabled below arrives as
        // android.R.id.home in onOptionsItemSelected.
        setSupportActionBar(titlePreviewResume);
        // When getSupportActionBar returns null, the up arrow is simply left disabled.
        if (getSupportActionBar() == null)
            return;
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Nothing is loaded here: all content comes from the intent extra read in initView.
     */
    @Override
    protected void initData() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes this screen by finishing the activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields by looking them up in this activity's
        // content view.
        ButterKnife.bind(this);
    }
}
