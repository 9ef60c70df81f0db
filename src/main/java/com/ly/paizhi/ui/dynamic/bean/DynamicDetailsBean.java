/*
 * Response model that wraps one CommunityBean post under data.community. It has the same post
 * fields as the feed model in DynamicBean, except site, isread and thumbs.
 */
package com.ly.paizhi.ui.dynamic.bean;

import com.ly.paizhi.base.ApiResponse;

import java.util.List;

public class DynamicDetailsBean extends ApiResponse {

    public DataBean data;
    public static class DataBean {

        public CommunityBean community;

        public static class CommunityBean {

            public int id;
            public String user_id;
            public String nickname;
            public String headimgurl;
            public String release_time;
            public String content;
            public String beNickname;
            public String be_user_id;
            public int istranspond;// 是否是转发
            public int transpond_id; // 转发的贴id
            public int iszan;
            public int isconcern;
            public String reason;
            public int transpondCount;
            public int zanCount;
            public int commentCount;
            /**
             * images stays null unless it is set, so readers should check it for null before
             * iterating.
             */
            public List<String> images;
        }
    }
}
