/*
 * Binds the ten views of WithDrawDetailsActivity's layout to its fields by id and sets them back
 * to null on unbind.
 */
package com.ly.paizhi.ui.dynamic.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.ly.titlebar.TitleBar;

public class WithDrawDetailsActivity_ViewBinding implements Unbinder {
    private WithDrawDetailsActivity target;

    @UiThread
    public WithDrawDetailsActivity_ViewBinding(WithDrawDetailsActivity target) {
        // With no root given, every lookup starts from the activity window's decor view, which
        // holds the whole content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithDrawDetailsActivity_ViewBinding(WithDrawDetailsActivity target, View source) {
        this.target = target;

        // Each lookup is a required binding, so a missing id or a view of another type fails here
        // with the quoted field name in the message, rather than leaving a null field for
        // showWithDrawDetail to hit later.
        target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TitleBar.class);
        target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.llALiPay = Utils.findRequiredViewAsType(source, R.id.ll_aLiPay, "field 'llALiPay'", LinearLayout.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.tvMoneyOne = Utils.findRequiredViewAsType(source, R.id.tv_money_one, "field 'tvMoneyOne'", TextView.class);
        target.tvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_service_charge, "field 'tvServiceCharge'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WithDrawDetailsActivity target = this.target;
        // target is cleared on the first unbind, so a second call throws. The fields are nulled
        // afterwards so the activity no longer refers to its views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarTitle = null;
        target.ivHeadPortrait = null;
        target.tvName = null;
        target.llALiPay = null;
        target.tvMoney = null;
        target.tvHint = null;
        target.tvMoneyOne = null;
        target.tvServiceCharge = null;
        target.tvTime = null;
        target.tvOrder = null;
    }
}
