/*
 * Screen for changing a paid amount. Once the views are set up, it asks the presenter for the
 * current amount and shows it as the input hint. When the button is pressed, it sends the trimmed
 * input back through the presenter. While typing, the input is cut to at most six characters
 * without a dot, or two digits after a dot. The user id and token for both requests come from
 * SPUtils; hideLoading closes the screen and showError does nothing.
 */
package com.ly.paizhi.ui.dynamic.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.ly.paizhi.R;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.ui.dynamic.bean.AccordingMoneyBean;
import com.ly.paizhi.ui.dynamic.contract.AccordingMoneyContract;
import com.ly.paizhi.ui.dynamic.presenter.AccordingMoneyPresenter;
import com.ly.titlebar.TitleBar;

/**
 * 描述：更改付费金额
 */
public class ChangeMoneyActivity extends BaseActivity implements AccordingMoneyContract.View2 {
    @BindView(R.id.title_bar_title)
    TitleBar titleBarTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.btn_information_note)
    Button btnInformationNote;
    /**
     * Created in initData. initView and the click handler both call it, so initData has to run
     * before either of them.
     */
    private AccordingMoneyContract.Presenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.change_money;
    }

    @Override
    protected void initView() {
        titleBarTitle.setMyCenterTitle("更改付费金额");
        titleBarTitle.setMyCenterTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(titleBarTitle);

        //判断空处理
        if (getSupportActionBar() == null) {
            return;
        }
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //获取当前金额
        presenter.requestAccordingMoney(SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"));

        //限制小数点后两位
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                int posDot = s.indexOf(".");
                // Text with no dot falls under the 6-character cap only.
                if (posDot < 0) {
                    if (s.length() <= 6) {
                        return;
                    }
                    // Removes the seventh character, so typing 1234567 leaves 123456.
                    editable.delete(6, 7);
                    return;
                }
                // Counts the characters after the dot. For 12.345, posDot is 2, so 6 - 2 - 1 = 3
                // exceeds 2, and delete(5, 6) drops the final 5, leaving 12.34.
                if (s.length() - posDot - 1 > 2) {
                    editable.delete(posDot + 3, posDot + 4);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The up arrow enabled in initView arrives as android.R.id.home and just finishes the
        // activity.
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initData() {
        presenter = new AccordingMoneyPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showAccordingMoney(AccordingMoneyBean.DataBean data) {
        // The fetched amount becomes the hint, so the field itself stays empty until the user
        // types.
        edit.setHint(data.payMoney);
    }


    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void hideLoading() {
        // Finishing here closes the screen each time the presenter calls hideLoading.
        finish();
    }


    @OnClick({R.id.edit, R.id.btn_information_note})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edit:
                // Tapping the field makes its cursor visible.
                edit.setCursorVisible(true);
                break;
            case R.id.btn_information_note:
                // Sends the trimmed text as typed; there is no empty-input check here.
                presenter.requestAccordingMoneyByType(SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"),
                        edit.getText().toString().trim()
                );
                break;
            default:
                break;
        }
    }

}
