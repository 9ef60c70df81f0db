/*
 * Shows a job in two swipeable tabs, a job-details fragment and a company-information fragment,
 * both built from the job id in the launching intent, and lets the user toggle the job's favourite
 * state from a header icon. initView builds the fragments, links the tab bar with the pager, and
 * creates the HomeApi client that the favourite click uses later. The favourite icon is set from
 * two places: from the server's reply after a click, and from updateCollectState, the callback of
 * JobDetailsFragment.CollectStateListener. The activity registers with ActivityStackManager during
 * setup and removes itself in onDestroy.
 */
package com.ly.paizhi.ui.home.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ly.paizhi.R;
import com.ly.paizhi.api.HomeApi;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.app.ActivityStackManager;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class OfficeDetailsActivity extends BaseActivity implements JobDetailsFragment.CollectStateListener {

    @BindView(R.id.viewpager_office_details)
    ViewPager viewpagerOfficeDetails;
    @BindView(R.id.iv_detail_Collection)
    ImageView ivDetailCollection;
    @BindView(R.id.iv_detail_back)
    ImageView ivDetailBack;
    @BindView(R.id.iv_detail_share)
    ImageView ivDetailShare;
    @BindView(R.id.tab_layout_office_details)
    TabLayout tabLayoutOfficeDetails;
    /**
     * Shared with TabPagerAdapter, which reads pages and the page count straight from this list,
     * so it must be filled before the adapter is attached.
     */
    private List<Fragment> fragments;

    /**
     * Read from the intent extra "id", defaulting to 0 when absent; the same id goes to both
     * fragments and to collectJob.
     */
    private int jobId;
    private HomeApi collectionApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_office_details;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, this.getResources().getColor(R.color.bar_selected),0);
        ActivityStackManager.getInstance().pushActivity(this);

        ivDetailShare.setVisibility(View.GONE);
        jobId = getIntent().getIntExtra("id", 0);

        fragments = new ArrayList<>();
        // The second argument gives each fragment its tab position, 0 and 1, in the same order as
        // the titles below.
        fragments.add(JobDetailsFragment.newInstance(jobId, 0));
        fragments.add(CompanyInformationFragment.newInstance(jobId, 1));

        List<String> mList = new ArrayList<>();

        // The titles mean "job details" and "company information"; their order must match the
        // fragments list because the adapter pairs them by position.
        mList.add("职位详情");
        mList.add("公司信息");

        for (String s : mList) {
            tabLayoutOfficeDetails.addTab(tabLayoutOfficeDetails.newTab().setText(s));
        }
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), mList);
        viewpagerOfficeDetails.setAdapter(tabPagerAdapter);
        // These two listeners keep the tab bar and the pager in step in both directions;
        // setupWithViewPager also links them and takes tab labels from the adapter's page titles.
        viewpagerOfficeDetails.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayoutOfficeDetails));
        tabLayoutOfficeDetails.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewpagerOfficeDetails));
        tabLayoutOfficeDetails.setupWithViewPager(viewpagerOfficeDetails);

        // Created here for the favourite click handled in onViewClicked.
        collectionApi = ServiceFactory.create(HomeApi.class);
    }

    @OnClick({R.id.iv_detail_Collection, R.id.iv_detail_back, R.id.iv_detail_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_detail_Collection: {//收藏
                // Sends the stored user id and token together with the job id; the reply handler
                // below updates the icon.
                collectionApi.collectJob(SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"), jobId)
                        .compose(RxSchedulers.ioToMain())
                        .subscribe(new ResponseObserver<ApiResponse>() {
                            @Override
                            public void onSuccess(ApiResponse response) {
                                // Only code 1 changes the icon: the exact message meaning
                                // "collected successfully" selects the filled icon, and any other
                                // message, including the one meaning "collection cancelled
                                // successfully", shows the empty one. Any other code only shows
                                // the server's message.
                                if (response.code == 1) {
                                    ToastUtils.showShort(response.msg);
                                    if (TextUtils.equals(response.msg, "收藏成功")) {
                                        ivDetailCollection.setImageResource(R.drawable.ic_collection_selected);
                                    } else if (TextUtils.equals(response.msg, "取消收藏成功")) {
                                        ivDetailCollection.setImageResource(R.drawable.ic_collection_normal);
                                    } else {
                                        ivDetailCollection.setImageResource(R.drawable.ic_collection_normal);
                                    }
                                } else {
                                    ToastUtils.showShort(response.msg);
                                }
                            }
                        });
            }
            break;
            // Back closes the activity.
            case R.id.iv_detail_back: {//返回
                finish();
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void updateCollectState(int collectState) {
        // 0 means not collected and shows the empty icon; any other value, such as 1, shows the
        // selected one.
        if (collectState == 0) {
            ivDetailCollection.setImageResource(R.drawable.ic_collection_normal);
        } else {
            ivDetailCollection.setImageResource(R.drawable.ic_collection_selected);
        }
    }

    @Override
    protected void onDestroy() {
        // Removes this activity from the shared stack before the base teardown, pairing with
        // pushActivity in initView.
        ActivityStackManager.getInstance().finishActivity(this);
        super.onDestroy();
    }

    /**
     * An inner class so it can read the activity's fragments list; the titles list passed in must
     * be at least as long as fragments, since getPageTitle indexes it with the same positions.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {

        private List<String> titles;

        public TabPagerAdapter(FragmentManager fm, List<String> titles) {
            super(fm);
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
