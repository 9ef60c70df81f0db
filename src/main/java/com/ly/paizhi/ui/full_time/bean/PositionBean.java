/*
 * Holds the position tab's filter lists from a response. Each of the four lists pairs an id with
 * the text to show: an area name, a profession's full_name, an experience label (actually) or a
 * salary text.
 */
package com.ly.paizhi.ui.full_time.bean;

import com.ly.paizhi.base.ApiResponse;

import java.util.List;

/**
 * The filter options of the position tab: areas, professions, work experience and salary ranges.
 */
public class PositionBean extends ApiResponse {

    /**
     * No setter here; getData returns null unless a response filled this field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<AreaBean> area;
        public List<ProfessionBean> profession;
        public List<WorkExBean> work_ex;
        public List<SalaryBean> salary;

        public static class AreaBean {
            public int id;
            public String name;
        }

        public static class ProfessionBean {
            public int id;
            public String full_name;
        }

        public static class WorkExBean {
            public int id;
            public String actually;
        }

        public static class SalaryBean {
            public int id;
            public String salary;
        }
    }
}
