/*
 * Response model for a feed: data holds a list of ConcernBean user entries and a list of
 * CommunityBean posts. Each post carries its author, text, images and thumbs lists, counters and
 * int flags, plus reason, beNickname and be_user_id alongside istranspond and transpond_id.
 */
package com.ly.paizhi.ui.dynamic.bean;

import com.ly.paizhi.base.ApiResponse;

import java.util.List;

public class DynamicBean extends ApiResponse {

    public DataBean data;

    public static class DataBean {
        public List<ConcernBean> concern;
        public List<CommunityBean> community;
        public static class CommunityBean {
            public int id;
            public String user_id;
            public String nickname;
            public String headimgurl;
            public String release_time;
            public String content;
            public List<String> images;
            public String site;
            public String reason;
            public String beNickname;
            public String be_user_id;
            public int istranspond;// 是否是转发
            public int transpond_id; // 转发的贴id
            public int iszan;
            public int zanCount;
            public int commentCount;
            public int transpondCount;
            public int isconcern;
            public int isread;
            public List<String> thumbs;
        }
        /**
         * This nested ConcernBean is separate from the top-level ConcernBean class and has count
         * where that class has isconcern.
         */
        public static class ConcernBean {
            public String be_user_id;
            public String nickname;
            public String headimgurl;
            public int count;
        }
    }
}
