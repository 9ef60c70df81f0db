/*
 * Assigns ChangeNicknameActivity's title bar and nickname field from the layout by id, and clears
 * both in unbind. No click listeners are attached here, because the activity sets its save
 * listener itself in initView.
 */
package com.ly.paizhi.ui.dynamic.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.ly.titlebar.TitleBar;

public class ChangeNicknameActivity_ViewBinding implements Unbinder {
    private ChangeNicknameActivity target;

    @UiThread
    public ChangeNicknameActivity_ViewBinding(ChangeNicknameActivity target) {
        // Searches from the window's decor view, so the layout must be in place first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeNicknameActivity_ViewBinding(ChangeNicknameActivity target, View source) {
        this.target = target;


        target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TitleBar.class);
        target.etChangeNickname = Utils.findRequiredViewAsType(source, R.id.et_change_nickname, "field 'etChangeNickname'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeNicknameActivity target = this.target;
        // Throws on a second unbind because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarTitle = null;
        target.etChangeNickname = null;


    }
}
