/*
 * Lets the user edit job-seeking preferences: categories and areas chosen in two grids, a
 * free-text note with a weighted length counter, a job-search status, a salary range and years of
 * experience. initView sets up the title bar and asks the presenter for the page data. The
 * presenter answers through showTypes, showAreas and showInfo, which fill the views and seed the
 * state fields typeIds, areaIds, lowSalary, highSalary, workingLifeIndex and workingLifeValue. The
 * dialogs opened from onViewClicked and the grid click handlers write into those same fields, and
 * the submit action in the title bar reads them all at tap time. dismissLoading closes the screen
 * and shows a toast that depends on the chosen status.
 */
package com.ly.paizhi.ui.message.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.e;
import cn.qqtheme.framework.picker.g;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ly.paizhi.R;
import com.ly.paizhi.app.ActivityStackManager;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.ui.message.adapter.AreaSelectAdapter;
import com.ly.paizhi.ui.message.adapter.TypeSelectAdapter;
import com.ly.paizhi.ui.message.bean.LightingPositionBean;
import com.ly.paizhi.ui.message.contract.LightingPositionContract;
import com.ly.paizhi.ui.message.presenter.LightingPositionPresenter;
import com.ly.paizhi.ui.mine.MineFragment;
import com.ly.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the note field's text watcher, as the presenter's view callback, and as the click
 * listener of both grid adapters: onItemClick for categories and onItemClick2 for areas.
 */
public class LightingPositionsActivity extends BaseActivity implements TextWatcher, LightingPositionContract.View2, AreaSelectAdapter.OnAreaClickListener, TypeSelectAdapter.OnTypeClickListener {

    @BindView(R.id.title_bar_title)
    TitleBar titleBarTitle;
    @BindView(R.id.edit_personality_signature)
    EditText editPersonalitySignature;
    @BindView(R.id.tv_evaluation_num)
    TextView tvEvaluationNum;
    @BindView(R.id.rl_job_search_status)
    RelativeLayout rlJobSearchStatus;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.gridView)
    MyGridView gridView;
    @BindView(R.id.gridView_one)
    MyGridView gridViewOne;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.rl_salary_requirements)
    RelativeLayout rlSalaryRequirements;
    @BindView(R.id.tv_working_life)
    TextView tvWorkingLife;
    @BindView(R.id.rl_working_life)
    RelativeLayout rlWorkingLife;

    /**
     * Last item chosen in either single-choice dialog. The status case and the working-life case
     * both pass it into the next dialog they build, so the two share this value.
     */
    private String selectedText;
    // 求职状态待选项
    private String[] jobSearchStatusOptions;
    /**
     * Index of the last chosen job-search status, passed into each new status dialog built in
     * onViewClicked; it starts at 0.
     */
    private int jobSearchStatusIndex = 0;
    // 工作年限待选项
    private String[] workingLifeOptions;
    /**
     * workingLifeValue is the picker index plus one; showInfo sets it when the loaded experience
     * matches an option, otherwise it stays 0 until the working-life picker is used.
     */
    private int workingLifeValue, workingLifeIndex = 0;
    // 根据选中的类别放到列表中
    private List<Integer> typeIds = new ArrayList<>();
    /**
     * Area ids picked in gridViewOne, seeded from the saved profile in showAreas; a click adds an
     * id only while fewer than four are held.
     */
    private List<Integer> areaIds = new ArrayList<>();
    /**
     * Raw entries of R.array.salary, loaded in initView. The salary provider appends "k" to them
     * for the first column and parses them as integers from index 50 onward.
     */
    private String[] salaryOptions;
    private TypeSelectAdapter typeAdapter;
    private AreaSelectAdapter areaAdapter;
    private String[] emptyOptions = new String[0];
    /**
     * Hold either picker labels such as "6k" or the bare numbers restored by showInfo; the submit
     * strips "k", so both forms send "6".
     */
    private String lowSalary = "", highSalary = "";
    /**
     * Created in initData; the requests in initView and the submit click need it to be non-null by
     * then.
     */
    private LightingPositionContract.Presenter presenter;

    /**
     * Joins ids with commas and no trailing separator, so [3, 7, 12] gives "3,7,12"; a null or
     * empty list gives "". Used for typeIds and areaIds at submit.
     */
    public static String joinIds(List<Integer> types) {
        StringBuilder sb = new StringBuilder();
        if (types != null && types.size() > 0) {
            for (int i = 0; i < types.size(); i++) {
                if (i < types.size() - 1) {
                    sb.append(String.valueOf(types.get(i)) + ",");
                } else {
                    sb.append(types.get(i));
                }
            }
        }

        return sb.toString();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.lighting_positions;
    }

    @Override
    protected void initView() {
        // Registers with the shared activity stack; onDestroy removes the entry again.
        ActivityStackManager.getInstance().pushActivity(this);
        salaryOptions = getResources().getStringArray(R.array.salary);

        // 让滚动视图获取焦点
        nestedScrollView.setFocusableInTouchMode(true);
        nestedScrollView.requestFocus();

        titleBarTitle.setMyCenterTitle("意向设置");
        titleBarTitle.setMySettingText("提交");
        titleBarTitle.setMyCenterTextColor(getResources().getColor(R.color.white));
        titleBarTitle.setMySettingTextColor(getResources().getColor(R.color.white));
        // Submit: every value is read when the text is tapped, so whatever the grids, dialogs and
        // showInfo last wrote is what gets sent. A salary of "6k" goes out as "6", and
        // workingLifeValue is still 0 if no experience was matched or picked.
        titleBarTitle.setSettingTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点亮岗位-保存
                presenter.requestSaveLightingPosition(
                        SPUtils.getInstance().getString("user_id"),
                        SPUtils.getInstance().getString("token"),
                        joinIds(typeIds),
                        joinIds(areaIds),
                        editPersonalitySignature.getText().toString(),
                        tvCache.getText().toString(),
                        TextUtils.isEmpty(lowSalary) ? "" : lowSalary.replace("k", ""),
                        TextUtils.isEmpty(highSalary) ? "" : highSalary.replace("k", ""),
                        workingLifeValue
                );
            }
        });

        setSupportActionBar(titleBarTitle);
        // Returning here also skips the data request, the text watcher and the loading of the
        // status and working-life arrays below.
        if (getSupportActionBar() == null) {
            return;
        }
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // 点亮岗位-页面数据拉取
        presenter.requestLightingPosition(
                SPUtils.getInstance().getString("user_id"),
                SPUtils.getInstance().getString("token"),
                SPUtils.getInstance().getString("city")
        );
        editPersonalitySignature.addTextChangedListener(this);
        // The status and working-life dialogs read these arrays, so they must be loaded before
        // either row is tapped.
        jobSearchStatusOptions = getResources().getStringArray(R.array.job_search_status);
        workingLifeOptions = getResources().getStringArray(R.array.working_life);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();

        // The up arrow enabled in initView just closes the screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initData() {
        // Built with this activity, which implements LightingPositionContract.View2 and receives
        // the results.
        presenter = new LightingPositionPresenter(this);
    }

    /**
     * Presenter messages get no display on this screen.
     */
    @Override
    public void showMessage(String msg) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the @BindView fields and the @OnClick handler through
        // LightingPositionsActivity_ViewBinding; the returned Unbinder is not kept.
        ButterKnife.bind(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Shows the weighted length against 100, so "abc中" shows "3/100".
        tvEvaluationNum.setText(countWeightedLength(s) + "/100");
    }

    // 英文字母两个算一个字数，其他字符各算一个
    private int countWeightedLength(Editable s) {
        // Counts UTF-16 chars, so a character outside the Basic Multilingual Plane counts as two.
        // Only ASCII A-Z and a-z count as letters; digits, spaces and punctuation cost one each.
        char[] chars = s.toString().toCharArray();
        int doubleCount = 0;
        int eCount = 0;
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')) {
                eCount++;
            } else {
                doubleCount++;
            }
        }
        // Letters are halved and rounded up: 3 letters add 2, 4 add 2 and 5 add 3. For "abc中" the
        // result is 1 + 2 = 3.
        doubleCount = doubleCount + (eCount % 2 == 1 ? (eCount / 2 + 1) : (eCount / 2));

        return doubleCount;
    }

    /**
     * Handles taps on the note field and the three picker rows. The status and working-life rows
     * each build a new dialog on every tap from their option array and last index.
     */
    @OnClick({R.id.edit_personality_signature, R.id.rl_job_search_status, R.id.rl_salary_requirements, R.id.rl_working_life})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edit_personality_signature:
                editPersonalitySignature.setCursorVisible(true);
                break;
            case R.id.rl_job_search_status:
                // The callback stores the new index and text and shows the text in tvCache. That
                // text is what the submit sends as the job status and what dismissLoading checks.
                g jobSearchStatusPicker = new g(LightingPositionsActivity.this, jobSearchStatusOptions);
                jobSearchStatusPicker.k(false);
                jobSearchStatusPicker.b(0.0f);
                jobSearchStatusPicker.b(jobSearchStatusIndex);
                jobSearchStatusPicker.x(getResources().getColor(R.color.bar_selected));
                jobSearchStatusPicker.w(getResources().getColor(R.color.bar_selected));
                jobSearchStatusPicker.f(getResources().getColor(R.color.bar_selected));
                jobSearchStatusPicker.g(true);
                jobSearchStatusPicker.a(new g.a_2() {
                    @Override
                    public void a(int index, String item) {
                        jobSearchStatusIndex = index;
                        selectedText = item;
                        tvCache.setText(item);
                    }
                });
                jobSearchStatusPicker.c(selectedText);
                jobSearchStatusPicker.t();
                break;
            case R.id.rl_salary_requirements:
                // 自定义薪资联动数据
                e.a_2 provider = new e.a_2() {
                    @NonNull
                    @Override
                    public List<String> a() {
                        // First column: each salary entry with "k" appended, so an entry "6"
                        // becomes "6k".
                        List<String> list = new ArrayList<>();
                        for (int i = 0; i < salaryOptions.length; i++) {
                            list.add(salaryOptions[i] + "k");
                        }
                        return list;
                    }

                    @NonNull
                    @Override
                    public List<String> a(int index) {
                        ArrayList<String> list = new ArrayList<>();
                        int selected = 0;
                        // From index 50 the entry is parsed, so those entries must be integers or
                        // parseInt throws. Up to five steps of 10 are then added, stopping after
                        // 200: an entry of "170" gives 180k, 190k, 200k.
                        if (index >= 50) {
                            selected = Integer.parseInt(salaryOptions[index]);
                            for (int i = 0; i < 5; i++) {
                                int k = 10;
                                int salary = k * (i+1)+selected;
                                if (salary == 200) {
                                    list.add(salary + "k");
                                    break;
                                } else {
                                    list.add(salary + "k");
                                }
                            }
                            return list;
                        } else {
                            // Below 50 the values come from the index, not the entry: index n
                            // lists n+2 through 2n+2. Index 2 gives 4k, 5k, 6k, and index 0 gives
                            // only 2k.
                            for (int i = (index+1); i < (index + 1) * 2; i++) {
                                // i+1 is summed as an int before "k" is appended, because + groups
                                // left to right.
                                list.add(i+1 + "k");
                            }
                            return list;
                        }
                    }

                    // No third column: this returns null, and isOnlyTwo reports true.
                    @Nullable
                    @Override
                    public List<String> a(int i, int i1) {
                        return null;
                    }

                    @Override
                    public boolean isOnlyTwo() {
                        return true;
                    }
                };
                e picker = new e<>(this, provider);
                picker.g(true);
                picker.c(true);
                picker.x(getResources().getColor(R.color.bar_selected));
                picker.w(getResources().getColor(R.color.bar_selected));
                picker.f(getResources().getColor(R.color.bar_selected));
                picker.a(6, 4);
                picker.l(10, 0);
                // The chosen labels keep their "k" suffix and are stored as they are; the suffix
                // is removed only at submit. item3 is unused.
                picker.a(new e.e_2() {
                    @Override
                    public void a(String item1, String item2, String item3) {
                        lowSalary = item1;
                        highSalary = item2;
                        tvSalary.setText(item1+" ~ "+item2);
                    }
                });
                picker.c("薪资要求(月薪,单位:千元)");
                picker.t();
                break;
            case R.id.rl_working_life:
                // Same pattern as the status dialog, except that the callback also sets
                // workingLifeValue to index + 1, so the third option gives 3. That number is what
                // the submit sends.
                g workingLifePicker = new g(LightingPositionsActivity.this, workingLifeOptions);
                workingLifePicker.k(false);
                workingLifePicker.b(0.0f);
                workingLifePicker.b(workingLifeIndex);
                workingLifePicker.x(getResources().getColor(R.color.bar_selected));
                workingLifePicker.w(getResources().getColor(R.color.bar_selected));
                workingLifePicker.f(getResources().getColor(R.color.bar_selected));
                workingLifePicker.g(true);
                workingLifePicker.a(new g.a_2() {
                    @Override
                    public void a(int index, String item) {
                        workingLifeIndex = index;
                        selectedText = item;
                        tvWorkingLife.setText(item);
                        workingLifeValue = workingLifeIndex + 1;
                    }
                });
                workingLifePicker.c(selectedText);
                workingLifePicker.t();
                break;
        }
    }

    @Override
    public void showTypes(List<LightingPositionBean.DataBean.TypeBean> types, LightingPositionBean.DataBean.InfoBean mInfoBean) {
        // The saved selection arrives as a comma-separated id string. Each piece goes through
        // Integer.valueOf, so a non-numeric piece throws NumberFormatException. The ids are
        // appended to typeIds without the four-id check that clicks use.
        if (TextUtils.isEmpty(mInfoBean.type)) {
            typeAdapter = new TypeSelectAdapter(LightingPositionsActivity.this, types);
        } else {
            typeAdapter = new TypeSelectAdapter(LightingPositionsActivity.this, types, mInfoBean.type.split(","));
            for (int i = 0; i < mInfoBean.type.split(",").length; i++) {
                typeIds.add(Integer.valueOf(mInfoBean.type.split(",")[i]));
            }
        }
        //类别
        gridView.setAdapter(typeAdapter);
        typeAdapter.notifyDataSetChanged();
        // From here on, category taps reach onItemClick.
        typeAdapter.setOnItemClickListener(this);
    }

    @Override
    public void showAreas(List<LightingPositionBean.DataBean.AreaBean> areas, LightingPositionBean.DataBean.InfoBean mInfoBean) {
        //区域
        if (TextUtils.isEmpty(mInfoBean.area)) {
            areaAdapter = new AreaSelectAdapter(LightingPositionsActivity.this, areas);
        } else {
            // Same handling for areas: ids from the saved string go into areaIds, which feeds the
            // area part of the submit.
            areaAdapter = new AreaSelectAdapter(LightingPositionsActivity.this, areas, mInfoBean.area.split(","));
            for (int i = 0; i < mInfoBean.area.split(",").length; i++) {
                areaIds.add(Integer.valueOf(mInfoBean.area.split(",")[i]));
            }
        }
        gridViewOne.setAdapter(areaAdapter);
        areaAdapter.notifyDataSetChanged();
        areaAdapter.setOnItemClickListener(this);
    }

    @Override
    public void showInfo(LightingPositionBean.DataBean.InfoBean mInfoBean) {
        editPersonalitySignature.setText(mInfoBean.content);
        tvCache.setText(mInfoBean.job);
        // A salary is restored only when both ends are non-zero. The fields then hold bare numbers
        // such as "6", while tvSalary shows "6k ~ 10k".
        if (mInfoBean.lowSalary != 0 && mInfoBean.highSalary != 0) {
            lowSalary = Integer.toString(mInfoBean.lowSalary);
            highSalary = Integer.toString(mInfoBean.highSalary);
            tvSalary.setText(String.format("%sk ~ %sk",Integer.toString(mInfoBean.lowSalary),Integer.toString(mInfoBean.highSalary)));
        }
        tvWorkingLife.setText(mInfoBean.experience);
        String[] lifeOptions = getResources().getStringArray(R.array.working_life);
        // Maps the experience label back to its position in R.array.working_life: a match at
        // position 2 sets index 2 and value 3. An unmatched label leaves both as they were, which
        // is 0 on first load.
        for (int i = 0; i < lifeOptions.length; i++) {
            if (lifeOptions[i].equals(mInfoBean.experience)) {
                workingLifeIndex = i;
                workingLifeValue = i + 1;
                break;
            }
        }
    }

    /**
     * Closes the screen and picks the toast from tvCache's current text, whether that text was
     * chosen in the dialog or restored by showInfo.
     */
    @Override
    public void dismissLoading() {
        MineResumeActivity.needsRefresh = true;
        MineFragment.needRefresh = true;
        finish();
        // 保存点亮岗位成功之后，进行提示
        if (tvCache.getText().equals("在职-暂不考虑")) {// 保存在职关闭，不对企业展示
            ToastUtils.showLong("您的求职已关闭，将不对企业开放");
        } else {
            ToastUtils.showLong("您的求职已开启，将对企业开放");
        }
    }

    /**
     * When toggleChecked returns true, the tap counts as a pick. The pick is kept only while fewer
     * than four ids are held; otherwise deselect reverts it, so clicks alone never take typeIds
     * past four.
     */
    @Override
    public void onItemClick(View view, int position) {
        TextView textView = view.findViewById(R.id.tv_name);
        if (typeAdapter.toggleChecked(position)) { //被勾选
            if (typeIds.size() < 4) {
                textView.setSelected(true);
                typeIds.add(typeAdapter.getTypes().get(position).id);
            } else {
                typeAdapter.deselect(position);
            }
        } else {
            //取消勾选
            for (int i = 0; i < typeIds.size(); i++) {
                if (typeAdapter.getTypes().get(position).id == typeIds.get(i)) {
                    textView.setSelected(false);
                    // typeIds.get(i) is an Integer, so remove(Object) runs and drops the first
                    // equal id rather than the element at index i.
                    typeIds.remove(typeIds.get(i));
                }
            }
        }
    }

    @Override
    public void onItemClick2(View view, int position) {
        TextView textView = view.findViewById(R.id.tv_name);
        if (areaAdapter.toggleChecked(position)) { //被勾选
            if (areaIds.size() < 4) {
                textView.setSelected(true);
                areaIds.add(areaAdapter.getAreas().get(position).id);
            } else {
                areaAdapter.deselect(position);
            }
        } else {
            //取消勾选
            for (int i = 0; i < areaIds.size(); i++) {
                if (areaAdapter.getAreas().get(position).id == areaIds.get(i)) {
                    textView.setSelected(false);
                    // Removes by value, as in onItemClick, because the argument is an Integer.
                    areaIds.remove(areaIds.get(i));
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the entry that initView pushed onto the activity stack, then runs the base
        // teardown.
        ActivityStackManager.getInstance().finishActivity(this);
        super.onDestroy();
    }
}
