/*
 * Connects ModifyPasswordActivity's annotated fields to views found in its layout and routes
 * clicks on the confirm button to onViewClicked. The constructors are marked for the UI thread.
 * unbind clears every bound field and the button's click listener, and it may run only once per
 * binding.
 */
package com.ly.paizhi.ui.dynamic.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jungly.gridpasswordview.GridPasswordView;
import com.ly.paizhi.R;
import com.ly.titlebar.TitleBar;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  private ModifyPasswordActivity target;

  /**
   * Keeps a reference to the button so unbind can remove the click listener it installed.
   */
  private View view2131296381;

  @UiThread
  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    // The one-argument form searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TitleBar.class);
    target.pswView = Utils.findRequiredViewAsType(source, R.id.pswView, "field 'pswView'", GridPasswordView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvContentOne = Utils.findRequiredViewAsType(source, R.id.tv_content_one, "field 'tvContentOne'", TextView.class);
    // The button is looked up once; the same view serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.btn_information_note, "field 'btnInformationNote' and method 'onViewClicked'");
    target.btnInformationNote = Utils.castView(view, R.id.btn_information_note, "field 'btnInformationNote'", Button.class);
    view2131296381 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // dispatched, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.pswView = null;
    target.tvContent = null;
    target.tvContentOne = null;
    target.btnInformationNote = null;

    // Removing the listener stops the button from holding a reference to the activity after
    // unbinding.
    view2131296381.setOnClickListener(null);
    view2131296381 = null;
  }
}
