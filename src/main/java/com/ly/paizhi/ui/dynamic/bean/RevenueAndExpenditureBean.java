/*
 * Response model whose data is a list of payment records. pay_time is a long and total_amount is a
 * string, so amounts must be parsed before any arithmetic.
 */
package com.ly.paizhi.ui.dynamic.bean;

import com.ly.paizhi.base.ApiResponse;

import java.util.List;

public class RevenueAndExpenditureBean extends ApiResponse {
    public List<DataBean> data;
    public static class DataBean {
        public int id;
        public int income;
        public String headimgurl;
        public String nickname;
        public String total_amount;
        public long pay_time;
    }
}
