/*
 * Holds one page of positions; each row reuses FullTimePositionBean.DataBean and adds only
 * getters, which list screens can read.
 */
package com.ly.paizhi.ui.full_time.bean;

import com.ly.paizhi.base.ApiResponse;

import java.util.List;

/**
 * A page of positions of the position tab. A row has the fields of FullTimePositionBean.DataBean,
 * read through getters.
 */
public class PositionDetailBean extends ApiResponse {

    /**
     * Null unless a response filled it; getData returns it as is.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Each getter returns the inherited field unchanged. getArr hands back the list object itself,
     * so changes through it reach the row.
     */
    public static class DataBean extends FullTimePositionBean.DataBean {

        public int getId() {
            return id;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getPositionName() {
            return positionName;
        }

        public List<String> getArr() {
            return arr;
        }

        public String getRelease_time() {
            return release_time;
        }

        public int getSalary1() {
            return salary1;
        }

        public int getSalary2() {
            return salary2;
        }
    }
}
