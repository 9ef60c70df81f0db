/*
 * Hosts the main screen: a four-tab bottom bar that swaps four fragments inside one container,
 * plus a double press of back to exit. initView builds the bar and only then calls setupTabs,
 * which installs the tab listener and shows the home page. Every switch uses one transaction that
 * first hides each existing tab fragment. It then creates the chosen fragment on first use, tags
 * it, shows it and commits. After recreation the fragment fields are recovered through those tags,
 * and onDestroy releases the shared RxBus.
 */
package com.ly.paizhi;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.ContentFrameLayout;
import android.view.KeyEvent;

import butterknife.BindView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.blankj.utilcode.util.ToastUtils;
import com.ly.paizhi.api.RxBus;
import com.ly.paizhi.app.ActivityStackManager;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.ui.community.CommunityFragment;
import com.ly.paizhi.ui.dynamic.view.DynamicFragment;
import com.ly.paizhi.ui.full_time.view.FullTimeFragment;
import com.ly.paizhi.ui.home.view.HomeFragment;
import com.ly.paizhi.ui.message.view.MessageFragment;
import com.ly.paizhi.ui.mine.MineFragment;

public class MainActivity extends BaseActivity {
    /**
     * 首页
     */
    private HomeFragment homeFragment;
    /**
     * 社区
     */
    private CommunityFragment legacyFragment;
    /**
     * 全职
     */
    private FullTimeFragment fullTimeFragment;
    /**
     * 我的
     */
    private MineFragment mineFragment;
    @BindView(R.id.content_main)
    ContentFrameLayout contentMain;
    @BindView(R.id.bottom_main)
    BottomNavigationBar bottomMain;
    private MessageFragment messageFragment;
    private DynamicFragment dynamicFragment;

    /**
     * Starts at zero, so the first back press always falls outside the 2000 ms window and only
     * shows the hint.
     */
    private long lastBackPressTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        //将当前的Activity放入到Activity 栈 这样便于管理
        ActivityStackManager.getInstance().pushActivity(this);
        bottomMain.setAutoHideEnabled(false);
        bottomMain.setMode(1);
        bottomMain.setBackgroundStyle(1);
        bottomMain.setBarBackgroundColor(R.color.white);
        bottomMain.setInActiveColor(R.color.bar_unselected);
        bottomMain.setActiveColor(R.color.bar_selected);
        // Tabs are added in this order, which fixes the positions the listener switches on: 0
        // home, 1 full time, 2 dynamic (labelled community), 3 mine.
        BottomNavigationItem homeTab = new BottomNavigationItem(R.drawable.ic_home_selected, "首页");
        homeTab.setInactiveIconResource(R.drawable.ic_home_unselected);
        bottomMain.addItem(homeTab);
        BottomNavigationItem fullTimeTab = new BottomNavigationItem(R.drawable.ic_full_time_selected, "全职");
        fullTimeTab.setInactiveIconResource(R.drawable.ic_full_time_unselected);
        bottomMain.addItem(fullTimeTab);
        BottomNavigationItem dynamicTab = new BottomNavigationItem(R.drawable.ic_dynamic_selected, "社区");
        dynamicTab.setInactiveIconResource(R.drawable.ic_dynamic_unselected);
        bottomMain.addItem(dynamicTab);
        BottomNavigationItem mineTab = new BottomNavigationItem(R.drawable.ic_mine_selected, "我的");
        mineTab.setInactiveIconResource(R.drawable.ic_mine_unselected);
        bottomMain.addItem(mineTab);
        bottomMain.setFirstSelectedPosition(0);//默认显示第一个
        // Called after all four items are added, so the bar is built with every tab.
        bottomMain.initialise();

        setupTabs();
    }

    /**
     * 安装tabs
     */
    private void setupTabs() {
        // Fragments restored after recreation are picked up by tag, so this transaction hides them
        // and adds home only when it does not exist yet.
        homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag("home");
        // On a fresh start each lookup returns null, and the show methods then create and add the
        // fragment when its tab is first chosen.
        fullTimeFragment = (FullTimeFragment) getSupportFragmentManager().findFragmentByTag("fullTime");
        dynamicFragment = (DynamicFragment) getSupportFragmentManager().findFragmentByTag("dynamic");
        mineFragment = (MineFragment) getSupportFragmentManager().findFragmentByTag("mine");
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideAllFragments(fragmentTransaction);
        showHome(fragmentTransaction);
        // Selection and reselection run the same code, so tapping the current tab again hides the
        // others and shows it again in a new transaction.
        bottomMain.setTabSelectedListener(new BottomNavigationBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                hideAllFragments(fragmentTransaction);
                // A position outside 0 to 3 matches no case; the transaction then holds only hides
                // and is never committed, so nothing changes.
                switch (position) {
                    case 0:
                        showHome(fragmentTransaction);
                        break;
                    case 1:
                        showFullTime(fragmentTransaction);
                        break;
                    case 2:
                        showDynamic(fragmentTransaction);
                        break;
                    case 3:
                        showMine(fragmentTransaction);
                        break;
                }
            }

            @Override
            public void onTabUnselected(int position) {
            }

            @Override
            public void onTabReselected(int position) {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                hideAllFragments(fragmentTransaction);
                switch (position) {
                    case 0:
                        showHome(fragmentTransaction);
                        break;
                    case 1:
                        showFullTime(fragmentTransaction);
                        break;
                    case 2:
                        showDynamic(fragmentTransaction);
                        break;
                    case 3:
                        showMine(fragmentTransaction);
                        break;
                }
            }
        });
    }

    /**
     * 显示 我的 fragment
     *
     * @param fragmentTransaction
     */
    private void showMine(FragmentTransaction fragmentTransaction) {
        // Created once and added under the tag mine so setupTabs can find it after recreation;
        // later calls only show the existing instance.
        if (null == mineFragment) {
            mineFragment = MineFragment.newInstance("", "");
            fragmentTransaction.add(R.id.content_main, mineFragment, "mine");
        }
        showFragment(fragmentTransaction, mineFragment);
    }

    /**
     * 显示 全职 fragment
     *
     * @param fragmentTransaction
     */
    private void showFullTime(FragmentTransaction fragmentTransaction) {
        // Same pattern for position 1: added under the fullTime tag on first use, then shown.
        if (null == fullTimeFragment) {
            fullTimeFragment = FullTimeFragment.newInstance("", "");
            fragmentTransaction.add(R.id.content_main, fullTimeFragment, "fullTime");
        }
        showFragment(fragmentTransaction, fullTimeFragment);
    }

    /**
     * 显示消息页面
     *
     * @param fragmentTransaction
     */
    private void showMessage(FragmentTransaction fragmentTransaction) {
        if (null == messageFragment) {
            messageFragment = MessageFragment.newInstance("", "");
            fragmentTransaction.add(R.id.content_main, messageFragment);
        }
        showFragment(fragmentTransaction, messageFragment);
    }

    /**
     * 显示动态 Fragment
     *
     * @param fragmentTransaction
     */
    private void showDynamic(FragmentTransaction fragmentTransaction) {
        // Backs tab position 2, stored in the dynamic field and tagged dynamic.
        if (null == dynamicFragment) {
            dynamicFragment = DynamicFragment.newInstance("", "");
            fragmentTransaction.add(R.id.content_main, dynamicFragment, "dynamic");
        }
        showFragment(fragmentTransaction, dynamicFragment);
    }

    /**
     * 显示社区 fragment
     *
     * @param fragmentTransaction
     */
    @Deprecated
    private void showLegacy(FragmentTransaction fragmentTransaction) {
        if (null == legacyFragment) {
            legacyFragment = CommunityFragment.newInstance("", "");
            fragmentTransaction.add(R.id.content_main, legacyFragment);
        }
        showFragment(fragmentTransaction, legacyFragment);
    }

    /**
     * 显示首页 fragment
     *
     * @param fragmentTransaction
     */
    private void showHome(FragmentTransaction fragmentTransaction) {
        // Also used by setupTabs for the first screen, so home is the only fragment added before
        // any tap.
        if (null == homeFragment) {
            homeFragment = HomeFragment.newInstance("", "");
            fragmentTransaction.add(R.id.content_main, homeFragment, "home");
        }
        showFragment(fragmentTransaction, homeFragment);
    }

    /**
     * Commits the transaction built by the caller. Every tab show method ends here, so each
     * matched switch is committed once, with the show applied after the hides queued earlier in
     * it.
     */
    private void showFragment(FragmentTransaction fragmentTransaction, Fragment fragment) {
        fragmentTransaction.show(fragment);
        fragmentTransaction.commit();
    }

    /**
     * 隐藏所有的 fragment
     *
     * @param fragmentTransaction
     */
    private void hideAllFragments(FragmentTransaction fragmentTransaction) {
        // Null fields are skipped, so fragments not yet created are ignored. Hiding the one about
        // to be shown is harmless because its show is queued later in the same transaction.
        hideFragment(fragmentTransaction, homeFragment);
        hideFragment(fragmentTransaction, fullTimeFragment);
        hideFragment(fragmentTransaction, dynamicFragment);
        hideFragment(fragmentTransaction, mineFragment);
    }

    private void hideFragment(FragmentTransaction fragmentTransaction, Fragment fragment) {
        if (null != fragment) {
            fragmentTransaction.hide(fragment);
        }
    }

    /**
     * 监听返回按钮
     * click back button twice to exit the app.
     *
     * @param keyCode the code of the key pressed
     * @param event   the KeyEvent object
     * @return handle event or not
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's down action is handled here; other keys and actions fall through to
        // the default handling at the end.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: a press at time t shows the hint, and a second press at t+1500 ms exits; a
            // press at t+2500 ms instead shows the hint again and restarts the window.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                ToastUtils.showShort("再按一次退出程序" + getResources().getString(R.string.app_name));
                lastBackPressTime = System.currentTimeMillis();
            } else {
                // 退出程序
                ActivityStackManager.getInstance().finishAllActivities();
            }
            // Returning true consumes both presses, so the default back behaviour never closes
            // this activity on its own.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released whenever this activity is destroyed, including a configuration-driven
        // recreation, not only on exit.
        RxBus.getInstance().release();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }


}
