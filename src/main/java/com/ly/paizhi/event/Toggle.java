package com.ly.paizhi.event;

/** RxBus event: the like state of the open dynamic changed. */
public class Toggle {
    public boolean checked;

    public Toggle(boolean checked) {
        this.checked = checked;
    }
}
