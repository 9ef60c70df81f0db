/*
 * Holds the hot-job detail response: the ApiResponse status plus one DataBean that pairs a
 * CompanyBean with a list of that response's PositionBean entries. All fields are public, and
 * HotJobPresenter hands the DataBean to the view as a whole.
 */
package com.ly.paizhi.ui.full_time.bean;

import com.ly.paizhi.base.ApiResponse;

import java.util.List;

public class HotJobPositionBean extends ApiResponse {

    public DataBean data;

    public static class DataBean {

        public CompanyBean company;
        public List<PositionBean> position;

        public static class CompanyBean {
            public String one_level;
            public String two_level;
            public String logo;
            public String schoolName;
            public String business_size;
            public String business_property;
        }

        /**
         * These nested CompanyBean and PositionBean types are separate from the top-level beans of
         * the same names in this package.
         */
        public static class PositionBean {
            public int id;
            public String city;
            public int salary1;
            public int salary2;
            public String positionName;
            public List<String> arr;
        }
    }
}
