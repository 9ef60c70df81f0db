/*
 * Response model whose data holds the overage value as a string.
 */
package com.ly.paizhi.ui.dynamic.bean;

import com.ly.paizhi.base.ApiResponse;

public class OverageBean extends ApiResponse {
    public DataBean data;
    public static class DataBean {
        public String overage;
    }
}
