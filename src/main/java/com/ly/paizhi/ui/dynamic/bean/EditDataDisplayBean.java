/*
 * Response model whose data holds three profile strings: headimgurl, nickname and signature.
 */
package com.ly.paizhi.ui.dynamic.bean;

import com.ly.paizhi.base.ApiResponse;

public class EditDataDisplayBean extends ApiResponse {
    public DataBean data;

    public static class DataBean {
        public String headimgurl;
        public String nickname;
        public String signature;
    }
}
