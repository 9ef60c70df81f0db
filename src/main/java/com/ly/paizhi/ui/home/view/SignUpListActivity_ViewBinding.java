/*
 * Binds SignUpListActivity's title bar, list and refresh layout fields to views found by id under
 * a root view, and nulls them again on unbind. The one-argument constructor uses the window's
 * decor view as that root. A missing or wrongly typed view makes the lookup throw with the quoted
 * field name. A second unbind throws because target is already null.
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

public class SignUpListActivity_ViewBinding implements Unbinder {
  private SignUpListActivity target;

  @UiThread
  public SignUpListActivity_ViewBinding(SignUpListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUpListActivity_ViewBinding(SignUpListActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.rlvSignUpList = Utils.findRequiredViewAsType(source, R.id.rlv_SignUp_list, "field 'rlvSignUpList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rlvSignUpList = null;
    target.refreshLayout = null;
  }
}
