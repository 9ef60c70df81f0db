/*
 * Response of the work fetch in WorkRemote: one work entry, with dates and text as strings and no
 * id.
 */
package com.ly.paizhi.ui.message.bean;

import com.ly.paizhi.base.ApiResponse;

public class WorkBean extends ApiResponse {

    public DataBean data;

    public static class DataBean {

        public String positionName;
        public String start_time;
        public String end_time;
        public String content;
        public String company;
    }
}
