/*
 * Response whose data carries a single int, isopen, on top of ApiResponse.
 */
package com.ly.paizhi.ui.message.bean;

import com.ly.paizhi.base.ApiResponse;

public class Switch extends ApiResponse {

    public DataBean data;

    public static class DataBean {

        public int isopen;
    }
}
