/*
 * Fills the city screen's search box, indexed list and title bar fields from the given view, and
 * the one-argument constructor uses the window's decor view as that view. unbind nulls the fields
 * again. Each lookup requires the view to exist with the stated type. unbind may run only once,
 * because it clears its target before nulling the fields.
 */
package com.ly.paizhi.ui.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SearchView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.ly.titlebar.TitleBar;

import me.yokeyword.indexablerv.IndexableLayout;

public class AreaActivity_ViewBinding implements Unbinder {
  private AreaActivity target;

  @UiThread
  public AreaActivity_ViewBinding(AreaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AreaActivity_ViewBinding(AreaActivity target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'etSearch'", SearchView.class);
    target.indexAbleLayout = Utils.findRequiredViewAsType(source, R.id.index_able_Layout, "field 'indexAbleLayout'", IndexableLayout.class);
    target.titleArea = Utils.findRequiredViewAsType(source, R.id.title_area, "field 'titleArea'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.indexAbleLayout = null;
    target.titleArea = null;
  }
}
