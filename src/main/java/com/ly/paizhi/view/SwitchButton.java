/*
 * Holds an on/off flag, draws it as a pill with a round thumb, and flips it on each release of a
 * tap. setSwitchOn changes the flag without telling the listener.
 */
package com.ly.paizhi.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * An on/off switch: a rounded track (blue when on, grey when off) with a white thumb. A tap flips
 * it, tells the {@link SwitchButtonListener}, then the click listener.
 */
public class SwitchButton extends View {

    public interface SwitchButtonListener {
        void onMessagePayChanged(boolean touched);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean switchOn;
    private SwitchButtonListener listener;

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public boolean isSwitchOn() {
        return switchOn;
    }

    public void setSwitchOn(boolean on) {
        switchOn = on;
        invalidate();
    }

    public void setListener(SwitchButtonListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && isEnabled()) {
            performClick();
            return true;
        }
        // Returning true for the down is what lets the later up reach this view; when the view is
        // disabled, the up falls through to the superclass.
        return event.getAction() == MotionEvent.ACTION_DOWN || super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        setSwitchOn(!switchOn);
        if (listener != null) listener.onMessagePayChanged(switchOn);
        // The superclass call runs any OnClickListener after the listener above has seen the new
        // state.
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // 48 by 28 dp is only the preferred size: resolveSize keeps an exact size from the parent
        // and caps this one at an upper limit.
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), r = h / 2;
        paint.setColor(switchOn ? Color.parseColor("#2D8CF0") : Color.parseColor("#CCCCCC"));
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(Color.WHITE);
        // At 84 px high, the radius is 42 and the thumb's radius is 42 - 8.4 = 33.6, centred 42 px
        // from the end that matches the state.
        canvas.drawCircle(switchOn ? w - r : r, r, r - h / 10, paint);
    }
}
