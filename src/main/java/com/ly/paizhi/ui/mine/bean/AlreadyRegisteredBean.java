/*
 * Parses one response whose data is a list of application rows, each a flat set of job, time,
 * place and contact fields that are read only through getters.
 */
package com.ly.paizhi.ui.mine.bean;

import com.ly.paizhi.base.ApiResponse;

import java.util.List;

/**
 * The part-time jobs that the user applied for, by state (invited, not employed, worked).
 */
public class AlreadyRegisteredBean extends ApiResponse {

    /**
     * Stays null when the response has no data field, so callers must check it before use.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Job id: AlreadyRegisteredFragment opens the job detail page with it when a row is
         * tapped.
         */
        private int id;
        /**
         * Application id, distinct from id: the fragment's cancel button sends this one to
         * withdraw the application.
         */
        private int enroll_id;
        private String positionName;
        private String area;
        /**
         * Salary and unit come as separate strings and are kept as text; nothing here parses them.
         */
        private String salary;
        private String unit;
        /**
         * Dates and times are kept as the raw strings from the server.
         */
        private String release_time;
        private String gather_date;
        private String gather_time;
        private String gather_place;
        private String phone;
        private String up_work;
        private String off_work;
        private int isopen;

        public int getId() {
            return id;
        }

        public int getEnroll_id() {
            return enroll_id;
        }

        public String getPositionName() {
            return positionName;
        }

        public String getArea() {
            return area;
        }

        public String getSalary() {
            return salary;
        }

        public String getUnit() {
            return unit;
        }

        public String getRelease_time() {
            return release_time;
        }

        public String getGather_date() {
            return gather_date;
        }

        public String getGather_time() {
            return gather_time;
        }

        public String getGather_place() {
            return gather_place;
        }

        public String getPhone() {
            return phone;
        }

        public String getUp_work() {
            return up_work;
        }

        public String getOff_work() {
            return off_work;
        }

        public int getIsopen() {
            return isopen;
        }
    }
}
