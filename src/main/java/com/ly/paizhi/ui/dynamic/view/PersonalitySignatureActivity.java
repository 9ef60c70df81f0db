/*
 * Screen for editing the personality signature. A live counter shows the typed length out of 50,
 * and a save action in the title bar hands the trimmed text to a presenter. The presenter is
 * created in initData. It must exist before the save action is tapped. The activity closes when
 * the presenter calls hideLoading.
 */
package com.ly.paizhi.ui.dynamic.view;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.ly.paizhi.R;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.ui.dynamic.bean.EditDataDisplayBean;
import com.ly.paizhi.ui.dynamic.contract.EditDataContract;
import com.ly.paizhi.ui.dynamic.presenter.EditDataPresenter;
import com.ly.titlebar.TitleBar;

public class PersonalitySignatureActivity extends BaseActivity implements TextWatcher, EditDataContract.View2 {


    @BindView(R.id.title_bar_title)
    TitleBar titleBarTitle;
    @BindView(R.id.tv_evaluation_num)
    TextView tvEvaluationNum;
    @BindView(R.id.edit_personality_signature)
    EditText editPersonalitySignature;
    /**
     * Set in initData; the save click handler reads it when tapped, not when it is attached.
     */
    private EditDataContract.Presenter presenter;

    /**
     * The save handler is attached before the up button is set up, so it works even when there is
     * no action bar; the text watcher is attached last and is skipped when there is none.
     */
    @Override
    protected void initView() {
        titleBarTitle.setMyCenterTitle("修改个性签名");
        titleBarTitle.setMySettingText("保存");
        titleBarTitle.setMySettingTextColor(getResources().getColor(R.color.white));
        titleBarTitle.setMyCenterTextColor(getResources().getColor(R.color.white));
        titleBarTitle.setSettingTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only text sends nothing. Otherwise the trimmed signature
                // goes as the fourth argument, with null in the third and fifth places.
                if (!TextUtils.isEmpty(editPersonalitySignature.getText().toString().trim())) {
                    presenter.requestSaveEditData(SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"), null, editPersonalitySignature.getText().toString().trim(), null);
                }
            }
        });
        setSupportActionBar(titleBarTitle);
        ActionBar supportActionBar = getSupportActionBar();
        // Returning here also skips the text watcher, so the counter would not update.
        if (supportActionBar == null)
            return;
        //设置toolbar的属性
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        editPersonalitySignature.addTextChangedListener(this);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void initData() {
        presenter = new EditDataPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        tvEvaluationNum.setText(countCharacters(s) + "/50");

    }
    // Latin letters count half, every other character counts one
    private int countCharacters(Editable s) {
        char[] array = s.toString().toCharArray();
        int i = 0;
        int j = 0;
        for (char anArray : array) {
            if ((anArray >= 'A' && anArray <= 'Z') || (anArray >= 'a' && anArray <= 'z')) {
                j++;
            } else {
                i++;
            }
        }
        // Half of the Latin letters is rounded up. For example, "abc中" gives j = 3 and i = 1, so 3
        // / 2 + 1 + 1 = 3. For "ab中", j = 2 and i = 1, so 1 + 1 = 2. Digits, spaces and
        // punctuation each count as one.
        int result;
        if (j % 2 == 1) {
            result = j / 2 + i + 1;
        } else {
            result = j / 2 + i;
        }
        return result;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.personality_signature;
    }

    @Override
    public void hideLoading() {
        finish();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showEditData(EditDataDisplayBean data) {

    }
}
