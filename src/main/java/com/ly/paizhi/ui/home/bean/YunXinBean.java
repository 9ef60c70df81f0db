/*
 * Login response whose accid and yunxin_token HomePresenter saves to SPUtils and uses for the
 * NimUIKit login; HomePresenter reads no other fields of data.
 */
package com.ly.paizhi.ui.home.bean;

import com.ly.paizhi.base.ApiResponse;

public class YunXinBean extends ApiResponse {

    public DataBean data;

    public static class DataBean {

        public String user_id;
        public String token;
        public String headimgurl;
        public String nickname;
        public String phone;
        public String accid;
        public String yunxin_token;
    }
}
