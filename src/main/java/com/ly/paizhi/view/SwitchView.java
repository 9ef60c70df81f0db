package com.ly.paizhi.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The switch of the worked-job rows: the same control as {@link SwitchButton}.
 */
public class SwitchView extends SwitchButton {

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
