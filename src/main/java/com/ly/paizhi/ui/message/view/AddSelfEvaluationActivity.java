/*
 * Edits one free-text self evaluation and saves it through a CommonContract presenter. initView
 * prefills the text from the "evaluation" extra, a TextWatcher keeps a weighted character counter
 * against 500, and the title bar's save text sends the trimmed text with user_id and token.
 * showMessage toasts, sets the MineResumeActivity and MineFragment refresh flags and closes, while
 * showError only toasts.
 */
package com.ly.paizhi.ui.message.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ly.paizhi.R;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.ui.message.contract.CommonContract;
import com.ly.paizhi.ui.message.presenter.IntentionPresenter;
import com.ly.paizhi.ui.mine.MineFragment;
import com.ly.titlebar.TitleBar;

/**
 * 自我评价
 */

public class AddSelfEvaluationActivity extends BaseActivity implements TextWatcher, CommonContract.View {
    @BindView(R.id.title_evaluation)
    TitleBar titleEvaluation;
    @BindView(R.id.edit_evaluation)
    EditText editEvaluation;
    @BindView(R.id.tv_evaluation_num)
    TextView tvEvaluationNum;
    /**
     * Assigned in initData; the save click relies on it being set.
     */
    private CommonContract.Presenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_self_evaluation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.bar_selected), 0);
        initTitleBar();                 //导航栏
        String evaluation = getIntent().getStringExtra("evaluation");
        // The watcher is attached before setText, so the prefilled text already updates the
        // counter; a missing extra gives null, which setText shows as empty.
        editEvaluation.addTextChangedListener(this);
        editEvaluation.setText(evaluation);
    }

    private void initTitleBar() {
        titleEvaluation.setMyCenterTitle("自我评价");                        //中心标题
        titleEvaluation.setMyCenterTextColor(getResources().getColor(R.color.white));//中心标题颜色
        titleEvaluation.setMySettingText("保存");                           //右侧文本
        titleEvaluation.setMySettingTextColor(getResources().getColor(R.color.white));//右侧文本颜色
        titleEvaluation.setSettingTextOnClickListener(new View.OnClickListener() {        //右侧文本点击事件
            @Override
            public void onClick(View view) {         //保存按钮
                // Trimmed, then rejected when empty, so whitespace-only input is never sent.
                String content = editEvaluation.getText().toString().trim();
                if(TextUtils.isEmpty(content)){
                    ToastUtils.showShort("内容不能为空！");
                    return;
                }
                presenter.requestCommon(SPUtils.getInstance().getString("user_id"),
                        SPUtils.getInstance().getString("token"), content);
            }
        });
        setSupportActionBar(titleEvaluation);
        if (getSupportActionBar() == null) {
            return;
        }
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The back arrow closes without setting either refresh flag.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initData() {
        // An IntentionPresenter serves as this screen's CommonContract.Presenter.
        presenter = new IntentionPresenter(this);
    }

    @Override
    public void showMessage(String msg) {
        // Toasts, sets both static refresh flags and closes the screen.
        ToastUtils.showShort(msg);
        MineResumeActivity.needsRefresh = true;
        MineFragment.needRefresh = true;
        finish();
    }

    @Override
    public void showError(String msg) {
        // Leaves the screen and the typed text in place.
        ToastUtils.showShort(msg);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Same weighted count as the education screen, shown against 500, e.g. "good" counts 2 and
        // displays "2/500".
        tvEvaluationNum.setText(countInputLength(s) + "/" + 500);
    }

    /**
     * 统计输入长度，两个英文字母计为一个字
     */
    private int countInputLength(Editable str) {
        // ASCII letters count half, rounded up, and every other character counts one, e.g. "ok!"
        // gives 1 + 1 = 2.
        char[] strChars = str.toString().toCharArray();
        int no = 0;
        int unNo = 0;
        for (char aChar : strChars) {
            if ((aChar >= 'A' && aChar <= 'Z') || (aChar >= 'a' && aChar <= 'z')) {
                unNo++;
            } else {
                no++;
            }
        }
        if (unNo % 2 == 1) {
            unNo = unNo / 2 + 1;
        } else {
            unNo = unNo / 2;
        }
        return no + unNo;

    }
}
