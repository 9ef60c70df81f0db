/*
 * Binds the four views of SelectLocationActivity's layout to its fields by id and sets them back
 * to null on unbind.
 */
package com.ly.paizhi.ui.dynamic.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.ly.titlebar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectLocationActivity_ViewBinding implements Unbinder {
    private SelectLocationActivity target;

    @UiThread
    public SelectLocationActivity_ViewBinding(SelectLocationActivity target) {
        // With no root given, every lookup starts from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectLocationActivity_ViewBinding(SelectLocationActivity target, View source) {
        this.target = target;

        // Required lookups: a missing view or one of another type fails here with the quoted field
        // name, rather than leaving a null field.
        target.tvSelectLocation = Utils.findRequiredViewAsType(source, R.id.tv_select_location, "field 'tvSelectLocation'", TitleBar.class);
        target.rlvLocation = Utils.findRequiredViewAsType(source, R.id.rlv_location, "field 'rlvLocation'", RecyclerView.class);
        target.editLocationSearch = Utils.findRequiredViewAsType(source, R.id.edit_location_search, "field 'editLocationSearch'", EditText.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectLocationActivity target = this.target;
        // target is cleared on the first unbind, so a second call throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSelectLocation = null;
        target.rlvLocation = null;
        target.editLocationSearch = null;
        target.refreshLayout = null;
    }
}
