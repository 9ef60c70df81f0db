/*
 * An ApiResponse whose data object holds a user id and token as strings and an integer enroll id.
 */
package com.ly.paizhi.ui.mine.bean;

import com.ly.paizhi.base.ApiResponse;

public class CancelApplyBean extends ApiResponse{

    public DataBean data;

    public static class DataBean {
        public String user_id;
        public String token;
        public int enroll_id;
    }
}
