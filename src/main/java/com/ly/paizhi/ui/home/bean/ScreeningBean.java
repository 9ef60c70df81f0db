/*
 * Filter options for job search: four lists of id/name pairs for area, type, period and sex.
 * SearchPresenter.requestScreening passes the whole data object to the view when code is 1.
 */
package com.ly.paizhi.ui.home.bean;

import com.ly.paizhi.base.ApiResponse;

import java.util.List;

public class ScreeningBean extends ApiResponse {

    public DataBean data;

    public static class DataBean {

        public List<AreaBean> area;
        public List<TypeBean> type;
        public List<PeriodBean> period;
        public List<SexBean> sex;

        /**
         * The four option classes have the same id and name shape but are separate types, so each
         * list has its own element type.
         */
        public static class AreaBean {
            public int id;
            public String name;
        }

        public static class TypeBean {
            public int id;
            public String name;
        }

        public static class PeriodBean {
            public int id;
            public String name;
        }

        public static class SexBean {
            public int id;
            public String name;
        }
    }
}
