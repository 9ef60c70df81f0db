/*
 * Connects the five bound fields of SearchCompanyFragment to views in the given layout and routes
 * clicks on the clear-history view to onViewClicked. unbind nulls every field and detaches that
 * click listener. A second unbind throws IllegalStateException because target is cleared the first
 * time.
 */
package com.ly.paizhi.ui.full_time.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchCompanyFragment_ViewBinding implements Unbinder {
    private SearchCompanyFragment target;

    private View clearHistoryView;

    @UiThread
    public SearchCompanyFragment_ViewBinding(final SearchCompanyFragment target, View source) {
        this.target = target;

        target.flowHot = Utils.findRequiredViewAsType(source, R.id.flow_hot, "field 'flowHot'", TagFlowLayout.class);
        target.tvNoHot = Utils.findRequiredViewAsType(source, R.id.tv_no_hot, "field 'tvNoHot'", TextView.class);
        // A single lookup serves both the tvClearHistory field and the click binding, which is why
        // the message names both. The view is kept in clearHistoryView so unbind can remove the
        // listener.
        View view = Utils.findRequiredView(source, R.id.tv_clear_history, "field 'tvClearHistory' and method 'onViewClicked'");
        target.tvClearHistory = Utils.castView(view, R.id.tv_clear_history, "field 'tvClearHistory'", ImageView.class);
        clearHistoryView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
        // main-thread pass, so a rapid double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.flowRecent = Utils.findRequiredViewAsType(source, R.id.flow_recent, "field 'flowRecent'", TagFlowLayout.class);
        target.tvNoHistory = Utils.findRequiredViewAsType(source, R.id.tv_no_history, "field 'tvNoHistory'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchCompanyFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.flowHot = null;
        target.tvNoHot = null;
        target.tvClearHistory = null;
        target.flowRecent = null;
        target.tvNoHistory = null;

        // Removing the listener stops the view from reaching target through the anonymous listener
        // after unbinding.
        clearHistoryView.setOnClickListener(null);
        clearHistoryView = null;
    }
}
