/*
 * Builds a Dialog from the settings collected in its Builder. The constructor takes or inflates
 * the content view, applies the stored texts and images by view id, then sizes and places the
 * window. The Builder keeps the dialog it built last, so setText after build also updates that
 * dialog. setImageResource only affects later builds. getView searches the content view, and every
 * click-wiring name ends at setOnClickListener.
 */
package com.ly.paizhi.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.paizhi.R;

/**
 * A dialog around one content view, made by {@link Builder}: width, gravity (centre or bottom),
 * content layout or view, and texts and images set into the content before it shows. The callers
 * spell several builder and click-wiring methods differently; each spelling hands on to one.
 */
public class CustomDialog extends Dialog {

    private final View contentView;

    private CustomDialog(Builder builder) {
        super(builder.context, R.style.dialog);
        // An explicit view wins over a layout id. With neither set, layoutRes is 0 and inflating
        // it throws.
        contentView = builder.view != null ? builder.view
                : LayoutInflater.from(builder.context).inflate(builder.layoutRes, null);
        // Each stored id must name a TextView in the content; otherwise the cast fails, or a
        // missing view throws a NullPointerException, while the dialog is being built.
        for (int i = 0; i < builder.texts.size(); i++) {
            ((TextView) contentView.findViewById(builder.texts.keyAt(i))).setText(builder.texts.valueAt(i));
        }
        for (int i = 0; i < builder.images.size(); i++) {
            ((ImageView) contentView.findViewById(builder.images.keyAt(i))).setImageResource(builder.images.valueAt(i));
        }
        // Texts and images are applied before this point, so they are already in place when the
        // dialog first shows.
        setContentView(contentView);
        setCanceledOnTouchOutside(builder.cancelTouchOutside);
        // The window attributes are set after setContentView. Height always wraps the content;
        // only width and gravity come from the builder.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = builder.width;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = builder.gravity;
            window.setAttributes(params);
        }
    }

    public View getView(int viewId) {
        return contentView.findViewById(viewId);
    }

    public View findView(int viewId) {
        return getView(viewId);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
    }

    public void setViewClickListener(int viewId, View.OnClickListener listener) {
        setOnClickListener(viewId, listener);
    }

    public void setOnViewClickListener(int viewId, View.OnClickListener listener) {
        setOnClickListener(viewId, listener);
    }

    public void setOnViewClick(int viewId, View.OnClickListener listener) {
        setOnClickListener(viewId, listener);
    }

    public void setOnClick(int viewId, View.OnClickListener listener) {
        setOnClickListener(viewId, listener);
    }

    public static class Builder {

        private final Context context;
        private int layoutRes;
        private View view;
        /**
         * The defaults are a wrap-content width and centred gravity.
         */
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int gravity = Gravity.CENTER;
        /**
         * Stays false unless setCanceledOnTouchOutside is called; no builder method sets it back
         * to false.
         */
        private boolean cancelTouchOutside;
        private final SparseArray<CharSequence> texts = new SparseArray<>();
        private final SparseArray<Integer> images = new SparseArray<>();
        /**
         * Holds the last dialog built, so that setText can update it in place.
         */
        private CustomDialog built;

        public Builder(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }

        /** Width in pixels. */
        public Builder setWidth(int px) {
            width = px;
            return this;
        }

        public Builder width(int px) {
            return setWidth(px);
        }

        public Builder widthPx(int px) {
            return setWidth(px);
        }

        /**
         * Uses MATCH_PARENT, the full width available to the dialog window.
         */
        public Builder setFullWidth() {
            return setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        }

        public Builder fullWidth() {
            return setFullWidth();
        }

        public Builder widthMatchParent() {
            return setFullWidth();
        }

        /** Centred, wrapping its content. */
        public Builder setDefaultStyle() {
            // Only resets gravity; the width stays as it was set.
            gravity = Gravity.CENTER;
            return this;
        }

        public Builder defaultStyle() {
            return setDefaultStyle();
        }

        public Builder applyDefaultStyle() {
            return setDefaultStyle();
        }

        public Builder setDialogDefaults() {
            return setDefaultStyle();
        }

        public Builder centerStyle() {
            return setDefaultStyle();
        }

        public Builder gravityCenter() {
            return setDefaultStyle();
        }

        /**
         * Height always wraps the content, so this changes nothing.
         */
        public Builder wrapHeight() {
            return this;
        }

        /** At the bottom of the screen. */
        public Builder setGravityBottom() {
            gravity = Gravity.BOTTOM;
            return this;
        }

        public Builder gravityBottom() {
            return setGravityBottom();
        }

        public Builder bottomStyle() {
            return setGravityBottom();
        }

        public Builder alignBottom() {
            return setGravityBottom();
        }

        public Builder fromBottom() {
            return setGravityBottom();
        }

        /** A touch outside the dialog cancels it. */
        public Builder setCanceledOnTouchOutside() {
            cancelTouchOutside = true;
            return this;
        }

        /**
         * Only turns on cancel-on-touch-outside; cancelling with the back key keeps Dialog's own
         * setting.
         */
        public Builder setCancelable() {
            return setCanceledOnTouchOutside();
        }

        public Builder setContentView(int layoutRes) {
            this.layoutRes = layoutRes;
            // Clearing view lets the layout id take effect even if a view was set earlier.
            this.view = null;
            return this;
        }

        public Builder setContentView(View view) {
            this.view = view;
            // layoutRes is kept but ignored while view is non-null.
            return this;
        }

        public Builder setLayout(int layoutRes) {
            return setContentView(layoutRes);
        }

        public Builder setContentLayout(int layoutRes) {
            return setContentView(layoutRes);
        }

        public Builder setView(int layoutRes) {
            return setContentView(layoutRes);
        }

        public Builder view(int layoutRes) {
            return setContentView(layoutRes);
        }

        public Builder layout(int layoutRes) {
            return setContentView(layoutRes);
        }

        /** Also changes the text of the dialog already built from this builder. */
        public Builder setText(int viewId, String text) {
            texts.put(viewId, text);
            if (built != null) {
                ((TextView) built.getView(viewId)).setText(text);
            }
            return this;
        }

        public Builder setImageResource(int viewId, int drawableRes) {
            // Stored for the next build only; unlike setText, it does not change a dialog that is
            // already built.
            images.put(viewId, drawableRes);
            return this;
        }

        public CustomDialog build() {
            // Each build makes a new dialog with all the texts and images set so far, and it
            // replaces the one that setText updates.
            built = new CustomDialog(this);
            return built;
        }

        public CustomDialog create() {
            return build();
        }
    }
}
