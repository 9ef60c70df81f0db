/*
 * Shows a full-screen, swipeable guide of four images. Once the user scrolls to the last image, it
 * sets the first-install flag to false and leaves for the login or main screen. initView builds
 * one ImageView per drawable into guideViews, which the inner adapter serves by position, so the
 * image array and the view list stay the same length. Which screen comes next depends only on
 * whether a saved token is empty.
 */
package com.ly.paizhi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.ui.login.view.LoginActivity;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {
    @BindView(R.id.viewpager_default)
    ViewPager viewpagerDefault;
    private int[] guideImages = new int[]{
            R.drawable.ic_guide_1,
            R.drawable.ic_guide_2,
            R.drawable.ic_guide_3,
            R.drawable.ic_guide_4
    };
    private List<View> guideViews = new ArrayList<>();
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        ScreenUtils.setFullScreen(this);
        for (int i = 0; i < guideImages.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(guideImages[i]);
            guideViews.add(imageView);
        }
        viewpagerDefault.setAdapter(new GuidePagerAdapter());
        viewpagerDefault.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled fires repeatedly during a drag; with four images it triggers once
                // position reaches 3, and the isFinishing check stops repeat launches after
                // finish() has been called.
                if (position == guideImages.length - 1 && !isFinishing()) {
                    // Set before navigating, so that SplashActivity skips the guide on later
                    // launches.
                    SPUtils.getInstance().put("FirstInstall", false);
                    startNextScreen();
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    /**
     * Pages are the prebuilt views themselves, added to and removed from the container on demand,
     * so isViewFromObject compares by identity.
     */
    class GuidePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return guideViews.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = guideViews.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(guideViews.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * 进入下一个页面
     */
    private void startNextScreen() {

        // An empty or absent token sends the user to login; any stored token goes straight to
        // MainActivity.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            intent = new Intent(this, LoginActivity.class);
        } else {
            intent = new Intent(this, MainActivity.class);
        }
        startActivity(intent);
        overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_zoom_out);
        finish();
    }
}
