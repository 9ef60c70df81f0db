package com.ly.paizhi.event;

/** RxBus event: a dynamic was reposted; index is the event type. */
public class Position {
    public int index;

    public Position(int index) {
        this.index = index;
    }
}
