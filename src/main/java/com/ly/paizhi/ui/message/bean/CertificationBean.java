/*
 * Response of the certification fetch in CertificationRemote, adding to ApiResponse a data object
 * of personal details.
 */
package com.ly.paizhi.ui.message.bean;

import com.ly.paizhi.base.ApiResponse;

public class CertificationBean extends ApiResponse {

    public DataBean data;

    public static class DataBean {

        public String name;
        public String age;
        public int sex;
        public String alipay;
        public String email;
    }
}
