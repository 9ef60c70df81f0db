/*
 * Response model that nests a bank object under data, holding the opening bank, the card number
 * and an int isbankCard flag.
 */
package com.ly.paizhi.ui.dynamic.bean;

import com.ly.paizhi.base.ApiResponse;

public class BankCardBean extends ApiResponse {
    public DataBean data;
    public static class DataBean {
        public BankBean bank;
        public static class BankBean {
            public String openBank;
            public String bankCard;
            public int isbankCard;
        }
    }
}
