/*
 * Binds the pager, tab bar and header icons of OfficeDetailsActivity to its fields and sends
 * clicks on the favourite, back and share icons to its onViewClicked method. The constructor fills
 * the fields and keeps each clickable view. unbind, allowed once, nulls the fields and then
 * detaches the three listeners through the kept views.
 */
package com.ly.paizhi.ui.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.paizhi.R;

public class OfficeDetailsActivity_ViewBinding implements Unbinder {
    private OfficeDetailsActivity target;

    private View collectionView;
    private View backView;
    private View shareView;

    @UiThread
    public OfficeDetailsActivity_ViewBinding(OfficeDetailsActivity target) {
        // For an activity the search root is its window's decor view, so every id below must be
        // somewhere in the activity's inflated content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OfficeDetailsActivity_ViewBinding(final OfficeDetailsActivity target, View source) {
        this.target = target;

        target.viewpagerOfficeDetails = Utils.findRequiredViewAsType(source, R.id.viewpager_office_details, "field 'viewpagerOfficeDetails'", ViewPager.class);
        View view;
        // A missing id or a view of another class fails here with the quoted description, so
        // renaming a layout id breaks binding as the screen opens rather than at first use.
        view = Utils.findRequiredView(source, R.id.iv_detail_Collection, "field 'ivDetailCollection' and method 'onViewClicked'");
        target.ivDetailCollection = Utils.castView(view, R.id.iv_detail_Collection, "field 'ivDetailCollection'", ImageView.class);
        collectionView = view;
        // The debouncing listener ignores repeat clicks until it re-enables itself on the main
        // thread, so a double tap on the favourite icon sends one collect request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_detail_back, "field 'ivDetailBack' and method 'onViewClicked'");
        target.ivDetailBack = Utils.castView(view, R.id.iv_detail_back, "field 'ivDetailBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_detail_share, "field 'ivDetailShare' and method 'onViewClicked'");
        target.ivDetailShare = Utils.castView(view, R.id.iv_detail_share, "field 'ivDetailShare'", ImageView.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tabLayoutOfficeDetails = Utils.findRequiredViewAsType(source, R.id.tab_layout_office_details, "field 'tabLayoutOfficeDetails'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OfficeDetailsActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.viewpagerOfficeDetails = null;
        target.ivDetailCollection = null;
        target.ivDetailBack = null;
        target.ivDetailShare = null;
        target.tabLayoutOfficeDetails = null;

        // Listeners are detached through the kept views because the target fields were just
        // cleared.
        collectionView.setOnClickListener(null);
        collectionView = null;
        backView.setOnClickListener(null);
        backView = null;
        shareView.setOnClickListener(null);
        shareView = null;
    }
}
