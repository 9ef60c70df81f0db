/*
 * Response model whose data holds only the int ispayPassword flag.
 */
package com.ly.paizhi.ui.dynamic.bean;

import com.ly.paizhi.base.ApiResponse;

public class ForgotPasswordBean extends ApiResponse {
    public DataBean data;
    public static class DataBean {
        public int ispayPassword;
    }
}
