/*
 * Response model whose data is a list of user entries, each with be_user_id, nickname, headimgurl
 * and an int isconcern.
 */
package com.ly.paizhi.ui.dynamic.bean;

import com.ly.paizhi.base.ApiResponse;

import java.util.List;

public class ConcernBean extends ApiResponse {
    public List<DataBean> data;
    public static class DataBean {

        public String be_user_id;
        public String nickname;
        public String headimgurl;
        public int isconcern;
    }
}
