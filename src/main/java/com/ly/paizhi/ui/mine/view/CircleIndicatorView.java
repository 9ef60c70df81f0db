package com.ly.paizhi.ui.mine.view;

import android.content.Context;
import android.util.AttributeSet;

import com.ly.paizhi.view.DashboardView;

/**
 * The credit score ring of the mine tab: a {@link DashboardView} over 0..100.
 */
public class CircleIndicatorView extends DashboardView {

    public CircleIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRange(0, 100);
    }

    public void setScore(int score) {
        setCreditValueWithAnim(score);
    }
}
