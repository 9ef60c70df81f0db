// Stand-in for BaseRecyclerViewAdapterHelper 2.x BaseViewHolder: its members stand in b_2 (the obfuscated name), the base of the two.
package com.chad.library.adapter.base;

import android.view.View;

public class BaseViewHolder extends b_2 {
    public BaseViewHolder(View view) {
        super(view);
    }
}
