// Stand-in for BaseRecyclerViewAdapterHelper 2.x b_2 under its obfuscated name b_2 (not served): view look-up and setters, real and obfuscated names.
package com.chad.library.adapter.base;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class b_2 extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    a_2 adapter;

    public b_2(View view) {
        super(view);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View v = views.get(id);
        if (v == null) {
            v = itemView.findViewById(id);
            views.put(id, v);
        }
        return (V) v;
    }

    public <V extends View> V e(int id) {
        return getView(id);
    }

    public b_2 setText(int id, CharSequence text) {
        ((TextView) getView(id)).setText(text);
        return this;
    }

    public b_2 a(int id, CharSequence text) {
        return setText(id, text);
    }

    public b_2 a(int id, Drawable drawable) {
        ((ImageView) getView(id)).setImageDrawable(drawable);
        return this;
    }

    /** setGone */
    public b_2 a(int id, boolean visible) {
        getView(id).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /** setVisible */
    public b_2 b(int id, boolean visible) {
        getView(id).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public b_2 setImageResource(int id, int res) {
        ((ImageView) getView(id)).setImageResource(res);
        return this;
    }

    public b_2 b(int id, int res) {
        return setImageResource(id, res);
    }

    /** setBackgroundRes */
    public b_2 d(int id, int res) {
        getView(id).setBackgroundResource(res);
        return this;
    }

    /** setTextColor */
    public b_2 e(int id, int color) {
        ((TextView) getView(id)).setTextColor(color);
        return this;
    }

    /** The view's clicks go to the adapter's item-child click listener. */
    public b_2 addOnClickListener(final int id) {
        View v = getView(id);
        if (v != null) {
            v.setClickable(true);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (adapter != null) adapter.onChildClick(b_2.this, view);
                }
            });
        }
        return this;
    }

    public b_2 b(int id) {
        return addOnClickListener(id);
    }
}
