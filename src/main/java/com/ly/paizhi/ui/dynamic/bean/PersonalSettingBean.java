/*
 * Response model whose data holds two int flags, ispayPassword and ismessagePay.
 */
package com.ly.paizhi.ui.dynamic.bean;

import com.ly.paizhi.base.ApiResponse;

public class PersonalSettingBean extends ApiResponse {
    public DataBean data;
    public static class DataBean {
        public int ispayPassword;
        public int ismessagePay;
    }
}
