package com.ly.paizhi.ui.dynamic.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;

/**
 * One picture cell of {@link NineGridImageView}.
 */
public class GridImageView extends AppCompatImageView {

    public GridImageView(Context context) {
        super(context);
    }
}
