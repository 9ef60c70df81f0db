/*
 * Connects PublishActivity's BindView fields and click handlers to views in a layout. Each field
 * is looked up by id and cast to its declared type, and the add-image and locate views get
 * debounced listeners that call onViewClicked. unbind reverses this once, clearing both the fields
 * and the listeners.
 */
package com.ly.paizhi.ui.dynamic.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.ly.paizhi.view.CustomEditText;
import com.ly.titlebar.TitleBar;

public class PublishActivity_ViewBinding implements Unbinder {
    private PublishActivity target;

    private View ivAddImageView;
    private View llLocateView;

    @UiThread
    public PublishActivity_ViewBinding(PublishActivity target) {
        // Without an explicit root, the activity's window decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PublishActivity_ViewBinding(final PublishActivity target, View source) {
        this.target = target;

        View view;
        target.titlePublish = Utils.findRequiredViewAsType(source, R.id.title_publish, "field 'titlePublish'", TitleBar.class);
        // The two clickable views are kept in fields because unbind needs them to remove their
        // listeners after the target's fields are cleared.
        view = Utils.findRequiredView(source, R.id.iv_add_image, "field 'ivAddImage' and method 'onViewClicked'");
        target.ivAddImage = Utils.castView(view, R.id.iv_add_image, "field 'ivAddImage'", ImageView.class);
        ivAddImageView = view;
        // DebouncingOnClickListener passes the click to doClick, which forwards the view to
        // onViewClicked, where its id picks the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_locate, "field 'llLocate' and method 'onViewClicked'");
        target.llLocate = Utils.castView(view, R.id.ll_locate, "field 'llLocate'", LinearLayout.class);
        llLocateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.gvPhoto = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'gvPhoto'", GridView.class);
        target.editDescription = Utils.findRequiredViewAsType(source, R.id.edit_description, "field 'editDescription'", CustomEditText.class);
        target.tvLocate = Utils.findRequiredViewAsType(source, R.id.tv_locate, "field 'tvLocate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PublishActivity target = this.target;
        // A second unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlePublish = null;
        target.ivAddImage = null;
        target.llLocate = null;
        target.gvPhoto = null;
        target.editDescription = null;
        target.tvLocate = null;

        // The listeners are removed so the views no longer call into the released activity.
        ivAddImageView.setOnClickListener(null);
        ivAddImageView = null;
        llLocateView.setOnClickListener(null);
        llLocateView = null;
    }
}
