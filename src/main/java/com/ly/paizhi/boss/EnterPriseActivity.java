/*
 * Runs the employer home screen, where a bottom bar with three tabs switches three fragments
 * inside one content container. initView builds the bar and hands off to setupBottomNavigation.
 * That method picks up any fragments the FragmentManager already holds by tag, hides them and
 * shows the pool tab. Each later tab tap opens a new transaction that hides every known fragment,
 * creates and adds the chosen one if it is still null, then shows it and commits. The back key
 * must be pressed twice within two seconds to close every activity on the stack, and onDestroy
 * clears the RxBus instance.
 */
package com.ly.paizhi.boss;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.ContentFrameLayout;
import android.view.KeyEvent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.blankj.utilcode.util.ToastUtils;
import com.ly.paizhi.R;
import com.ly.paizhi.api.RxBus;
import com.ly.paizhi.app.ActivityStackManager;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.ui.message.view.MessageFragment;
import com.ly.paizhi.boss.enterprise.view.EnterPriseFragment;
import com.ly.paizhi.boss.pool.view.PoolFragment;

public class EnterPriseActivity extends BaseActivity {

    @BindView(R.id.content_main)
    ContentFrameLayout contentMain;
    @BindView(R.id.bottom_main)
    BottomNavigationBar bottomMain;

    /**
     * Each fragment field stays null until its tab is first shown or it is found by tag in
     * setupBottomNavigation. A null field tells the show helpers to create and add the fragment,
     * and tells hideFragment to skip it.
     */
    private PoolFragment poolFragment;
    private MessageFragment messageFragment;
    private EnterPriseFragment enterPriseFragment;

    /**
     * Time of the last back press that showed the hint. Starting at 0 means the first press always
     * shows it, since the current time minus 0 is far above 2000.
     */
    private long lastBackPressTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // Registers this activity so that finishAllActivities in onKeyDown closes it along with
        // the others.
        ActivityStackManager.getInstance().pushActivity(this);
        //设置底部导航栏参数
        bottomMain.setAutoHideEnabled(false);//关闭NavBar自动隐藏
        bottomMain.setMode(1);
        bottomMain.setBackgroundStyle(1);
        bottomMain.setBarBackgroundColor(R.color.white);
        bottomMain.setInActiveColor(R.color.bar_unselected);
        bottomMain.setActiveColor(R.color.bar_selected);

        // The order of addItem calls sets the tab positions: 0 pool, 1 message, 2 enterprise.
        // These must match the switch cases in onTabSelected and onTabReselected.
        BottomNavigationItem poolItem = new BottomNavigationItem(R.drawable.ic_pool_selected, "人才库");
        poolItem.setInactiveIconResource(R.drawable.ic_pool_unselected);
        bottomMain.addItem(poolItem);

        BottomNavigationItem messageItem = new BottomNavigationItem(R.drawable.ic_news_selected, "消息");
        messageItem.setInactiveIconResource(R.drawable.ic_news_unselected);
        bottomMain.addItem(messageItem);

        BottomNavigationItem enterpriseItem = new BottomNavigationItem(R.drawable.ic_enterprise_selected, "企业");
        enterpriseItem.setInactiveIconResource(R.drawable.ic_enterprise_unselected);
        bottomMain.addItem(enterpriseItem);
        // Position 0 matches showPoolFragment in setupBottomNavigation. initialise applies the
        // items and settings above, so it must follow them.
        bottomMain.setFirstSelectedPosition(0);//设置选中第几个
        bottomMain.initialise();

        setupBottomNavigation();

    }

    private void setupBottomNavigation() {
        //切换底部导航栏Fragment
        poolFragment = (PoolFragment) getSupportFragmentManager().findFragmentByTag("pool");
        messageFragment = (MessageFragment) getSupportFragmentManager().findFragmentByTag("message");
        enterPriseFragment = (EnterPriseFragment) getSupportFragmentManager().findFragmentByTag("enterprise");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The first transaction hides whatever was found and shows the pool tab; showPoolFragment
        // commits it.
        hideAllFragments(transaction);
        showPoolFragment(transaction);
        bottomMain.setTabSelectedListener(new BottomNavigationBar.OnTabSelectedListener() {

            @Override
            public void onTabSelected(int position) {
                // A new transaction is needed on each tap because showFragment commits the one it
                // is given, and a committed transaction cannot be reused.
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                hideAllFragments(transaction);
                // A position outside 0–2 matches no case, so the staged hides are never committed
                // and the screen stays as it was.
                switch (position) {
                    case 0:
                        showPoolFragment(transaction);
                        break;
                    case 1:
                        showMessageFragment(transaction);
                        break;
                    case 2:
                        showEnterPriseFragment(transaction);
                        break;
                }
            }

            @Override
            public void onTabReselected(int position) {
                // Tapping the current tab runs the same hide-then-show path, which simply re-shows
                // the same fragment.
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                hideAllFragments(transaction);
                switch (position) {
                    case 0:
                        showPoolFragment(transaction);
                        break;
                    case 1:
                        showMessageFragment(transaction);
                        break;
                    case 2:
                        showEnterPriseFragment(transaction);
                        break;
                }
            }

            @Override
            public void onTabUnselected(int position) {

            }
        });
    }

    private void showPoolFragment(FragmentTransaction transaction) {
        // The fragment is created lazily. The first call adds it to content_main under tag "pool"
        // in the same transaction that shows it, and later calls only show it.
        if (poolFragment == null) {
            poolFragment = PoolFragment.newInstance("", "");
            transaction.add(R.id.content_main, poolFragment, "pool");
        }
        showFragment(transaction, poolFragment);
    }

    private void showMessageFragment(FragmentTransaction transaction) {
        if (messageFragment == null) {
            messageFragment = MessageFragment.newInstance("", "");
            transaction.add(R.id.content_main, messageFragment, "message");
        }
        showFragment(transaction, messageFragment);
    }

    private void showEnterPriseFragment(FragmentTransaction transaction) {
        if (enterPriseFragment == null) {
            enterPriseFragment = EnterPriseFragment.newInstance("", "");
            transaction.add(R.id.content_main, enterPriseFragment, "enterprise");
        }
        showFragment(transaction, enterPriseFragment);
    }

    /**
     * This is the only place that commits, so every hide/show path must end here for its changes
     * to apply.
     */
    private void showFragment(FragmentTransaction transaction, Fragment fragment) {
        transaction.show(fragment);
        transaction.commit();
    }

    private void hideAllFragments(FragmentTransaction transaction) {
        // All three are hidden whichever one is visible, so exactly the shown fragment remains
        // visible after the commit.
        hideFragment(transaction, poolFragment);
        hideFragment(transaction, messageFragment);
        hideFragment(transaction, enterPriseFragment);
    }

    private void hideFragment(FragmentTransaction transaction, Fragment fragment) {
        if (fragment != null) {
            transaction.hide(fragment);
        }
    }

    //解决双击退出功能
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back press. Example: with the last press at 0 and a press at 10000 ms, the
        // gap of 10000 is over 2000, so the hint shows and 10000 is stored. A press at 11500 gives
        // a gap of 1500, which closes all activities. A press at 12500 would instead give 2500 and
        // show the hint again.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                ToastUtils.showShort("再按一次退出" + getResources().getString(R.string.app_name));
                lastBackPressTime = System.currentTimeMillis();
            } else {
                ActivityStackManager.getInstance().finishAllActivities();
            }
            return true;
        }
        // Keys other than back go to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.enterprise;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared RxBus instance when this screen is destroyed.
        RxBus.getInstance().clear();
    }
}
