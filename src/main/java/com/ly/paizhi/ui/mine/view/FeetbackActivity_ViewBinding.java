/*
 * Finds FeetbackActivity's text field, button and title bar by id and routes clicks on the text
 * field and the button to the activity's onViewClicked. unbind reverses this by clearing the
 * activity's fields and detaching both click listeners, and it may run only once.
 */
package com.ly.paizhi.ui.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.ly.titlebar.TitleBar;

public class FeetbackActivity_ViewBinding implements Unbinder {
  private FeetbackActivity target;

  private View etInformationNoteView;
  private View btnInformationNoteView;

  /**
   * Searches the activity's window decor view, so the activity's layout must already be in place
   * when this runs.
   */
  @UiThread
  public FeetbackActivity_ViewBinding(FeetbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeetbackActivity_ViewBinding(final FeetbackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the description string names
    // the field and method in that error. The view is kept in etInformationNoteView so unbind can
    // detach its listener later.
    view = Utils.findRequiredView(source, R.id.et_information_note, "field 'etInformationNote' and method 'onViewClicked'");
    target.etInformationNote = Utils.castView(view, R.id.et_information_note, "field 'etInformationNote'", EditText.class);
    etInformationNoteView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while another debounced
    // click is still pending, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_information_note, "field 'btnInformationNote' and method 'onViewClicked'");
    target.btnInformationNote = Utils.castView(view, R.id.btn_information_note, "field 'btnInformationNote'", Button.class);
    btnInformationNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeetbackActivity target = this.target;
    // Because target is cleared before anything else, a second unbind fails with this exception
    // instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInformationNote = null;
    target.btnInformationNote = null;
    target.titleBarTitle = null;

    etInformationNoteView.setOnClickListener(null);
    etInformationNoteView = null;
    btnInformationNoteView.setOnClickListener(null);
    btnInformationNoteView = null;
  }
}
