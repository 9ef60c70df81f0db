/*
 * Response model whose data is a list of job entries, each with an id, company and position names,
 * a start time, work hours and a release time.
 */
package com.ly.paizhi.ui.dynamic.bean;

import com.ly.paizhi.base.ApiResponse;

import java.util.List;

public class FootPrintBean extends ApiResponse {
    public List<DataBean> data;
    public static class DataBean {
        public int id;
        public String start_time;
        public String work_hours;
        public String companyName;
        public String positionName;
        public String release_time;
    }
}
