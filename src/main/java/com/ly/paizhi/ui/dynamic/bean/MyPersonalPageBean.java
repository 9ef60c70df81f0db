/*
 * Response model for a personal page, nesting an info object with profile fields, counts, a
 * background image and message payment settings.
 */
package com.ly.paizhi.ui.dynamic.bean;

import com.ly.paizhi.base.ApiResponse;

public class MyPersonalPageBean extends ApiResponse {
    public DataBean data;

    public static class DataBean {
        public InfoBean info;

        public static class InfoBean {
            public String headimgurl;
            public String nickname;
            public String accid;
            public int isconcern;
            public int ismessagePay;
            /**
             * payMoney is a double here, while AccordingMoneyBean delivers its payMoney as a
             * string.
             */
            public double payMoney;
            public int count;
            public int beCount;
            public String bgimage;
            public String signature;
        }
    }
}
