package com.ly.paizhi.base;

/**
 * func:请求数据回调
 */

public interface ResultCallback<T> {
    /**
     * Request start
     */
    void onRequestStart();

    /**
     * Request finish
     */
    void onFinish();

    /**
     * Request failure
     *
     * @param message Failure description
     */
    void onFailure(String message);
}
