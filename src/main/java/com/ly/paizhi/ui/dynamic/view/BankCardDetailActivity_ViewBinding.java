/*
 * Binds BankCardDetailActivity's five view fields under a given root and sends clicks on the
 * information-note button to onViewClicked. The one-argument constructor searches the activity's
 * decor view. Every lookup throws when its view is missing or of another type, naming the field.
 * unbind nulls the target first, so a second call throws; it then clears the fields and the
 * button's listener.
 */
package com.ly.paizhi.ui.dynamic.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.ly.titlebar.TitleBar;

public class BankCardDetailActivity_ViewBinding implements Unbinder {
  private BankCardDetailActivity target;

  private View informationNoteButtonView;

  @UiThread
  public BankCardDetailActivity_ViewBinding(BankCardDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardDetailActivity_ViewBinding(final BankCardDetailActivity target, View source) {
    this.target = target;

    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TitleBar.class);
    target.ivBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'ivBank'", ImageView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
    View view;
    // One lookup serves the field cast, the click listener and the reference kept for unbind; the
    // message names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.btn_information_note, "field 'btnInformationNote' and method 'onViewClicked'");
    target.btnInformationNote = Utils.castView(view, R.id.btn_information_note, "field 'btnInformationNote'", Button.class);
    informationNoteButtonView = view;
    // The debouncing listener drops rapid repeat clicks, so one burst of taps calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.ivBank = null;
    target.tvBank = null;
    target.tvCard = null;
    target.btnInformationNote = null;

    // Removing the listener releases the anonymous class's reference to the activity, and the kept
    // view is then cleared as well.
    informationNoteButtonView.setOnClickListener(null);
    informationNoteButtonView = null;
  }
}
