/*
 * Binds PersonalSettingActivity's title bar, hint, price text, two password links and switch to
 * its fields. It routes taps on the price and both password views to the activity's onViewClicked.
 * Views that take taps are kept here so that unbind can remove their listeners. unbind clears all
 * six fields and may be called only once.
 */
package com.ly.paizhi.ui.dynamic.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.ly.paizhi.view.SwitchButton;
import com.ly.titlebar.TitleBar;

public class PersonalSettingActivity_ViewBinding implements Unbinder {
    private PersonalSettingActivity target;

    /**
     * Kept only for the three views given listeners; the title bar, hint and switch have none.
     */
    private View tvMoneyView;

    private View tvModifyPasswordView;

    private View tvForgetPasswordView;

    /**
     * Searches the activity's whole window through its decor view; the content view must already
     * be set.
     */
    @UiThread
    public PersonalSettingActivity_ViewBinding(PersonalSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if the id is missing or the view has another type, so the three
     * listener views and the other fields all must exist in the layout.
     */
    @UiThread
    public PersonalSettingActivity_ViewBinding(final PersonalSettingActivity target, View source) {
        this.target = target;

        View view;
        target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TitleBar.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_money, "field 'tvMoney' and method 'onViewClicked'");
        target.tvMoney = Utils.castView(view, R.id.tv_money, "field 'tvMoney'", TextView.class);
        tvMoneyView = view;
        // The three listeners all call target.onViewClicked, which picks its action by the view's
        // id. Debouncing drops a tap that arrives while another is still pending.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_Modify_password, "field 'tvModifyPassword' and method 'onViewClicked'");
        target.tvModifyPassword = Utils.castView(view, R.id.tv_Modify_password, "field 'tvModifyPassword'", TextView.class);
        tvModifyPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onViewClicked'");
        target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
        tvForgetPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The switch is only bound here; its toggle listener is set by the activity itself.
        target.drawableSwitch = Utils.findRequiredViewAsType(source, R.id.drawableSwitch, "field 'drawableSwitch'", SwitchButton.class);
    }

    /**
     * Clears the fields first and then the listeners, so the detached views no longer hold the
     * activity through their click handlers.
     */
    @Override
    @CallSuper
    public void unbind() {
        PersonalSettingActivity target = this.target;
        // A repeated call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarTitle = null;
        target.tvHint = null;
        target.tvMoney = null;
        target.tvModifyPassword = null;
        target.tvForgetPassword = null;
        target.drawableSwitch = null;

        tvMoneyView.setOnClickListener(null);
        tvMoneyView = null;
        tvModifyPasswordView.setOnClickListener(null);
        tvModifyPasswordView = null;
        tvForgetPasswordView.setOnClickListener(null);
        tvForgetPasswordView = null;
    }
}
