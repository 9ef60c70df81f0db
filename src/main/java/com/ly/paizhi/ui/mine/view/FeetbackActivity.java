/*
 * Feedback screen: a title bar with an up button, and a submit button that sends the typed text to
 * a FeedbackPresenter created in initData, together with the user_id and token read from SPUtils.
 * The presenter answers through the View2 callbacks, and hideLoading closes the screen.
 * FeetbackActivity_ViewBinding binds the views and routes clicks on both the text field and the
 * button to onViewClicked.
 */
package com.ly.paizhi.ui.mine.view;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ly.paizhi.R;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.ui.mine.contract.FeedbackContract;
import com.ly.paizhi.ui.mine.presenter.FeedbackPresenter;
import com.ly.titlebar.TitleBar;

/**
 * @关键字: 意见反馈
 */

public class FeetbackActivity extends BaseActivity implements FeedbackContract.View2 {
    @BindView(R.id.et_information_note)
    EditText etInformationNote;
    @BindView(R.id.btn_information_note)
    Button btnInformationNote;
    @BindView(R.id.title_bar_title)
    TitleBar titleBarTitle;
    private FeedbackContract.Callback presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.feedback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        initTitleBar();
    }

    /**
     * Colours the status bar, then installs the TitleBar as the support action bar. The up arrow
     * is enabled only when that action bar exists, and pressing it arrives in
     * onOptionsItemSelected as android.R.id.home.
     */
    private void initTitleBar() {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.bar_selected),0);
        titleBarTitle.setMyCenterTitle("意见反馈");
        titleBarTitle.setMyCenterTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(titleBarTitle);
        if (getSupportActionBar() == null) {
            return;
        }
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * android.R.id.home is the up arrow enabled in initTitleBar, and it finishes the activity;
     * every other item goes to the superclass.
     */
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
        presenter = new FeedbackPresenter(this);
    }

    @Override
    public void showSuccess(String message) {

    }

    /**
     * Finishes the activity whenever hideLoading is called, while showSuccess leaves the screen
     * open and shows nothing.
     */
    @Override
    public void hideLoading() {
        finish();
    }

    /**
     * Both views are wired to this handler, but only the button has a case, so a click on the text
     * field does nothing. Text of any nonzero length, spaces included, is sent, and an empty field
     * sends no request. presenter must already be set by initData.
     */
    @OnClick({R.id.btn_information_note, R.id.et_information_note})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_information_note://提交
                if (etInformationNote.getText().length()>0){
                    presenter.submitFeedback(SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"), etInformationNote.getText().toString());
                }
                break;
        }
    }
}
