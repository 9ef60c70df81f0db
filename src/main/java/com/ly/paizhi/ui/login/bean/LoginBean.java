/*
 * Holds the reply to a login or registration: the response fields inherited from ApiResponse plus
 * a nested data object carrying the account values, every one of them a string.
 */
package com.ly.paizhi.ui.login.bean;

import com.ly.paizhi.base.ApiResponse;

public class LoginBean extends ApiResponse{

    public DataBean data;

    public static class DataBean {

        public String phone;
        public String user_id;
        public String totalScore;
        public String score;
        public String headerurl;
        public String token;
        public String expire_time;
        public String register_time;
        public String password;

    }
}
