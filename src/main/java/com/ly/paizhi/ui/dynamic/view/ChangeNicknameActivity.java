/*
 * Screen for changing the user's nickname. The title bar's right-hand text acts as the save action
 * and sends the trimmed nickname, with the stored user id and token, to the presenter. The two
 * other fields of the save request are passed as null. Up navigation finishes the activity, and so
 * does hideLoading when the presenter calls it; showEditData and showError do nothing.
 */
package com.ly.paizhi.ui.dynamic.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.ly.paizhi.R;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.ui.dynamic.bean.EditDataDisplayBean;
import com.ly.paizhi.ui.dynamic.contract.EditDataContract;
import com.ly.paizhi.ui.dynamic.presenter.EditDataPresenter;
import com.ly.titlebar.TitleBar;

/**
 * 描述：更改昵称
 */
public class ChangeNicknameActivity extends BaseActivity implements EditDataContract.View2 {

    @BindView(R.id.title_bar_title)
    TitleBar titleBarTitle;
    @BindView(R.id.et_change_nickname)
    EditText etChangeNickname;
    /**
     * Created in initData; the save listener reads it only when tapped.
     */
    private EditDataContract.Presenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.change_nickname;
    }

    @Override
    protected void initView() {
        titleBarTitle.setMyCenterTitle("更改昵称");
        titleBarTitle.setMySettingText("保存");
        titleBarTitle.setMySettingTextColor(getResources().getColor(R.color.white));
        titleBarTitle.setMyCenterTextColor(getResources().getColor(R.color.white));
        titleBarTitle.setSettingTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only input is skipped without any message, so tapping save
                // with "   " in the field does nothing.
                if (!TextUtils.isEmpty(etChangeNickname.getText().toString().trim())) {
                    // The nickname goes in the third slot, and the last two arguments are null, so
                    // this screen supplies only the nickname.
                    presenter.requestSaveEditData(SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token")
                            , etChangeNickname.getText().toString().trim(), null, null);
                }

            }
        });
        setSupportActionBar(titleBarTitle);

        //判断空处理
        if (getSupportActionBar() == null) {
            return;
        }
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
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
    public void showEditData(EditDataDisplayBean data) {

    }


    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void hideLoading() {
        // Finishing here closes the screen each time the presenter calls hideLoading.
        finish();
    }
}
