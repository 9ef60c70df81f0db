/*
 * Fills PositionFragment.dropDownMenu from the view with id dropDownMenu when constructed, and
 * clears it again in unbind.
 */
package com.ly.paizhi.ui.full_time.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.yyydjk.library.DropDownMenu;

public class PositionFragment_ViewBinding implements Unbinder {
    private PositionFragment target;

    @UiThread
    public PositionFragment_ViewBinding(PositionFragment target, View source) {
        this.target = target;

        target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PositionFragment target = this.target;
        // target is nulled on the first unbind, so a second call throws here instead of clearing
        // the field twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.dropDownMenu = null;
    }
}
