/*
 * Shows one bank card described by the launch intent, with its bank name, logo and tail number,
 * and offers a confirm dialog that sends a toggle request. initView fills the views from the
 * "openBank" and "bankCard" extras. The button builds the dialog, whose confirm action asks the
 * presenter created in initData to call requestToggle with the stored user id and token. On
 * success the activity sets AddBankCardActivity.needRefresh and closes; an error only shows a
 * toast.
 */
package com.ly.paizhi.ui.dynamic.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ly.paizhi.R;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.base.dialog.CustomDialog;
import com.ly.paizhi.ui.dynamic.contract.ToggleContract;
import com.ly.paizhi.ui.dynamic.presenter.FeedbackPresenter;
import com.ly.titlebar.TitleBar;

public class BankCardDetailActivity extends BaseActivity implements ToggleContract.View2 {

    @BindView(R.id.title_bar_title)
    TitleBar titleBarTitle;
    @BindView(R.id.iv_bank)
    ImageView ivBank;
    @BindView(R.id.btn_information_note)
    Button btnInformationNote;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_card)
    TextView tvCard;

    private ToggleContract.Presenter presenter;
    private CustomDialog dialog;

    @Override
    protected void initView() {
        titleBarTitle.setMyCenterTitle("银行卡详情");
        titleBarTitle.setMyCenterTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(titleBarTitle);
        if (getSupportActionBar() == null) {
            return;
        }
        getSupportActionBar().setHomeButtonEnabled(true);   //设置默认的返回图标是否可用
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);  //给返回图标添加默认的返回事件

        // The bank name must be one of the five handled in setBankInfo to get a logo; a missing
        // extra reaches the string switch as null and throws.
        setBankInfo(getIntent().getStringExtra("openBank"));
        // The extra is shown as given after the fixed prefix, so "1234" becomes "尾号 1234".
        tvCard.setText("尾号 " + getIntent().getStringExtra("bankCard"));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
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
    protected int getLayoutId() {
        return R.layout.bank_card_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void setBankInfo(String tag) {
        // Matching is exact on the full Chinese bank name; any other name leaves the bank text and
        // logo as the layout set them.
        switch (tag) {
            case "中国农业银行":
                tvBank.setText("中国农业银行");
                ivBank.setBackgroundResource(R.drawable.ic_agricultural_bank_one);
                break;
            case "中国银行":
                tvBank.setText("中国银行");
                ivBank.setBackgroundResource(R.drawable.ic_mesoseries_one);
                break;
            case "中国工商银行":
                tvBank.setText("中国工商银行");
                ivBank.setBackgroundResource(R.drawable.ic_industrial_commercial_bank_one);
                break;
            case "中国建设银行":
                tvBank.setText("中国建设银行");
                ivBank.setBackgroundResource(R.drawable.ic_construction_bank_one);
                break;
            case "中国邮政储蓄银行":
                tvBank.setText("中国邮政储蓄银行");
                ivBank.setBackgroundResource(R.drawable.ic_postal_saving_bank_one);
                break;
            default:
                break;
        }
    }


    @OnClick(R.id.btn_information_note)
    public void onViewClicked() {
        // A new dialog, three quarters of the screen wide, is built on every tap and stored in the
        // field that the listeners below read.
        dialog = new CustomDialog.Builder(this)
                .widthPx(getScreenWidth() * 3 / 4)
                .defaultStyle()
                .view(R.layout.dialog_cancel)
                .build();

        dialog.show();

        //对话框消失监听
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog2) {
                dialog.dismiss();
            }
        });

        dialog.setViewClickListener(R.id.tv_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Confirm closes the dialog before the request is sent, so the dialog is gone before any
        // reply arrives.
        dialog.setViewClickListener(R.id.tv_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                presenter.requestToggle(SPUtils.getInstance().getString("user_id"),
                        SPUtils.getInstance().getString("token"));
            }
        });

        //监听点击dialog外部不消失
        dialog.setCancelable(false);
    }

    @Override
    public void onToggleSuccess() {
        // needRefresh is a static field on AddBankCardActivity, so its value outlives this
        // activity, and it is set before finish runs.
        AddBankCardActivity.needRefresh = true;
        finish();
    }

    @Override
    public void showError(String message) {
        ToastUtils.showShort(message);
    }
}
