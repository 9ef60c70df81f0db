/*
 * Caches views by id in a SparseArray for each holder, so an id that was found is looked up with
 * findViewById only once for the life of the row. Each setter fetches its view through that cache
 * and sets one property on it.
 */
package com.ly.paizhi.base.adapter;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Row holder of {@link BaseListAdapter}: finds the row's views by id (cached) and sets them.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        // A null lookup is stored too, but SparseArray.get returns null again, so a missing id is
        // searched on every call.
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked: asking for the wrong view type fails with a ClassCastException
        // where the caller uses the result.
        return (V) view;
    }

    public <V extends View> V findView(int viewId) {
        return getView(viewId);
    }

    public void setText(int viewId, CharSequence text) {
        // The explicit type argument casts to TextView, so an id that names a view of another type
        // throws here.
        this.<TextView>getView(viewId).setText(text);
    }

    public void setVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
    }

    public void setSelected(int viewId, boolean selected) {
        getView(viewId).setSelected(selected);
    }

    public void setActivated(int viewId, boolean activated) {
        getView(viewId).setActivated(activated);
    }

    /** Marks the view as the chosen one (its pressed-looking state). */
    public void setHighlighted(int viewId, boolean highlighted) {
        // Sets the same activated state as setActivated; how it looks comes from the view's state
        // drawables.
        getView(viewId).setActivated(highlighted);
    }

    public void setEnabled(int viewId, boolean enabled) {
        getView(viewId).setEnabled(enabled);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
    }

    public void setImageDrawable(int viewId, Drawable drawable) {
        this.<ImageView>getView(viewId).setImageDrawable(drawable);
    }
}
