/*
 * Response of the lighting-position fetch in LightingPositionRemote. Its data holds the saved
 * position wish in info, as text fields plus an int salary range, and two lists of id and name
 * pairs, one for types and one for areas.
 */
package com.ly.paizhi.ui.message.bean;

import com.ly.paizhi.base.ApiResponse;

import java.util.List;

public class LightingPositionBean extends ApiResponse {

    public DataBean data;

    public static class DataBean {
        public InfoBean info;
        public List<TypeBean> type;
        public List<AreaBean> area;

        public static class InfoBean {

            public String area;
            public String type;
            public String job;
            public String experience;
            public String content;
            public int lowSalary;
            public int highSalary;
        }

        public static class TypeBean {

            public int id;
            public String name;
        }

        public static class AreaBean {

            public int id;
            public String name;
        }
    }
}
