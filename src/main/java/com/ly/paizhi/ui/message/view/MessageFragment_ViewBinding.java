/*
 * Wires the views of the message fragment's layout into its fields, routes clicks on six text
 * entries to one handler, and undoes that wiring on request. The constructor looks up each
 * required view under the given root, casts it, stores it in the fragment, and installs a click
 * listener that forwards the clicked view to onViewClicked, so that handler must tell the entries
 * apart by view id. The raw views are also kept here so that unbind can detach their listeners.
 * Unbind can run only once per instance and must come after the constructor.
 */
package com.ly.paizhi.ui.message.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.ly.paizhi.view.DashboardView;

public class MessageFragment_ViewBinding implements Unbinder {
    private MessageFragment target;

    /**
     * Uncast references to the six clickable views, held only so that unbind can remove the
     * listeners set in the constructor.
     */
    private View certificationView;
    private View resumeView;
    private View trainingView;
    private View abilityView;
    private View lightUpJobView;
    private View purseView;

    @UiThread
    public MessageFragment_ViewBinding(final MessageFragment target, View source) {
        this.target = target;

        View view;
        // The dashboard gets no click listener, so unbind only has to clear its field.
        target.dashView = Utils.findRequiredViewAsType(source, R.id.dash_view, "field 'dashView'", DashboardView.class);
        // A missing id or a wrong view type makes the lookup fail at bind time, with this
        // description in the error, instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.tv_message_certification, "field 'tvMessageCertification' and method 'onViewClicked'");
        target.tvMessageCertification = Utils.castView(view, R.id.tv_message_certification, "field 'tvMessageCertification'", TextView.class);
        certificationView = view;
        // DebouncingOnClickListener drops a click that arrives right after another such click, so
        // a fast double tap reaches onViewClicked once; the five entries below repeat the same
        // pattern.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_message_resume, "field 'tvMessageResume' and method 'onViewClicked'");
        target.tvMessageResume = Utils.castView(view, R.id.tv_message_resume, "field 'tvMessageResume'", TextView.class);
        resumeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_message_training, "field 'tvMessageTraining' and method 'onViewClicked'");
        target.tvMessageTraining = Utils.castView(view, R.id.tv_message_training, "field 'tvMessageTraining'", TextView.class);
        trainingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_message_ability, "field 'tvMessageAbility' and method 'onViewClicked'");
        target.tvMessageAbility = Utils.castView(view, R.id.tv_message_ability, "field 'tvMessageAbility'", TextView.class);
        abilityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_message_Light_up_job, "field 'tvMessageLightUpJob' and method 'onViewClicked'");
        target.tvMessageLightUpJob = Utils.castView(view, R.id.tv_message_Light_up_job, "field 'tvMessageLightUpJob'", TextView.class);
        lightUpJobView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_message_purse, "field 'tvMessagePurse' and method 'onViewClicked'");
        target.tvMessagePurse = Utils.castView(view, R.id.tv_message_purse, "field 'tvMessagePurse'", TextView.class);
        purseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageFragment target = this.target;
        // Clearing target on the first call makes a second unbind find null and throw, so a
        // repeated unbind is an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's fields are nulled first, then the listeners are removed from the retained
        // views and those references are dropped, leaving no view held by either object.
        target.dashView = null;
        target.tvMessageCertification = null;
        target.tvMessageResume = null;
        target.tvMessageTraining = null;
        target.tvMessageAbility = null;
        target.tvMessageLightUpJob = null;
        target.tvMessagePurse = null;

        certificationView.setOnClickListener(null);
        certificationView = null;
        resumeView.setOnClickListener(null);
        resumeView = null;
        trainingView.setOnClickListener(null);
        trainingView = null;
        abilityView.setOnClickListener(null);
        abilityView = null;
        lightUpJobView.setOnClickListener(null);
        lightUpJobView = null;
        purseView.setOnClickListener(null);
        purseView = null;
    }
}
