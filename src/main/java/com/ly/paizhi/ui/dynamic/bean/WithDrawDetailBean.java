/*
 * Response model for a single withdrawal record; pay_time is an int here, unlike the long used in
 * RevenueAndExpenditureBean.
 */
package com.ly.paizhi.ui.dynamic.bean;

import com.ly.paizhi.base.ApiResponse;

public class WithDrawDetailBean extends ApiResponse {
    public DataBean data;
    public static class DataBean {
        public int iswithdraw;
        public String openBnak;
        public String total_amount;
        public int pay_time;
        public String poundage;
        public int type;
        public String out_biz_no;
    }
}
