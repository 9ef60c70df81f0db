/*
 * Draws a 240-degree track, then a second arc over it whose sweep is proportional to the value,
 * then the value as text. setCreditValueWithAnim clamps a new value to the range and animates
 * toward it.
 */
package com.ly.paizhi.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A credit gauge: an arc from {@code min} to {@code max} filled up to the value, with the value
 * in its middle. The value runs up to a new one in an animation.
 */
public class DashboardView extends View {

    /**
     * Angles are in degrees, clockwise from the right, so the arc runs from 150 to 390 and leaves
     * a 120-degree gap at the bottom.
     */
    private static final float START = 150f, SWEEP = 240f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int min = 350, max = 950;
    private int value;

    public DashboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        value = min;
    }

    protected void setRange(int min, int max) {
        this.min = min;
        this.max = max;
        value = min;
    }

    public void setCreditValueWithAnim(int creditValue) {
        // With the range 0..100, 130 becomes 100; the animation starts from the value shown now.
        int target = Math.max(min, Math.min(max, creditValue));
        ValueAnimator animator = ValueAnimator.ofInt(value, target);
        animator.setDuration(1000);
        animator.addUpdateListener(animation -> {
            value = (int) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.min(getWidth(), getHeight()) / 12f;
        // The stroke is taken off the side so that half of it fits at each edge: a 240 by 300 view
        // gives stroke 20, size 220, left 10 and top 40.
        float size = Math.min(getWidth(), getHeight()) - stroke;
        float left = (getWidth() - size) / 2, top = (getHeight() - size) / 2;
        oval.set(left, top, left + size, top + size);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.parseColor("#E0E0E0"));
        canvas.drawArc(oval, START, SWEEP, false, paint);
        paint.setColor(Color.parseColor("#FEA128"));
        // A value of 75 in 0..100 sweeps 240 * 75 / 100 = 180 degrees.
        canvas.drawArc(oval, START, SWEEP * (value - min) / (max - min), false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#333333"));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(size / 4);
        canvas.drawText(String.valueOf(value), getWidth() / 2f, getHeight() / 2f + size / 12, paint);
    }
}
