/*
 * Connects ComplaintsActivity's annotated fields to views in the layout and sends submit-button
 * clicks to onViewClicked. The constructor looks up each view by id, and a view that is missing or
 * of the wrong type throws at that point. unbind nulls the same fields and removes the click
 * listener, and it can run only once.
 */
package com.ly.paizhi.ui.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.ly.paizhi.view.CustomEditText;
import com.ly.titlebar.TitleBar;

public class ComplaintsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards, which marks this binding as cleared.
   */
  private ComplaintsActivity target;

  /**
   * Kept so that unbind can detach the click listener from the exact view it was attached to.
   */
  private View btnInformationNoteView;

  @UiThread
  public ComplaintsActivity_ViewBinding(ComplaintsActivity target) {
    // With no explicit root, the window's decor view is searched, which covers the activity's
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintsActivity_ViewBinding(final ComplaintsActivity target, View source) {
    this.target = target;

    View view;
    target.titleComplaints = Utils.findRequiredViewAsType(source, R.id.title_complaints, "field 'titleComplaints'", TitleBar.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", CustomEditText.class);
    // The view is found once and used twice: cast for the field, and given the click listener.
    view = Utils.findRequiredView(source, R.id.btn_information_note, "field 'btnInformationNote' and method 'onViewClicked'");
    target.btnInformationNote = Utils.castView(view, R.id.btn_information_note, "field 'btnInformationNote'", Button.class);
    btnInformationNoteView = view;
    // DebouncingOnClickListener filters out rapid repeated taps, so a burst of clicks does not
    // call onViewClicked several times in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.rbComplaint1 = Utils.findRequiredViewAsType(source, R.id.rb_complaint_1, "field 'rbComplaint1'", RadioButton.class);
    target.rbComplaint2 = Utils.findRequiredViewAsType(source, R.id.rb_complaint_2, "field 'rbComplaint2'", RadioButton.class);
    target.rbComplaint3 = Utils.findRequiredViewAsType(source, R.id.rb_complaint_3, "field 'rbComplaint3'", RadioButton.class);
    target.rbComplaint4 = Utils.findRequiredViewAsType(source, R.id.rb_complaint_4, "field 'rbComplaint4'", RadioButton.class);
    target.rgComplaint = Utils.findRequiredViewAsType(source, R.id.rg_complaint, "field 'rgComplaint'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintsActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleComplaints = null;
    target.editContent = null;
    target.btnInformationNote = null;
    target.rbComplaint1 = null;
    target.rbComplaint2 = null;
    target.rbComplaint3 = null;
    target.rbComplaint4 = null;
    target.rgComplaint = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    btnInformationNoteView.setOnClickListener(null);
    btnInformationNoteView = null;
  }
}
