/*
 * Response model whose data holds commentList, a list of post entries. These entries have the same
 * fields as the feed post in DynamicBean, except isconcern and thumbs.
 */
package com.ly.paizhi.ui.dynamic.bean;

import com.ly.paizhi.base.ApiResponse;

import java.util.List;

public class PersonalListBean extends ApiResponse {
    public DataBean data;
    public static class DataBean {
        public List<CommentListBean> commentList;
        public static class CommentListBean {
            public int id;
            public int istranspond;
            public String user_id;
            public String nickname;
            public String site;
            public String headimgurl;
            public String release_time;
            public String content;
            /**
             * images stays null when it is never set, so check it before iterating.
             */
            public List<String> images;
            public int iszan;
            public int isread;
            public String reason;
            public int transpond_id;
            public int transpondCount;
            public int zanCount;
            public int commentCount;
            public String be_user_id;
            public String beNickname;
        }
    }
}
