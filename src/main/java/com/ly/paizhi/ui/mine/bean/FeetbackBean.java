/*
 * An ApiResponse whose data object holds a user id, a token and content text, all as strings.
 */
package com.ly.paizhi.ui.mine.bean;

import com.ly.paizhi.base.ApiResponse;

public class FeetbackBean extends ApiResponse{

    public DataBean data;

    public static class DataBean {
        public String user_id;
        public String token;
        public String content;
    }
}
