/*
 * A response whose data is a list of user entries, each holding a user id, avatar URL, nickname
 * and enroll time.
 */
package com.ly.paizhi.ui.home.bean;

import com.ly.paizhi.base.ApiResponse;

import java.util.List;

public class EnrollBean extends ApiResponse {

    public List<DataBean> data;

    public static class DataBean {

        public String user_id;
        public String headimgurl;
        public String nickname;
        public String enroll_time;
    }
}
