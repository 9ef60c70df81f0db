/*
 * Shows the user's current identity, personal or enterprise, and offers to switch to the other
 * one. initView reads the "isChange" extra to choose the icon, labels and identityType.
 * onViewClicked then acts on that stored type. From personal, it opens a dialog that leads to
 * company registration. From enterprise, it stores isCompany as false and launches MainActivity.
 * Cancel simply finishes the screen.
 */
package com.ly.paizhi.ui.mine.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.ly.paizhi.MainActivity;
import com.ly.paizhi.R;
import com.ly.paizhi.app.ActivityStackManager;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.base.dialog.CustomDialog;
import com.ly.paizhi.common.DensityUtils;
import com.ly.paizhi.common.StatusBarUtil;

public class SwitchIdentityActivity extends BaseActivity {
    @BindView(R.id.btn_switch_identity)
    Button btnSwitchIdentity;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.ll_switch_identity)
    LinearLayout llSwitchIdentity;
    @BindView(R.id.iv_name)
    ImageView ivName;
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * 1 while the personal identity is shown and 2 for enterprise. It is set in initView and read
     * only by the switch button branch.
     */
    private int identityType;
    private CustomDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.switch_identity;
    }

    @Override
    protected void initView() {
        ActivityStackManager.getInstance().pushActivity(this);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.transparent), 0.0F);
        StatusBarUtil.setLightMode(this, true);
        // The extra defaults to -1 when absent. Only 0 selects the personal branch, so a missing
        // extra, or a value such as 1, shows the enterprise identity with identityType 2.
        int isChange = getIntent().getIntExtra("isChange", -1);
        if (isChange == 0) {
            btnSwitchIdentity.setText("切换企业用户");
            ivName.setBackgroundResource(R.drawable.ic_individual_users);
            tvName.setText("个人用户");
            identityType = 1;
        } else {
            btnSwitchIdentity.setText("切换个人用户");
            ivName.setBackgroundResource(R.drawable.ic_enterprise_users);
            tvName.setText("企业用户");
            identityType = 2;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.btn_switch_identity, R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_switch_identity:
                // From personal (1) nothing is switched directly. The dialog's register button
                // opens CompanyRegisterActivity and then dismisses the dialog, while the cross
                // only dismisses it.
                if (identityType == 1) {
                    // The width is 340 dp converted to pixels for the device density, and tapping
                    // outside the dialog cancels it.
                    dialog = new CustomDialog.Builder(this)
                            .setWidth(DensityUtils.dp2px(this, 340.0F))      //宽度
                            .setCanceledOnTouchOutside().setContentView(
                                    R.layout.item_registration).build();
                    dialog.show();
                    // iv_cross and btn_register are looked up inside item_registration, the
                    // dialog's content layout.
                    dialog.setOnClickListener(R.id.iv_cross, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.setOnClickListener(R.id.btn_register, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            launch(CompanyRegisterActivity.class);
                            dialog.dismiss();
                        }
                    });
                } else {
                    // From enterprise (2) the stored isCompany flag is set to false before
                    // MainActivity opens. This activity does not call finish on this path.
                    SPUtils.getInstance().put("isCompany", false);
                    launch(MainActivity.class);
                }
                break;
            default:
                break;
        }
    }
}
