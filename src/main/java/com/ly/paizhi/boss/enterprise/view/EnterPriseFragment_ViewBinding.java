/*
 * Connects EnterPriseFragment's annotated fields and click handler to the views of an inflated
 * layout. The constructor looks up every required id in the source view and assigns the typed view
 * to the fragment's field. For the three header icons it also installs a debouncing listener that
 * forwards to onViewClicked. unbind reverses this once: it nulls the target first, clears every
 * field and detaches the three listeners, so a second call throws.
 */
package com.ly.paizhi.boss.enterprise.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.ly.paizhi.ui.message.view.MyGridView;

public class EnterPriseFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then treats null as the sign that the bindings were already
   * cleared.
   */
  private EnterPriseFragment target;

  /**
   * These three fields keep the clickable header views only so that unbind can remove the
   * listeners set on them.
   */
  private View view2131296685;

  private View view2131296694;

  private View view2131296679;

  @UiThread
  public EnterPriseFragment_ViewBinding(final EnterPriseFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description in its message when the id is missing from the
    // layout, so a renamed id shows up at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.iv_qr_code, "field 'ivQrCode' and method 'onViewClicked'");
    // castView checks the found view against ImageView and names the field in the error if the
    // type does not match.
    target.ivQrCode = Utils.castView(view, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    view2131296685 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    view2131296694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_personal, "field 'ivPersonal' and method 'onViewClicked'");
    target.ivPersonal = Utils.castView(view, R.id.iv_personal, "field 'ivPersonal'", ImageView.class);
    view2131296679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and type-checked in a single call.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.ivRealName = Utils.findRequiredViewAsType(source, R.id.iv_real_name, "field 'ivRealName'", ImageView.class);
    target.rlRealName = Utils.findRequiredViewAsType(source, R.id.rl_real_name, "field 'rlRealName'", RelativeLayout.class);
    target.ivSignContract = Utils.findRequiredViewAsType(source, R.id.iv_sign_contract, "field 'ivSignContract'", ImageView.class);
    target.rlSignContract = Utils.findRequiredViewAsType(source, R.id.rl_sign_contract, "field 'rlSignContract'", RelativeLayout.class);
    target.ivAssure = Utils.findRequiredViewAsType(source, R.id.iv_assure, "field 'ivAssure'", ImageView.class);
    target.rlAssure = Utils.findRequiredViewAsType(source, R.id.rl_assure, "field 'rlAssure'", RelativeLayout.class);
    target.tvPartTimeJob = Utils.findRequiredViewAsType(source, R.id.tv_part_time_job, "field 'tvPartTimeJob'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
    target.tvFullTimeJob = Utils.findRequiredViewAsType(source, R.id.tv_full_time_job, "field 'tvFullTimeJob'", TextView.class);
    target.gridViewOne = Utils.findRequiredViewAsType(source, R.id.gridView_one, "field 'gridViewOne'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterPriseFragment target = this.target;
    // Checking and clearing target first makes a repeated unbind fail immediately instead of
    // clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views of a destroyed layout.
    target.ivQrCode = null;
    target.ivSetting = null;
    target.ivPersonal = null;
    target.tvName = null;
    target.tvCompanyName = null;
    target.ivRealName = null;
    target.rlRealName = null;
    target.ivSignContract = null;
    target.rlSignContract = null;
    target.ivAssure = null;
    target.rlAssure = null;
    target.tvPartTimeJob = null;
    target.gridView = null;
    target.tvFullTimeJob = null;
    target.gridViewOne = null;

    // Removing the listeners drops the reference to the fragment that each captured target holds.
    view2131296685.setOnClickListener(null);
    view2131296685 = null;
    view2131296694.setOnClickListener(null);
    view2131296694 = null;
    view2131296679.setOnClickListener(null);
    view2131296679 = null;
  }
}
