// Replacement for hongyang's TagAdapter: makes one tag view per item of its list; c() = notifyDataChanged().
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {
    private final List<T> data;
    TagFlowLayout layout;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Rebuilds the tags of the layout that shows this adapter from the list as it is now. */
    public void notifyDataChanged() {
        if (layout != null) {
            layout.build();
        }
    }

    public void c() {
        notifyDataChanged();
    }
}
