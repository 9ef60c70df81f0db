/*
 * Response model whose data describes one post; unlike the feed models, images here is a single
 * string, not a list.
 */
package com.ly.paizhi.ui.dynamic.bean;

import com.ly.paizhi.base.ApiResponse;

public class RePostBean extends ApiResponse {
    public DataBean data;
    public static class DataBean {
        public String user_id;
        public String nickname;
        public String content;
        public int id;
        public String images;
    }
}
