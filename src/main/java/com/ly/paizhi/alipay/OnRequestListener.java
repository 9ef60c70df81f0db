package com.ly.paizhi.alipay;

/**
 * Outcome of an Alipay payment, delivered on the main thread.
 */
public interface OnRequestListener {

    void onSuccess(String msg);

    void onError(String error);
}
