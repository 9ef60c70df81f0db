/*
 * Response model whose data is a list of user entries with id, headimgurl, nickname, user_id and
 * release_time.
 */
package com.ly.paizhi.ui.dynamic.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ly.paizhi.base.ApiResponse;

import java.util.List;

public class DynamicLikeBean extends ApiResponse {
    public List<DataBean> data;
    public static class DataBean implements MultiItemEntity {
        public int id;
        public String headimgurl;
        public String nickname;
        public String user_id;
        public String release_time;

        @Override
        public int getItemType() {
            return 100;
        }
    }
}
