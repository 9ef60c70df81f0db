/*
 * Binds the title bar, list and refresh layout of a PunchRecordActivity into its fields by view id
 * and nulls them in unbind. Each lookup fails immediately if the view is missing or of another
 * type, and unbind may run only once.
 */
package com.ly.paizhi.ui.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.ly.titlebar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PunchRecordActivity_ViewBinding implements Unbinder {
  private PunchRecordActivity target;

  @UiThread
  public PunchRecordActivity_ViewBinding(PunchRecordActivity target) {
    // Searching from the decor view needs the activity's content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PunchRecordActivity_ViewBinding(PunchRecordActivity target, View source) {
    this.target = target;

    target.titlePunchRecord = Utils.findRequiredViewAsType(source, R.id.title_punch_record, "field 'titlePunchRecord'", TitleBar.class);
    target.rlvPunchRecord = Utils.findRequiredViewAsType(source, R.id.rlv_punch_record, "field 'rlvPunchRecord'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PunchRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw; the activity's checks for a null
    // refreshLayout cover responses that arrive after this.
    this.target = null;

    target.titlePunchRecord = null;
    target.rlvPunchRecord = null;
    target.refreshLayout = null;
  }
}
