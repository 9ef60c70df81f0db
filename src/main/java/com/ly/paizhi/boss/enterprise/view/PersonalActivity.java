/*
 * Builds the personal-centre menu. After the usual status-bar and TitleBar setup, it fills six
 * labels and six icons in matching order, passes them through a b_2 configuration into the bound
 * BaseItemLayout, and attaches itemClickListener. Taps reach the listener as a position, and only
 * positions 0 and 1 open another screen through launch. The menu setup comes after the action-bar
 * null check, so it runs only when a support action bar exists.
 */
package com.ly.paizhi.boss.enterprise.view;

import android.os.Bundle;
import android.view.MenuItem;

import butterknife.BindView;

import com.ly.paizhi.R;
import com.ly.paizhi.app.ActivityStackManager;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.common.StatusBarUtil;
import com.ly.titlebar.TitleBar;
import com.maiml.library.BaseItemLayout;
import com.maiml.library.a.b_2;
import com.maiml.library.a.c_2;

import java.util.ArrayList;
import java.util.List;

public class PersonalActivity extends BaseActivity {
    @BindView(R.id.title_bar_title)
    TitleBar titleBarTitle;
    @BindView(R.id.bil_item)
    BaseItemLayout bilItem;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void initView() {
        ActivityStackManager.getInstance().pushActivity(this);
        //状态栏
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white), 1.0F);
        StatusBarUtil.setLightStatusBar(this,true);
        titleBarTitle.setMyCenterTitle("个人中心");
        titleBarTitle.setMyCenterTextColor(getResources().getColor(R.color.black));
        setSupportActionBar(titleBarTitle);
        if (getSupportActionBar() == null) {
            return;
        }
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //设置布局的数据
        List<String> text = new ArrayList<>();
        text.add("我的资料");
        text.add("我的公司");
        text.add("企业管理");
        text.add("我的账户");
        text.add("帮助与反馈");
        text.add("客服中心");
        List<Integer> imgs = new ArrayList<>();
        imgs.add(R.drawable.ic_my_profile);
        imgs.add(R.drawable.ic_mine_company);
        imgs.add(R.drawable.ic_business_management);
        imgs.add(R.drawable.ic_my_account);
        imgs.add(R.drawable.ic_help_and_feedback);
        imgs.add(R.drawable.ic_customer_service);
        b_2 itemConfig = new b_2();
        itemConfig.a(text).b(imgs)
        .e(30)
        .f(30)
        .a(2,12)
        .a(4,12)
        .a(c_2.ARROW)
        .l(R.drawable.ic_right_one);
        bilItem.a(itemConfig).a();
        bilItem.setOnBaseItemClick(itemClickListener);
    }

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

    }

    /**
     * The listener is created as a field initializer, so it already exists when initView passes it
     * to setOnBaseItemClick.
     */
    BaseItemLayout.a_2 itemClickListener = new BaseItemLayout.a_2() {
        @Override
        public void a(int position) {
            // Position 0 opens CompanyDataActivity and position 1 opens MyCompanyActivity. Any
            // other position falls to default and does nothing, so the remaining four entries have
            // no action here.
            switch (position){
                //我的资料
                case 0:
                    launch(CompanyDataActivity.class);
                    break;
                //我的公司
                case 1:
                    launch(MyCompanyActivity.class);
                    break;
                    default:
                        break;
            }
        }
    };
}
