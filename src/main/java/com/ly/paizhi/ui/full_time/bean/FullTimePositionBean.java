/*
 * Holds one page of full-time position search results: the ApiResponse status plus a public list
 * of DataBean entries. Unlike FullTimeDetailBean, the fields are public with no accessors, and
 * salary1, salary2, id and num are ints.
 */
package com.ly.paizhi.ui.full_time.bean;

import com.ly.paizhi.base.ApiResponse;

import java.util.List;

public class FullTimePositionBean extends ApiResponse{

    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public String logo;
        public String positionName;
        public int salary1;
        public int salary2;
        public String companyName;
        public String release_time;
        public String schoolAccount;
        public String area;
        public String two_level;
        public String position;
        public int num;
        public String schoolName;
        /**
         * A plain list of strings; nothing here fills it, so it can be null when it was never set.
         */
        public List<String> arr;
    }
}
