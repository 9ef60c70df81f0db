/*
 * Binds four views of a MyAbilityActivity into its fields by resource id and clears them again.
 * The one-argument constructor searches the window's decor view, and the two-argument constructor
 * searches any given root. ButterKnife's findRequiredViewAsType throws if an id is missing or the
 * view has the wrong type. After unbind the fields are null, and a second unbind throws.
 */
package com.ly.paizhi.ui.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.ly.titlebar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyAbilityActivity_ViewBinding implements Unbinder {
  private MyAbilityActivity target;

  @UiThread
  public MyAbilityActivity_ViewBinding(MyAbilityActivity target) {
    // Searching from the decor view reaches every view in the activity's content, so this form is
    // only valid after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAbilityActivity_ViewBinding(MyAbilityActivity target, View source) {
    this.target = target;

    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TitleBar.class);
    target.rlvAlreadyRegistered = Utils.findRequiredViewAsType(source, R.id.rlv_already_registered, "field 'rlvAlreadyRegistered'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvPromptTop = Utils.findRequiredViewAsType(source, R.id.tv_prompt_top, "field 'tvPromptTop'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAbilityActivity target = this.target;
    // The target being null shows that unbind already ran, so a repeat call fails loudly instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.rlvAlreadyRegistered = null;
    target.refreshLayout = null;
    target.tvPromptTop = null;
  }
}
