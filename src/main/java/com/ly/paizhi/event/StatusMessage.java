package com.ly.paizhi.event;

/** RxBus event from the personal page to the dynamic list: a code and a message. */
public class StatusMessage {
    public int code;
    public String message;

    public StatusMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
