/*
 * Response model whose data is a list of withdrawal records, each with an id, amount, int
 * pay_time, type, user_id and bank field.
 */
package com.ly.paizhi.ui.dynamic.bean;

import com.ly.paizhi.base.ApiResponse;

import java.util.List;

public class WithDrawDetailsBean extends ApiResponse {
    public List<DataBean> data;
    public static class DataBean {
        public int id;
        public int iswithdraw;
        public String total_amount;
        public int pay_time;
        public String openBnak;
        public int type;
        public String user_id;
    }
}
