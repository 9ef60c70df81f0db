/*
 * Animates a view's translationY with a Scroller, stepping about every 16 ms by reposting itself
 * on the view until the scroll finishes.
 */
package com.ly.paizhi.common;

import android.view.View;
import android.widget.Scroller;

public class TranslationScroller implements Runnable {

    private Scroller scroller;

    private View view;

    private int distance;

    public TranslationScroller(Scroller scroller, View view, int distance) {
        this.scroller = scroller;
        this.view = view;
        this.distance = distance;
    }

    public void scrollToTop() {
        int startY = (int) view.getTranslationY();
        int dis = -startY;
        scroller.startScroll(0, startY, 0, dis);
        continueScroll();
    }

    public void scrollToBottom() {
        int startY = (int) view.getTranslationY();
        // From a negative start this ends at -distance, e.g. distance 500 and translation -200
        // give dis 300 and an end of -500.
        int dis = distance - Math.abs(startY);
        scroller.startScroll(0, startY, 0, -dis);
        continueScroll();
    }

    private void continueScroll() {
        // This only schedules the first frame; run applies each offset.
        if (scroller.computeScrollOffset()) {
            view.postDelayed(this, 16);
        }
    }

    @Override
    public void run() {
        if (scroller.computeScrollOffset()) {
            view.setTranslationY(scroller.getCurrY());
            view.postDelayed(this, 16);
        }
    }

}
