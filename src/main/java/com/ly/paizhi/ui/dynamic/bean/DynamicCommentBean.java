/*
 * Response model whose data is a list of comment entries, each of which can sit in a multi-type
 * list adapter.
 */
package com.ly.paizhi.ui.dynamic.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ly.paizhi.base.ApiResponse;

import java.util.List;

public class DynamicCommentBean extends ApiResponse {
    public List<DataBean> data;
    public static class DataBean implements MultiItemEntity{

        public int id;
        public String headimgurl;
        public String nickname;
        public String user_id;
        public String content;
        public String release_time;
        public int count;
        public int lid;
        public int zan_num;
        public int iszan;
        @Override
        public int getItemType() {
            return 101;
        }
    }
}
