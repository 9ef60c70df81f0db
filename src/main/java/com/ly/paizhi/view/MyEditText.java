/*
 * An AppCompatEditText that keeps the cursor at the end of its text and swallows any touch press
 * that comes within 500 ms of the previous press.
 */
package com.ly.paizhi.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 描述: 防抖动
 */

public class MyEditText extends android.support.v7.widget.AppCompatEditText {
    private long lastClickTime = 0;

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 当输入框有文本的时候，光标放到文本的最后↓.
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        setSelection(getText().length());
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            long currentTime = System.currentTimeMillis();
            // A swallowed press still updates lastClickTime. With presses at 1000, 1300 and 1700
            // ms, both later presses are dropped, because each gap is under 500 ms.
            if (currentTime - lastClickTime < 500) {
                lastClickTime = currentTime;
                return true;
            }
            lastClickTime = currentTime;
        }
        return super.onTouchEvent(event);
    }
}
