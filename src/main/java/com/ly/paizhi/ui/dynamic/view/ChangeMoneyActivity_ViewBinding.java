/*
 * Connects ChangeMoneyActivity's annotated fields to the views in its layout and routes clicks on
 * the amount field and the submit button to onViewClicked. The constructor looks up each required
 * view by id, casts it to the field's type and assigns it to the activity. It keeps the two
 * clickable views so unbind can detach their listeners. unbind clears every reference and can run
 * only once.
 */
package com.ly.paizhi.ui.dynamic.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.ly.titlebar.TitleBar;

public class ChangeMoneyActivity_ViewBinding implements Unbinder {
    private ChangeMoneyActivity target;

    private View viewEdit;
    private View viewBtnInformationNote;

    @UiThread
    public ChangeMoneyActivity_ViewBinding(ChangeMoneyActivity target) {
        // The one-argument form searches from the window's decor view, so the activity's content
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeMoneyActivity_ViewBinding(final ChangeMoneyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails, naming the field in its message, when the id is absent or
        // the view has another type.
        target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TitleBar.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.edit, "field 'edit' and method 'onViewClicked'");
        target.edit = Utils.castView(view, R.id.edit, "field 'edit'", EditText.class);
        viewEdit = view;
        // DebouncingOnClickListener passes taps to doClick, which hands the clicked view to
        // onViewClicked so its switch can tell the field from the button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_information_note, "field 'btnInformationNote' and method 'onViewClicked'");
        target.btnInformationNote = Utils.castView(view, R.id.btn_information_note, "field 'btnInformationNote'", Button.class);
        viewBtnInformationNote = view;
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
        ChangeMoneyActivity target = this.target;
        // A second unbind throws because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarTitle = null;
        target.tvContent = null;
        target.edit = null;
        target.btnInformationNote = null;

        // Listeners are removed before the saved views are dropped, so the views no longer point
        // back to the activity.
        viewEdit.setOnClickListener(null);
        viewEdit = null;
        viewBtnInformationNote.setOnClickListener(null);
        viewBtnInformationNote = null;
    }
}
