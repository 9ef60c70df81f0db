/*
 * Parses one response whose data is a list of collected jobs, each with its id, title, pay,
 * company and release time as read-only fields.
 */
package com.ly.paizhi.ui.mine.bean;

import com.ly.paizhi.base.ApiResponse;

import java.util.List;

/**
 * The part-time jobs that the user collected.
 */
public class CollectionBean extends ApiResponse {

    /**
     * Stays null when the response has no data field.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String positionName;
        /**
         * The pay amount and its unit stay separate strings, as in AlreadyRegisteredBean.
         */
        private String salary;
        private String unit;
        private String companyName;
        private String release_time;

        public int getId() {
            return id;
        }

        public String getPositionName() {
            return positionName;
        }

        public String getSalary() {
            return salary;
        }

        public String getUnit() {
            return unit;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getRelease_time() {
            return release_time;
        }
    }
}
