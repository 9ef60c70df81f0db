/*
 * Response model whose data holds an alipay string and a bank object with the opening bank and the
 * card number.
 */
package com.ly.paizhi.ui.dynamic.bean;

import com.ly.paizhi.base.ApiResponse;

public class WithDrawBean extends ApiResponse {
    public DataBean data;
    public static class DataBean {
        public String alipay;
        public BankBean bank;
        public static class BankBean {

            public String openBank;
            public String bankCard;

        }
    }
}
