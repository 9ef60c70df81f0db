/*
 * Holds the company tab's filter lists from a response: each entry pairs an id with a display text
 * (name, full_name or size).
 */
package com.ly.paizhi.ui.full_time.bean;

import com.ly.paizhi.base.ApiResponse;

import java.util.List;

/**
 * The filter options of the company tab: areas, professions and company sizes.
 */
public class CompanyBean extends ApiResponse {

    /**
     * Only getData reads it; nothing here sets it, so it stays null unless a response fills it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<AreaBean> area;
        public List<PronameBean> Proname;
        public List<SizeBean> size;

        public static class AreaBean {
            public int id;
            public String name;
        }

        public static class PronameBean {
            public int id;
            public String full_name;
        }

        public static class SizeBean {
            public int id;
            public String size;
        }
    }
}
