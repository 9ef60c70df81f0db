/*
 * Holds a numeric status code and a prompt message as public fields.
 */
package com.ly.paizhi.base;

public class ApiResponse {
    /**
     * 状态
     */
    public int code;

    /**
     * 提示语句
     */
    public String msg;
}
