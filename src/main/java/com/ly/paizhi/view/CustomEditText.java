package com.ly.paizhi.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The edit box of the input layouts: the same field as {@link MyEditText}.
 */
public class CustomEditText extends MyEditText {

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
