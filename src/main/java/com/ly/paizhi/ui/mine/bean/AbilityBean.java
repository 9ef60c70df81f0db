/*
 * Response body for the ability list: an ApiResponse plus a list of entries holding work day,
 * score and position name, all as strings.
 */
package com.ly.paizhi.ui.mine.bean;

import com.ly.paizhi.base.ApiResponse;

import java.util.List;

public class AbilityBean extends ApiResponse{

    public List<DataBean> data;

    public static class DataBean {
        public String work_day;
        public String work_score;
        public String positionName;
    }
}
