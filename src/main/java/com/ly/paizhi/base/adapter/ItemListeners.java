package com.ly.paizhi.base.adapter;

import android.view.View;

/**
 * Listeners of {@link BaseListAdapter} rows.
 */
public class ItemListeners {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
