package com.ly.paizhi.event;

/**
 * RxBus event from the dynamic detail screen to the lists: a dynamic was deleted (visible false) or
 * its counts changed. index is the dynamic id, span its position in the list; left, top, right and
 * bottom are the like state and the comment, like and repost counts.
 */
public class LayoutParams {
    public int index;
    public int span;
    public boolean visible;
    public int left;
    public int top;
    public int right;
    public int bottom;

    public LayoutParams(int index, int span, boolean visible) {
        this.index = index;
        this.span = span;
        this.visible = visible;
    }

    public LayoutParams(int index, int span, int left, int top, int right, int bottom) {
        this(index, span, true);
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
