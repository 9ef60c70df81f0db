/*
 * Wires the views of PersonalPageActivity's layout into the activity's fields and sends taps on
 * eight of them to the activity's single onViewClicked method. The constructor looks up each
 * required view by id under a source view and casts it to its field's type. For each clickable
 * view it also keeps the view in a field here and attaches a debounced listener. unbind reverses
 * this: it clears the activity's view fields, removes the listeners and drops the kept views. It
 * may run only once per binding.
 */
package com.ly.paizhi.ui.dynamic.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.ButtonBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.paizhi.R;

/**
 * Holds the activity being bound and, for each view that got a click listener, a reference kept
 * only so unbind can detach that listener later.
 */
public class PersonalPageActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by the first unbind; a null value here is how a repeated
     * unbind is detected.
     */
    private PersonalPageActivity target;

    /**
     * One field per clickable view; views with no listener, such as the toolbar or view pager, get
     * no field here.
     */
    private View ivHeaderView;

    private View btnPrivateLetterView;

    private View btnAttentionView;

    private View btnEditView;

    private View tvAttentionView;

    private View tvBeConcernedView;

    private View ivBackView;

    private View ivMenuView;

    /**
     * Binds against the window's decor view, so every id lookup searches the whole activity
     * layout; the layout must already be set, or the required lookups fail.
     */
    @UiThread
    public PersonalPageActivity_ViewBinding(PersonalPageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Runs on the UI thread. The steps are the same for each clickable view: find it, cast it,
     * keep it, then attach a listener. Any missing id or wrong view type throws at once, naming
     * the field from the description string, so a layout change that drops or retypes one of these
     * ids breaks the screen on open.
     */
    @UiThread
    public PersonalPageActivity_ViewBinding(final PersonalPageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView and castView are used separately here, not findRequiredViewAsType,
        // because the untyped view is also needed for the listener and the kept field.
        view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onViewClicked'");
        target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", ImageView.class);
        ivHeaderView = view;
        // Every listener forwards the tapped view to the same target.onViewClicked, so that method
        // must branch on the view's id. The debouncing listener drops taps that arrive while an
        // earlier tap is still pending, which stops double taps from firing twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_private_letter, "field 'btnPrivateLetter' and method 'onViewClicked'");
        target.btnPrivateLetter = Utils.castView(view, R.id.btn_private_letter, "field 'btnPrivateLetter'", Button.class);
        btnPrivateLetterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_attention, "field 'btnAttention' and method 'onViewClicked'");
        target.btnAttention = Utils.castView(view, R.id.btn_attention, "field 'btnAttention'", Button.class);
        btnAttentionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onViewClicked'");
        target.btnEdit = Utils.castView(view, R.id.btn_edit, "field 'btnEdit'", Button.class);
        btnEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only views are looked up and cast in one call and get no listener, so nothing of
        // them is kept here.
        target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'onViewClicked'");
        target.tvAttention = Utils.castView(view, R.id.tv_attention, "field 'tvAttention'", TextView.class);
        tvAttentionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_be_concerned, "field 'tvBeConcerned' and method 'onViewClicked'");
        target.tvBeConcerned = Utils.castView(view, R.id.tv_be_concerned, "field 'tvBeConcerned'", TextView.class);
        tvBeConcernedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The toolbar title and button bar are plain bindings, like the header portrait and text
        // views above.
        target.toolbarUsername = Utils.findRequiredViewAsType(source, R.id.toolbar_username, "field 'toolbarUsername'", TextView.class);
        target.buttonBarLayout = Utils.findRequiredViewAsType(source, R.id.buttonBarLayout, "field 'buttonBarLayout'", ButtonBarLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onViewClicked'");
        target.ivMenu = Utils.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
        ivMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.collapse = Utils.findRequiredViewAsType(source, R.id.collapse, "field 'collapse'", CollapsingToolbarLayout.class);
        target.tabLayoutOfficeDetails = Utils.findRequiredViewAsType(source, R.id.tab_layout_office_details, "field 'tabLayoutOfficeDetails'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    }

    /**
     * Must be called at most once; subclasses that override it have to call this version, as the
     * CallSuper annotation requires.
     */
    @Override
    @CallSuper
    public void unbind() {
        PersonalPageActivity target = this.target;
        // A second call finds target already null and throws, so callers cannot clear the bindings
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before anything else, so even if a later step throws, this binding
        // no longer holds the activity.
        this.target = null;

        target.ivHeader = null;
        target.btnPrivateLetter = null;
        target.btnAttention = null;
        target.btnEdit = null;
        target.ivHeadPortrait = null;
        target.tvName = null;
        target.tvIntroduce = null;
        target.tvAttention = null;
        target.tvBeConcerned = null;
        target.ivBack = null;
        target.toolbarUsername = null;
        target.buttonBarLayout = null;
        target.ivMenu = null;
        target.toolbar = null;
        target.collapse = null;
        target.tabLayoutOfficeDetails = null;
        target.viewpager = null;
        target.appbar = null;

        // Each listener is removed before its kept view is dropped; the anonymous listeners hold
        // the activity, so leaving them attached would keep it reachable through the view tree.
        ivHeaderView.setOnClickListener(null);
        ivHeaderView = null;
        btnPrivateLetterView.setOnClickListener(null);
        btnPrivateLetterView = null;
        btnAttentionView.setOnClickListener(null);
        btnAttentionView = null;
        btnEditView.setOnClickListener(null);
        btnEditView = null;
        tvAttentionView.setOnClickListener(null);
        tvAttentionView = null;
        tvBeConcernedView.setOnClickListener(null);
        tvBeConcernedView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivMenuView.setOnClickListener(null);
        ivMenuView = null;
    }
}
