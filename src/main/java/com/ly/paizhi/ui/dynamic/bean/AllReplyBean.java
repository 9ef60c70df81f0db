/*
 * Response model for a comment thread: data holds an info object and a list of comment entries,
 * and each comment entry has a nested reply object. CommentBean implements MultiItemEntity so that
 * comment entries can sit in a multi-type list adapter next to the other bean types.
 */
package com.ly.paizhi.ui.dynamic.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ly.paizhi.base.ApiResponse;

import java.util.List;

public class AllReplyBean extends ApiResponse {
    public DataBean data;
    static public class DataBean {
        public InfoBean info;
        public List<CommentBean> comment;
        public static class InfoBean {
            public String user_id;
            public String nickname;
            public String headimgurl;
            public String content;
            public int zan_num;
            public int count;
            public String release_time;
            public int lid;
            public int iszan;
        }
        public static class CommentBean implements MultiItemEntity {
            public int id;
            public int pid;
            public int comment_id;
            public String content;
            public String release_time;
            public String headimgurl;
            public int zan_num;
            public int iszan;
            public String user_id;
            public String nickname;
            public int lid;
            public ReplyBean reply;
            @Override
            public int getItemType() {
                return 103;
            }
            public static class ReplyBean {
                public String be_user_id;
                public String content;
                public String nickname;
            }
        }
    }
}
