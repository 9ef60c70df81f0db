/*
 * Assigns RePostActivity's five BindView fields by looking up each id in the given root and
 * casting the view to the field's type. No click listeners are attached, so unbind only clears the
 * fields.
 */
package com.ly.paizhi.ui.dynamic.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.ly.paizhi.view.CustomEditText;
import com.ly.titlebar.TitleBar;

public class RePostActivity_ViewBinding implements Unbinder {
    private RePostActivity target;

    @UiThread
    public RePostActivity_ViewBinding(RePostActivity target) {
        // The default root is the activity's window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RePostActivity_ViewBinding(RePostActivity target, View source) {
        this.target = target;

        target.titleRePost = Utils.findRequiredViewAsType(source, R.id.title_rePost, "field 'titleRePost'", TitleBar.class);
        target.editDescription = Utils.findRequiredViewAsType(source, R.id.edit_description, "field 'editDescription'", CustomEditText.class);
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RePostActivity target = this.target;
        // Unbinding twice throws, since the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleRePost = null;
        target.editDescription = null;
        target.ivPhoto = null;
        target.tvUsername = null;
        target.tvContent = null;
    }
}
