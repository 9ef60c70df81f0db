/*
 * Keeps a clear icon in the right compound slot only while the box has focus and text. A release
 * over that icon counts as a clear request.
 */
package com.ly.paizhi.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * An edit box with a clear icon at its end, shown while it has focus and text. A tap on the icon
 * goes to the {@link OnClearClickListener}, or empties the box when none is set.
 */
public class ClearEditText extends AppCompatEditText {

    public interface OnClearClickListener {
        void onClearClick(View v);
    }

    private final Drawable clearIcon;
    private OnClearClickListener onClearClickListener;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        // The bounds must be set because setCompoundDrawables draws with them; a text size of 40
        // px gives a 60 by 60 icon.
        clearIcon.setBounds(0, 0, (int) getTextSize() * 3 / 2, (int) getTextSize() * 3 / 2);
        showClearIcon(false);
    }

    public void setOnClearClickListener(OnClearClickListener listener) {
        this.onClearClickListener = listener;
    }

    private void showClearIcon(boolean show) {
        Drawable[] d = getCompoundDrawables();
        // The other three compound drawables are passed back unchanged, so only the right slot
        // changes.
        setCompoundDrawables(d[0], d[1], show ? clearIcon : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a release counts, only while the icon is shown, and only right of the icon's left
        // edge: width 600, right padding 20 and icon 60 need x of at least 520.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] == clearIcon
                && event.getX() >= getWidth() - getPaddingRight() - clearIcon.getBounds().width()) {
            if (onClearClickListener != null) {
                onClearClickListener.onClearClick(this);
            } else {
                setText("");
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocused) {
        super.onFocusChanged(focused, direction, previouslyFocused);
        showClearIcon(focused && length() > 0);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int before, int after) {
        super.onTextChanged(text, start, before, after);
        // onTextChanged can run from the superclass constructor, before clearIcon is assigned,
        // hence the null test.
        if (clearIcon != null && hasFocus()) showClearIcon(text.length() > 0);
    }
}
