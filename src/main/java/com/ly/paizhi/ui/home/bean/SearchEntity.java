/*
 * A page of search results: data is the list that SearchPresenter.requestSearch either shows as
 * the first page or appends for later pages.
 */
package com.ly.paizhi.ui.home.bean;

import com.ly.paizhi.base.ApiResponse;

import java.util.List;

public class SearchEntity extends ApiResponse {

    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public String positionName;
        public String start_time;
        public String end_time;
        public String salary;
        public String unit;
        public String wageGuarantee;
        public int count;
        public String type;
        public String area;
        public String release_time;
        public int enroolCount;
        public String payroll;
        public String period;
        /**
         * A list of strings with the same shape as arr in HomeBean's part entries.
         */
        public List<String> arr;
    }
}
