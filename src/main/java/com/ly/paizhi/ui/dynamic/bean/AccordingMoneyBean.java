/*
 * Response model whose data object carries a single payMoney string.
 */
package com.ly.paizhi.ui.dynamic.bean;

import com.ly.paizhi.base.ApiResponse;

public class AccordingMoneyBean extends ApiResponse {
    public DataBean data;
    public static class DataBean {
        public String payMoney;
    }
}
