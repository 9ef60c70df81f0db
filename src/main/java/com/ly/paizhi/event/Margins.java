package com.ly.paizhi.event;

/**
 * RxBus event about comments: enabled true when a comment was sent; else left, top, right and bottom
 * carry the position, reply count, like count and liked flag of a comment.
 */
public class Margins {
    public boolean enabled;
    public int left;
    public int top;
    public int right;
    public int bottom;

    public Margins(boolean enabled) {
        this.enabled = enabled;
    }

    public Margins(boolean enabled, int left, int top, int right, int bottom) {
        this.enabled = enabled;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
